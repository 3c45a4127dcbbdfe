package deeplinkapi

import com.rennetor.pelroro.features.deeplink.data.dto.response.GetDeeplinkResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Resolves a link (https page or push deep link) to the app page it names: GET .../getDeeplink?link=...
 */
interface DeeplinkApi {
    @GET
    suspend fun getDeeplink(
        @Url url: String?,
        @Query("link") params: String?
    ): Response<GetDeeplinkResponse>
}
