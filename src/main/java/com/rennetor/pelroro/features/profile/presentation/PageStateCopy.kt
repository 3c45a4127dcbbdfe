package com.rennetor.pelroro.features.profile.presentation

import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    event: ProfileViewModel.PageEvent = this.pageState,
    myGiftCardsApiState: MyGiftCardsApiState = this.myGiftCardsApiState,
    customerLoyaltyDetailsApiState: GetCustomerLoyaltyDetailsApiState = this.customerLoyaltyDetailsApiState,
    emailVerificationApiState: EmailVerificationApiState = this.emailVerificationApiState,
    postEmailVerificationApiState: EmailVerificationApiState = this.postEmailVerificationApiState,
    logoutApiState: LogoutApiState = this.logoutApiState
) = PageState(event, myGiftCardsApiState, customerLoyaltyDetailsApiState, emailVerificationApiState, postEmailVerificationApiState, logoutApiState)

/** The Kotlin name of the field [PageState.pageState]. */
val PageState.event: ProfileViewModel.PageEvent get() = pageState

