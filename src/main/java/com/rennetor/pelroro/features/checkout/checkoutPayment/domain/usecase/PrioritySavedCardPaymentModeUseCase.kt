/*
 * Reads the user's priority saved-card payment mode. The URL is built by plain concatenation
 * rather than template replacement: the base URL, then the users prefix, then the user from the
 * DTO, then the prioritySavedCardPaymentMode segment.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.PrioritySavedCardPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

class PrioritySavedCardPaymentModeUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val dto = params as PrioritySavedCardPaymentModeRequestDto
        // The prefix already ends in a slash, so user "u1" gives baseUrl +
        // .../users/u1/prioritySavedCardPaymentMode. Only the user field of the DTO is used.
        val url = preferences.baseUrl + PRIORITY_SAVED_CARD_PAYMENT_MODE_END_POINT + dto.user + "/prioritySavedCardPaymentMode"
        return checkoutPaymentRepository.getPrioritySavedCardPaymentMode(loadingFlow, showLoading, url)
    }

    private companion object {
        const val PRIORITY_SAVED_CARD_PAYMENT_MODE_END_POINT = "/maviwebservices/v2/mavi/users/"
    }
}
