@file:JvmName("SearchAutoCompleteDtoKt")

package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteAttributeUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteCategoryUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel

/**
 * Scalar fields are copied without defaults. A null discount, brand, attribute list or category
 * list stays null rather than being replaced with an empty value, and nested entries are mapped
 * one by one, keeping their order.
 */
fun SearchAutoCompleteDto.toDomain(): SearchAutoCompleteItemUiModel =
    SearchAutoCompleteItemUiModel(
        name = name,
        url = url,
        code = code,
        status = status,
        images = images,
        oldPrice = oldPrice,
        price = price,
        rating = rating,
        review = review,
        shippingFee = shippingFee,
        itemGroupId = itemGroupId,
        discount = discount?.toDomain(),
        brand = brand?.toDomain(),
        attributes = attributes?.map { it.toDomain() } as ArrayList<SearchAutoCompleteAttributeUiModel>?,
        categories = categories?.map { it.toDomain() } as ArrayList<SearchAutoCompleteCategoryUiModel>?,
        type = type
    )
