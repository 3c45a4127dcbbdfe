/*
 * Converts a PaginationDto into a PaginationUiModel by copying all seven fields by name, keeping
 * any null value as it is.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.PaginationUiModel

fun PaginationDto.toDomain() : PaginationUiModel{
    return  PaginationUiModel(
        currentPage = currentPage,
        pageSize = pageSize,
        sort = sort,
        totalPages = totalPages,
        totalResults = totalResults,
        numberOfPages = numberOfPages,
        totalNumberOfResults = totalNumberOfResults
    )
}
