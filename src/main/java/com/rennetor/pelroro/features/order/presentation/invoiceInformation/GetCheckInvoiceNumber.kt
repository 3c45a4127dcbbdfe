/*
 * Runs the invoice-number check for the invoice information view model: it launches the use case
 * in the view model's scope and writes the outcome into the shared page state that the fragment
 * observes. Success and failure both become a new API state with the same page event.
 */
package com.rennetor.pelroro.features.order.presentation.invoiceInformation

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState
import com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationViewModel.PageEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberUiModel

internal fun InvoiceInformationViewModel.getCheckInvoiceNumber(requestDTO: GetCheckInvoiceNumberRequestDto) {
    viewModelScope.launch {
        // Both branches set GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED, so the observer reacts to
        // a failure as well as a success, and only getCheckInvoiceNumberApiState tells them apart.
        when (val result = getCheckInvoiceNumberUseCase(requestDTO, loadingState, true)) {
            is DomainSuccess -> {
                // The data is cast to a nullable ui model, so a null payload still becomes Success
                // with a null uiModel, while data of another type would throw ClassCastException.
                _pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED,
                        getCheckInvoiceNumberApiState = GetCheckInvoiceNumberApiState.Success(uiModel = result.data as GetCheckInvoiceNumberUiModel?)
                    )
                }
            }

            is DomainError -> {
                // copy keeps every other page-state field and replaces only the event and the API
                // state.
                _pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED,
                        getCheckInvoiceNumberApiState = GetCheckInvoiceNumberApiState.Error(error = result.error)
                    )
                }
            }
        }
    }
}
