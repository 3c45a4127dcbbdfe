package com.rennetor.pelroro.features.order.presentation.invoiceInformation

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

    /**
     * Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared before it
     * returns.
     */
    fun getCheckInvoiceNumber(requestDTO: GetCheckInvoiceNumberRequestDto) {
        viewModelScope.launch {
            // Both outcomes set the same pageEvent, so the fragment can tell them apart only by the
            // api state type.
            when (val result = getCheckInvoiceNumberUseCase(requestDTO, loadingState, true)) {
                is DomainSuccess -> _pageState.update {
                    InvoiceInformationPageState(
                        PageEvent.GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED,
                        GetCheckInvoiceNumberApiState.Success(result.data as GetCheckInvoiceNumberUiModel?)
                    )
                }

                is DomainFailure -> _pageState.update {
                    InvoiceInformationPageState(
                        PageEvent.GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED,
                        GetCheckInvoiceNumberApiState.Error(result.error)
                    )
                }
            }
        }
    }

    /** After the summary was opened: coming back shows the page as it was, without opening it. */
    fun setPageNavigateToNextScreen() {
        _pageState.update { InvoiceInformationPageState(PageEvent.INITIAL, it.checkInvoiceNumberApiState) }
    }
}
