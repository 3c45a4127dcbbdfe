/*
 * Forwards a CompleteApmPaymentRequestDto to the checkout agreement repository with a URL built
 * from the configured base URL, and returns the repository's ApiResult unchanged; loadingFlow and
 * showLoading pass straight through.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.CheckoutAgreementRepositoryImpl
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CompleteApmPaymentRequestDto

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class CompleteApmPaymentUseCase(
    private val checkoutAgreementRepository: CheckoutAgreementRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // This path has no placeholders, so the URL is just baseUrl plus the constant; params must
        // be a CompleteApmPaymentRequestDto, because a null or other type throws at the cast
        // below.
        val url = preferences.baseUrl + END_POINT_COMPLETE_APM_PAYMENT

        return checkoutAgreementRepository.completeApmPayment(
            params as CompleteApmPaymentRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }

    companion object {
        const val END_POINT_COMPLETE_APM_PAYMENT = "/maviwebservices/v2/mavi/checkout/complete-apm-payment"
    }
}
