/*
 * Fetches installment options by forwarding the typed request DTO and the loading controls to the
 * repository. The URL passed along is the base URL plus a users path that ends with a slash.
 * Nothing from the DTO is added to the URL at this point.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetInstallmentsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetInstallmentsUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint =
            preferences.baseUrl + END_POINT_GET_INSTALLMENTS
        // Params must be a GetInstallmentsRequestDto. Otherwise the cast throws, after the URL
        // string is built but before any call.
        val dto = params as GetInstallmentsRequestDto
        return checkoutPaymentRepository.getInstallments(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        const val END_POINT_GET_INSTALLMENTS =
            "/maviwebservices/v2/mavi/users/"

    }
}
