/*
 * Copies the deletion result's three fields, nulls included, into its UI model in the same order.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardUiModel

fun DeleteGiftCardResponseDto.toDomain(): DeleteGiftCardUiModel {
    return DeleteGiftCardUiModel(
        this.success,
        this.message,
        this.message2
    )
}
