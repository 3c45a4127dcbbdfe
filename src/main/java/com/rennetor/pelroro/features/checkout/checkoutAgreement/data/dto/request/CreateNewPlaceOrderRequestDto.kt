/*
 * Bundles a user, the isCCPoint flag (kept as a String) and a nested PlaceHolderRequestDto into
 * one use-case parameter object.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class CreateNewPlaceOrderRequestDto(
    val user: String,
    val isCCPoint:String,
    val placeHolderRequestDto: PlaceHolderRequestDto
): UseCaseParams
