package com.rennetor.pelroro.features.order.presentation.orderreturnformsummary

import com.rennetor.pelroro.features.order.data.dto.request.DeliveryModeRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDtoBody
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormResponseRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Both outcomes emit SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED. Observers must inspect
 * replacementReturnFormApiState to tell success from error.
 */
internal suspend fun OrderReturnFormSummaryViewModel.submitReplacementReturnForm(items: ArrayList<OrderProductUiModel>) {
    val pageState = pageStateFlow
    // Both return-page fields are built from userEmail with a string template, so a null email is
    // sent as the text "null". isReplacement = true marks this request as a replacement.
    when (val result = submitReplacementReturnFormUseCase(
        ReplacementReturnFormRequestDto(
            body = ReplacementReturnFormRequestDtoBody(
                isCorporateReturnOrder = "", deliveryMode = DeliveryModeRequestDto(
                    cargoRegisterCode = selectedCargoCode
                ), giftCard = giftCard, items = items,
                customerName = customerName,
                ibanNo = ibanNo, orderCode = orderCode,
                returnAtDoorAddress = returnAtDoorAddress,
                invoiceNumber = invoiceNumber
            ),
            returnPage = ReplacementReturnFormResponseRequestDto(
                returnFormUrl = "${clientPreferences.userEmail}",
                kvkkFormUrl = "${clientPreferences.userEmail}"
            )
        ), loadingState,
        isReplacement = true
    )) {
        is DomainSuccess -> pageState.update {
            it.copy(
                event = OrderReturnFormSummaryViewModel.PageEvent.SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED,
                replacementReturnFormApiState = ReplacementReturnFormApiState.Success(result.data)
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
