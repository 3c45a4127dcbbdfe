package com.rennetor.pelroro.features.register.presentation.validateotp

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUser2ApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** Snapshot of the OTP page: one page event plus the latest state of each API call. */
data class ValidateOtpPageState(
    @JvmField val pageState: ValidateOtpViewModel.PageEvent = ValidateOtpViewModel.PageEvent.INITIAL,
    @JvmField val sendOtpApiState: SendOtpApiState = SendOtpApiState.Initial,
    @JvmField val validateOtpApiState: ValidateOtpApiState = ValidateOtpApiState.Initial,
    @JvmField val registerUserApiState: RegisterUser2ApiState = RegisterUser2ApiState.Initial,
    @JvmField val generateAccessTokenApiState: GenerateAccessTokenApiState = GenerateAccessTokenApiState.Initial,
    @JvmField val getCustomerApiState: GetCustomerApiState = GetCustomerApiState.Initial,
    @JvmField val createPelroroCardApiState: LoginApiState = LoginApiState.Initial,
)
