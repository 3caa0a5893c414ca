package cz.belsator.caller.network

import com.google.gson.annotations.SerializedName

/**
 * Basic server response structure.
 */
data class BaseResponse<T>(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("msg")
    val message: String = "",
    @SerializedName("data")
    val data: T?,
)
