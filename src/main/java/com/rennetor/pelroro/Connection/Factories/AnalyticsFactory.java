/*
 * Two GET calls to one absolute URL that already carries type=none; because the URL is absolute,
 * Retrofit ignores the base URL for both.
 */
package com.rennetor.pelroro.Connection.Factories;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AnalyticsFactory {
    /*
    Method: GET
    */

    @GET("https://creativecdn.com/tags?type=none")
    Call<Object> rtbRequest(@Query("ckt") String ckt,
                                       @Query("ck") String ck,
                                       @Query("id") String id);

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value.
     */
    @GET("https://creativecdn.com/tags?type=none")
    Call<Object> rtbRequest(@QueryMap Map<String, String> data);

}
