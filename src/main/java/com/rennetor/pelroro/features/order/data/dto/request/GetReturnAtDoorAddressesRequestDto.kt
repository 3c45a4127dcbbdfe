package com.rennetor.pelroro.features.order.data.dto.request

import com.google.gson.annotations.SerializedName as b_2

import usecase.UseCaseParams

/**
 * accessToken defaults to null, so callers may omit it; user and field are required.
 */
data class GetReturnAtDoorAddressesRequestDto(
    val user: String,

    @b_2("access_token")
    val accessToken: String? = null,

    val field: String

): UseCaseParams
