/*
 * Wraps only a user string as use case parameters, with no cart code.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest

import usecase.UseCaseParams

data class PrioritySavedCardPaymentModeRequestDto(
    val user: String,
): UseCaseParams
