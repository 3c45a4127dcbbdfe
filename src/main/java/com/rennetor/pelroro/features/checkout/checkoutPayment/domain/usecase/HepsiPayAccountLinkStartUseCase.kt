/*
 * Starts linking a HepsiPay account for a user's cart, the step whose path ends in
 * accounts/verify. The params are cast to the start request DTO, and its user and cart code are
 * substituted into the path template after the base URL. The DTO is posted through the repository,
 * whose ApiResult is returned as is.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

class HepsiPayAccountLinkStartUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val dto = params as HepsiPayAccountLinkStartRequestDto
        // Both placeholders are filled by plain text substitution, so the values go into the path
        // exactly as the DTO holds them.
        val url = preferences.baseUrl + HEPSI_PAY_ACCOUNT_LINK_START_END_POINT.replace("{user}", dto.user)
            .replace("{cartCode}", dto.cartCode)
        return checkoutPaymentRepository.postHepsiPayAccountLinkStart(dto,loadingFlow, showLoading, url)
    }

    private companion object {
        const val HEPSI_PAY_ACCOUNT_LINK_START_END_POINT = "/maviwebservices/v2/mavi/hepsipay/users/{user}/carts/{cartCode}/accounts/verify"
    }
}
