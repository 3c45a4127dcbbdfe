/*
 * Fetches landing page components from a URL the caller supplies. Retrofit's @Url replaces the
 * relative path, and a relative value resolves against the base URL.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.HomePageModels.HomePageResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LandingPageFactory {

    @GET
    Call<HomePageResponseModel>getLandingPageComponents(@Url String url,
                                                        @Query("fields") String field);
}
