/*
 * Declares the suspend calls the login domain makes to request a password reset, check whether a
 * user exists and resend a two-factor code, each answering with an ApiResult.
 */
package com.rennetor.pelroro.features.login.domain

import com.rennetor.pelroro.features.login.data.dto.request.ForgotPasswordRequestDto
import com.rennetor.pelroro.features.login.data.dto.request.IsUserExistsRequestDto
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase
import core.ApiResult
import flow.LoadingFlow

/**
 * Every call takes its endpoint URL from the caller rather than fixing it here; showLoading
 * travels with the LoadingFlow.
 */
interface LoginRepository {
    suspend fun forgotPassword(
        params: ForgotPasswordRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        forgotPasswordUrl: String
    ): ApiResult

    suspend fun isUserExists(
        params: IsUserExistsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        isUserExistsUrl: String
    ): ApiResult

    /**
     * Parameter order differs from the other two calls: the URL comes first, and the body is the
     * Params type of ResendTwoFactorOTPUseCase.
     */
    suspend fun resendTwoFactorOTP(
        url: String,
        params: ResendTwoFactorOTPUseCase.Params,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult
}
