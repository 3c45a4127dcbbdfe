/*
 * Declares two Retrofit POSTs that each send a list of request objects as the body through the
 * configured converter. Both calls decode their replies into SearchAutoCompleteResponse.
 */
package com.rennetor.pelroro.Connection.Factories

import com.rennetor.pelroro.Model.RequestModel.SearchAutoCompleteRequest
import com.rennetor.pelroro.Model.RequestModel.SearchAutoCompleteWidgetRequest
import com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete.SearchAutoCompleteResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchAutoCompleteFactory {

    @POST("schemas/autocomplete/mavi-tr")
    fun getSearchAutoComplete(
        @Body
        searchAutoCompleteRequestList: List<SearchAutoCompleteRequest>
    ): Call<SearchAutoCompleteResponse>


    /**
     * Uses the same response type as autocomplete, so callers parse widget results with the same
     * model.
     */
    @POST("widgets/initialize/mavi-tr")
    fun getWidgets(
        @Body
        searchAutoCompleteRequestList: List<SearchAutoCompleteWidgetRequest>
    ): Call<SearchAutoCompleteResponse>
}
