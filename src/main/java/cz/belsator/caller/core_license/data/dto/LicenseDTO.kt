package cz.belsator.caller.core_license.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * LicenseDTO represents the data transfer object for license information received from an API.
 *
 * @property id The unique identifier of the license.
 * @property url The URL associated with the license.
 * @property name The name of the license.
 * @property ic The IC associated with the license.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LicenseDTO(
    @JsonProperty("licence_id") val id: String,
    @JsonProperty("api_url") val url: String,
    @JsonProperty("licence_name") val name: String,
    @JsonProperty("licence_ic") val ic: String,
)
