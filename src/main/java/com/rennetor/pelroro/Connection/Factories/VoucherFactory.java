/*
 * Declares two calls on a user's cart: applying a voucher to it and deleting a voucher from it.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VoucherFactory {

    /**
     * Sends voucherId as a query value and returns the cart container. The delete call below
     * instead puts the code in the path and returns a plain ResponseModel.
     */
    @POST(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/vouchers")
    Call<UserCardContainerModel> applyVoucher(@Path(value = "user") String userId,
                                               @Path(value = "cartCode") String cartId,
                                                @Query("access_token") String accessToken,
                                                @Query("voucherId")String voucherId);

    /**
     * voucherCode is a path segment, so a null value fails in Retrofit before any request is sent.
     * The token still travels as a query value.
     */
    @DELETE(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/vouchers/{voucherCode}")
    Call<ResponseModel> deleteVoucher(@Path(value = "user") String userId,
                                      @Path(value = "cartCode") String cartId,
                                      @Path(value = "voucherCode")String voucherCode,
                                      @Query("access_token") String accessToken);

}
