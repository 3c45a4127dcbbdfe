@file:JvmName("MyGiftCardResponseKt")

package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel

/**
 * A null card list stays null instead of becoming an empty list.
 */
fun MyGiftCardResponse.toDomain() =
    MyGiftCardsUiModel(
        isSuccess = this.isSuccess,
        message = this.message,
        myGiftCards = this.myGiftCards?.mapTo(ArrayList()) { it.toDomain() }
    )
