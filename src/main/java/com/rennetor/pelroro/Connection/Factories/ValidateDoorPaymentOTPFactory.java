/*
 * Declares one POST that submits a door-payment validation code for a user's cart.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ValidateDoorPaymentOTPFactory {

    /**
     * The code travels as the validationCode query value with no body. user and cartCode fill the
     * path, and the reply parses into ResponseModel.
     */
    @POST(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/validatedoorpaymentcode")
    Call<ResponseModel>validateDoorPaymentOTP(@Path(value = "user") String userId,
                                              @Path(value = "cartCode") String cartId,
                                              @Query("access_token") String accessToken,
                                              @Query("validationCode")String validationCode);

}
