/*
 * Submits card verification details by casting the params to the verification request and joining
 * the configured base URL with a fixed path. The repository receives both, along with the loading
 * flow and flag, and its result is returned unchanged.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.usecase

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.VerifyCardInfoRequestDto
import com.rennetor.pelroro.features.pelroro_card.domain.PelroroCardRepository
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import usecase.UseCaseParams as RequestParams
import core.UseCase

class VerifyCardInfoUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: AppPreferences
) : UseCase {

    override suspend fun invoke(params: RequestParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        // A null or differently typed params throws here, before the repository is reached.
        val request = params as VerifyCardInfoRequestDto
        // The constant path starts with a slash and is appended with no separator.
        val endPoint = "${preferences.baseUrl}${END_POINT_VERIFY_CARD_INFO}"
        return pelroroCardRepository.verifyCardInfo(request,loadingFlow,showLoading,endPoint)
    }

    companion object {
        const val END_POINT_VERIFY_CARD_INFO = "/storewebservices/v2/store/customer/veripark/processYouthSegmentApplication"
    }
}
