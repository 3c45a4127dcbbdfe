/*
 * Use-case parameters that request one page of a user's orders.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

/**
 * Gson writes accessToken as access_token, and fields defaults to FULL unless the caller sets it.
 */
data class GetAllOrdersRequestDto(
    val user: String,
    @SerializedName("access_token")
    val accessToken: String?=null,
    val currentPage: Int,
    val pageSize: Int,
    val fields:String="FULL"
):UseCaseParams
