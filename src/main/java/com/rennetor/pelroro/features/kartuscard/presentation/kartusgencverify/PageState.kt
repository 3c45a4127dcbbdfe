package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState

/**
 * The screen's last event plus the latest state of each of its three calls.
 */
data class PageState(
    @JvmField val pageState: PelroroGencVerifyViewModel.PageEvent,
    @JvmField val getCustomerApiState: GetCustomerApiState,
    @JvmField val getRegisterAgreementsApiState: GetRegisterAgreementsApiState,
    @JvmField val saveCustomerApiState: SaveCustomerApiState
)
