/*
 * Packages one search call as a no-argument suspend function: construction captures its inputs,
 * and each invocation forwards them to the repository's local data source.
 */
package com.rennetor.pelroro.features.searchautocomplete.data

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto

class EurekaSearchApiResult(
    private val repository: SearchAutoCompleteRepositoryImpl,
    private val userId: String,
    private val request: EurekaSearchRequestDto,
    private val source: String?) : suspend () -> EurekaSearchResponseDto? {
    /**
     * The return type is non-null, which narrows the nullable result of the implemented function
     * type.
     */
    override suspend fun invoke(): EurekaSearchResponseDto {
        // A missing source is sent as an empty string
        return repository.localDataSource.search(
            userId, request, source ?: ""
        )
    }

}
