/*
 * Declares a suspend licence lookup whose body is parsed as BaseResponse wrapping a Licence.
 */
package cz.belsator.caller.network

import cz.belsator.caller.data.Licence
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiMasterService {
    /**
     * Retrofit URL-encodes login into this path segment.
     */
    @GET("get-licence-by-ico/{login}/API_KEY_PLACEHOLDER/1")
    suspend fun validateLicense(@Path("login") login: String): Response<BaseResponse<Licence>>

}
