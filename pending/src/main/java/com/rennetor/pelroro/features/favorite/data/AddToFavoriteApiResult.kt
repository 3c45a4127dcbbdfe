/*
 * Packages one add-to-favorite call as a suspend function object that passes its product code to
 * the data source.
 */
package com.rennetor.pelroro.features.favorite.data

internal class AddToFavoriteApiResult(
    private val repository: FavoriteRepositoryImpl, private val productCode: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.dataSource.addToFavorite(productCode)
    }
}
