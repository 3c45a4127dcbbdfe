/*
 * Declares the user-creation POST. The RegisterUserRequestModel is serialized as the body with no
 * token or query parameters, and the reply parses into RegisterUserResponseModel.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.RegisterUserResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterUserFactory {

    @POST(value = "maviwebservices/v2/mavi/users")
    Call<RegisterUserResponseModel> registerUser(@Body RegisterUserRequestModel registerUserRequestModel);

}
