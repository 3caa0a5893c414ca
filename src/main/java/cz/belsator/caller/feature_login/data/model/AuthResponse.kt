package cz.belsator.caller.feature_login.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model for authentication.
 * Contains the authentication status and the resolved license information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthResponse(
    @param:JsonProperty("success") val success: Boolean,
    @param:JsonProperty("message") val message: String?,
    @param:JsonProperty("data") val data: LicenseDTO
)
