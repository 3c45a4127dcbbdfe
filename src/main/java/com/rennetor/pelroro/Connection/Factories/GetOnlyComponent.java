/*
 * One GET call that fetches a single CMS component by componentId and parses it as a
 * SimpleBannerModel; fields goes as a query parameter.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetOnlyComponent {
    @GET("maviwebservices/v2/mavi/cms/onlyComponent?")
    Call<SimpleBannerModel> getOnlyCompontent(@Query("componentId") String componentId, @Query("fields") String fields);
}
