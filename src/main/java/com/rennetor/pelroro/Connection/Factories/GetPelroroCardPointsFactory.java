/*
 * One POST call with no request body that asks the server to send an SMS one-time code to a user,
 * with otpType passed as a query parameter.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetPelroroCardPointsFactory {
    @POST("maviwebservices/v2/mavi/users/{user}/send-sms-otp")
    Call<ResponseModel> sendOTPSmsService(@Path("user") String user,@Query("access_token") String access_token,@Query("otpType") String otpType);
}
