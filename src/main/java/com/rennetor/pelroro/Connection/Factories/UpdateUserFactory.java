/*
 * Declares one PATCH on a user. It reuses RegisterUserRequestModel as the body and sends the token
 * and fields in the query.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UpdateUserFactory {

    /**
     * user fills the path, so it must not be null. A null fields value is left out of the query,
     * and the reply parses into ResponseModel.
     */
    @PATCH(value = "maviwebservices/v2/mavi/users/{user}")
    Call<ResponseModel> updateUser(@Path("user") String userId,
                                    @Query("access_token") String accessToken,
                                    @Query("fields") String fields,
                                    @Body RegisterUserRequestModel registerUserRequestModel);

}
