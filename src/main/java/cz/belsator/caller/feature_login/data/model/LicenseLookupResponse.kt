package cz.belsator.caller.feature_login.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model for the license lookup.
 * Contains the search status and the found license details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

data class LicenseLookupResponse(
    @param:JsonProperty("success") val success: Boolean,
    @param:JsonProperty("data") val data: LicenseDTO
)
