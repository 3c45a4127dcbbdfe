/*
 * Use-case parameters that request one order's details by orderCode.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

/**
 * Gson writes accessToken as access_token, and fields defaults to FULL.
 */
data class GetOrderDetailRequestDto(
    val user: String?,
    val orderCode: String,
    @SerializedName("access_token")
    val accessToken: String?=null,
    val fields:String="FULL"
):UseCaseParams
