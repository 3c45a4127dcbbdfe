/*
 * Removes a voucher by handing the typed request DTO, the loading flow, the show-loading flag and
 * a URL to the repository. The URL is the base URL joined to a constant path, and the repository's
 * ApiResult is returned unchanged.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.DeleteVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class DeleteVoucherUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint = preferences.baseUrl + DELETE_VOUCHER_END_POINT
        // If params is null or not a DeleteVoucherRequestDto, this cast throws and no request is
        // made.
        val dto = params as DeleteVoucherRequestDto
        return checkoutPaymentRepository.deleteVoucher(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        /**
         * Unlike the apply path, this ends with a slash. Only the base URL is prepended, and no
         * user or cart segment is added here.
         */
        const val DELETE_VOUCHER_END_POINT = "/maviwebservices/v2/mavi/users/"
    }
}
