/*
 * Fetches the bank list for checkout. It casts the params to GetBanksRequestDto and calls the
 * repository with that DTO, the loading controls and a URL. The URL is the configured base URL
 * followed by a fixed banks path.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetBanksRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetBanksUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint = preferences.baseUrl + END_POINT_GET_BANKS
        // The caller must pass a GetBanksRequestDto. Null or another params type makes this cast
        // throw.
        val dto = params as GetBanksRequestDto
        return checkoutPaymentRepository.getBanks(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        const val END_POINT_GET_BANKS =
            "/maviwebservices/v2/mavi/checkout/banks"

    }
}
