package app.favorite

import retrofit2.Response as ApiResult
import com.rennetor.pelroro.features.favorite.data.dto.response.AddToFavoriteDto
import com.rennetor.pelroro.features.favorite.data.dto.response.DeleteFromFavoriteDto
import com.rennetor.pelroro.features.favorite.data.dto.response.GetAllFavoritesResponse
import retrofit2.http.Url as DynamicUrl
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.GET as HttpGet
import retrofit2.http.POST as HttpPost

/**
 * Every call takes the full request URL at call time instead of a fixed path.
 */
interface FavoriteApi {
    @HttpGet
    suspend fun getAllFavorites(@DynamicUrl url: String): ApiResult<GetAllFavoritesResponse>

    @HttpPost
    suspend fun addToFavorite(@DynamicUrl url: String): ApiResult<AddToFavoriteDto>

    @HttpDelete
    suspend fun deleteFromFavorite(@DynamicUrl url: String): ApiResult<DeleteFromFavoriteDto>
}
