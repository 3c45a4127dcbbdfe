package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service interface. The access token goes in the access_token query parameter, not in an
 * Authorization header.
 */
public interface AddPelroroFactory {
    /*
     * Adds a Pelroro card to a logged in user.
     * The user goes in the URL path, the Pelroro card number in the pelroroCardNo query parameter.
     * Method: POST
     * */

    @POST("maviwebservices/v2/mavi/users/{user}/kartuscard/create")
    Call<ResponseModel> addPelroro(@Path("user") String userUid, @Query("access_token") String accessToken, @Query("pelroroCardNo") String addPelroroCardNo);
}
