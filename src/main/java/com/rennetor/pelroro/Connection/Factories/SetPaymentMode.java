/*
 * Declares one POST that sets a cart's payment mode, and the reply parses into
 * UserCardContainerModel.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SetPaymentMode {

    /**
     * paymentCode travels as a query value, so this POST carries no body at all.
     */
    @POST(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/setpaymentmode")
    Call<UserCardContainerModel>setPaymentMode(@Path(value="user")String userId,
                                               @Path(value = "cartCode") String cartId,
                                               @Query("access_token")String accessToken,
                                               @Query("paymentCode")String paymentCode);
}
