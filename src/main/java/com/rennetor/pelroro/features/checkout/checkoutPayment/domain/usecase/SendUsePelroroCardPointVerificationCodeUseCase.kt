/*
 * Sends the request for the verification code that precedes using Pelroro card points;
 * ValidateUsePelroroCardPointVerificationCodeUseCase handles the check of that code. The URL is
 * the configured base URL plus the fixed users prefix, with nothing taken from the params. The
 * cast DTO is forwarded whole to the repository, and its ApiResult is returned.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

/**
 * Requests a verification code before Pelroro card points are used. The cast throws
 * ClassCastException if params has any other type.
 */
class SendUsePelroroCardPointVerificationCodeUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // The payment-on-delivery, set-payment-mode and validation use cases build this same URL,
        // so these requests differ only in the repository method and the DTO used.
        val url = preferences.baseUrl + END_POINT_SEND_USE_PELRORO_CARD_POINT_VERIFICATION_CODE
        return checkoutPaymentRepository.sendUsePelroroCardPointVerificationCode(params as SendUsePelroroCardPointVerificationCodeRequestDto, loadingFlow, showLoading, url)
    }

    private companion object {
        const val END_POINT_SEND_USE_PELRORO_CARD_POINT_VERIFICATION_CODE = "/maviwebservices/v2/mavi/users/"
    }
}
