package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageState: PelroroGencVerifyViewModel.PageEvent = this.pageState,
    getCustomerApiState: GetCustomerApiState = this.getCustomerApiState,
    getRegisterAgreementsApiState: GetRegisterAgreementsApiState = this.getRegisterAgreementsApiState,
    saveCustomerApiState: SaveCustomerApiState = this.saveCustomerApiState
) = PageState(pageState, getCustomerApiState, getRegisterAgreementsApiState, saveCustomerApiState)
