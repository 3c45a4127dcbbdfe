/*
 * Maps LastPriceDto to LastPriceUiModel by position; value is passed as is, not derived from
 * formattedValue.
 */
@file:JvmName("LastPriceDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.LastPriceUiModel

fun LastPriceDto.toDomain() = LastPriceUiModel(
    currencyIso, priceType, formattedValue, value
)
