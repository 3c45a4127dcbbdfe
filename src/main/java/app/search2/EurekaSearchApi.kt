package app.search2

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.EurekaSearchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The token is passed per call and sent under the name "x-auth-token"; a null token sends no header.
 */
interface EurekaSearchApi {
    @POST
    suspend fun search(
        @Url url: String,
        @Body eurekaSearchRequest: EurekaSearchRequestDto,
        @Header("x-auth-token") token: String?,
    ): Response<EurekaSearchResponse>
}
