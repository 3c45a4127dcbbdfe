/*
 * Loads one page of product reviews through the view model's use case and publishes the outcome as
 * page state. The paging state lives on the view model and is changed here: the current and total
 * page, the collected list, the sort and the media flag. A change of sort or media flag resets
 * that state before the fetch. On success, the new reviews are added to the collected list.
 */
package com.rennetor.pelroro.features.reviews.presentation

import com.rennetor.pelroro.features.reviews.data.request.ReviewsRequestDto
import com.rennetor.pelroro.features.reviews.domain.ReviewsApiState
import com.rennetor.pelroro.features.reviews.domain.ReviewsUiModel
import com.rennetor.pelroro.features.reviews.domain.SortType
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

class GetReviewsAction(
    private val sortType: SortType,
    private val viewModel: ReviewsViewModel,
    private val mediaOnly: Boolean,
    private val productCode: String
) {
    suspend fun run() {
        // The check uses the view model's stored filter, so a call with the same sort and media
        // flag continues from the stored page.
        if (sortType != viewModel.sortType || mediaOnly != viewModel.mediaOnly) {
            // Filter changed: paging starts again from the first page
            viewModel.currentPage = 0
            viewModel.isLastPage = true
            // Int.MAX_VALUE lets the guard below pass until a response reports the real page
            // count.
            viewModel.totalPage = Int.MAX_VALUE
            viewModel.reviewList = ArrayList()
            viewModel.sortType = sortType
            viewModel.mediaOnly = mediaOnly
        }

        // For example, with totalPage 3 a call at currentPage 3 returns with no request and no
        // state update.
        if (viewModel.currentPage >= viewModel.totalPage) return

        when (
            val result = viewModel.getReviewsUseCase.invoke(
                ReviewsRequestDto(
                    productCode = productCode,
                    currentPage = viewModel.currentPage,
                    sortType = sortType,
                    hasMediaOnly = viewModel.mediaOnly
                ),
                viewModel.loadingState,
                true
            )
        ) {
            is DomainSuccess<*> -> {
                // A null model sets totalPage to 0, so later calls stop at the guard until a
                // filter change resets paging.
                val productDetailAttributes = result.data as ReviewsUiModel?
                viewModel.totalPage = productDetailAttributes?.totalNumberOfPage ?: 0
                // The page counter advances only when reviews came back, so an empty page leaves
                // currentPage where it was.
                if (!productDetailAttributes?.reviews.isNullOrEmpty()) {
                    viewModel.currentPage += 1
                    if (viewModel.currentPage >= viewModel.totalPage)
                        viewModel.isLastPage = true
                }
                viewModel.mutablePageState.update {
                    ReviewsPageState(
                        ReviewsViewModel.PageEvent.REVIEWS_RESPONSE_RECEIVED,
                        ReviewsApiState.Success(uiModel = productDetailAttributes).apply {
                            // Append the new page to the collected reviews and show them all
                            uiModel?.reviews?.let { it1 ->
                                viewModel.reviewList.addAll(
                                    it1
                                )
                            }
                            // The model then refers to the view model's list itself, so the UI
                            // receives every page collected so far.
                            uiModel?.reviews = viewModel.reviewList
                        }
                    )
                }
            }
            is DomainError -> {
                viewModel.mutablePageState.update {
                    ReviewsPageState(
                        ReviewsViewModel.PageEvent.REVIEWS_RESPONSE_RECEIVED,
                        ReviewsApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
