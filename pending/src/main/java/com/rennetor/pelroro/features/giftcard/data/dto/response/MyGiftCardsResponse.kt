/*
 * Converts a gift card response into its UI model, converting each card; a null card list stays
 * null rather than empty.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel

fun MyGiftCardResponse.toDomain() =
    MyGiftCardsUiModel(
        isSuccess,
        message,
        myGiftCards?.map { it.toDomain() }
    )
