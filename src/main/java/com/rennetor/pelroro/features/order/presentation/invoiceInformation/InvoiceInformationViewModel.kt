package com.rennetor.pelroro.features.order.presentation.invoiceInformation

import com.rennetor.pelroro.features.order.presentation.invoiceInformation.getCheckInvoiceNumber as requestCheckInvoiceNumber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberUiModel
import com.rennetor.pelroro.features.order.domain.usecase.GetCheckInvoiceNumberUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * Checks the e-invoice number of a corporate return before the return form is summed up.
 */
class InvoiceInformationViewModel(
    val getCheckInvoiceNumberUseCase: GetCheckInvoiceNumberUseCase,
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
        GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val _pageState = MutableStateFlow(
        InvoiceInformationPageState(PageEvent.INITIAL, GetCheckInvoiceNumberApiState.Initial)
    )
    val pageState: StateFlow<InvoiceInformationPageState> get() = _pageState

    fun getCheckInvoiceNumber(requestDTO: GetCheckInvoiceNumberRequestDto) = requestCheckInvoiceNumber(requestDTO)

    /** After the summary was opened: coming back shows the page as it was, without opening it. */
    fun setPageNavigateToNextScreen() {
        _pageState.update { InvoiceInformationPageState(PageEvent.INITIAL, it.checkInvoiceNumberApiState) }
    }
}

/** Kotlin's copy for the Java page state, under the names its Kotlin callers pass. */
fun InvoiceInformationPageState.copy(
    pageEvent: InvoiceInformationViewModel.PageEvent = this.pageEvent,
    getCheckInvoiceNumberApiState: GetCheckInvoiceNumberApiState = this.checkInvoiceNumberApiState,
) = InvoiceInformationPageState(pageEvent, getCheckInvoiceNumberApiState)

/** The invoice-check state under the name the screen reads it by. */
val InvoiceInformationPageState.getCheckInvoiceNumberApiState: GetCheckInvoiceNumberApiState
    get() = checkInvoiceNumberApiState
