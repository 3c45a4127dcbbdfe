/*
 * Bundles a user and a cart code as one UseCaseParams value for a use case.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class GetPointsForCartRequestDto(
    val user: String,
    val cartCode: String
) : UseCaseParams
