/*
 * Holds nullable user, cart code and access token; with no defaults, each must be passed, even as
 * null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class GetPaymentModesRequestDto(
    val user: String?,
    val cartCode: String?,
    val accessToken: String?
) : UseCaseParams
