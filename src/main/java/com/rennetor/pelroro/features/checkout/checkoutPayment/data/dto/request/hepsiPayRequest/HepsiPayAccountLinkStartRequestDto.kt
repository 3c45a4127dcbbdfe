/*
 * Holds a guest-user flag with the user and cart code as use case parameters.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest

import usecase.UseCaseParams

data class HepsiPayAccountLinkStartRequestDto(
    val isGuestUser: Boolean,
    val user: String,
    val cartCode: String
): UseCaseParams
