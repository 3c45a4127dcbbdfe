/*
 * Turns a favorites page response into the list UI model by copying the pagination fields and
 * converting each product.
 */
package com.rennetor.pelroro.features.favorite.data.dto.response

import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListUiModel
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toFavoriteProductUiModel
import java.util.ArrayList

fun GetAllFavoritesResponse.toDomain() = FavoriteListUiModel(
    currentPage = pagination?.currentPage,
    pageSize = pagination?.pageSize,
    products = products?.map { it.toFavoriteProductUiModel() } as ArrayList<FavoriteProductUiModel>?,
    totalPages = pagination?.totalPages,
    totalResult = pagination?.totalResults
)
