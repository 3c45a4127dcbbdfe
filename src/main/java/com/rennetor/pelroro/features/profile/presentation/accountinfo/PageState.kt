package com.rennetor.pelroro.features.profile.presentation.accountinfo

import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/**
 * Snapshot of the account info page: the latest page event plus the state of each of the four API
 * calls.
 */
data class PageState(
    @JvmField val pageEvent: AccountInfoViewModel.PageEvent = AccountInfoViewModel.PageEvent.INITIAL,
    @JvmField val registerAgreementsState: GetRegisterAgreementsApiState = GetRegisterAgreementsApiState.Initial,
    @JvmField val customerState: GetCustomerApiState = GetCustomerApiState.Initial,
    @JvmField val getEmailVerificationState: EmailVerificationApiState = EmailVerificationApiState.Initial,
    @JvmField val postEmailVerificationState: EmailVerificationApiState = EmailVerificationApiState.Initial,
)
