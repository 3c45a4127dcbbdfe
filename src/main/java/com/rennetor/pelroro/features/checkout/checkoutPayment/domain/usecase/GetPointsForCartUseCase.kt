/*
 * Fetches points for a cart. It casts the params to GetPointsForCartRequestDto and calls the
 * repository with the DTO, the loading flow and flag, and a URL. The URL is the configured base
 * URL plus a users path ending in a slash, with no user or cart segment added here.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPointsForCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetPointsForCartUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint =
            preferences.baseUrl + END_POINT_GET_POINTS_FOR_CART_URL
        // Null or any other params type makes this cast throw.
        val dto = params as GetPointsForCartRequestDto
        return checkoutPaymentRepository.getPointsForCart(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        const val END_POINT_GET_POINTS_FOR_CART_URL =
            "/maviwebservices/v2/mavi/users/"

    }
}
