/*
 * Passes the update response's two messages and success flag, in order, into the UI model for a
 * delivery-mode update.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel

data class UpdateDeliveryModesResponse(
    val message: String?,
    val message2: String?,
    val success: Boolean?
) {
    fun toDomain(): UpdateDeliveryModesUiModel {
        return UpdateDeliveryModesUiModel(message, message2, success)
    }
}
