/*
 * Wraps one product from any of several source models in nullable slots, each defaulting to null,
 * so one type can carry them all.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteItemUiModel

/**
 * Nothing here requires exactly one slot to be set, so readers must null-check each.
 */
data class CommonProductUiModel(
    val colorVariantsUiModel: CommonProductColorVariantUiModel? = null,
    val newDataDtoUiModel: CommonProductNewDataUiModel? = null,
    val productReferenceItemUiModel: ProductReferenceItemUiModel? = null,
    val smartRecoUiModel: SmartRecoUiModel? = null,
    val searchAutoCompleteItemUiModel: SearchAutoCompleteItemUiModel? = null
)
