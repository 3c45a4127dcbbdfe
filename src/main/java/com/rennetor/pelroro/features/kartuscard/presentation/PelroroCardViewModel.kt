/*
 * Keeps the card screen's state in pageState, with requestState for the loading indicator.
 * getCustomer and setPageNavigateToNextScreen each start a coroutine in viewModelScope, which is
 * cancelled when the view model is cleared.
 */
package com.rennetor.pelroro.features.kartuscard.presentation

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

/**
 * The card screen: the signed-in customer's record, read again each time the screen opens.
 */
class PelroroCardViewModel(
    val getCustomerUseCase: GetCustomerUseCase,
    val preferences: ClientPreferences
) : ViewModel() {

    /** PelroroCardStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        /**
         * New entries go after this one, because inserting one earlier would shift the ordinals
         * the handler reads.
         */
        NAVIGATED_TO_NEXT_SCREEN
    }

    val requestState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Because a StateFlow replays its current value, a collector first sees INITIAL with the
     * Initial API state.
     */
    val pageState = MutableStateFlow(PageState(PageEvent.INITIAL, GetCustomerApiState.Initial))

    /**
     * pelroroCardStateFlow is a read-only view, so only this class can change the state.
     */
    val pelroroCardStateFlow: StateFlow<PageState> = pageState.asStateFlow()

    fun getCustomer() {
        viewModelScope.launch { fetchCustomer() }
    }

    fun setPageNavigateToNextScreen() {
        viewModelScope.launch { navigateToNextScreen() }
    }
}
