package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import androidx.lifecycle.ViewModel
import app.di.ClientPreferences
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateQrUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainUnknownError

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

    /**
     * What the sheet shows over the code: the spinner while a new one is asked for, the error's
     * text when that fails. The code itself is drawn from uiState by QrStateCollector.
     */
    val pageState: Flow<QrState> = combine(loadingState!!, _uiState) { loading, state ->
        val error = (state.updateQrApiState as? UpdateQrApiState.Error)?.error
        QrState(
            QrState.Type.GET_BARCODE,
            errorMessage = when (error) {
                null -> null
                is DomainConnectionError -> error.message.orEmpty()
                is DomainUnknownError -> error.msg.orEmpty()
                else -> ((error as? ApiErrorResult)?.apiError as? ApiErrorModel)?.errorDescription.orEmpty()
            },
            loading = loading.show == Visibility.SHOW
        )
    }

    /** A new code from the server. */
    fun getBarcode() = updateCustomerBarcode()

    init {
        getLocalQrBarcode()
    }
}
