/*
 * Sets the payment mode for checkout. The params are cast to SetPaymentModeRequestDto and passed
 * whole to the repository, together with the base URL plus the users prefix.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SetPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

class SetPaymentModeUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_SET_PAYMENT_MODE
        return checkoutPaymentRepository.setPaymentMode(params as SetPaymentModeRequestDto, loadingFlow, showLoading, url)
    }

    /**
     * Unlike the other use cases here, this companion is public, so END_POINT_SET_PAYMENT_MODE can
     * be read from outside the class.
     */
    companion object {
        const val END_POINT_SET_PAYMENT_MODE = "/maviwebservices/v2/mavi/users/"
    }
}
