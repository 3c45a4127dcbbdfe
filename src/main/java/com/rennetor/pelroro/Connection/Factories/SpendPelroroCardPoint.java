/*
 * Declares two POSTs to the same kartuscard spendpoints path on a user's cart. Each spends a point
 * amount given as a String, and the reply parses into UserCardContainerModel.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpendPelroroCardPoint {

    /**
     * point is a query String, not a number, so the caller formats the amount. user and cartCode
     * fill the path and must be non-null, and there is no body.
     */
    @POST(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/kartuscard/spendpoints")
    Call<UserCardContainerModel> spendPelroroCardPoint(@Path(value = "user") String userId,
                                                      @Path(value = "cartCode") String cartId,
                                                      @Query("access_token") String accessToken,
                                                      @Query("point")String point);

    /**
     * This differs from spendPelroroCardPoint only by the otp parameter. A null otp makes the two
     * calls identical.
     */
    @POST(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/kartuscard/spendpoints")
    Call<UserCardContainerModel> spendPelroroCardPointWithOTP(@Path(value = "user") String userId,
                                                      @Path(value = "cartCode") String cartId,
                                                      @Query("access_token") String accessToken,
                                                      @Query("point")String point,
                                                      @Query("otp")String otp);
}
