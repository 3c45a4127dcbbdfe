/*
 * Use-case parameters naming user, cart, access token and fields; every one defaults to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request

import usecase.UseCaseParams

data class DeliveryModesRequestDto(
    val user: String? = null,
    val cartCode: String? = null,
    val accessToken: String? = null,
    val fields: String? = null
) : UseCaseParams
