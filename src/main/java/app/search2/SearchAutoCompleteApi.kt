/*
 * Retrofit suspend POST calls for search autocomplete; each takes its endpoint through @Url and
 * sends a whole list as the request body.
 */
package app.search2

import com.rennetor.pelroro.features.productlist.data.dto.response.ProductDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.SearchAutoCompleteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SearchAutoCompleteApi {
    /**
     * The body is a bare JSON-style array of requests rather than a wrapper object, so one call
     * can carry several queries.
     */
    @POST
    suspend fun getSearchAutoComplete(
        @Url url: String,
        @Body searchAutoCompleteRequestList: List<SearchAutoCompleteRequestDto>,
    ): Response<SearchAutoCompleteResponse>

    /**
     * Posts the list of strings as the entire body and expects a list of ProductDto back rather
     * than a wrapper.
     */
    @POST
    suspend fun getLastViewedProducts(
        @Url url: String,
        @Body listOfLastViewedProducts: ArrayList<String>,
    ): Response<ArrayList<ProductDto>>

    /**
     * Takes widget request DTOs but decodes into the same SearchAutoCompleteResponse as
     * getSearchAutoComplete.
     */
    @POST
    suspend fun getSearchAutoCompleteWidget(
        @Url url: String,
        @Body searchAutoCompleteWidgetListRequestDto: List<SearchAutoCompleteWidgetRequestDto>,
    ): Response<SearchAutoCompleteResponse>
}
