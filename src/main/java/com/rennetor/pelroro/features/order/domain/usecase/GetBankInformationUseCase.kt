/*
 * Fetches bank information: builds the URL from the stored base URL and a users path, casts params
 * to the bank request and returns the repository's result unchanged.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetBankInformationRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetBankInformationUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_BANK_INFORMATION = "/maviwebservices/v2/mavi/users/"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_BANK_INFORMATION
        // The URL here equals the one built for the order list and order detail, so the method
        // called and its DTO type are the only differences in this code.
        return orderRepository.getBankInformation(
            params as GetBankInformationRequestDto, loadingFlow, showLoading, url
        )
    }
}
