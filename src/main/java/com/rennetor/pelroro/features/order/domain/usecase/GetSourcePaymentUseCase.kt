/*
 * Fetches the source payment by joining the stored base URL with a fixed path and handing the
 * request to the order repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import com.rennetor.pelroro.features.order.data.dto.request.GetSourcePaymentRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetSourcePaymentUseCase(
    private val orderRepository: OrderRepository,
    private val preferences: ClientPreferences
): UseCase {
    override suspend operator fun invoke(
        request: UseCaseParams?,
        options: LoadingFlow,
        retry: Boolean
    ): ApiResult {
        // Throws if no "baseUrl" is saved; the path begins with a slash, so a stored base ending
        // in a slash yields a double slash.
        val mainUrl =  preferences.prefs.getString("baseUrl", null)!!+ END_POINT_GET_SOURCE_PAYMENT
        // A null request, or one that is not a GetSourcePaymentRequestDto, makes this cast throw.
        return orderRepository.getSourcePayment(request as GetSourcePaymentRequestDto, options,retry, mainUrl)
    }

    companion object{
        const val END_POINT_GET_SOURCE_PAYMENT = "/maviwebservices/v2/mavi/users/"
    }
}
