/*
 * Maps a price response to BasePriceUiModel, passing the four fields by position in declaration
 * order and keeping nulls unchanged.
 */
@file:JvmName("BasePriceDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.BasePriceUiModel

fun BasePriceDto.toDomain(): BasePriceUiModel =
    BasePriceUiModel(
        this.currencyIso,
        this.priceType,
        this.formattedValue,
        this.value
    )
