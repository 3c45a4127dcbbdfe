/*
 * Fetches the invoice for one order code and publishes the result in the page state under a single
 * page event. The Success or Error state tells the screen which case occurred.
 */
package com.rennetor.pelroro.features.order.presentation.orderdetail

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.order.data.dto.request.GetInvoiceRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceApiState
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceUiModel

/**
 * This returns the launched Job, so a caller can cancel or join it. The request is sent in the
 * background on the view model's scope.
 */
internal fun OrderDetailViewModel.getInvoice(orderId: String) = viewModelScope.launch {
     val requestDto = GetInvoiceRequestDto(
          code = orderId
     )

     // Both branches set GET_INVOICE_RESPONSE_RECEIVED, so observers must read invoiceApiState to
     // tell success from failure. A successful result may still carry null invoice data.
     when (val result = getInvoiceUseCase(requestDto, loadingState, true)) {
          is DomainSuccess -> {
               _pageState.update {
                    it.copy(
                         pageEvent = PageEvent.GET_INVOICE_RESPONSE_RECEIVED,
                         invoiceApiState = InvoiceApiState.Success(result.data as InvoiceUiModel?)
                    )
               }
          }

          is DomainFailure -> _pageState.update {
               // The use case's error is passed through unchanged.
               it.copy(
                    pageEvent = PageEvent.GET_INVOICE_RESPONSE_RECEIVED,
                    invoiceApiState = InvoiceApiState.Error(result.error)
               )
          }
     }
}
