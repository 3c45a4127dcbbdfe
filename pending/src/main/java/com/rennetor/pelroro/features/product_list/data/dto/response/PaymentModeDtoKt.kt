/*
 * Converts a PaymentModeDto into a PaymentModeUiModel, copying code and active flag unchanged,
 * nulls included.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.PaymentModeUiModel

fun PaymentModeDto.toDomain(): PaymentModeUiModel {
    return PaymentModeUiModel(
        code = this.code,
        active = this.active
    )
}
