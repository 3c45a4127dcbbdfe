/*
 * Declares one PUT that sets a cart's delivery mode by id, with two extra hepsiDelivery values in
 * the query.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SetDeliveryMode {

    /**
     * Retrofit omits null query values, so hepsiDeliveryCode and hepsiDeliveryType can be passed
     * as null to leave them out of the URL.
     */
    @PUT(value = "maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/deliverymode")
    Call<ResponseModel>setDeliveryMode(@Path(value="user")String userId,
                                       @Path(value = "cartCode") String cartId,
                                       @Query("access_token")String accessToken,
                                       @Query("deliveryModeId") String deliveryModeId,
                                       @Query("hepsiDeliveryCode") String hepsiDeliveryCode,
                                       @Query("hepsiDeliveryType") String hepsiDeliveryType);
}
