/*
 * Names a cart entry by cartCode and an integer entriesCode for user; quantity and accessToken
 * default to null.
 */
package com.rennetor.pelroro.features.cart.data.dto.request

import usecase.UseCaseParams

data class DeleteProductFromBasketRequestDto(
    val user:String,
    val cartCode:String,
    val entriesCode: Int,
    val accessToken: String?=null,
    val quantity :Int?=null
):UseCaseParams
