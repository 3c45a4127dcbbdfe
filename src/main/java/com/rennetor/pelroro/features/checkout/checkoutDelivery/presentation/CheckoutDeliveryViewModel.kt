package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesApiState
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesUiModel
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.GetDeliveryModesUseCase
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.UpdateDeliveryModesUseCase
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The delivery step of checkout: the cart's delivery modes, the one chosen, and sending it.
 */
class CheckoutDeliveryViewModel(
    val preferences: ClientPreferences,
    val getDeliveryModesUseCase: GetDeliveryModesUseCase,
    val updateDeliveryModesUseCase: UpdateDeliveryModesUseCase,
) : ViewModel() {

    /**
     * INITIAL asks for the delivery modes; GET_DELIVERY_MODES_RESPONSE_RECEIVED and
     * ON_NAVIGATE_NEXT_SCREEN show them; UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED carries the answer
     * to sending the chosen one. PageStateHandler dispatches on this order.
     */
    enum class PageEvent {
        INITIAL,
        GET_DELIVERY_MODES_RESPONSE_RECEIVED,
        UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
        ON_NAVIGATE_NEXT_SCREEN,
    }

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(
        CheckoutPageState(PageEvent.INITIAL, DeliveryModesApiState.Initial, UpdateDeliveryModesApiState.Initial)
    )

    var hasCargoCompanies = false

    var selectedDeliveryMode: DeliveryModesDetailUiModel? = null
        private set

    var selectedDeliveryModeCode: String? = null
        private set

    fun getDeliveryModes(requestDto: DeliveryModesRequestDto) {
        viewModelScope.launch { fetchDeliveryModes(requestDto) }
    }

    /** The mode shown as chosen when the list arrives (the default one, or none). */
    fun updateSelectedDeliveryMode(mode: DeliveryModesDetailUiModel?) {
        selectedDeliveryMode = mode
        selectedDeliveryModeCode = mode?.code
    }

    /** The mode the user tapped. */
    fun selectDeliveryMode(mode: DeliveryModesDetailUiModel) {
        updateSelectedDeliveryMode(mode)
    }

    /**
     * Sends the chosen mode for the current cart. For a grouped express entry, the option and
     * the hour marked selected in its lists are sent (the adapter marks them on these models).
     */
    fun sendGiftPackageAndMessage() {
        val mode = selectedDeliveryMode
        val option = mode?.hepsiEkspressList?.firstOrNull { it.isSelected == true } ?: mode
        val hour = option?.hepsiEkspressDeliveryMode?.firstOrNull { it.isSelected == true }
        val requestDto = UpdateDeliveryModesRequestDto(
            preferences.token,
            option?.code ?: selectedDeliveryModeCode,
            hour?.deliveryCode,
            hour?.deliveryType,
            preferences.customerEmail,
            "current"
        )
        viewModelScope.launch { sendUpdateDeliveryModes(requestDto) }
    }

}

/** Copy of the (Java) page state with the given parts replaced. */
fun CheckoutPageState.copy(
    pageState: CheckoutDeliveryViewModel.PageEvent = this.pageState,
    deliveryApiState: DeliveryModesApiState = this.deliveryApiState,
    updateDeliveryModesApiState: UpdateDeliveryModesApiState = this.updateDeliveryModesApiState,
): CheckoutPageState = CheckoutPageState(pageState, deliveryApiState, updateDeliveryModesApiState)
