/*
 * Declares the Retrofit suspend endpoints that checkout payment code calls for installments,
 * payment modes, banks, card bonus points, cart points, cart changes, vouchers and verification
 * codes. Every method takes its full target through @Url, so the caller builds the address and any
 * query. Each returns retrofit2.Response, so a non-2xx reply comes back as a value whose status
 * and error body the caller must check, while network failures are still thrown.
 */
package checkout.payment.api

import com.rennetor.pelroro.features.cart.data.dto.response.CartResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.CardBonusRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.DeleteVoucherResponseDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.GetBanksResponseDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.GetCardBonusPointResponseDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.GetInstallmentsResponseDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.GetPaymentModesResponseDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.GetPointsForCartResponseDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.SendPaymentOnDeliveryVerificationCodeResponseDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.SendUsePelroroCardPointVerificationCodeResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Interface representing the Payment API endpoints.
 */
interface PaymentApi {

    @GET
    suspend fun getInstallments(
        @Url url: String
    ): Response<GetInstallmentsResponseDto>


    /**
     * This takes the same url-only input and gives the same response type as the POST variant
     * below; only the HTTP method differs.
     */
    @GET
    suspend fun getPaymentOnDeliveryVerification(
        @Url url: String
    ): Response<SendPaymentOnDeliveryVerificationCodeResponseDto>

    @POST
    suspend fun postPaymentOnDeliveryVerification(
        @Url url: String
    ): Response<SendPaymentOnDeliveryVerificationCodeResponseDto>

    /**
     * POST with no body, so anything that identifies the cart has to be carried in url.
     */
    @POST
    suspend fun postPointsForCart(
        @Url url: String
    ): Response<GetPointsForCartResponseDto>

    /**
     * This method and the five cart calls further down all return CartResponse, so callers can
     * handle any of them in the same way.
     */
    @POST
    suspend fun postCartRefresh(
        @Url url: String
    ): Response<CartResponse>

    @GET
    suspend fun getPaymentModes(
        @Url url: String
    ): Response<GetPaymentModesResponseDto>

    @GET
    suspend fun getBanks(
        @Url url: String
    ): Response<GetBanksResponseDto>

    /**
     * This is the only endpoint here with a request body; Retrofit serializes cardBonusRequestDto
     * with the converter set on the Retrofit instance.
     */
    @POST
    suspend fun postCardBonusPoints(
        @Url url: String,
        @Body cardBonusRequestDto: CardBonusRequestDto
    ): Response<GetCardBonusPointResponseDto>


    @POST
    suspend fun postCartAction(
        @Url url: String
    ): Response<CartResponse>

    @POST
    suspend fun postCartUpdate(
        @Url url: String
    ): Response<CartResponse>

    @POST
    suspend fun postCartApply(
        @Url url: String
    ): Response<CartResponse>

    @POST
    suspend fun postCartRemove(
        @Url url: String
    ): Response<CartResponse>

    @POST
    suspend fun postCartCheckout(
        @Url url: String
    ): Response<CartResponse>

    /**
     * DELETE with no body, so the voucher to remove has to be named in url.
     */
    @DELETE
    suspend fun deleteVoucher(
        @Url url: String
    ): Response<DeleteVoucherResponseDto>

    // Card point usage

    /**
     * Post request to send the verification code for using card points.
     *
     * @param url The URL for the verification code request.
     * @return [Response] containing either [SendUsePelroroCardPointVerificationCodeResponseDto] or error-details.
     */
    @POST
    suspend fun postUseCardPointVerification(
        @Url url: String
    ): Response<SendUsePelroroCardPointVerificationCodeResponseDto>
}
