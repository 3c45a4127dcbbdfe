package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/**
 * The page event and the customer response.
 */
data class MyPelroroCardPageState(
    @JvmField val pageEvent: MyPelroroCardViewModel.PageEvent,
    @JvmField val getCustomerApiState: GetCustomerApiState
)
