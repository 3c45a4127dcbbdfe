package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CardData
import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoApiState
import com.rennetor.pelroro.features.kartuscard.domain.usecase.VerifyCardInfoUseCase
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.getCustomer as requestCustomer
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.verifyCardInfo as requestCardInfo

/**
 * The young card check: the fields read from an ID document are sent for verification, and on
 * success the customer record is read again.
 */
class PelroroCameraViewModel(
    val sp: ClientPreferences,
    val getCustomerUseCase: GetCustomerUseCase,
    val verifyCardInfoUseCase: VerifyCardInfoUseCase
) : ViewModel() {

    /** PelroroCameraResultHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        NAVIGATED_TO_NEXT_SCREEN,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        VERIFY_ID_CARD_RESPONSE_RECEIVED
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val uiState = MutableStateFlow(
        PelroroCameraPageState(PageEvent.INITIAL, GetCustomerApiState.Initial, VerifyCardInfoApiState.Initial)
    )

    // The coroutines PelroroCameraResultHandler launches by name (PelroroCameraViewModel$getCustomer$1,
    // PelroroCameraViewModel$verifyCardInfo$1); each starts the request of the same name.
    fun getCustomer() { viewModelScope.launch { requestCustomer() } }

    fun verifyCardInfo(cardInfo: CardData) { viewModelScope.launch { requestCardInfo(cardInfo) } }
}
