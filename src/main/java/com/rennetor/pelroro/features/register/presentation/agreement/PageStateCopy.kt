package com.rennetor.pelroro.features.register.presentation.agreement

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: AgreementViewModel.PageEvent = this.pageEvent,
    registerAgreementsApiState: GetRegisterAgreementsApiState? = this.registerAgreementsApiState,
    saveCustomerApiState: SaveCustomerApiState? = this.saveCustomerApiState,
    createPelroroCardApiState: LoginApiState? = this.createPelroroCardApiState
) = PageState(pageEvent, registerAgreementsApiState, saveCustomerApiState, createPelroroCardApiState)
