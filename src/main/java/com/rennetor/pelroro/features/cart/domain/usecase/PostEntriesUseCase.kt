/*
 * Adds entries to the cart through the repository and, on success, raises the shared counter in
 * DeeplinkStateHolder by the requested quantity; every result is passed back unchanged.
 */
package com.rennetor.pelroro.features.cart.domain.usecase

import app.di.ClientPreferences
import app.di.DeeplinkStateHolder
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.CartRepository
import core.ApiResult
import result.DomainResult
import result.DomainResult.DomainSuccess
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class PostEntriesUseCase(
    private val cartsRepository: CartRepository,
    private val preferences: ClientPreferences,
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_ENTRIES
        // params must be an EntriesRequestDto; the cast throws on null or another type, and
        // afterwards params.quantity is read with no null fallback.
        val result = cartsRepository.postEntries(
            params as EntriesRequestDto,
            loadingFlow,
            showLoading,
            url
        )

        // Unlike the delete and update use cases, the success branch has no above-zero check, so
        // the counter rises even from 0: counter 0 with quantity 2 emits 2.
        return when (result) {
            is DomainSuccess -> {
                // Raise the shared counter by the added quantity
                DeeplinkStateHolder.deeplinkCounter.emit(DeeplinkStateHolder.deeplinkCounter.value + params.quantity)
                result
            }

            is DomainResult -> {
                if (DeeplinkStateHolder.deeplinkCounter.value > 0) {
                }
                // Non-success results return here and leave the counter unchanged.
                result
            }
        }
    }

    companion object {
        const val END_POINT_ENTRIES = "/maviwebservices/v2/mavi/users"
    }
}
