/*
 * Builds the commit-payment endpoint from the configured base URL plus a fixed path, then passes
 * the caller's request and loading controls to the MasterPass repository and returns its ApiResult
 * unchanged.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.mavi

import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.CommitPaymentRequestDto
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import flow.LoadingFlow
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class CommitPaymentUseCase(
    private val masterPassRepository: MasterPassRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend operator fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        // baseUrl is read on every call and not cached in this class.
        val endPoint = "${preferences.baseUrl}${END_POINT_COMMIT_PAYMENT}"
        // params must be a CommitPaymentRequestDto, because a null or any other type makes the
        // cast throw before the repository is called.
        return masterPassRepository.commitPayment(
            params as CommitPaymentRequestDto,
            loadingFlow,
            showLoading,
            endPoint
        )
    }

    private companion object {
        const val END_POINT_COMMIT_PAYMENT = "/maviwebservices/v2/mavi/users/"
    }
}
