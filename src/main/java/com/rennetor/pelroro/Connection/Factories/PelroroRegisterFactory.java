/*
 * Declares the register POST. It sends a PelroroRegisterUserRequestModel as the body and reads the
 * reply as register data wrapped in PelroroBaseResponseModel.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.PelroroRegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels.PelroroBaseResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels.PelroroRegisterDataResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PelroroRegisterFactory {

    /**
     * Content-Type, x-api-key and Authorization are passed as headers on each call instead of
     * being fixed in annotations. Retrofit drops any header whose value is null.
     */
    @POST("user/register")
    Call<PelroroBaseResponseModel<PelroroRegisterDataResponseModel>> register(@Header("Content-Type") String contentType,
                                                                            @Header("x-api-key") String securitySign,
                                                                            @Header("Authorization") String token,
                                                                            @Body PelroroRegisterUserRequestModel pelroroRegisterUserRequestModel);

}
