package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.login.domain.LoginRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class ResendTwoFactorOTPUseCase(
    private val preferences: ClientPreferences,
    private val loginRepository: LoginRepository
): UseCase{

    data class Params(
        val userEmail: String
    ): UseCaseParams

    companion object {

        const val RESEND_TWO_FACTOR_OTP =
            "/shopwebservices/v2/shop/login/{user}/resend-two-factor-otp"
    }

    override suspend fun invoke(params: UseCaseParams?,
                                loadingFlow: LoadingFlow?,
                                showLoading: Boolean): ApiResult {

        // The cast inside url is evaluated first, so null or any other params type throws before
        // any request is made.
        val successApiResultOrErrorApiResult = loginRepository.resendTwoFactorOTP(

            url = preferences.baseUrl + RESEND_TWO_FACTOR_OTP.replace(
                oldValue = "{user}", newValue = (params as Params).userEmail
            ),
            params = params,
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )

        return successApiResultOrErrorApiResult
    }
}
