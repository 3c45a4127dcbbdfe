package com.rennetor.pelroro.features.kartuscard.presentation

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageState: PelroroCardViewModel.PageEvent = this.pageState,
    getCustomerApiState: GetCustomerApiState = this.getCustomerApiState
) = PageState(pageState, getCustomerApiState)

