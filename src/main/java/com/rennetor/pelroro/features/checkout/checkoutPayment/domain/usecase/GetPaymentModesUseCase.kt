/*
 * Fetches the payment modes of a cart. It fills the user and cartCode placeholders of a path
 * template from the DTO, prefixes the configured base URL, and passes the DTO, the loading
 * controls and the result to the repository.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPaymentModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetPaymentModesUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val dto = params as GetPaymentModesRequestDto
        // A null user or cartCode becomes an empty string. For example, user null and cartCode c9
        // yield /users//carts/c9/getPaymentModes. Each replace swaps every occurrence of its
        // placeholder.
        var endPoint = GET_PAYMENT_MODES_URL.replace(
                "{user}",
                dto.user.orEmpty())
        endPoint =
            endPoint.replace("{cartCode}", dto.cartCode.orEmpty())
        val str = preferences.baseUrl + endPoint
        return checkoutPaymentRepository.getPaymentModes(dto , loadingFlow , showLoading , str)
    }

    private companion object {
        const val GET_PAYMENT_MODES_URL =
            "/maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/getPaymentModes"

    }
}
