/*
 * Loads the registration agreements, caches them on the view model and reports the result through
 * pageState. On success, registerAgreements and the derived agreements list are set before the
 * state update, so code reacting to the event sees them filled. On failure, both fields keep their
 * earlier values. The same event is emitted either way, and registerAgreementsApiState carries the
 * outcome.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusgencverify

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import kotlinx.coroutines.flow.update

private suspend fun PelroroGencVerifyViewModel.getRegisterAgreements() {
    // Unlike the customer request, this call asks for the loading indicator.
    when (val result = getRegisterAgreementsUseCase(
        tokenProvider = tokenProvider,
        showLoading = true,
    )) {
        is ApiSuccess -> {
            this.registerAgreements = result.data
            // Six entries, any of which may be null. pelroroAgreement appears twice, and the second
            // is a copy with sortOrder 7.
            this.agreements = listOf(
                registerAgreements?.clarificationTextAgreement,
                registerAgreements?.expressConsentAgreement,
                registerAgreements?.expressConsentPelroroAgreement,
                registerAgreements?.pelroroAgreement,
                registerAgreements?.membershipAgreement,
                registerAgreements?.pelroroAgreement?.copy(sortOrder = 7)
            )

            pageState.update {
                it.copy(
                    event = PelroroGencVerifyViewModel.PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    registerAgreementsApiState = GetRegisterAgreementsApiState.Success(result.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update {
                it.copy(
                    event = PelroroGencVerifyViewModel.PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    registerAgreementsApiState = GetRegisterAgreementsApiState.Error(result.data)
                )
            }
        }
    }


}
