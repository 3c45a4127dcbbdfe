/*
 * Holds one page of favorites, with pagination data and a product list that are each null when the
 * response lacks them.
 */
package com.rennetor.pelroro.features.favorite.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.PaginationDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ProductDto
import java.util.ArrayList

data class GetAllFavoritesResponse(
    val pagination: PaginationDto?,
    val products: ArrayList<ProductDto>?
)
