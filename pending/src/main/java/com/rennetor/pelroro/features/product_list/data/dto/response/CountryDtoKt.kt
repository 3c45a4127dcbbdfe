/*
 * Maps CountryDto to the order feature's CountryUiModel by copying isoCode and name unchanged,
 * nulls included.
 */
@file:JvmName("CountryDtoKt")

package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel

fun CountryDto.toDomain(): CountryUiModel{
    return CountryUiModel(
        isoCode = isoCode,
        name = name
    )
}
