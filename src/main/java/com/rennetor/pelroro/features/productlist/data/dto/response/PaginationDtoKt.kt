/*
 * Copies all seven pagination fields unchanged into a PaginationUiModel. The pairs
 * totalPages/numberOfPages and totalResults/totalNumberOfResults are passed through side by side
 * and never reconciled.
 */
@file:JvmName("PaginationDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.PaginationUiModel

fun PaginationDto.toDomain() = PaginationUiModel(
    currentPage = currentPage,
    pageSize = pageSize,
    sort = sort,
    totalPages = totalPages,
    totalResults = totalResults,
    numberOfPages = numberOfPages,
    totalNumberOfResults = totalNumberOfResults
)
