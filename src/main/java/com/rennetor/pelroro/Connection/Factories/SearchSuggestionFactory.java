/*
 * Declares two lookups. One gets suggestions for a search term sent as a query value; the other
 * runs a barcode search with the text placed in the path.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.BarcodeSearchTextResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchSuggestionTextResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchSuggestionFactory {

    @GET(value = "maviwebservices/v2/mavi/products/suggestions/text")
    Call<SearchSuggestionTextResponseModel> getSearchSuggestionText(@Query("term") String text);

    /**
     * Retrofit throws on a null text, because path values must not be null.
     */
    @GET(value ="maviwebservices/v2/mavi/products/barcodeSearch/{text}")
    Call<BarcodeSearchTextResponseModel>getBarcodeSearchText(@Path("text") String text);
}
