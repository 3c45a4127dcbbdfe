package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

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

    fun getReturnOrders(): Job = viewModelScope.launch {
        // Once currentPage reaches totalPages, scroll events past the last page send no request.
        if (currentPage >= totalPages) return@launch
        val customer = clientPreferences.getCustomer()?.customer
        val requestDto = GetReturnOrdersRequestDto(
            user = clientPreferences.getUserEmail().toString(),
            page = currentPage.toString(),
            pageSize = pageSize.toString(),
            type = "return",
            phoneNumber = customer?.mobilePhone.orEmpty(),
            show = "Page",
            customerID = customer?.hybrisCustomerId.orEmpty(),
        )

        when (val result = getReturnOrdersUseCase(requestDto, loadingState, true)) {
            is DomainSuccess -> {
                val data = result.data as ReturnOrderListUiModel?
                // The page counter advances only when items came back. An empty or null list leaves
                // it unchanged, so the next call asks for the same page again.
                if (!data?.returnOrders.isNullOrEmpty()) currentPage++
                // Items are appended rather than replaced, so returnOrders builds up across pages.
                data?.returnOrders?.let { returnOrders.addAll(it) }
                _pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_RETURN_ORDERS_RESPONSE_RECEIVED,
                        returnOrderListApiState = ReturnOrderListApiState.Success(data)
                    )
                }
            }

            is DomainFailure -> _pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_RETURN_ORDERS_RESPONSE_RECEIVED,
                    returnOrderListApiState = ReturnOrderListApiState.Error(result.error)
                )
            }
        }
    }

    /**
     * Runs in viewModelScope, so the request is abandoned if the ViewModel is cleared. Both
     * outcomes emit the same page event, and cancelOrderApiState tells them apart.
     */
    fun cancelReturnOrderAndExchange(orderNumber: String): Job = viewModelScope.launch {
        val request = CancelOrderRequestDto(orderCode = orderNumber)

        when (val result = cancelReturnOrderAndExchangeUseCase(request, loadingState, true)) {
            is DomainSuccess -> {
                val data = result.data as CancelOrderUiModel?
                // A DomainSuccess counts as success only when its message equals "SUCCESS". Any
                // other message, or a null body, becomes an error carrying a fixed message.
                _pageState.update {
                    it.copy(
                        pageEvent = PageEvent.CANCEL_RETURN_ORDER_AND_EXCHANGE_RESPONSE_RECEIVED,
                        cancelOrderApiState = if (data?.message == "SUCCESS") CancelOrderApiState.Success(data)
                        else CancelOrderApiState.Error(DomainConnectionError("Bir Hata Oluştu."))
                    )
                }
            }
            is DomainFailure -> {
                _pageState.update {
                    it.copy(
                        pageEvent = PageEvent.CANCEL_RETURN_ORDER_AND_EXCHANGE_RESPONSE_RECEIVED,
                        cancelOrderApiState = CancelOrderApiState.Error(result.error)
                    )
                }
            }
        }
    }
}

/** Kotlin's copy for the Java page state: each field not given is kept. */
fun ReturnOrdersPageState.copy(
    pageEvent: MyReturnOrdersViewModel.PageEvent = this.pageEvent,
    returnOrderListApiState: ReturnOrderListApiState = this.returnOrderListApiState,
    cancelOrderApiState: CancelOrderApiState = this.cancelOrderApiState,
) = ReturnOrdersPageState(pageEvent, returnOrderListApiState, cancelOrderApiState)
