/*
 * Sends an OTP validation request to a fixed endpoint under the configured base URL through the
 * profile repository, and returns the repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences

class ValidateOtpUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences,
) : UseCase {


    companion object {
        const val END_POINT_VALIDATE_OTP =
            "/maviwebservices/v2/mavi/customer/veripark/validateOtp"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // params must be a non-null ValidateOtpRequestDto; any other value, null included, makes
        // the cast throw before any request is sent.
        return profileRepository.validateOtp(
            url = preferences.baseUrl + END_POINT_VALIDATE_OTP,
            params = params as ValidateOtpRequestDto,
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )
    }
}
