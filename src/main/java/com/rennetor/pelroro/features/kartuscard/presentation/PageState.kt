package com.rennetor.pelroro.features.kartuscard.presentation

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/**
 * Pairs the page event with the latest customer result.
 */
data class PageState(
    @JvmField val pageState: PelroroCardViewModel.PageEvent,
    @JvmField val getCustomerApiState: GetCustomerApiState
)
