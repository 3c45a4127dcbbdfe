/*
 * Declares Retrofit suspend calls to list, add and remove favorites. Each takes the full request
 * URL through @Url, so the caller builds it, and each returns the raw Response so the caller
 * checks status and body.
 */
package app.favorite

import retrofit2.Response
import com.rennetor.pelroro.features.favorite.data.dto.response.AddToFavoriteDto
import com.rennetor.pelroro.features.favorite.data.dto.response.DeleteFromFavoriteDto
import com.rennetor.pelroro.features.favorite.data.dto.response.GetAllFavoritesResponse
import retrofit2.http.Url as DynamicUrl
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface FavoriteApi {
    @GET
    suspend fun getAllFavorites(@DynamicUrl url: String): Response<GetAllFavoritesResponse>

    @POST
    suspend fun addToFavorite(@DynamicUrl url: String): Response<AddToFavoriteDto>

    @DELETE
    suspend fun deleteFromFavorite(@DynamicUrl url: String): Response<DeleteFromFavoriteDto>
}
