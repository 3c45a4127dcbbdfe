package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel

/**
 * Extension function to convert DTO to domain model
 */
fun EntriesResponse.toDomain(): EntriesUiModel {
    // Success means quantityAdded is above zero; null or zero counts as failure, and quantity and
    // statusCode are ignored.
    return EntriesUiModel(
        statusCode = (quantityAdded ?: 0) > 0
    )
}
