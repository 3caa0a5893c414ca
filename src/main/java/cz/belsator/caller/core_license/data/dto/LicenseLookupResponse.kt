/*
 * Lookup response payload with a success flag and licence data; unknown JSON fields are ignored.
 */
package cz.belsator.caller.core_license.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LicenseLookupResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data")    val data: LicenseDTO
)
