/*
 * Carries a user, order code and fields string to a use case; Gson names the token access_token.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import com.google.gson.annotations.SerializedName

import usecase.UseCaseParams

data class GetSourcePaymentRequestDto(
    val user: String,
    val orderCode: String,

    @SerializedName("access_token")
    val accessToken: String? = null,

    val fields: String

): UseCaseParams
