/*
 * Builds the request for spending card points on the cart and hands it to the repository. The URL
 * is the base URL plus the users prefix, and the cast DTO goes to spendPelroroCartPoint unchanged.
 * ClientPreferences is held here as preferencesRepository, but only its baseUrl is read.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

/**
 * Spends Pelroro card points on the cart. The params cast throws ClassCastException for any other
 * type.
 */
class SpendPelroroCartPointUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferencesRepository: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferencesRepository.baseUrl +END_POINT_SPEND_PELRORO_CART_POINT
        return checkoutPaymentRepository.spendPelroroCartPoint(params as SpendPelroroCartPointRequestDto, loadingFlow, showLoading, url)
    }

    private companion object {
        /**
         * This prefix has no trailing slash, unlike the users prefix used by the sibling use
         * cases.
         */
        const val END_POINT_SPEND_PELRORO_CART_POINT = "/maviwebservices/v2/mavi/users"
    }
}
