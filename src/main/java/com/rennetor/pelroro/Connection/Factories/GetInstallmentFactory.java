/*
 * One GET call for checkout installments, keyed by the card BIN number, total price and cart id,
 * all sent as string query parameters along with the token.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.GetInstallmentModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetInstallmentFactory {
    /*
    HTTP Method: GET
    */

    @GET("maviwebservices/v2/mavi/checkout/installments")
    Call<GetInstallmentModel> getInstallmentModel(@Query("access_token") String accessToken , @Query("fields") String fields, @Query("cardBinNumber") String cardBinNumber , @Query("totalPrice") String totalPrice, @Query("cartId") String cartId);
}
