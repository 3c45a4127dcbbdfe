package com.rennetor.pelroro.features.reviews.presentation.addcomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.reviews.data.request.ReviewData
import com.rennetor.pelroro.features.reviews.data.request.ReviewMedia
import com.rennetor.pelroro.features.reviews.domain.OrderItemUi
import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState
import com.rennetor.pelroro.features.reviews.domain.usecase.GetCustomerReviewUseCase
import com.rennetor.pelroro.features.reviews.domain.usecase.SendReviewUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * Reviews the products of one order, one product at a time: the order's reviewable items and the
 * review settings are loaded first, then each sent review moves on to the next unreviewed item.
 */
class AddCommentViewModel(
    val getCustomerReviewUseCase: GetCustomerReviewUseCase,
    val sendReviewUseCase: SendReviewUseCase
) : ViewModel() {

    /** OrderReviewPageStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        ORDER_REVIEW_RESPONSE_RECEIVED,
        SEND_REVIEW_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    val session: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(
        AddCommentPageState(
            PageEvent.INITIAL,
            OrderReviewApiState.Initial,
            SendOrderReviewApiState.Initial
        )
    )

    val pageState: StateFlow<AddCommentPageState> = pageStateFlow.asStateFlow()

    /** The order whose products are reviewed ("orderCode" argument). */
    var orderCode: String = ""

    /** The order's items, as loaded. */
    @JvmField
    var orderItems: List<OrderItemUi> = emptyList()

    /** Items reviewed on this screen so far. */
    @JvmField
    var selectedItems: List<OrderItemUi> = emptyList()

    /** The product the form is about. */
    @JvmField
    var selectedProductCode: String? = null

    /** Image types the review accepts, from the review settings. */
    @JvmField
    var allowedMediaTypes: List<String> = emptyList()

    /** The rating last chosen on the star bar. */
    val ratingBarProgress = MutableStateFlow(0f)

    val mimeTypes: List<String> get() = allowedMediaTypes

    /** The first item neither reviewed before nor on this screen, or null when none is left. */
    fun pickOrderItem(items: List<OrderItemUi>): OrderItemUi? =
        items.firstOrNull { item ->
            !item.isReviewed && selectedItems.none { it.productCode == item.productCode }
        }

    fun getOrderReview() = viewModelScope.launch { loadOrderReview() }

    fun sendReview(reviewData: ReviewData, reviewMedias: List<ReviewMedia>) =
        viewModelScope.launch { sendReviewRequest(reviewData, reviewMedias) }

    fun setPageNavigateToNextScreen() = viewModelScope.launch { navigateToNextScreen() }
}
