/*
 * Retrofit endpoint that looks up licence data for a given login.
 */
package cz.belsator.caller.core_license.data

import cz.belsator.caller.core_license.data.dto.LicenseLookupResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Master API service for validating the activation "login".
 */
interface MasterApiService {
    /**
     * Retrofit percent-encodes the login and inserts it as one path segment.
     */
    @GET("get-licence-by-ico/{login}/API_KEY_PLACEHOLDER/1")
    suspend fun validateLicense(
        @Path("login") login: String
    ): Response<LicenseLookupResponse>
}
