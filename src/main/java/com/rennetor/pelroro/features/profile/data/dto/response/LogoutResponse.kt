package com.rennetor.pelroro.features.profile.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so either can be omitted at construction.
 */
data class LogoutResponse(
    @b_2("success")
    val success: Boolean? = null,
    @b_2("message")
    val message: String? = null
)
