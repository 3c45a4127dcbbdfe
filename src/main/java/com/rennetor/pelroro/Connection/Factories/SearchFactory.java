/*
 * Declares two GETs on the same product search path. One is a text or category search with paging;
 * the other is a barcode lookup by text.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchFactory {

    /**
     * encoded = true makes Retrofit insert query exactly as given, without percent-encoding, so
     * callers must encode it themselves.
     */
    @GET(value = "maviwebservices/v2/mavi/products/search")
    Call<SearchModel> getSearchResult(@Query(encoded = true,value = "query") String query,
                                      @Query(value = "currentPage") int currentPage,
                                      @Query(value = "pageSize") int pageSize,
                                      @Query(value = "fields")String field,
                                      @Query(value = "categoryCode")String categoryCode,
                                      @Query("access_token")String access_Token);

    /**
     * Sends text instead of query and has no currentPage or categoryCode, so the server falls back
     * to its own defaults for those.
     */
    @GET(value = "maviwebservices/v2/mavi/products/search")
    Call<SearchModel> getSearchResultFromBarcode(@Query(value = "text") String text,
                                      @Query(value = "pageSize") int pageSize,
                                      @Query(value = "fields")String field,
                                      @Query("access_token")String access_Token);
}
