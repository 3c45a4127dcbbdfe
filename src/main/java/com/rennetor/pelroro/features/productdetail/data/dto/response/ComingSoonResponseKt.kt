/*
 * Copies each response field into the domain model unchanged. No defaults are applied, so any null
 * field stays null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.ComingSoonUiModel

fun ComingSoonResponse.toDomain(): ComingSoonUiModel {
    return ComingSoonUiModel(
        success = this.success,
        message = this.message,
        message2 = this.message2
    )
}
