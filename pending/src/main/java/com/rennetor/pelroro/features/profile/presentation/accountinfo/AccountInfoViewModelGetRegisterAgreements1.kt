package com.rennetor.pelroro.features.profile.presentation.accountinfo

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel.PageEvent
import eo.n_2
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

internal suspend fun AccountInfoViewModel.loadRegisterAgreements() {
    // showLoading is false here, while the other loads in this package pass true.
    getRegisterAgreementsUseCase(
        loadingFlow = loadingFlow, showLoading = false
    ).let { result ->
        when (result) {
            is DomainSuccess<GetRegisterAgreementsUiModel> -> {
                // Set before the state update, so observers of the event can already read
                // registerAgreements.
                registerAgreements = result.data

                // result.data and registerAgreements hold the same value here, since it was just
                // assigned.
                n_2.g(
                    result.data?.clarificationTextAgreement,
                    registerAgreements?.expressConsentAgreement,
                    registerAgreements?.expressConsentPelroroAgreement,
                    registerAgreements?.pelroroAgreement,
                    registerAgreements?.membershipAgreement
                )
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                        registerAgreementsState = GetRegisterAgreementsApiState.Success(result.data)
                    )
                }
            }

            is DomainResult -> {
                // On error registerAgreements keeps its earlier value.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                        registerAgreementsState = GetRegisterAgreementsApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
