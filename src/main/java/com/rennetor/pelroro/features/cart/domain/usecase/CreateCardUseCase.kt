/*
 * Creates a card through the repository: the endpoint path is appended to the stored base URL, and
 * that URL, the request and the loading settings are handed over, returning the repository's
 * result unchanged.
 */
package com.rennetor.pelroro.features.cart.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.data.dto.request.CreateCardRequestDto
import com.rennetor.pelroro.features.cart.domain.CartRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class CreateCardUseCase(
    private val cartRepository: CartRepository,
    private val clientPreferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_CREATE_CARD = "/maviwebservices/v2/mavi/users"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // The base URL is read on each call, so a changed preference applies from the next invoke.
        val baseUrl = clientPreferences.baseUrl + END_POINT_CREATE_CARD

        return cartRepository.createCard(
            params as CreateCardRequestDto,
            loadingFlow,
            showLoading,
            baseUrl
        )
    }
}
