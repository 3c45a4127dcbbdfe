package com.rennetor.pelroro.features.profile.presentation.accountinfo

import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: AccountInfoViewModel.PageEvent = this.pageEvent,
    registerAgreementsState: GetRegisterAgreementsApiState = this.registerAgreementsState,
    customerState: GetCustomerApiState = this.customerState,
    getEmailVerificationState: EmailVerificationApiState = this.getEmailVerificationState,
    postEmailVerificationState: EmailVerificationApiState = this.postEmailVerificationState
) = PageState(pageEvent, registerAgreementsState, customerState, getEmailVerificationState, postEmailVerificationState)

