package com.rennetor.pelroro.features.profile.presentation

import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutApiState

/** The profile hub's state: the last event and the last answer of each call. */
data class PageState(
    @JvmField val event: ProfileViewModel.PageEvent = ProfileViewModel.PageEvent.INITIAL,
    @JvmField val myGiftCardsApiState: MyGiftCardsApiState = MyGiftCardsApiState.Initial,
    @JvmField val customerLoyaltyDetailsApiState: GetCustomerLoyaltyDetailsApiState = GetCustomerLoyaltyDetailsApiState.Initial,
    @JvmField val emailVerificationApiState: EmailVerificationApiState = EmailVerificationApiState.Initial,
    @JvmField val postEmailVerificationApiState: EmailVerificationApiState = EmailVerificationApiState.Initial,
    @JvmField val logoutApiState: LogoutApiState = LogoutApiState.Initial,
)
