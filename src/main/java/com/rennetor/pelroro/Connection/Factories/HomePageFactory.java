/*
 * Two GET calls on CMS paths, sent without a user or token: one returns the home page components
 * and one the Pelroro login container. Each passes fields as a query parameter.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.HomePageModels.HomePageResponseModel;
import com.rennetor.pelroro.Model.HomePageModels.PelroroLoginContainerModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomePageFactory {

    /*
     * Method: GET
     * URL: maviwebservices/v2/mavi/cms/homepage
     * */

    @GET("maviwebservices/v2/mavi/cms/homepage")
    Call<HomePageResponseModel> getHomePageComponents(@Query("fields") String fields);


    /*
     * Method: GET
     * URL: maviwebservices/v2/mavi/cms/kartuslogin
     * */
    @GET("maviwebservices/v2/mavi/cms/kartuslogin")
    Call<PelroroLoginContainerModel> getPelroroLoginContainer(@Query("fields") String fields);
}
