/*
 * One GET call on a user's cart path that requests a door payment code and returns the generic
 * ResponseModel.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetDoorPaymentValidationCode {

    /**
     * The call has no request body; the user, the cart code and the token all travel in the URL.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/getdoorpaymentcode")
    Call<ResponseModel> sendDoorPaymentValidationCode(@Path("user") String user, @Path("cartCode") String cartCode, @Query("access_token") String access_token);
}
