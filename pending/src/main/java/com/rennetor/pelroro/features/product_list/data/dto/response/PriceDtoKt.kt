/*
 * Turns a PriceDto, which may be null, into a PriceUiModel, filling every field with null when
 * there is no receiver.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

/**
 * The arguments are positional, and here priceValidUntil comes before priceValidFrom, the reverse
 * of PriceDto's order.
 */
fun PriceDto?.toDomain() =
    PriceUiModel(
        this?.currencyIso,
        this?.formattedValue,
        this?.priceType,
        this?.value,
        this?.priceValidUntil,
        this?.priceValidFrom
    )
