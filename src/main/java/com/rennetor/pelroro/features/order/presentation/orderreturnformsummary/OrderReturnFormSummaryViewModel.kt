/*
 * Holds the return/exchange summary screen's inputs as mutable fields that the earlier screens
 * set, and sends the form through a coroutine launched in viewModelScope. Screen state lives in
 * pageStateFlow, a MutableStateFlow of ReturnSummaryPageState that pairs a PageEvent with the
 * form's API state. pageState exposes that same flow typed as StateFlow, and the copy extension
 * rebuilds the state field by field.
 */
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

    /**
     * The event a collector acts on; it travels with the form's API state in one
     * ReturnSummaryPageState value.
     */
    enum class PageEvent {
        INITIAL,
        SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Starts as INITIAL with the form's API state at Initial. Changes go through update, which
     * applies each change atomically, so concurrent writers do not lose each other's edits.
     */
    val pageStateFlow = MutableStateFlow(
        ReturnSummaryPageState(PageEvent.INITIAL, ReplacementReturnFormApiState.Initial)
    )
    /**
     * A getter over the same flow, not a copy, so readers see every later update.
     */
    val pageState: StateFlow<ReturnSummaryPageState> get() = pageStateFlow

    @JvmField
    var changeItems: ArrayList<OrderProductUiModel>? = null
    @JvmField
    var returnItems: ArrayList<OrderProductUiModel>? = null
    /**
     * None of these has a default value: each is null until it is set, so every reader must handle
     * null.
     */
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

    /**
     * Returns the Job so a caller can cancel or wait for the send. Because it runs in
     * viewModelScope, it is cancelled when the ViewModel is cleared.
     */
    fun setReplacementReturnForm(returnEntries: ArrayList<ReturnEntriesItemRequestDto>): Job =
        viewModelScope.launch { submitReplacementReturnForm(returnEntries) }

    /** After the delivery information was opened: it is not opened again on coming back. */
    fun setPageNavigateToNextScreen() {
        // Only the event goes back to INITIAL. The form's API state is carried over from the
        // current value, so the last answer stays readable.
        pageStateFlow.update { ReturnSummaryPageState(PageEvent.INITIAL, it.replacementReturnFormApiState) }
    }
}

/** Kotlin's copy for the Java page state, under the names its Kotlin callers pass. */
fun ReturnSummaryPageState.copy(
    event: OrderReturnFormSummaryViewModel.PageEvent = this.pageState,
    replacementReturnFormApiState: ReplacementReturnFormApiState = this.replacementReturnFormApiState,
) = ReturnSummaryPageState(event, replacementReturnFormApiState)
