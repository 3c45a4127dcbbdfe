/*
 * Contract for the two suspend calls in the checkout agreement step: loading agreements and
 * completing an APM payment. Both take a nullable request DTO, an optional LoadingFlow with a
 * showLoading flag, and a URL from the caller, and both return ApiResult.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CheckoutAgreementRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CompleteApmPaymentRequestDto
import core.ApiResult
import flow.LoadingFlow

interface CheckoutAgreementRepository {

    /**
     * The endpoint comes from the checkoutAgreementUrl argument rather than from the interface.
     */
    suspend fun getCheckOutAgreements(
        params: CheckoutAgreementRequestDto?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
        checkoutAgreementUrl : String
    ): ApiResult

    suspend fun completeApmPayment(
        params: CompleteApmPaymentRequestDto?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
        completeApmPaymentUrl : String
    ): ApiResult
}
