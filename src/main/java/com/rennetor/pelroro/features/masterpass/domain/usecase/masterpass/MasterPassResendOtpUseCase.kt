/*
 * Asks the repository to resend the one-time code and returns its ApiResult unchanged; no params
 * are read.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class MasterPassResendOtpUseCase(
    private val masterPassRepository: MasterPassRepository
) : UseCase {

    /**
     * params may be null since it is never used; loadingFlow and showLoading are forwarded
     * straight to resendOtp.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = masterPassRepository.resendOtp(loadingFlow, showLoading)

}
