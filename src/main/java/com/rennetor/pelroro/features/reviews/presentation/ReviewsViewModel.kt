package com.rennetor.pelroro.features.reviews.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.reviews.domain.ReviewItemUiModel
import com.rennetor.pelroro.features.reviews.domain.ReviewsApiState
import com.rennetor.pelroro.features.reviews.domain.SortType
import com.rennetor.pelroro.features.reviews.domain.usecase.GetReviewsUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * A product's reviews, page by page, in the chosen sort order, all of them or only those with
 * photos; the pages loaded so far are kept in reviewList.
 */
class ReviewsViewModel(
    val getReviewsUseCase: GetReviewsUseCase
) : ViewModel() {

    /** The fragment acts on these by ordinal: 0 loads the first page, 1 shows a response. */
    enum class PageEvent {
        INITIAL,
        REVIEWS_RESPONSE_RECEIVED
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val mutablePageState = MutableStateFlow(
        ReviewsPageState(PageEvent.INITIAL, ReviewsApiState.Initial)
    )

    val pageState: StateFlow<ReviewsPageState> = mutablePageState.asStateFlow()

    var currentPage = 0
    var totalPage = Int.MAX_VALUE
    var isLastPage = false
    var reviewList = ArrayList<ReviewItemUiModel>()
    var sortType = SortType.DEFAULT
    var mediaOnly = false

    /** True while a page is being fetched, so scrolling to the end starts one load at a time. */
    var isLoading = false

    /** The next page; a sort or filter other than the current one starts again from page 0. */
    @JvmOverloads
    fun getReviews(
        productCode: String,
        sortType: SortType = this.sortType,
        mediaOnly: Boolean = this.mediaOnly
    ) {
        isLoading = true
        viewModelScope.launch {
            try {
                GetReviewsAction(sortType, this@ReviewsViewModel, mediaOnly, productCode).run()
            } finally {
                isLoading = false
            }
        }
    }
}
