/*
 * One POST call that asks for a forgotten-password token for the user given in the userId query
 * parameter, with no access token.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForgotPasswordFactory {

    @POST("maviwebservices/v2/mavi/forgottenpasswordtokens")
    Call<ResponseModel> forgotPassword(@Query("userId") String userDetail);

}
