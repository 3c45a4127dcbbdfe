/*
 * Sends the return and exchange form to the server and records the outcome in the view model's
 * page state. The request is built from the values the view model holds for the form plus the
 * given entries, and it is passed with loadingState to the use case. Both outcomes set the
 * response-received event, with Success holding the returned model or Error holding the failure.
 */
package com.rennetor.pelroro.features.order.presentation.orderreturnformsummary

import com.rennetor.pelroro.features.order.data.dto.request.DeliveryModeRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDtoBody
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormResponseRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReturnEntriesItemRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormUiModel

/**
 * Must run in a coroutine, and it reads the view model's fields as they are at the moment of the
 * call. The fragment sets those fields from its arguments in onViewCreated.
 */
internal suspend fun OrderReturnFormSummaryViewModel.submitReplacementReturnForm(items: ArrayList<ReturnEntriesItemRequestDto>) {
    val pageState = pageStateFlow
    // Both return-page fields are built from userEmail with a string template, so a null email is
    // sent as the text "null".
    when (val result = submitReplacementReturnFormUseCase(
        ReplacementReturnFormRequestDto(
            body = ReplacementReturnFormRequestDtoBody(
                deliveryMode = DeliveryModeRequestDto(
                    code = selectedCargoCode
                ), giftCardApproved = giftCard, returnEntries = items,
                ibanCustomerNameAndLastName = customerName,
                ibanNo = ibanNo, orderCode = orderCode,
                returnAtDoorAddress = returnAtDoorAddress,
                invoiceNumber = invoiceNumber
            ),
            replacementReturnFormResponseRequestDto = ReplacementReturnFormResponseRequestDto(
                user = "${clientPreferences.userEmail}",
                customerID = "${clientPreferences.userEmail}"
            )
        ), loadingState,
        true
    )) {
        is DomainSuccess -> pageState.update {
            // Both branches set the same event and differ only in the api state, so a listener
            // tells them apart by that state's type. copy keeps every other field of the page
            // state.
            it.copy(
                event = OrderReturnFormSummaryViewModel.PageEvent.SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED,
                replacementReturnFormApiState = ReplacementReturnFormApiState.Success(result.data as ReplacementReturnFormUiModel?)
            )
        }
        is DomainError -> pageState.update {
            it.copy(
                event = OrderReturnFormSummaryViewModel.PageEvent.SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED,
                replacementReturnFormApiState = ReplacementReturnFormApiState.Error(result.error)
            )
        }
    }
}
