package app.search2

import com.rennetor.pelroro.features.productlist.data.dto.response.ProductDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.SearchAutoCompleteResponse
import retrofit2.Response as r0_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * Each request body is a list, so several queries go out in one call.
 */
interface SearchAutoCompleteApi {
    @o_2
    suspend fun getSearchAutoComplete(
        @y_2 url: String,
        @a_2 searchAutoCompleteRequestList: List<SearchAutoCompleteRequestDto>,
    ): r0_2<SearchAutoCompleteResponse>

    /**
     * Product identifiers go out as plain strings, and full product records come back.
     */
    @o_2
    suspend fun getLastViewedProducts(
        @y_2 url: String,
        @a_2 listOfLastViewedProducts: ArrayList<String>,
    ): r0_2<ArrayList<ProductDto>>

    /**
     * This returns the same response type as getSearchAutoComplete, so both can share one parser.
     */
    @o_2
    suspend fun getSearchAutoCompleteWidget(
        @y_2 url: String,
        @a_2 searchAutoCompleteWidgetListRequestDto: List<SearchAutoCompleteWidgetRequestDto>,
    ): r0_2<SearchAutoCompleteResponse>
}
