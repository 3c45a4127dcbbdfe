/*
 * Loads the registration agreements, keeps them on the view model and copies each agreement's
 * version into its matching request object. It then publishes the result in pageState under
 * GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED. The versions are copied before the state update, so a
 * screen reacting to the event sees the request objects already filled.
 */
package com.rennetor.pelroro.features.register.presentation

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun RegisterMailViewModel.loadRegisterAgreements() {
    when (val response =
        getRegisterAgreementsUseCase.invoke(null, loadingState, true)) {
        is DomainSuccess -> {
            // A null model or a missing agreement leaves the matching version null through the
            // safe calls instead of throwing.
            registerAgreements = response.value as GetRegisterAgreementsUiModel?
            membershipAgreementRequest.version = registerAgreements?.membershipAgreement?.version
            expressConsentAgreementRequest.version = registerAgreements?.expressConsentAgreement?.version
            clarificationTextAgreementRequest.version = registerAgreements?.clarificationTextAgreement?.version
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    registerAgreementsState = GetRegisterAgreementsApiState.Success(registerAgreements)
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    registerAgreementsState = GetRegisterAgreementsApiState.Error(response.error)
                )
            }
        }

        // A null result sets no event, so observers waiting for this response get nothing.
        null -> Unit
    }
}
