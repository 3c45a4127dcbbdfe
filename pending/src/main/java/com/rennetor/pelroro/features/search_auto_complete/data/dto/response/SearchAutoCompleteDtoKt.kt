/*
 * Converts one autocomplete item response, nested objects included, into its UI model.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteItemUiModel

fun SearchAutoCompleteDto.toDomain(): SearchAutoCompleteItemUiModel {
    // Arguments are positional, so their order must match the constructor; a null nested object or
    // list stays null, and images is passed as the same list.
    return SearchAutoCompleteItemUiModel(
        name,
        code,
        itemGroupId,
        url,
        oldPrice,
        price,
        shippingFee,
        rating,
        discount?.toDomain(),
        review,
        brand?.toDomain(),
        categories?.mapTo(ArrayList()) { it.toDomain() },
        attributes?.mapTo(ArrayList()) { it.toDomain() },
        images,
        status,
        type,
    )
}
