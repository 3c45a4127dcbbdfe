/*
 * Declares Retrofit calls for gift cards and the cart. Each suspend method takes the full request
 * URL through @Url, so callers build the address. Each method returns the raw Response, so the
 * status can be checked before the typed body is read.
 */
package api

import com.rennetor.pelroro.features.cart.data.dto.response.CartResponse
import com.rennetor.pelroro.features.giftcard.data.dto.response.AddGiftCardToCartResponse
import com.rennetor.pelroro.features.giftcard.data.dto.response.DeleteGiftCardResponseDto
import com.rennetor.pelroro.features.giftcard.data.dto.response.GiftCardResponse
import com.rennetor.pelroro.features.giftcard.data.dto.response.MyGiftCardResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface GiftCardService {
    @POST
    suspend fun postCart(
        @Url url: String
    ): Response<CartResponse>

    @GET
    suspend fun getMyGiftCards(
        @Url url: String
    ): Response<MyGiftCardResponse>

    /**
     * Removal exists as both a POST and a DELETE, and both decode into the same response type.
     */
    @POST
    suspend fun postGiftCardRemoval(
        @Url url: String
    ): Response<DeleteGiftCardResponseDto>

    @DELETE
    suspend fun deleteGiftCard(
        @Url url: String
    ): Response<DeleteGiftCardResponseDto>

    @GET
    suspend fun getGiftCard(
        @Url url: String
    ):Response<GiftCardResponse>

    @POST
    suspend fun addGiftCardToCart(
        @Url url: String
    ):Response<AddGiftCardToCartResponse>
}
