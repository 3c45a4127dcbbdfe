/*
 * Wraps the last viewed products list, which may be null.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

import core.UiModelContract

data class LastViewedProductsUiModel(
    val products: ArrayList<SearchAutoCompleteItemUiModel>?
) : UiModelContract
