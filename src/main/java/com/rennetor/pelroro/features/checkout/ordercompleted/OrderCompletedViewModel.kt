/*
 * Keeps the order confirmation screen's state in one MutableStateFlow of OrderCompletedPageState,
 * which starts at INITIAL with all three API states Initial. Each public method launches one
 * request in viewModelScope and returns at once, so the calls can come in any order and may
 * overlap. The page event records which answer the state was last updated for, and the copy
 * extension replaces single fields by name.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import com.rennetor.pelroro.features.order.domain.usecase.GetOrderDetailUseCase
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.usecase.GetEmailVerificationUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.PostEmailVerificationUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The order confirmation: the order's detail (lines, totals, addresses) and whether the customer's
 * e-mail can still be verified.
 */
class OrderCompletedViewModel(
    val getOrderDetailUseCase: GetOrderDetailUseCase,
    val clientPreferences: ClientPreferences,
    val getEmailVerificationUseCase: GetEmailVerificationUseCase,
    val postEmailVerificationUseCase: PostEmailVerificationUseCase,
) : ViewModel() {

    /** In this order: OrderCompletedStateHandler dispatches on the position. */
    enum class PageEvent {
        /**
         * Ordinals: INITIAL 0, order detail 1, get e-mail verification 2, post e-mail verification
         * 3. Adding an entry in between shifts every later one.
         */
        INITIAL,
        GET_ORDER_DETAIL_RESPONSE_RECEIVED,
        GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
        POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
    }

    /**
     * Starts hidden.
     */
    val loading: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The whole value is replaced on each update. The check and the send of the e-mail
     * verification have separate fields, so one answer does not overwrite the other.
     */
    val stateFlow = MutableStateFlow(
        OrderCompletedPageState(
            PageEvent.INITIAL,
            OrderDetailApiState.Initial,
            EmailVerificationApiState.Initial,
            EmailVerificationApiState.Initial
        )
    )

    fun getOrderDetail(orderCode: String) {
        // The coroutine is cancelled with the view model. A second call starts a second request
        // alongside the first.
        viewModelScope.launch { requestOrderDetail(orderCode) }
    }

    fun getEmailVerification(customerCode: String) {
        viewModelScope.launch { requestEmailVerification(customerCode) }
    }

    fun postEmailVerification(customerCode: String) {
        viewModelScope.launch { requestPostEmailVerification(customerCode) }
    }
}
