/*
 * One GET call for the checkout bank list, authorised by an access_token query parameter, with
 * fields passed as a further query parameter.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.BanksResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BanksFactory {
    @GET("maviwebservices/v2/mavi/checkout/banks")
    Call<BanksResponseModel> getBanks(@Query("access_token") String token, @Query("fields") String fields);
}
