/*
 * Creates an order by casting params to CreateNewPlaceOrderRequestDto, building a user-specific
 * orders URL, and posting through the MasterPass repository, whose ApiResult it returns unchanged.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CreateNewPlaceOrderRequestDto
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class PostCreateNewPlaceOrderUseCase(
    private val masterPassRepositoryImpl: MasterPassRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {

        // A null or differently typed params throws here, so no request is sent.
        val checkOutParams = params as CreateNewPlaceOrderRequestDto
        // Only {user} is substituted; for user u1 the path becomes
        // /maviwebservices/v2/mavi/users/u1/orders/create.
        val url = (preferences.baseUrl + END_POINT_CREATE_NEW_PLACE_ORDER)
            .replace("{user}", checkOutParams.user)

        return masterPassRepositoryImpl.postCreateNewPlaceOrder(
            params, loadingFlow, showLoading, url
        )
    }

    companion object {
        const val END_POINT_CREATE_NEW_PLACE_ORDER = "/maviwebservices/v2/mavi/users/{user}/orders/create"
    }
}
