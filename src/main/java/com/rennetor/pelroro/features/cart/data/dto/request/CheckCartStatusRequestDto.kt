/*
 * Inputs for a cart status check: userCart and user are required, while accessToken defaults to
 * null.
 */
package com.rennetor.pelroro.features.cart.data.dto.request

import usecase.UseCaseParams

data class CheckCartStatusRequestDto(
    val accessToken: String?=null,
    val userCart: String,
    val user:String
):UseCaseParams
