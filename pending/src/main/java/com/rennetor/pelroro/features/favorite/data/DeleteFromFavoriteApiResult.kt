/*
 * Packages one delete-from-favorite call as a suspend function object, so the data-source request
 * runs only when invoked.
 */
package com.rennetor.pelroro.features.favorite.data

internal class DeleteFromFavoriteApiResult(
    private val repository: FavoriteRepositoryImpl,
    private val productCode: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.dataSource.deleteFromFavorite(productCode)
    }
}
