/*
 * Groups the results of one product search for display: banner fields, text filters, products,
 * image items, paging totals, sort options, and the current query and sort.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.product_list.data.dto.response.SortDto
import xc.UiModelContract

/**
 * Every field defaults to null except currentProductList, which starts as an empty list; it and
 * the toolbar state are var, so both can change after construction.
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
    val sortList: ArrayList<SortDto>? = null,
    val currentQuery:String?=null,
    val currentSort:String? = null,
    val filterUiModel: FilterUiModel? = null,
    var currentProductList: ArrayList<ItemProductUiModel>? = arrayListOf(),
    var isToolbarVisibleBeforeNavigateToOtherScreen: ProductListToolbarState? = null,
    val subCategoryValues : ArrayList<ProductHorizontalTextFilter>? = null
) : UiModelContract
