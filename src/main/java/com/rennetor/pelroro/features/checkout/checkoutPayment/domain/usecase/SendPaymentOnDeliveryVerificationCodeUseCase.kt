/*
 * Asks the backend to send a verification code for payment on delivery. Unlike the HepsiPay use
 * cases, nothing from the DTO goes into the path. The URL is only the base URL plus the users
 * prefix, and the whole request DTO is passed to the repository.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendPaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

class SendPaymentOnDeliveryVerificationCodeUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_SEND_VERIFICATION_CODE
        // A null params, or one of another type, throws at this cast before the repository is
        // called.
        return checkoutPaymentRepository.sendPaymentOnDeliveryVerificationCode(params as SendPaymentOnDeliveryVerificationCodeRequestDto, loadingFlow, showLoading, url)
    }

    private companion object {
        const val END_POINT_SEND_VERIFICATION_CODE = "/maviwebservices/v2/mavi/users/"
    }
}
