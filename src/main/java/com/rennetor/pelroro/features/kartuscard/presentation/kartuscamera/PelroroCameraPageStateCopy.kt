package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PelroroCameraPageState.copy(
    pageEvent: PelroroCameraViewModel.PageEvent = this.pageState,
    getCustomerApiState: GetCustomerApiState = this.getCustomerApiState,
    verifyCardInfoApiState: VerifyCardInfoApiState = this.verifyCardInfoApiState
) = PelroroCameraPageState(pageEvent, getCustomerApiState, verifyCardInfoApiState)

/** The Kotlin name of the field [PelroroCameraPageState.pageState]. */
val PelroroCameraPageState.pageEvent: PelroroCameraViewModel.PageEvent get() = pageState

