/*
 * Validates the OTP for linking a HepsiPay account to a user's cart. The params are cast to the
 * OTP-validate request DTO, and its user and cart code are filled into a fixed path after the
 * configured base URL. The DTO is then posted through the checkout payment repository, and the
 * repository's ApiResult is returned unchanged.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

class HepsiPayAccountLinkOtpValidateUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // A null params, or params of any other type, fails this cast before any URL is built.
        val dto = params as HepsiPayAccountLinkOTPValidateRequestDto
        // For user "u1" and cart "c9" the URL becomes baseUrl +
        // .../users/u1/carts/c9/accounts/validateotp.
        val url = preferences.baseUrl + HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_END_POINT.replace("{user}", dto.user)
            .replace("{cartCode}", dto.cartCode)
        return checkoutPaymentRepository.postHepsiPayAccountLinkOTPValidate(dto,loadingFlow, showLoading, url)
    }

    private companion object {
        const val HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_END_POINT = "/maviwebservices/v2/mavi/hepsipay/users/{user}/carts/{cartCode}/accounts/validateotp"
    }
}
