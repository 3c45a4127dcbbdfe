package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun HaveMembershipMaviPageState.copy(
    pageState: HaveMembershipMaviViewModel.PageEvent = this.pageState,
    generateAccessTokenApiState: GenerateAccessTokenApiState = this.generateAccessTokenApiState,
    forgotPasswordApiState: LoginApiState = this.forgotPasswordApiState,
    saveCustomerApiState: SaveCustomerApiState = this.saveCustomerApiState,
    getRegisterAgreementsApiState: GetRegisterAgreementsApiState = this.getRegisterAgreementsApiState,
    createPelroroCardApiState: LoginApiState = this.createPelroroCardApiState,
    resendTwoFactorOTPApiState: ResendTwoFactorOTPApiState = this.resendTwoFactorOTPApiState
) = HaveMembershipMaviPageState(
    pageState, generateAccessTokenApiState, forgotPasswordApiState, saveCustomerApiState,
    getRegisterAgreementsApiState, createPelroroCardApiState, resendTwoFactorOTPApiState
)
