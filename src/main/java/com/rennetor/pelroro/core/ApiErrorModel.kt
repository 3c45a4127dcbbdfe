package com.rennetor.pelroro.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Error body the shop's services answer with: error and error_description of a token call, the
 * showCaptcha flag ("true" or "false") and the list of typed errors of the other calls.
 */
@Keep
data class ApiErrorModel(
    val error: String?,
    @SerializedName("error_description")
    val errorDescription: String?,
    val showCaptcha: String?,
    val errors: List<ErrorDetail>?,
    // 600 tells that the session has ended.
    val status: Int? = null
)
