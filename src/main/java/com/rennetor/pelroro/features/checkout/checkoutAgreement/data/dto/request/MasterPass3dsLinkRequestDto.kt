/*
 * Wraps a single order ID, which may be null, so it can be passed to a use case.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class MasterPass3dsLinkRequestDto(
    val orderId: String?
): UseCaseParams
