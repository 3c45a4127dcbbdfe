/*
 * Loads the register agreements without a request body and publishes them in the page state. On
 * success, the model is also kept on the view model itself.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun AccountInfoViewModel.loadRegisterAgreements() {
    // The request argument is null, so this call has no parameters.
    getRegisterAgreementsUseCase(null, loadingFlow, false).let { result ->
        when (result) {
            is DomainSuccess<*> -> {
                // The model is saved here before the state update, so registerAgreements always
                // holds the latest successful result. A failure leaves its earlier value as it
                // was.
                registerAgreements = result.value as GetRegisterAgreementsUiModel?

                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                        registerAgreementsState = GetRegisterAgreementsApiState.Success(registerAgreements)
                    )
                }
            }

            is DomainFailure -> {
                // A failure changes only the state field and never clears the stored
                // registerAgreements.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                        registerAgreementsState = GetRegisterAgreementsApiState.Error(result.error)
                    )
                }
            }

            // A null result changes neither the field nor the state.
            null -> Unit
        }
    }
}
