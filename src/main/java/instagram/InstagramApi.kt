/*
 * Retrofit read calls that each take a full request URL via @Url and return the raw Response, so
 * callers check the status and a possibly null body.
 */
package instagram

import com.rennetor.pelroro.features.home.data.dto.response.melsazo.MelsaZoResponse
import com.rennetor.pelroro.features.home.data.dto.response.stories.StoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface InstagramApi {

    @GET
    suspend fun getStories(
        @Url url: String
    ): Response<StoriesResponse>

    @GET
    suspend fun getMelsaZo(
        @Url url: String
    ): Response<MelsaZoResponse>

    /**
     * Decoded into the same MelsaZoResponse type as getMelsaZo.
     */
    @GET
    suspend fun getInstagramTaggedPosts(
        @Url url: String
    ): Response<MelsaZoResponse>
}
