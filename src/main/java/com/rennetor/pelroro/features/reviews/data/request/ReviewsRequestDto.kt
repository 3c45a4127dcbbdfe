/*
 * Use-case parameters for fetching one page of a product's reviews.
 */
package com.rennetor.pelroro.features.reviews.data.request

import androidx.annotation.Keep
import com.rennetor.pelroro.features.reviews.domain.SortType
import usecase.UseCaseParams

/**
 * Sorting falls back to SortType.DEFAULT and the media-only filter stays off unless set.
 */
@Keep
data class ReviewsRequestDto(
    val productCode: String,
    val currentPage: Int,
    val sortType: SortType = SortType.DEFAULT,
    val hasMediaOnly: Boolean = false
) : UseCaseParams
