/*
 * Sends an OTP request by passing the caller's SendOtpRequestDto and a URL of the stored base URL
 * plus a fixed path to ProfileRepository.sendOtp, returning its result unchanged.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class SendOtpUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_SEND_OTP =
            "/shopwebservices/v2/shop/customer/veripark/sendOtp"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // params must be a SendOtpRequestDto; null or any other type makes the cast throw before
        // the repository is called.
        return profileRepository.sendOtp(
            "${preferences.baseUrl}${END_POINT_SEND_OTP}",
            params as SendOtpRequestDto,
            loadingFlow,
            showLoading
        )
    }
}
