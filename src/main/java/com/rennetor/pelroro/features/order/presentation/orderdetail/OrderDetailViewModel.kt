package com.rennetor.pelroro.features.order.presentation.orderdetail

import com.rennetor.pelroro.features.order.presentation.orderdetail.getInvoice as requestInvoice
import com.rennetor.pelroro.features.order.presentation.orderdetail.getOrderDetail as requestOrderDetail
import com.rennetor.pelroro.features.order.presentation.orderdetail.setPageNavigateToNextScreen as requestNavigateToNextScreen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetInvoiceRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetOrderDetailRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceApiState
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceUiModel
import com.rennetor.pelroro.features.order.domain.usecase.GetInvoiceUseCase
import com.rennetor.pelroro.features.order.domain.usecase.GetOrderDetailUseCase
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
 * One order: its detail, its invoice link, and what the screen keeps of it for the next screens.
 */
class OrderDetailViewModel(
    val getOrderDetailUseCase: GetOrderDetailUseCase,
    val getInvoiceUseCase: GetInvoiceUseCase,
    val clientPreferences: ClientPreferences,
) : ViewModel() {

    /**
     * OrderDetailPageStateObserver dispatches on this order: INITIAL fetches the detail, the
     * detail answer and NAVIGATED_TO_NEXT_SCREEN render it, the invoice answer opens it.
     */
    enum class PageEvent {
        INITIAL,
        GET_ORDER_DETAIL_RESPONSE_RECEIVED,
        GET_INVOICE_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val _pageState = MutableStateFlow(
        OrderDetailPageState(PageEvent.INITIAL, OrderDetailApiState.Initial, InvoiceApiState.Initial)
    )
    val pageState: StateFlow<OrderDetailPageState> get() = _pageState

    /** The order's consignments as last shown, and its code: what return/exchange receives. */
    var consignments: ArrayList<ConsignmentUiModel>? = null
    var orderCode: String? = null

    /** The order's delivery tracking address, until the tracking screen is opened with it. */
    var trackingUrl: String? = null

    fun getOrderDetail(orderId: String): Job = requestOrderDetail(orderId)

    fun getInvoice(orderId: String): Job = requestInvoice(orderId)

    fun setPageNavigateToNextScreen() {
        requestNavigateToNextScreen()
    }

    /** After a product of the order was opened. */
    fun refresh() = setPageNavigateToNextScreen()

    /** After return/exchange was opened with the order's consignments. */
    fun onReturnExchangeOpened() = setPageNavigateToNextScreen()

    /** After the invoice was opened: it is not opened again on coming back. */
    fun clearInvoice() {
        _pageState.update {
            it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN, invoiceApiState = InvoiceApiState.Initial)
        }
    }

    /** After the tracking address was opened. */
    fun consumeTrackingUrl() {
        setPageNavigateToNextScreen()
    }
}

/** Kotlin's copy for the Java page state: each field not given is kept. */
fun OrderDetailPageState.copy(
    pageEvent: OrderDetailViewModel.PageEvent = this.pageEvent,
    orderDetailApiState: OrderDetailApiState = this.orderDetailApiState,
    invoiceApiState: InvoiceApiState = this.invoiceApiState,
) = OrderDetailPageState(pageEvent, orderDetailApiState, invoiceApiState)
