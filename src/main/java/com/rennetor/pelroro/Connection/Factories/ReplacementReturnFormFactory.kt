/*
 * Declares Retrofit endpoints for fetching or submitting a user's bank details and for posting a
 * replacement or return form.
 */
package com.rennetor.pelroro.Connection.Factories

import com.rennetor.pelroro.Model.RequestModel.replacmentModel.ReplacementReturnFormModel
import com.rennetor.pelroro.Model.ResponseModel.BankModel.BankModel
import com.rennetor.pelroro.Model.ResponseModel.OrderReturnFormResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReplacementReturnFormFactory{
    /**
     * A GET whose email, IBAN and name query parameters are optional; any null one is left out of
     * the URL.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/getOrSave")
    fun getBankInformation(
        @Path("user") user : String??,
        @Query("access_token") access_token : String??,
        @Query("userEmail") userEmail : String??,
        @Query("ibanNo") ibanNo : String??,
        @Query("customerNameAndSurname") customerNameAndSurname : String??,
    ): Call<BankModel>

    /**
     * The form object is serialized as the request body by the configured converter, while
     * customerID goes in the query.
     */
    @POST("maviwebservices/v2/mavi/order/users/{user}/requestReplacementReturnform")
    fun setReplacementRetrunForm(
        @Path("user") user : String??,
        @Query("customerID") customerID : String??,
        @Body formRequest: ReplacementReturnFormModel
    ): Call<OrderReturnFormResponseModel>
}
