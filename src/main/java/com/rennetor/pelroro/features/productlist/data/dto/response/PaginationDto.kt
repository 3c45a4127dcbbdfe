/*
 * Nullable page position, page size, sort key and totals describing one page of a result list.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import androidx.annotation.Keep

@Keep
data class PaginationDto(
    val currentPage: Int?,
    val pageSize: Int?,
    val sort: String?,
    val totalPages: Int?,
    val totalResults: Int?,
    val numberOfPages: Int?,
    val totalNumberOfResults: Int?

)
