/*
 * Declares form-encoded POST calls that report call state and authenticate by PIN. Each is a
 * suspend function that returns the raw Retrofit Response, so callers must check status and body
 * themselves.
 */
package cz.belsator.caller.network

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    @FormUrlEncoded
    @POST("api/v2/caller/call")
    suspend fun endOfCall(
        @Field("state") state: String,
    ): Response<Any>

    /**
     * Sends the number as "phone" to call-new, while incomingCallOld sends it as "phone_number" to
     * call.
     */
    @FormUrlEncoded
    @POST("api/v2/caller/call-new")
    suspend fun incomingCall(
        @Field("phone") number: String,
        @Field("state") state: String,
    ): Response<Any>

    /**
     * Old API
     */
    @FormUrlEncoded
    @POST("api/v2/caller/call")
    suspend fun incomingCallOld(
        @Field("phone_number") number: String,
        @Field("state") state: String,
    ): Response<Any>

    /**
     * The PIN goes in "pwd", and the reply's data may be null.
     */
    @FormUrlEncoded
    @POST("api/v2/orders-acceptation-terminal/auth")
    suspend fun authenticate(
        @Field("pwd") pin: String,

    ): Response<BaseResponse<Any>>

}
