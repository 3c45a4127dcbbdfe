/*
 * Pairs an order ID with a bin number as use-case parameters; either one may be null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class MasterPassTokenRequestDto(
    val orderId: String?,
    val binNumber: String?
): UseCaseParams
