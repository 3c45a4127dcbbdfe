/*
 * Wraps the list of last-viewed products as autocomplete items; the list itself may be null.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

import common.UiModelMarker

import java.util.ArrayList

data class LastViewedProductsUiModel(
    val products: ArrayList<SearchAutoCompleteItemUiModel>?,
    ) : UiModelMarker
