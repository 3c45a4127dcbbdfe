/*
 * One GET call for the CMS explore content; the fields query parameter is appended after the
 * trailing question mark in the path.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ExploreModels.ExploreContainerModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExploreFactory {
    /*
    Web servis metodu: GET
    URL: maviwebservices/v2/mavi/cms/explore
     * */

    @GET("maviwebservices/v2/mavi/cms/explore?")
    Call<ExploreContainerModel> getExplore(@Query("fields") String fields);
}
