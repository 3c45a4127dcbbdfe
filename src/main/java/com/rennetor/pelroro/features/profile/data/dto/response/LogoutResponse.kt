/*
 * Gson fills the success and message keys here; either stays null when absent.
 */
package com.rennetor.pelroro.features.profile.data.dto.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
