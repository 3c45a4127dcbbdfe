package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

/**
 * Takes the same PelroroPointHistoryRequestDto as GetPointHistoryUseCase. Only the endpoint and the
 * repository method differ.
 */
class GetEmployeeLimitHistoryUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_EMPLOYEE_LIMIT_HISTORY = "/maviwebservices/v2/mavi/customer/veripark/getEmployeeStatisticsLogs"
    }
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // getBaseUrl() is queried per call. Any params type other than
        // PelroroPointHistoryRequestDto fails the cast with ClassCastException.
        val url = preferences.getBaseUrl() + END_POINT_GET_EMPLOYEE_LIMIT_HISTORY
        return pelroroCardRepository.getEmployeeLimitHistory(
            params as PelroroPointHistoryRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
