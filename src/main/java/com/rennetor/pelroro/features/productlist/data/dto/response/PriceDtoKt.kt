/*
 * Maps a possibly null PriceDto to a PriceUiModel for the home feature.
 */
@file:JvmName("PriceDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

fun PriceDto?.toDomain(): PriceUiModel {
    // A null receiver passes null for all six arguments; they are positional, so priceValidUntil
    // comes before priceValidFrom.
    return PriceUiModel(
        this?.currencyIso,
        this?.formattedValue,
        this?.priceType,
        this?.value,
        this?.priceValidUntil,
        this?.priceValidFrom
    )
}
