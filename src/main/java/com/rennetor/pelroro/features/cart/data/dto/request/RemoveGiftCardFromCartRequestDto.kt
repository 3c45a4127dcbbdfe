/*
 * Identifies giftCode on the cart cartCode for user; accessToken defaults to null.
 */
package com.rennetor.pelroro.features.cart.data.dto.request

import usecase.UseCaseParams

data class RemoveGiftCardFromCartRequestDto(val user: String, val cartCode: String, val giftCode: String,val accessToken: String?=null):UseCaseParams
