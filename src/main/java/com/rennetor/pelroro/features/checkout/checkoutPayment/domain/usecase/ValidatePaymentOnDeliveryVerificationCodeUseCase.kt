/*
 * Validates a verification code for payment on delivery. It builds the same base URL plus users
 * prefix as the send use case and forwards the cast validation DTO to the repository, returning
 * its ApiResult directly.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidatePaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

class ValidatePaymentOnDeliveryVerificationCodeUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_VALIDATE_VERIFICATION_CODE
        // The cast throws on null or on any other params type, so callers must pass a
        // ValidatePaymentOnDeliveryVerificationCodeRequestDto.
        return checkoutPaymentRepository.validatePaymentOnDeliveryVerificationCode(params as ValidatePaymentOnDeliveryVerificationCodeRequestDto, loadingFlow, showLoading, url)
    }

    private companion object {
        const val END_POINT_VALIDATE_VERIFICATION_CODE = "/maviwebservices/v2/mavi/users/"
    }
}
