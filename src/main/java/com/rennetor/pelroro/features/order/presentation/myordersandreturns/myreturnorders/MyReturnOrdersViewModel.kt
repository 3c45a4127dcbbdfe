package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.cancelReturnOrderAndExchange as requestCancelReturnOrderAndExchange
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.getReturnOrders as requestReturnOrders
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListApiState
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderUiModel
import com.rennetor.pelroro.features.order.domain.usecase.CancelReturnOrderAndExchangeUseCase
import com.rennetor.pelroro.features.order.domain.usecase.GetReturnOrdersUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainConnectionError
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The user's returns and exchanges, a page at a time, and cancelling one of them.
 */
class MyReturnOrdersViewModel(
    val getReturnOrdersUseCase: GetReturnOrdersUseCase,
    val cancelReturnOrderAndExchangeUseCase: CancelReturnOrderAndExchangeUseCase,
    val clientPreferences: ClientPreferences,
) : ViewModel() {

    /**
     * ReturnOrderPageStateObserver dispatches on this order: INITIAL loads the first page, then the
     * list and the cancel answers are shown.
     */
    enum class PageEvent {
        INITIAL,
        GET_RETURN_ORDERS_RESPONSE_RECEIVED,
        CANCEL_RETURN_ORDER_AND_EXCHANGE_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val _pageState = MutableStateFlow(
        ReturnOrdersPageState(PageEvent.INITIAL, ReturnOrderListApiState.Initial, CancelOrderApiState.Initial)
    )
    val uiState: StateFlow<ReturnOrdersPageState> get() = _pageState

    /** The returns of every page loaded so far. */
    @JvmField
    val returnOrders = ArrayList<ReturnOrderUiModel>()
    var currentPage = 0

    /** The answer carries no page count, so only an empty page tells that the list ended. */
    var totalPages = Int.MAX_VALUE
    val pageSize = 10

    fun getReturnOrders(): Job = requestReturnOrders()

    fun cancelReturnOrderAndExchange(orderNumber: String): Job = requestCancelReturnOrderAndExchange(orderNumber)
}

/** Kotlin's copy for the Java page state: each field not given is kept. */
fun ReturnOrdersPageState.copy(
    pageEvent: MyReturnOrdersViewModel.PageEvent = this.pageEvent,
    returnOrderListApiState: ReturnOrderListApiState = this.returnOrderListApiState,
    cancelOrderApiState: CancelOrderApiState = this.cancelOrderApiState,
) = ReturnOrdersPageState(pageEvent, returnOrderListApiState, cancelOrderApiState)
