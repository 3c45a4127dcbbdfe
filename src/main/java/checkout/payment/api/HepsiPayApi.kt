package checkout.payment.api

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayAccountAvailabilityCheckResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayAccountLinkOTPValidateResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayAccountLinkStartResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayStoredCardListResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.PrioritySavedCardPaymentModeResponse
import retrofit2.Response as r0_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * Interface representing the HepsiPay API endpoints.
 */
interface HepsiPayApi {

    // HepsiPayAccountLinkStart

    /**
     * Post request for HepsiPayAccountLinkStart.
     *
     * @param url The URL for HepsiPayAccountLinkStart.
     * @return [r0_2] containing either [HepsiPayAccountLinkStartResponse] or error-details.
     */
    @o_2
    suspend fun postHepsiPayAccountLinkStart(
        @y_2 url: String,
        @a_2 hepsiPayAccountLinkStartRequestDto: HepsiPayAccountLinkStartRequestDto
    ): r0_2<HepsiPayAccountLinkStartResponse>

    // HepsiPayAccountAvailabilityCheck

    /**
     * Get request for HepsiPayAccountAvailabilityCheck.
     *
     * @param url The URL for HepsiPayAccountAvailabilityCheck.
     * @return [r0_2] containing either [HepsiPayAccountAvailabilityCheckResponse] or error-details.
     */
    @f_2
    suspend fun getHepsiPayAccountAvailability(
        @y_2 url: String
    ): r0_2<HepsiPayAccountAvailabilityCheckResponse>

    // HepsiPayAccountLinkOTPValidate

    /**
     * Post request for HepsiPayAccountLinkOTPValidate.
     *
     * @param url The URL for HepsiPayAccountLinkOTPValidate.
     * @return [r0_2] containing either [HepsiPayAccountLinkOTPValidateResponse] or error-details.
     */
    @o_2
    suspend fun postHepsiPayAccountLinkOtpValidate(
        @y_2 url: String,
        @a_2 hepsiPayAccountLinkOTPValidateRequestDto: HepsiPayAccountLinkOTPValidateRequestDto
    ): r0_2<HepsiPayAccountLinkOTPValidateResponse>

    // PrioritySavedCardPaymentMode

    /**
     * Get request for PrioritySavedCardPaymentMode.
     *
     * @param url The URL for PrioritySavedCardPaymentMode.
     * @return [r0_2] containing either [PrioritySavedCardPaymentModeResponse] or error-details.
     */
    @f_2
    suspend fun getPrioritySavedCardPaymentMode(
        @y_2 url: String
    ): r0_2<PrioritySavedCardPaymentModeResponse>

    // HepsiPayStoredCardList

    /**
     * Get request for HepsiPayStoredCardList.
     *
     * @param url The URL for HepsiPayStoredCardList.
     * @return [r0_2] containing either [HepsiPayStoredCardListResponse] or error-details.
     */
    @f_2
    suspend fun getHepsiPayStoredCardList(
        @y_2 url: String
    ): r0_2<HepsiPayStoredCardListResponse>
}
