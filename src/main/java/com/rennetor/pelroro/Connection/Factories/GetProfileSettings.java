package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.SettingsContainer;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getSettingsFields sends no parameters at all. deleteAccount reuses FavoriteBaseResponse as its
 * response type.
 */
public interface GetProfileSettings {
    /*
    * HTTP Method: GET
    * URL: maviwebservices/v2/mavi/cms/profile
    * */
    @GET("maviwebservices/v2/mavi/cms/profile")
    Call<SettingsContainer> getSettingsFields();

    /*
     * Deletes the account of the user; needs a valid access token for that user.
     * HTTP Method: POST
     * */
    @POST("maviwebservices/v2/mavi/users/{user}/delete-user")
    Call<FavoriteBaseResponse> deleteAccount(@Path("user") String userUid , @Query("access_token") String accessToken);



}
