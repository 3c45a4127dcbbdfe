/*
 * Maps a CountryDto to CountryUiModel, passing isoCode then name positionally, nulls included.
 */
@file:JvmName("CountryDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel

fun CountryDto.toDomain(): CountryUiModel {
    return CountryUiModel(
        isoCode,
        name
    )
}
