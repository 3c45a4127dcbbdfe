package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/**
 * The camera page: the current event, the customer lookup state and the card verification state.
 */
data class PelroroCameraPageState(
    @JvmField val pageEvent: PelroroCameraViewModel.PageEvent,
    @JvmField val getCustomerApiState: GetCustomerApiState,
    @JvmField val verifyCardInfoApiState: VerifyCardInfoApiState
)
