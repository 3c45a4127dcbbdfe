package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun SolraTroUserInformationPageState.copy(
    pageEvent: SolraTroUserInformationViewModel.PageEvent = this.pageEvent,
    registerAgreementsApiState: GetRegisterAgreementsApiState = this.registerAgreementsApiState,
    saveCustomerApiState: SaveCustomerApiState = this.saveCustomerApiState,
    getCustomerApiState: GetCustomerApiState = this.getCustomerApiState
) = SolraTroUserInformationPageState(pageEvent, registerAgreementsApiState, saveCustomerApiState, getCustomerApiState)
