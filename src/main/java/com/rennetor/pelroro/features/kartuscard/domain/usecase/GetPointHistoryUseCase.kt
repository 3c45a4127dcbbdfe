/*
 * Fetches a customer's point log. invoke appends a fixed path to the base URL and passes it, with
 * the point history request and the loading settings, to the repository. It returns the
 * repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetPointHistoryUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_GET_POINT_HISTORY = "/maviwebservices/v2/mavi/customer/veripark/getCustomerPointLogs"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // getBaseUrl() is read on every call. A params value not of type
        // PelroroPointHistoryRequestDto fails the cast with ClassCastException.
        val url = preferences.getBaseUrl() + END_POINT_GET_POINT_HISTORY

        // loadingFlow and showLoading pass through untouched, so whether and how loading is shown
        // is left to the repository.
        return pelroroCardRepository.getPointHistory(
            params as PelroroPointHistoryRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
