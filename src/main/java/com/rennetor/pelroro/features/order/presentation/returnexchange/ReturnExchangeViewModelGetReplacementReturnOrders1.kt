/*
 * Loads the replacement and return orders for one order number on behalf of the stored user, then
 * publishes the result into the view model's page state. Request fields come from preferences and
 * the suspending use case is awaited. Both outcomes set the same page event, so observers read
 * replacementApiState to tell success from error.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange

import com.rennetor.pelroro.features.order.data.dto.request.GetReplacementReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementApiState
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel

suspend fun ReturnExchangeViewModel.getReplacementReturnOrders(orderNumber: String) {
    // A missing email, customer, mobile phone or customer id becomes an empty string rather than
    // null, so the request is always built.
    val request = GetReplacementReturnOrdersRequestDto(
        prefs.getUserEmail().orEmpty(),
        prefs.getCustomer()?.customer?.mobilePhone.orEmpty(),
        prefs.getCustomer()?.customer?.hybrisCustomerId.orEmpty(),
        orderNumber
    )
    val flow = getReplacementReturnOrdersUseCase(request, loading, true)
    when (flow) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageState = PageEvent.GET_REPLACEMENT_RETURN_ORDERS_RESPONSE_RECEIVED,
                    replacementApiState = ReplacementApiState.Success(flow.data as ReplacementUiModel?)
                )
            }
        }
        is DomainError -> {
            pageState.update {
                it.copy(
                    pageState = PageEvent.GET_REPLACEMENT_RETURN_ORDERS_RESPONSE_RECEIVED,
                    replacementApiState = ReplacementApiState.Error(flow.error)
                )
            }
        }
    }
}
