/*
 * Sends an IBAN and a name to the bank information use case and publishes the outcome as
 * IbanPageState through pages. The state starts as INITIAL with BankApiState.Initial. Each
 * getBankInformation call runs in viewModelScope and replaces that state with a response-received
 * state that holds either the success model or the error. loadingState is only handed to the use
 * case and is not read here.
 */
package com.rennetor.pelroro.features.order.presentation.ibaninformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rennetor.pelroro.features.order.data.dto.request.GetBankInformationRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankApiState
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankUiModel
import com.rennetor.pelroro.features.order.domain.usecase.GetBankInformationUseCase

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

import app.di.ClientPreferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import flow.LoadingFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

class IbanInformationViewModel(private val getBankInformationUseCase: GetBankInformationUseCase,private val clientPreferences: ClientPreferences) : ViewModel() {

    private val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))
    private val pageState: MutableStateFlow<IbanPageState> = MutableStateFlow(IbanPageState(PageEvent.INITIAL, BankApiState.Initial))
    /**
     * Read-only view for the screen, which renders each value it collects.
     */
    val pages: StateFlow<IbanPageState> = pageState.asStateFlow()

    /**
     * Calls are not serialized: two quick calls run at the same time, and whichever result arrives
     * last stays in pages.
     */
    fun getBankInformation(ibanNo: String, customerNameAndSurname: String) {
        viewModelScope.launch {
            // userEmail is sent both as the user and as userEmail.
            val getBankInformationRequestDto = GetBankInformationRequestDto(
                user = clientPreferences.userEmail.toString(),
                userEmail = clientPreferences.userEmail.toString(),
                ibanNo = ibanNo,
                customerNameAndSurname = customerNameAndSurname
            )
            // The use case gets loadingState and the flag true along with the request; the result
            // is either a success carrying data or a failure carrying an error.
            when (val result = getBankInformationUseCase(getBankInformationRequestDto, loadingState, true)) {
                is DomainSuccess -> {
                    pageState.update {
                        // data is cast to a nullable BankUiModel, so a null result passes through;
                        // the screen ignores a success that has no model.
                        IbanPageState(PageEvent.GET_BANK_INFORMATION_RESPONSE_RECEIVED, BankApiState.Success(result.data as BankUiModel?))
                    }
                }
                is DomainError -> {
                    pageState.update {
                        IbanPageState(PageEvent.GET_BANK_INFORMATION_RESPONSE_RECEIVED, BankApiState.Error(result.error))
                    }
                }

            }
        }

    }

    /**
     * Only two events: INITIAL before any lookup, and GET_BANK_INFORMATION_RESPONSE_RECEIVED after
     * each lookup, whether it succeeded or failed.
     */
    enum class PageEvent {
        INITIAL,
        GET_BANK_INFORMATION_RESPONSE_RECEIVED
    }
}

/** The bank lookup's state under the name the screen reads it by. */
val IbanPageState.data: BankApiState
    get() = bankApiState
