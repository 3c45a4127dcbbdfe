/*
 * Packages a last-viewed-products fetch as a no-argument suspend function, so nothing is requested
 * until it is invoked, and each invocation calls the remote data source again.
 */
package com.rennetor.pelroro.features.searchautocomplete.data

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto

class LastViewedProductsApiResult(
    private val repository: SearchAutoCompleteRepositoryImpl,
    private val userId: String,
    private val lastViewedRequest: LastViewedProductRequestDto
) : suspend () -> LastViewedProductResponseDto? {
    override suspend fun invoke(): LastViewedProductResponseDto {
        // Only the request's product list is sent, not the whole request object.
        return repository.remoteDataSource.getLastViewedProducts(
            userId,
            lastViewedRequest.lastViewedProducts
        )
    }
}
