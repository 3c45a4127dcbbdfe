package app.search2

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.EurekaSearchResponse
import app.net.coroutines.r0_2
import nt.a_2
import nt.i_2
import nt.o_2
import nt.y_2

/**
 * The token is passed per call and sent under the name "x-auth-token".
 */
interface EurekaSearchApi {
    @o_2
    suspend fun search(
        @y_2 url: String,
        @a_2 eurekaSearchRequest: EurekaSearchRequestDto,
        @i_2("x-auth-token") token: String,
    ): r0_2<EurekaSearchResponse>
}
