/*
 * Maps a sale price DTO to two models, SalePriceUiModel for product detail and PriceUiModel for
 * home, copying all four fields unchanged.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.product_detail.domain.SalePriceUiModel

/**
 * This mirrors PriceDto's fields, but carries no validity dates.
 */
data class SalePriceDto(
    val currencyIso: String?,
    val  formattedValue: String?,
    val priceType: String?,
    val value: Double?
)

// extension mapper
fun SalePriceDto.toDomain(): SalePriceUiModel =
    SalePriceUiModel(
        currencyIso = currencyIso,
        formattedValue = formattedValue,
        priceType = priceType,
        value = value
    )

fun SalePriceDto.toPriceUiModel(): PriceUiModel =
    PriceUiModel(
        currencyIso = currencyIso,
        formattedValue = formattedValue,
        priceType = priceType,
        value = value
    )
