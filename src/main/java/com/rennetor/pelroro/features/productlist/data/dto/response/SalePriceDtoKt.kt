/*
 * Converts a SalePriceDto into either of two UI models by copying its four fields one to one,
 * nulls included. Neither function reformats or checks any value.
 */
@file:JvmName("SalePriceDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.productdetail.domain.SalePriceUiModel

fun SalePriceDto.toDomain() = SalePriceUiModel(
    currencyIso = currencyIso,
    formattedValue = formattedValue,
    priceType = priceType,
    value = value
)

fun SalePriceDto.toPriceUiModel() = PriceUiModel(
    currencyIso = currencyIso,
    formattedValue = formattedValue,
    priceType = priceType,
    value = value
)
