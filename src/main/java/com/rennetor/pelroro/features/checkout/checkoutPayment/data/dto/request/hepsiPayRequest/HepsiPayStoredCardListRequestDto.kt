/*
 * Holds the user and cart code as its own use case parameter type.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest

import usecase.UseCaseParams

data class HepsiPayStoredCardListRequestDto(
    val user: String,
    val cartCode: String
): UseCaseParams
