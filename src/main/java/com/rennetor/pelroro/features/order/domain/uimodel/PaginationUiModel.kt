/*
 * Holds paging metadata; every field defaults to null, so an unset count reads as null, not zero.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

data class PaginationUiModel(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
    val sort: String? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null,
    val numberOfPages: Int? = null,
    val totalNumberOfResults: Int? = null
)
