/*
 * Maps a scale DTO to its UI model, copying both fields unchanged, nulls included.
 */
@file:JvmName("GiftCardScaleDtoKt")

package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardScaleUiModel

fun GiftCardScaleDto.toDomain() =
    GiftCardScaleUiModel(
        giftCardAmount = this.giftCardAmount,
        isActive = this.isActive
    )
