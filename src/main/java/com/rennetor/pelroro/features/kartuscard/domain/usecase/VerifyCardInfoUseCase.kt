/*
 * Passes a VerifyCardInfoRequestDto to the processYouthSegmentApplication path under the base URL.
 * The DTO, the URL and the loading settings go to the repository, and its ApiResult is returned
 * unchanged.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class VerifyCardInfoUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_VERIFY_CARD_INFO = "/maviwebservices/v2/mavi/customer/veripark/processYouthSegmentApplication"
    }
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.getBaseUrl() + END_POINT_VERIFY_CARD_INFO
        // A params that is null or not a VerifyCardInfoRequestDto fails the cast here and throws
        // before the repository is called.
        return pelroroCardRepository.verifyCardInfo(
            params as VerifyCardInfoRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
