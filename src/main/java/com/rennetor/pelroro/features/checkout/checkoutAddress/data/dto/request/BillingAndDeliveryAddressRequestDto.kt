/*
 * Bundles the user, cart code and an optional address id as use-case parameters.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request

import usecase.UseCaseParams

data class BillingAndDeliveryAddressRequestDto(
    val user: String,
    val cartCode: String,
    val addressId: String?
) : UseCaseParams
