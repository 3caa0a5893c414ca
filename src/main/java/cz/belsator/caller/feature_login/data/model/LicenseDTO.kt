package cz.belsator.caller.feature_login.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data Transfer Object for License associated with the authentication.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LicenseDTO(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("url") val url: String,
    @param:JsonProperty("name") val name: String
)
