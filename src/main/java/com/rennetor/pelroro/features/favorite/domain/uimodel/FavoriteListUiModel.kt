/*
 * One page of favorite products with paging counts; every field is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.favorite.domain.uimodel

import common.UiModelMarker

data class FavoriteListUiModel(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
    val products: ArrayList<FavoriteProductUiModel>? = null,
    val totalPages: Int? = null,
    val totalResult: Int? = null
) : UiModelMarker
