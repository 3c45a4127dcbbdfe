/*
 * Checks whether a payment account is available for a user's cart. It fills the user and cartCode
 * placeholders of a path template from the DTO and prepends the configured base URL. It then calls
 * the repository with only the loading flow, the flag and that URL.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountAvailabilityCheckRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class HepsiPayAccountAvailabilityCheckUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val dto = params as HepsiPayAccountAvailabilityCheckRequestDto
        // No orEmpty is applied here, unlike the payment modes use case. The DTO values go
        // straight into the template, so user u1 and cartCode c9 give
        // /hepsipay/users/u1/carts/c9/accounts after the common prefix.
        var endPoint =
            HEPSI_PAY_ACCOUNT_AVAILABILITY_CHECK_END_POINT.replace(
                "{user}",
                dto.user)
        endPoint = endPoint.replace("{cartCode}", dto.cartCode)
        val str = preferences.baseUrl + endPoint
        // The DTO itself is not passed on. The user and cart identity reach the repository only
        // through the URL path.
        return checkoutPaymentRepository.getHepsiPayAccountAvailabilityCheck(loadingFlow , showLoading , str)
    }

    private companion object {
        const val HEPSI_PAY_ACCOUNT_AVAILABILITY_CHECK_END_POINT =
            "/maviwebservices/v2/mavi/hepsipay/users/{user}/carts/{cartCode}/accounts"
    }
}
