/*
 * Fetches checkout agreements for a user's cart: it casts params to CheckoutAgreementRequestDto,
 * fills the user and cart code into the path template, and hands the request and URL to the
 * repository, whose ApiResult it returns.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.CheckoutAgreementRepositoryImpl
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CheckoutAgreementRequestDto

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class GetCheckoutAgreementUseCase(
    private val checkoutAgreementRepositoryImpl: CheckoutAgreementRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {

        // A null or non-CheckoutAgreementRequestDto params throws here, before any request is
        // made.
        val checkOutParams = params as CheckoutAgreementRequestDto
        // replace swaps every match in the whole string, base included; for user u1 and cart c9
        // the path becomes /maviwebservices/v2/mavi/users/u1/carts/c9/checkoutAgreements.
        val url = (preferences.baseUrl + END_POINT_CHECKOUT_AGREEMENT)
            .replace("{user}", checkOutParams.user)
            .replace("{cartCode}", checkOutParams.cartCode)

        return checkoutAgreementRepositoryImpl.getCheckOutAgreements(
            params, loadingFlow, showLoading, url
        )
    }

    companion object {
        const val END_POINT_CHECKOUT_AGREEMENT = "/maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/checkoutAgreements"
    }
}
