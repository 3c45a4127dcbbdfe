/*
 * Declares the POST that creates an order for a user. The order request is sent as the JSON body,
 * with the token and isCCPoint in the query.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.PlaceOrderResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaceOrderFactory {

    /**
     * isCCPoint is a String, not a boolean. Retrofit sends it as given and leaves it out when it
     * is null.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/orders/create")
    Call<PlaceOrderResponseModel> createNewPlaceOlder(@Path(value = "user")String userId
                                                        ,@Query("access_token")String accessToken
                                                        ,@Query("isCCPoint")String isCCPoint
                                                        ,@Body PlaceOrderRequestModel placeOrderRequestModel);
}
