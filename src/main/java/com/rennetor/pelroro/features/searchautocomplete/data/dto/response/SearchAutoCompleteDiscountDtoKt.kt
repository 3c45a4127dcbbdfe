/*
 * Maps a discount DTO to its UI model, copying rate and amount as they are, nulls included.
 */
@file:JvmName("SearchAutoCompleteDiscountDtoKt")

package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteDiscountUiModel

fun SearchAutoCompleteDiscountDto.toDomain(): SearchAutoCompleteDiscountUiModel =
    SearchAutoCompleteDiscountUiModel(
        rate = rate,
        amount = amount
    )
