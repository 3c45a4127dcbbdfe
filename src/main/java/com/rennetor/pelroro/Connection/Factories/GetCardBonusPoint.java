/*
 * These card bonus point calls take the token in an Authorization header rather than an
 * access_token parameter. A GET checks whether points are available. Two POSTs send a
 * CardBonusRequestModel as the body, and the second one is scoped to a cart.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.CardBonusRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CardBonusResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetCardBonusPoint {
    /*
    * Method: GET
    * */
    @GET("maviwebservices/v2/mavi/users/{user}/isAvailableCCPoint")
    Call<CardBonusResponseModel> isCardBonusPointAvailable(@Path("user") String user, @Header("Authorization") String token);


    /*
    * Method: POST
    * */
    @POST("maviwebservices/v2/mavi/users/{user}/getCCPoints")
    Call<CardBonusResponseModel> getCardBonusPoint(@Path("user") String user, @Header("Authorization") String token, @Body CardBonusRequestModel cartBonusCardNumber);

    /**
     * Takes an Authorization header and a separate access_token query parameter, and puts the cart
     * code in the path.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/getCCPoints")
    Call<CardBonusResponseModel> getCardBonusPoint2(@Path("user") String user, @Header("Authorization") String token,@Path("cartCode") String cartCode, @Body CardBonusRequestModel cartBonusCardNumber , @Query("access_token") String access_token);

}
