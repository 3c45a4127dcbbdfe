/*
 * Carries user and an optional accessToken, null by default, as UseCaseParams.
 */
package com.rennetor.pelroro.features.cart.data.dto.request

import usecase.UseCaseParams

data class CreateCardRequestDto(
    val user:String,
    val accessToken: String?=null
):UseCaseParams
