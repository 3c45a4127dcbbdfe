/*
 * Requests the customer point log: invoke casts params to the point-history request, appends a
 * fixed path to the baseUrl read at call time, and returns whatever ApiResult the repository's
 * getPointHistory produces, with the loading flow and flag passed through untouched.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.usecase

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.pelroro_card.domain.PelroroCardRepository
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import usecase.UseCaseParams as RequestParams
import core.UseCase

class GetPointHistoryUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: AppPreferences
) : UseCase {
    override suspend fun invoke(params: RequestParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        // Shares its request type with GetEmployeeLimitHistoryUseCase; a null or other type throws
        // here.
        val request = params as PelroroPointHistoryRequestDto
        val endPoint = "${preferences.baseUrl}${END_POINT_GET_POINT_HISTORY}"
        return pelroroCardRepository.getPointHistory(request, loadingFlow, showLoading, endPoint)
    }

    companion object {
        /**
         * This is only a relative path; the host comes from preferences.baseUrl, so switching
         * environments needs no change here.
         */
        const val END_POINT_GET_POINT_HISTORY = "/storewebservices/v2/store/customer/veripark/getCustomerPointLogs"
    }
}
