/*
 * Domain license record; only id is mutable and may stay null.
 */
package cz.belsator.caller.core_license.domain.model

data class License(
    var id: String?= null,
    val url: String,
    val name: String,
    val isVerified: Boolean = false
)
