package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import androidx.lifecycle.ViewModel
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateQrUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The card's QR code sheet: the code held with the customer record first, a new one from the
 * server when asked.
 */
class BrasaRexViewModel(
    val getCustomerStoragePrefs: ClientPreferences,
    val updateQrUseCase: UpdateQrUseCase
) : ViewModel() {

    /** QrStateCollector acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        NAVIGATED_TO_NEXT_SCREEN,
        GET_UPDATE_QR_RESPONSE_RECEIVED,
        GET_QR_LOCAL_RECEIVED
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    internal val _uiState = MutableStateFlow(QrPageState(PageEvent.INITIAL, UpdateQrApiState.Initial, null))

    val uiState: StateFlow<QrPageState> = _uiState.asStateFlow()

    init {
        getLocalQrBarcode()
    }
}
