package cz.belsator.caller.feature_login.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO representing a single license record.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Licence(
    @param:JsonProperty("api_url") val apiUrl: String,
    @param:JsonProperty("licence_name") val name: String,
    @param:JsonProperty("verified") val verified: Boolean
)
