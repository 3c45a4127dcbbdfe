/*
 * Retrofit interface whose two suspending GET calls each take a full request URL and return the
 * raw response wrapping a HomeBannersResponse.
 */
package home2

import com.rennetor.pelroro.features.home.data.dto.response.banners.HomeBannersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface HomeBannersService {
    @GET
    suspend fun fetchBanners(
        @Url url: String
    ): Response<HomeBannersResponse>

    @GET
    suspend fun fetchBannersAlternate(
        @Url url: String
    ): Response<HomeBannersResponse>
}
