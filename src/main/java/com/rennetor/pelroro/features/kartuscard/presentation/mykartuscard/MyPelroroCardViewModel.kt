package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.setPageNavigateToNextScreen as requestNavigateToNextScreen

/**
 * The card tab: using the card reads the customer again before its QR code is shown.
 */
class MyPelroroCardViewModel(
    val getCustomerUseCase: GetCustomerUseCase,
    val clientPreferences: ClientPreferences
) : ViewModel() {

    /** MyPelroroCardStateCollector acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    val requestFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(MyPelroroCardPageState(PageEvent.INITIAL, GetCustomerApiState.Initial))

    val state: StateFlow<MyPelroroCardPageState> = pageState.asStateFlow()

    /** The coroutine MyPelroroCardStateCollector launches by name (MyPelroroCardViewModel$setPageNavigateToNextScreen$1). */
    fun setPageNavigateToNextScreen() { viewModelScope.launch { requestNavigateToNextScreen() } }
}
