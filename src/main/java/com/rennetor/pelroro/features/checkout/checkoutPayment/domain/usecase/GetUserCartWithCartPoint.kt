/*
 * Fetches the user's cart together with its cart points. The typed request DTO and the loading
 * controls go to the repository, and its ApiResult is returned. The URL is the base URL plus a
 * constant users path with no trailing slash.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetUserCartWithCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetUserCartWithCartPoint(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint = preferences.baseUrl + END_POINT_GET_USER_CART_WITH_CART_POINT
        // The cast requires a GetUserCartWithCartPointRequestDto. Null or another type throws
        // here.
        val dto = params as GetUserCartWithCartPointRequestDto
        return checkoutPaymentRepository.getUserCartWithCartPoint(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        const val END_POINT_GET_USER_CART_WITH_CART_POINT =
            "/maviwebservices/v2/mavi/users"

    }
}
