/*
 * Carries the state of a product search screen: banner fields, filter chips, product rows, paging
 * totals, sort options, the active query and sort, and filter data.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.order.domain.uimodel.SortUiModel

import common.UiModelMarker

/**
 * All fields default to null except currentProductList, which starts empty; it and the toolbar
 * state are var, so they can be reassigned on an existing instance.
 */
data class SearchProductsUiModel(
    val hasSimpleBanner: Boolean? = null,
    val simpleBannerAppMediaUrl: String? = null,
    val simpleBannerAppTitle: String? = null,
    val horizontalCodesUiModel: ArrayList<ProductHorizontalTextFilter>? = null,
    val itemProductUiModel: ArrayList<ItemProductUiModel>? = null,
    val productsHorizontalImageUiModel: ArrayList<ProductsHorizontalImageUiModel>? = null,
    val totalPages: Int? = null,
    val totalProductCount: Int? = null,
    val sortList: ArrayList<SortUiModel>? = null,
    val currentQuery: String? = null,
    val currentSort: String? = null,
    val filterUiModel: FilterUiModel? = null,
    var currentProductList: ArrayList<ItemProductUiModel>? = arrayListOf(),
    var isToolbarVisibleBeforeNavigateToOtherScreen: ProductListToolbarState? = null,
    val subCategoryValues: ArrayList<ProductHorizontalTextFilter>? = null,
) : UiModelMarker
