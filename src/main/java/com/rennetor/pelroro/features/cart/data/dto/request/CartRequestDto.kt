/*
 * Inputs for a cart call, passed as UseCaseParams; field, refreshCart and user must be given,
 * though each may be null.
 */
package com.rennetor.pelroro.features.cart.data.dto.request

import usecase.UseCaseParams

data class CartRequestDto(
    val accessToken: String?=null,
    val field:String?,
    val refreshCart : Boolean?,
    val user : String?,
    val showCart : Boolean=false,
    val isCCPoint: Boolean = false
):UseCaseParams
