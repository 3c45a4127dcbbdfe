/*
 * Converts a gift card result DTO into its UI model by copying each field unchanged.
 */
@file:JvmName("GiftCardResultDtoKt")

package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel

/**
 * Null fields pass through as they are, with no defaults or formatting applied.
 */
fun GiftCardResultDto.toDomain() =
    GiftCardResultUiModel(
        endDate = this.endDate,
        giftCardLeftAmount = this.giftCardLeftAmount,
        giftCardNumber = this.giftCardNumber,
        giftCardType = this.giftCardType,
        startDate = this.startDate,
        viewText = this.viewText,
        viewUrl = this.viewUrl
    )
