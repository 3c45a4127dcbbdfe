/*
 * Sends the secure payment callback for an order: params are cast to SecurePaymentRequestDto, the
 * order id fills the path, and the MasterPass repository's ApiResult is returned unchanged.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.SecurePaymentRequestDto
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class PostSecurePaymentUseCase(
    private val masterPassRepositoryImpl: MasterPassRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {

        // A null or differently typed params throws here, so nothing is sent.
        val checkOutParams = params as SecurePaymentRequestDto
        // Only {orderId} is substituted; for order o7 the path becomes
        // /maviwebservices/v2/mavi/checkout/o7/callback/secure.
        val url = (preferences.baseUrl + END_POINT_SECURE_PAYMENT)
            .replace("{orderId}", checkOutParams.orderId)

        return masterPassRepositoryImpl.postSecurePayment(
            params, loadingFlow, showLoading, url
        )
    }

    companion object {
        const val END_POINT_SECURE_PAYMENT = "/maviwebservices/v2/mavi/checkout/{orderId}/callback/secure"
    }
}
