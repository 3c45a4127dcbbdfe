package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun MyPelroroCardPageState.copy(
    pageEvent: MyPelroroCardViewModel.PageEvent = this.pageEvent,
    getCustomerApiState: GetCustomerApiState = this.customerApiState
) = MyPelroroCardPageState(pageEvent, getCustomerApiState)

/** The Kotlin name of the field [MyPelroroCardPageState.customerApiState]. */
val MyPelroroCardPageState.getCustomerApiState: GetCustomerApiState get() = customerApiState

