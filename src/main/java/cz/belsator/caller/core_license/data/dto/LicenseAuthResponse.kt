package cz.belsator.caller.core_license.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Payload returned by the authentication endpoint.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LicenseAuthResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("msg")     val message: String?,
    @JsonProperty("data")    val data: LicenseDTO?
)
