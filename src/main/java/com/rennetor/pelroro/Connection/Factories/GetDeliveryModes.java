/*
 * One GET call for the delivery modes of a user's cart, with the token and fields as query
 * parameters; a null query value is dropped from the URL.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.DeliveryModesModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetDeliveryModes {
    /*
    Method: GET
    */
    @GET("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/deliverymodes")
    Call<DeliveryModesModel> getDeliveryModes(@Path("user") String user, @Path("cartCode") String cartCode, @Query("access_token") String token, @Query("fields") String fields);
}
