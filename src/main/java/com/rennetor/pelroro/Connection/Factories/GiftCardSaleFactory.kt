/*
 * Declares Retrofit endpoints for selling a gift card into a user's cart: a cart status check
 * whose body arrives as a raw String, an entry POST, and a lookup of gift details.
 */
package com.rennetor.pelroro.Connection.Factories

import com.rennetor.pelroro.Model.ResponseModel.GetGiftCardResponse
import com.rennetor.pelroro.Model.ResponseModel.GiftCardSaleResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftCardSaleFactory {


    @GET("maviwebservices/v2/mavi/users/{user}/carts/{carts}/check-cart-status")
    fun getCheckCartStatus(
        @Path("user") user: String??,
        @Path("carts") carts: String??,
        @Query("access_token") access_token : String??
    ): Call<String>

    /**
     * Every field, including amount and message, goes in the query string rather than a body.
     * favouriteProducts and emptyCart default to null and are then omitted from the query.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{carts}/entries")
    fun setGiftcardSale(
        @Path("user") user: String??,
        @Path("carts") carts: String??,
        @Query("access_token") access_token : String??,
        @Query("code") code : String??,
        @Query("qty") qty : String??,
        @Query("message") message : String??,
        @Query("name") name : String??,
        @Query("mail") mail : String??,
        @Query("amount") amount : String??,
        @Query("favouriteProducts") favouriteProducts : Boolean? = null,
        @Query("emptyCart") emptyCart : Boolean? = null,
    ): Call<GiftCardSaleResponseModel>

    @GET("maviwebservices/v2/mavi/products/gift-details")
    fun getGiftCard(): Call<GetGiftCardResponse>
}
