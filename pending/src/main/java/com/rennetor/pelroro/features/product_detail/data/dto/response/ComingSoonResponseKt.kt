/*
 * Copies each response field unchanged into the UI model, nulls included, with no defaults
 * applied.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.ComingSoonUiModel

fun ComingSoonResponse.toDomain(): ComingSoonUiModel {
    return ComingSoonUiModel(
        success = success,
        message = message,
        message2 = message2,
    )
}
