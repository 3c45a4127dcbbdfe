/*
 * Keeps the buy-gift-card screen's state in one MutableStateFlow of PageState. That state holds
 * the last PageEvent plus the API state of the gift-card, cart-status and add-to-cart requests.
 * Each public action launches its work in viewModelScope and returns the Job, so a caller can
 * cancel or join it. The copy extension at the end builds a new PageState that keeps every field
 * not passed, so an update can change one request's state and the event together.
 */
package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase
import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartUiModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardUiModel
import com.rennetor.pelroro.features.giftcard.domain.usecase.AddGiftCardToCartUseCase
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetGiftCardUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * Buying a gift card: its details (amounts, codes, images), what the cart holds, and putting the
 * card in the cart.
 */
class BuyGiftCardViewModel(
    val getGiftCardUseCase: GetGiftCardUseCase,
    val checkCartStatusUseCase: CheckCartStatusUseCase,
    val addGiftCardToCartUseCase: AddGiftCardToCartUseCase,
    val preferences: ClientPreferences,
) : ViewModel() {

    /**
     * PageStateObserver dispatches on this order: INITIAL loads the card, then each answer is
     * shown.
     */
    enum class PageEvent {
        /**
         * pageState starts on this value before any request has run.
         */
        INITIAL,
        GET_GIFT_CARD_RESPONSE_RECEIVED,
        CHECK_CART_STATUS_RESPONSE_RECEIVED,
        ADD_GIFT_CARD_TO_CART_RESPONSE_RECEIVED,
    }

    /**
     * The loader starts hidden, and this flow is passed along to the request actions.
     */
    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Every request state starts as Initial.
     */
    val pageState = MutableStateFlow(
        PageState(
            PageEvent.INITIAL,
            CheckCartStatusApiState.Initial,
            GiftCardApiState.Initial,
            AddGiftCardToCartApiState.Initial
        )
    )
    /**
     * Read-only view of the same pageState instance, so observers see each update made through
     * pageState.
     */
    val uiState: StateFlow<PageState> get() = pageState

    /**
     * Each call launches a new coroutine, and nothing here stops two loads from running at the
     * same time.
     */
    fun getGiftCard(): Job = viewModelScope.launch { getGiftCardAction() }

    fun checkCartStatus(): Job = viewModelScope.launch { checkCartStatusAction() }

    /**
     * The request DTO is handed unchanged to the action.
     */
    fun addGiftCardToCart(requestDto: AddGiftCardToCartRequestDto): Job =
        viewModelScope.launch { addGiftCardToCartAction(requestDto) }

}

/** Kotlin's copy for the Java page state: each field not given is kept. */
fun PageState.copy(
    pageEvent: BuyGiftCardViewModel.PageEvent = this.pageEvent,
    checkCartStatusState: CheckCartStatusApiState = this.checkCartStatusState,
    giftCardState: GiftCardApiState = this.giftCardState,
    addToCartState: AddGiftCardToCartApiState = this.addToCartState,
) = PageState(pageEvent, checkCartStatusState, giftCardState, addToCartState)
