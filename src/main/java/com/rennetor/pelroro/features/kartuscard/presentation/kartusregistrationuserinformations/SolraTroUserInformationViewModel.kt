/*
 * Holds the card sign-up form's state as flows and starts its requests. Each public method
 * launches a coroutine in viewModelScope that runs the top-level function of the same name,
 * imported under a run alias. Without the alias, an unqualified call inside the class would
 * resolve to the member itself and recurse. The launched work is cancelled when the ViewModel is
 * cleared. The page starts at INITIAL with every API state Initial.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.getCustomer as runGetCustomer
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.getRegisterAgreements as runGetRegisterAgreements
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.saveCustomer as runSaveCustomer
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.setPageNavigateToNextScreen as runSetPageNavigateToNextScreen

/**
 * The card sign-up form after the phone code: the agreements to approve, the customer saved with
 * them, and the customer read back by the card number the save gave.
 */
class SolraTroUserInformationViewModel(
    val getCustomerUseCase: GetCustomerUseCase,
    val getRegisterAgreementsUseCase: GetRegisterAgreementsUseCase,
    @JvmField val buildSaveCustomerRequestUseCase: BuildSaveCustomerRequestUseCase,
    val saveCustomerUseCase: SaveCustomerUseCase,
    @JvmField val preferencesStore: ClientPreferences
) : ViewModel() {

    /** SolraTroStateObserver acts on these by ordinal, in this order. */
    enum class PageEvent {
        /**
         * Reordering or inserting constants shifts the ordinals the observer switches on.
         * SAVE_CUSTOMER_RESPONSE_RECEIVED comes before GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED
         * here, unlike the young card view model's enum, so ordinals do not match across screens.
         */
        INITIAL,
        NAVIGATED_TO_NEXT_SCREEN,
        SAVE_CUSTOMER_RESPONSE_RECEIVED,
        GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
        GET_CUSTOMER_RESPONSE_RECEIVED
    }

    /**
     * Starts with the loading indicator hidden.
     */
    val requestContext: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /** The customer stored on the device when the form opened. */
    val getCustomerState = MutableStateFlow(preferencesStore.getCustomer())

    /**
     * Public and mutable, so whatever is written here is what observers of uiState receive.
     */
    val pageState = MutableStateFlow(
        SolraTroUserInformationPageState(
            PageEvent.INITIAL,
            GetRegisterAgreementsApiState.Initial,
            SaveCustomerApiState.Initial,
            GetCustomerApiState.Initial
        )
    )

    /**
     * asStateFlow gives a read-only view of the same flow, not a copy, so it always holds
     * pageState's current value.
     */
    val uiState: StateFlow<SolraTroUserInformationPageState> = pageState.asStateFlow()

    @JvmField
    var registerAgreements: GetRegisterAgreementsUiModel? = null

    /** The six agreement slots in the form's order (a missing one stays null). */
    @JvmField
    var agreements: List<RegisterAgreementUiModel?> = emptyList()

    fun getRegisterAgreements() {
        viewModelScope.launch { runGetRegisterAgreements() }
    }

    fun saveCustomer(requestDto: SaveCustomerRequestDto) {
        // Each call launches its own coroutine. Repeated calls are neither merged nor cancelled
        // here, so two calls start two saves.
        viewModelScope.launch { runSaveCustomer(requestDto) }
    }

    fun getCustomer(customerNumber: String) {
        viewModelScope.launch { runGetCustomer(customerNumber) }
    }

    fun setPageNavigateToNextScreen() {
        viewModelScope.launch { runSetPageNavigateToNextScreen() }
    }
}
