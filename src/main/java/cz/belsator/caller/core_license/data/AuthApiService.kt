package cz.belsator.caller.core_license.data

import cz.belsator.caller.core_license.data.dto.LicenseAuthResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit definition of the authentication API.
 *
 * The Response<T> wrapper lets callers check the HTTP status separately from the
 * success flag in the body.
 */
interface AuthApiService {
    /**
     * Sends the password as the form field "pwd" in a URL-encoded body. The path is relative to
     * the Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("api/v2/orders-acceptation-terminal/auth")
    suspend fun authenticate(
        @Field("pwd") password: String
    ): Response<LicenseAuthResponse>
}
