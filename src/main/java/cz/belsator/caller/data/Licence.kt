/*
 * Licence data mapped by Jackson from the api_url, licence_name and verified JSON fields, ignoring
 * any others.
 */
package cz.belsator.caller.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Licence(
    @JsonProperty("api_url") val apiUrl: String,
    @JsonProperty("licence_name") val name: String,
    @JsonProperty("verified") val verified: Boolean,
)
