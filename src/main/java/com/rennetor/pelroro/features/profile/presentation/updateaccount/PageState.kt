package com.rennetor.pelroro.features.profile.presentation.updateaccount

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUser2ApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** Snapshot of the verification screen holding one event and seven API states. */
data class PageState(
    @JvmField val pageEvent: UpdateAccountVerificationViewModel.PageEvent = UpdateAccountVerificationViewModel.PageEvent.INITIAL,
    @JvmField val sendOtpApiState: SendOtpApiState = SendOtpApiState.Initial,
    @JvmField val validateOtpApiState: ValidateOtpApiState = ValidateOtpApiState.Initial,
    @JvmField val getRegisterAgreementsApiState: GetRegisterAgreementsApiState = GetRegisterAgreementsApiState.Initial,
    @JvmField val saveCustomerApiState: SaveCustomerApiState = SaveCustomerApiState.Initial,
    @JvmField val getCustomerApiState: GetCustomerApiState = GetCustomerApiState.Initial,
    @JvmField val generateAccessTokenApiState: GenerateAccessTokenApiState = GenerateAccessTokenApiState.Initial,
    @JvmField val updateCustomerApiState: RegisterUser2ApiState = RegisterUser2ApiState.Initial,
)
