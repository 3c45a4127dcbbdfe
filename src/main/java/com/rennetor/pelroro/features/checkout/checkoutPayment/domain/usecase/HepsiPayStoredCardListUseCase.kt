/*
 * Fetches the stored card list for a user's cart from the HepsiPay cards path. The params only
 * supply the user and cart code for the URL. Unlike the account-link use cases, the DTO itself is
 * not passed on: the repository receives just the loading flow, the loading flag and the URL.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayStoredCardListRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

class HepsiPayStoredCardListUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // A null params, or an object of any other type, fails this cast.
        val dto = params as HepsiPayStoredCardListRequestDto
        val url = preferences.baseUrl + HEPSI_PAY_STORED_CARD_LIST_END_POINT.replace("{user}", dto.user)
            .replace("{cartCode}", dto.cartCode)
        return checkoutPaymentRepository.getHepsiPayStoredCardList(loadingFlow, showLoading, url)
    }

    private companion object {
        const val HEPSI_PAY_STORED_CARD_LIST_END_POINT = "/maviwebservices/v2/mavi/hepsipay/users/{user}/carts/{cartCode}/cards"
    }
}
