/*
 * Use-case parameters for changing a cart's delivery mode, carrying the chosen mode id plus hepsi
 * code and type.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request

import usecase.UseCaseParams

data class UpdateDeliveryModesRequestDto(
    val accessToken: String?,
    val deliveryModeId: String?,
    val hepsiDeliveryCode: String?,
    val hepsiDeliveryType: String?,
    val user: String?,
    val cartCode: String?
) : UseCaseParams
