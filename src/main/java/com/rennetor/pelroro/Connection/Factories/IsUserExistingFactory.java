/*
 * Retrofit declaration of one anonymous GET that checks whether a user already exists, by email,
 * phone number and page type.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IsUserExistingFactory {

    @GET(value = "maviwebservices/v2/mavi/users/anonymous/isUserExisting")
    Call<ResponseModel> isUserExisting(@Query("email")String email ,@Query("phoneNumber") String phoneNumber, @Query("pageType")String pageType);

}
