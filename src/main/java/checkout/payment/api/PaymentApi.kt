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
import retrofit2.Response as r0_2
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * Interface representing the Payment API endpoints.
 */
interface PaymentApi {

    /**
     * Every method suspends and receives its endpoint through url; no annotation here carries a
     * path of its own.
     */
    @f_2
    suspend fun getInstallments(
        @y_2 url: String
    ): r0_2<GetInstallmentsResponseDto>


    /**
     * Shares its response type with postPaymentOnDeliveryVerification below; the two differ only
     * in their method annotation.
     */
    @f_2
    suspend fun getPaymentOnDeliveryVerification(
        @y_2 url: String
    ): r0_2<SendPaymentOnDeliveryVerificationCodeResponseDto>

    @o_2
    suspend fun postPaymentOnDeliveryVerification(
        @y_2 url: String
    ): r0_2<SendPaymentOnDeliveryVerificationCodeResponseDto>

    @o_2
    suspend fun postPointsForCart(
        @y_2 url: String
    ): r0_2<GetPointsForCartResponseDto>

    @o_2
    suspend fun postCartRefresh(
        @y_2 url: String
    ): r0_2<CartResponse>

    @f_2
    suspend fun getPaymentModes(
        @y_2 url: String
    ): r0_2<GetPaymentModesResponseDto>

    @f_2
    suspend fun getBanks(
        @y_2 url: String
    ): r0_2<GetBanksResponseDto>

    /**
     * The only call in this interface that takes an argument besides url; the request object is
     * sent along with it.
     */
    @o_2
    suspend fun postCardBonusPoints(
        @y_2 url: String,
        @a_2 cardBonusRequestDto: CardBonusRequestDto
    ): r0_2<GetCardBonusPointResponseDto>


    /**
     * postCartAction, postCartUpdate, postCartApply, postCartRemove and postCartCheckout share
     * postCartRefresh's signature and return type, so only the url passed in tells their requests
     * apart.
     */
    @o_2
    suspend fun postCartAction(
        @y_2 url: String
    ): r0_2<CartResponse>

    @o_2
    suspend fun postCartUpdate(
        @y_2 url: String
    ): r0_2<CartResponse>

    @o_2
    suspend fun postCartApply(
        @y_2 url: String
    ): r0_2<CartResponse>

    @o_2
    suspend fun postCartRemove(
        @y_2 url: String
    ): r0_2<CartResponse>

    @o_2
    suspend fun postCartCheckout(
        @y_2 url: String
    ): r0_2<CartResponse>

    @b_2
    suspend fun deleteVoucher(
        @y_2 url: String
    ): r0_2<DeleteVoucherResponseDto>

    // Card point usage

    /**
     * Post request to send the verification code for using card points.
     *
     * @param url The URL for the verification code request.
     * @return [r0_2] containing either [SendUsePelroroCardPointVerificationCodeResponseDto] or error-details.
     */
    @o_2
    suspend fun postUseCardPointVerification(
        @y_2 url: String
    ): r0_2<SendUsePelroroCardPointVerificationCodeResponseDto>
}
