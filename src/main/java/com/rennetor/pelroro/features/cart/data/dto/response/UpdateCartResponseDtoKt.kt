/*
 * Converts an update-cart reply into UpdateCartUiModel, passing its six fields positionally in
 * declaration order.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel

fun UpdateCartResponseDto.toDomain(): UpdateCartUiModel {
    return UpdateCartUiModel(
        entry, quantity, quantityAdded, deliveryModeChanged, statusCode, statusMessage
    )
}
