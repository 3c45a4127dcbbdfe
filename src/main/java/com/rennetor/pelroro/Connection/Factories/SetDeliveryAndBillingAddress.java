/*
 * Declares two PUTs that attach a saved address to a user's cart, one as billing and one as
 * delivery. Both take the same four arguments in the same order.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SetDeliveryAndBillingAddress {

    /**
     * The address is named by addressId in the query and not sent as a body. user and cartCode
     * fill path segments, so neither may be null.
     */
    @PUT(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/addresses/billing")
    Call<ResponseModel>setBillingAddress(@Path(value = "user") String userId,
                                         @Path(value = "cartCode") String cartId,
                                         @Query("access_token")String accessToken,
                                         @Query("addressId") String addressId);

    @PUT(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/addresses/delivery")
    Call<ResponseModel>setDeliveryAddress(@Path(value = "user") String userId,
                                          @Path(value = "cartCode") String cartId,
                                          @Query("access_token")String accessToken,
                                          @Query("addressId") String addressId);

}
