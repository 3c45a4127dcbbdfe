/*
 * Inputs for an entry: product code and quantity for userCart, two required flags, and accessToken
 * as the only field with a default.
 */
package com.rennetor.pelroro.features.cart.data.dto.request

import usecase.UseCaseParams

data class EntriesRequestDto(
    val user:String,
    val userCart: String,
    val accessToken: String?=null,
    val code:String,
    val quantity:Int,
    val favouriteProducts:Boolean,
    val emptyCart:Boolean
):UseCaseParams
