/*
 * Requests a recalculated cart. Unlike most sibling use cases, it builds the whole URL here from
 * fields of the DTO: user, cart code and the isCalculated flag. It then passes the DTO, the
 * loading controls and that URL to the repository.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCalculatedCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetCalculatedCartUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val dto = params as GetCalculatedCartRequestDto
        // Example: user u1, cartCode c9 and isCalculated true give the base URL, then
        // /maviwebservices/v2/mavi/users/u1/carts/c9/calculate-cart?isCalculated=true&fields=FULL.
        // The values are concatenated as given, without encoding.
        val endPoint = preferences.baseUrl + CALCULATED_CART_END_POINT + "/" +
                dto.user + "/carts/" + dto.cartCode + "/calculate-cart?isCalculated=" + dto.isCalculated + "&fields=FULL"
        return checkoutPaymentRepository.getCalculatedCart(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        const val CALCULATED_CART_END_POINT =
            "/maviwebservices/v2/mavi/users"

    }
}
