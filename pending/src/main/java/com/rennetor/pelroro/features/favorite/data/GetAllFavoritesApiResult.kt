/*
 * Packages the fetch of all favorites as a suspend function object that passes its request
 * parameter to the data source.
 */
package com.rennetor.pelroro.features.favorite.data

internal class GetAllFavoritesApiResult(
    private val repository: FavoriteRepositoryImpl, private val requestParam: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.dataSource.getAllFavorites(requestParam)
    }
}
