package api

import com.rennetor.pelroro.features.cart.data.dto.response.CartResponse
import com.rennetor.pelroro.features.cart.data.dto.response.CreateCardDto
import com.rennetor.pelroro.features.cart.data.dto.response.EntriesResponse
import com.rennetor.pelroro.features.cart.data.dto.response.RemoveGiftCardFromCartDto
import com.rennetor.pelroro.features.cart.data.dto.response.UpdateCartResponseDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The cart web services. Every call takes the whole URL that CartRepositoryImpl builds:
 * <base>/maviwebservices/v2/mavi/users/<user>/carts/...
 */
interface CartService {
    /** POST .../carts/current?fields=&refreshCart=&isCCPoint= */
    @POST
    suspend fun getCart(@Url url: String): Response<CartResponse>

    /** PATCH .../carts/<cart>/entries/<entry>?code=&qty= */
    @PATCH
    suspend fun updateCart(@Url url: String): Response<UpdateCartResponseDto>

    /** DELETE .../carts/<cart>/entries/<entry>; the body is not read. */
    @DELETE
    suspend fun deleteProductFromBasket(@Url url: String): Response<Unit>

    /** POST .../carts/<cart>/entries?code=&qty=&favouriteProducts=&emptyCart= */
    @POST
    suspend fun postEntries(@Url url: String): Response<EntriesResponse>

    /** POST .../carts/<cart>/remove-gift-card?giftCode= */
    @POST
    suspend fun removeGiftCardFromCart(@Url url: String): Response<RemoveGiftCardFromCartDto>

    /** POST .../carts */
    @POST
    suspend fun createCard(@Url url: String): Response<CreateCardDto>

    /** GET .../carts/<cart>/check-cart-status: the status as a JSON string. */
    @GET
    suspend fun checkCartStatus(@Url url: String): Response<String>
}
