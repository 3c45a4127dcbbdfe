/*
 * Gathers five kinds of product row model behind one holder, so a tap handler can accept either
 * the holder or a bare inner model. asCommonProduct returns a holder unchanged, wraps a recognized
 * inner model in a new holder with only its matching slot set, and returns null for null or any
 * other type.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel

/**
 * Every slot defaults to null, so a holder built by asCommonProduct carries exactly one non-null
 * model.
 */
data class CommonProductUiModel(
    val colorVariantsUiModel: CommonProductColorVariantUiModel? = null,
    val newDataDtoUiModel: CommonProductNewDataUiModel? = null,
    val productReferenceItemUiModel: ProductReferenceItemUiModel? = null,
    val smartRecoUiModel: SmartRecoUiModel? = null,
    val searchAutoCompleteItemUiModel: SearchAutoCompleteItemUiModel? = null
)

/** A CommonProductAdapter tap's item, which some rows hand on whole and others as their inner model. */
fun Any?.asCommonProduct(): CommonProductUiModel? = when (this) {
    is CommonProductUiModel -> this
    is CommonProductColorVariantUiModel -> CommonProductUiModel(colorVariantsUiModel = this)
    is CommonProductNewDataUiModel -> CommonProductUiModel(newDataDtoUiModel = this)
    is ProductReferenceItemUiModel -> CommonProductUiModel(productReferenceItemUiModel = this)
    is SmartRecoUiModel -> CommonProductUiModel(smartRecoUiModel = this)
    is SearchAutoCompleteItemUiModel -> CommonProductUiModel(searchAutoCompleteItemUiModel = this)
    else -> null
}
