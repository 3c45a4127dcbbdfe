package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetAllOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel
import com.rennetor.pelroro.features.order.domain.usecase.CancelOrderUseCase
import com.rennetor.pelroro.features.order.domain.usecase.GetAllOrdersUseCase
import flow.LoadingFlow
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
 * The user's orders, a page at a time, and cancelling one of them.
 */
class MyOrdersViewModel(
    val getAllOrdersUseCase: GetAllOrdersUseCase,
    val cancelOrderUseCase: CancelOrderUseCase,
    val userPreferences: ClientPreferences,
) : ViewModel() {

    /**
     * OrdersCallback dispatches on this order: INITIAL loads the first page, the two responses
     * are shown, NAVIGATED_TO_NEXT_SCREEN does nothing.
     */
    enum class PageEvent {
        INITIAL,
        GET_ALL_ORDERS_RESPONSE_RECEIVED,
        CANCEL_ORDER_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))
    val isLoadingFlow: LoadingFlow get() = loadingState

    val uiState = MutableStateFlow(
        MyOrdersPageState(PageEvent.INITIAL, OrderListApiState.Initial, CancelOrderApiState.Initial)
    )
    val myOrdersList: StateFlow<MyOrdersPageState> get() = uiState

    /** The orders of every page loaded so far, in the order they came. */
    @JvmField
    var orders = ArrayList<OrderDetailUiModel>()
    @JvmField
    var currentPage = 0
    var totalPages = 1
    val pageSize = 10
    var isLastPage = false

    /** Loads the next page, unless every known page is loaded. */
    fun loadOrders() {
        viewModelScope.launch { with(MyOrdersViewModelGetAllOrders1(this@MyOrdersViewModel)) { invoke() } }
    }

    fun cancelOrder(orderCode: String) {
        viewModelScope.launch { with(MyOrdersViewModelCancelOrder1(orderCode, this@MyOrdersViewModel)) { invoke() } }
    }

    fun setPageNavigateToNextScreen() {
        viewModelScope.launch { with(MyOrdersViewModelSetPageNavigateToNextScreen1(this@MyOrdersViewModel)) { invoke() } }
    }

}

/** Kotlin's copy for the Java page state: each field not given is kept. */
fun MyOrdersPageState.copy(
    pageEvent: MyOrdersViewModel.PageEvent = this.pageEvent,
    orderListApiState: OrderListApiState = this.orderListApiState,
    cancelOrderApiState: CancelOrderApiState = this.cancelOrderApiState,
) = MyOrdersPageState(pageEvent, orderListApiState, cancelOrderApiState)
