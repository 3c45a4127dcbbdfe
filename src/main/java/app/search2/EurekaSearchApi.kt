package app.search2

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.EurekaSearchResponse
import retrofit2.Response as r0_2
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * The token is passed per call and sent under the name "x-auth-token"; a null token sends no header.
 */
interface EurekaSearchApi {
    @o_2
    suspend fun search(
        @y_2 url: String,
        @a_2 eurekaSearchRequest: EurekaSearchRequestDto,
        @i_2("x-auth-token") token: String?,
    ): r0_2<EurekaSearchResponse>
}
