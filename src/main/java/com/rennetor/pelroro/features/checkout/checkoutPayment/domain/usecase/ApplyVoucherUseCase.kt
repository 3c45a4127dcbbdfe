/*
 * Applies a voucher to a cart by passing the request DTO, the caller's loading flow and flag, and
 * a full URL to the repository. The URL is the configured base URL plus a fixed path. It does not
 * depend on the params.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ApplyVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class ApplyVoucherUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint = preferences.baseUrl + APPLY_VOUCHER_END_POINT
        // Params must be an ApplyVoucherRequestDto. A null or any other type makes this cast throw
        // before the repository is called.
        val dto = params as ApplyVoucherRequestDto
        return checkoutPaymentRepository.applyVoucher(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        const val APPLY_VOUCHER_END_POINT = "/maviwebservices/v2/mavi/users"
    }
}
