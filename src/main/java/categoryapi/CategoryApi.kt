package categoryapi

import com.rennetor.pelroro.features.categories.data.dto.response.CategoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The category menu (cms/mobileAppMenu); the caller passes the whole URL with its fields query.
 */
interface CategoryApi {
    @GET
    suspend fun fetchCategories(
        @Url url: String
    ): Response<CategoryResponse>
}
