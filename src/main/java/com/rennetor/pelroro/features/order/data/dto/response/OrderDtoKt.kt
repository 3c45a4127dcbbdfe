/*
 * Maps an order summary from its response form into the UI model.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.OrderUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * Only total is converted, and only when it is non-null. The other nine fields are copied
 * unchanged, so nulls stay null.
 */
fun OrderDto.toDomain(): OrderUiModel {
    return OrderUiModel(
        total = total?.toDomain(),
        code = code,
        placed = placed,
        statusDisplay = statusDisplay,
        guid = guid,
        status = status,
        deliveryStatus = deliveryStatus,
        statusCode = statusCode,
        trackingLink = trackingLink,
        canBeEntriesReviewed = canBeEntriesReviewed
    )
}
