/*
 * Pairs a user string with a cart code as use case parameters.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest

import usecase.UseCaseParams

data class HepsiPayAccountAvailabilityCheckRequestDto(
    val user: String,
    val cartCode: String
): UseCaseParams
