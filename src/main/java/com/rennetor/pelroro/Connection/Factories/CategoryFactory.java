/*
 * One GET call for the CMS mobile app menu, sent without a token and parsed into a
 * CategoryResponseModel; fields goes as a query parameter.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.CategoryResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryFactory {
    @GET("maviwebservices/v2/mavi/cms/mobileAppMenu")
    Call<CategoryResponseModel> getCategory(@Query("fields") String fields);
}
