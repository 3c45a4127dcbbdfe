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
    var orders = ArrayList<OrderDetailUiModel>()
    var currentPage = 0
    var totalPages = 1
    val pageSize = 10
    var isLastPage = false

    /** Loads the next page, unless every known page is loaded. */
    fun loadOrders() {
        viewModelScope.launch { getAllOrders() }
    }

    /** Starts again from the first page with an empty list. */
    fun reloadOrders() {
        orders = ArrayList()
        currentPage = 0
        totalPages = 1
        isLastPage = false
        loadOrders()
    }

    fun cancelOrder(orderCode: String) {
        viewModelScope.launch { sendCancelOrder(orderCode) }
    }

    /**
     * Only pageEvent changes. The copy keeps every other field, including the loaded API states.
     */
    fun setPageNavigateToNextScreen() {
        uiState.update { it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
    }

    private suspend fun getAllOrders() {
        // Returns without a request once every known page is loaded.
        if (currentPage >= totalPages) {
            return
        }

        val response = getAllOrdersUseCase.invoke(
            GetAllOrdersRequestDto(
                user = userPreferences.getUserEmail().toString(),
                currentPage = currentPage,
                pageSize = pageSize,
            ),
            loadingState,
            true,
        )
        when (response) {
            is DomainSuccess -> {
                val result = response.data as OrderListUiModel?
                // Missing pagination sets totalPages to 0, so every later call stops at the guard
                // above.
                totalPages = result?.pagination?.totalPages ?: 0

                // The page advances only when orders came back, so an empty page is asked for
                // again next time. Example: with totalPages 3 and page 2 returning orders,
                // currentPage becomes 3 and isLastPage is set.
                if (!result?.replacementOrder.isNullOrEmpty()) {
                    currentPage++
                    if (currentPage >= totalPages) {
                        isLastPage = true
                    }
                }
                // Orders build up across pages in orders rather than replacing the list.
                result?.replacementOrder?.let { orders.addAll(it) }
                uiState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_ALL_ORDERS_RESPONSE_RECEIVED,
                        orderListApiState = OrderListApiState.Success(result),
                    )
                }
            }
            is DomainFailure -> {
                uiState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_ALL_ORDERS_RESPONSE_RECEIVED,
                        orderListApiState = OrderListApiState.Error(response.error),
                    )
                }
            }
        }
    }

    private suspend fun sendCancelOrder(orderCode: String) {
        val response = cancelOrderUseCase.invoke(CancelOrderRequestDto(orderCode), loadingState, true)
        // Every branch sets CANCEL_ORDER_RESPONSE_RECEIVED, so the screen gets one event per call
        // whatever the outcome. Only cancelOrderApiState tells success from failure.
        when (response) {
            is DomainSuccess -> {
                val result = response.data as CancelOrderUiModel?
                // Only the exact message "SUCCESS" counts as a cancelled order. A null body or any
                // other message is shown as a generic error, even though the call itself
                // succeeded.
                val state = if (result?.message == "SUCCESS") {
                    CancelOrderApiState.Success(result)
                } else {
                    CancelOrderApiState.Error(DomainConnectionError("Bir Hata Oluştu."))
                }
                uiState.update {
                    it.copy(pageEvent = PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED, cancelOrderApiState = state)
                }
            }
            is DomainFailure -> {
                uiState.update {
                    it.copy(
                        pageEvent = PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED,
                        cancelOrderApiState = CancelOrderApiState.Error(response.error),
                    )
                }
            }
        }
    }
}

/** Kotlin's copy for the Java page state: each field not given is kept. */
fun MyOrdersPageState.copy(
    pageEvent: MyOrdersViewModel.PageEvent = this.pageEvent,
    orderListApiState: OrderListApiState = this.orderListApiState,
    cancelOrderApiState: CancelOrderApiState = this.cancelOrderApiState,
) = MyOrdersPageState(pageEvent, orderListApiState, cancelOrderApiState)
