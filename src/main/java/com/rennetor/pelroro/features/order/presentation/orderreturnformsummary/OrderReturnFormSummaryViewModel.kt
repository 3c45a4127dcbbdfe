package com.rennetor.pelroro.features.order.presentation.orderreturnformsummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.DeliveryModeRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDtoBody
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormResponseRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReturnEntriesItemRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormUiModel
import com.rennetor.pelroro.features.order.domain.usecase.SetReplacementReturnFormUseCase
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
 * The summary of a return/exchange form, as the earlier screens filled it, and sending it.
 */
class OrderReturnFormSummaryViewModel(
    val submitReplacementReturnFormUseCase: SetReplacementReturnFormUseCase,
    val clientPreferences: ClientPreferences,
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
        SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(
        ReturnSummaryPageState(PageEvent.INITIAL, ReplacementReturnFormApiState.Initial)
    )
    val pageState: StateFlow<ReturnSummaryPageState> get() = pageStateFlow

    var changeItems: ArrayList<OrderProductUiModel>? = null
    var returnItems: ArrayList<OrderProductUiModel>? = null
    var orderCode: String? = null
    var returnAtDoorAddress: String? = null
    var selectedCargoCode: String? = null
    var giftCard: Boolean? = null
    var isIbanMust: Boolean? = null
    var ibanNo: String? = null
    var customerName: String? = null
    var isCorporateReturnOrder: Boolean? = null
    var invoiceNumber: String? = null

    /** The rows the summary lists: section titles and the products under them. */
    val items = ArrayList<Any>()

    fun setReplacementReturnForm(returnEntries: ArrayList<ReturnEntriesItemRequestDto>): Job =
        viewModelScope.launch { submitReplacementReturnForm(returnEntries) }

    /**
     * Both outcomes emit SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED. Observers must inspect
     * replacementReturnFormApiState to tell success from error.
     */
    private suspend fun submitReplacementReturnForm(returnEntries: ArrayList<ReturnEntriesItemRequestDto>) {
        // The user and customer of the form are both the user's e-mail, so a null email is sent
        // as the text "null".
        val request = ReplacementReturnFormRequestDto(
            body = ReplacementReturnFormRequestDtoBody(
                deliveryMode = DeliveryModeRequestDto(code = selectedCargoCode),
                giftCardApproved = giftCard,
                returnEntries = returnEntries,
                ibanCustomerNameAndLastName = customerName,
                ibanNo = ibanNo,
                orderCode = orderCode,
                returnAtDoorAddress = returnAtDoorAddress,
                invoiceNumber = invoiceNumber
            ),
            replacementReturnFormResponseRequestDto = ReplacementReturnFormResponseRequestDto(
                user = "${clientPreferences.userEmail}",
                customerID = "${clientPreferences.userEmail}"
            )
        )
        when (val result = submitReplacementReturnFormUseCase(request, loadingState, true)) {
            is DomainSuccess -> pageStateFlow.update {
                ReturnSummaryPageState(
                    PageEvent.SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED,
                    ReplacementReturnFormApiState.Success(result.data as ReplacementReturnFormUiModel?)
                )
            }
            is DomainFailure -> pageStateFlow.update {
                ReturnSummaryPageState(
                    PageEvent.SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED,
                    ReplacementReturnFormApiState.Error(result.error)
                )
            }
        }
    }

    /** After the delivery information was opened: it is not opened again on coming back. */
    fun setPageNavigateToNextScreen() {
        pageStateFlow.update { ReturnSummaryPageState(PageEvent.INITIAL, it.replacementReturnFormApiState) }
    }
}
