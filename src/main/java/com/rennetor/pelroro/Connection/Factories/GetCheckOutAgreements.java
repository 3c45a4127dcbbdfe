/*
 * One GET call for the checkout agreements of one user's cart; user and cart code are path
 * segments, and Retrofit throws on a null path value.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.CheckOutAgreementsResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetCheckOutAgreements {
    @GET("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/checkoutAgreements")
    Call<CheckOutAgreementsResponseModel> getCheckOutAgreements(@Path("user") String userName,@Path("cartCode") String cartCode,@Query("access_token") String accessToken);
}
