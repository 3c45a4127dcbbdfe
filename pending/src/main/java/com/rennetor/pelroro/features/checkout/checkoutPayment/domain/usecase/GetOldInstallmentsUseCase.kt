/*
 * Fetches checkout installment options by joining a stored base URL with a fixed path and handing
 * the request to the repository.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import Ib.Params
import Ib.Response
import core.UseCase

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetInstallmentsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository

import wb.Options

class GetOldInstallmentsUseCase(private val checkoutPaymentRepository: CheckoutPaymentRepository, private  val preferences: z5.Preferences) :
    UseCase {
    override suspend operator fun invoke(
        params: Params,
        options: Options,
        forcedLogin: Boolean
    ): Response {
        // The path starts with a slash, so a stored base URL ending in one yields a doubled slash.
        val url = preferences.getString("baseUrl") + END_POINT_GET_OLD_INSTALLMENTS
        // The cast throws ClassCastException unless callers pass a GetInstallmentsRequestDto.
        return checkoutPaymentRepository.getOldInstallments(params as GetInstallmentsRequestDto, options, forcedLogin, url)
    }

    companion object {
        @Deprecated("")
        const val END_POINT_GET_OLD_INSTALLMENTS: String = "/maviwebservices/v2/mavi/checkout/installments"

    }
}
