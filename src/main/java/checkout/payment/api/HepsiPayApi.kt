package checkout.payment.api

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayAccountAvailabilityCheckResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayAccountLinkOTPValidateResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayAccountLinkStartResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.HepsiPayStoredCardListResponse
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse.PrioritySavedCardPaymentModeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Interface representing the HepsiPay API endpoints.
 */
interface HepsiPayApi {

    // HepsiPayAccountLinkStart

    /**
     * Post request for HepsiPayAccountLinkStart.
     *
     * @param url The URL for HepsiPayAccountLinkStart.
     * @return [Response] containing either [HepsiPayAccountLinkStartResponse] or error-details.
     */
    @POST
    suspend fun postHepsiPayAccountLinkStart(
        @Url url: String,
        @Body hepsiPayAccountLinkStartRequestDto: HepsiPayAccountLinkStartRequestDto
    ): Response<HepsiPayAccountLinkStartResponse>

    // HepsiPayAccountAvailabilityCheck

    /**
     * Get request for HepsiPayAccountAvailabilityCheck.
     *
     * @param url The URL for HepsiPayAccountAvailabilityCheck.
     * @return [Response] containing either [HepsiPayAccountAvailabilityCheckResponse] or error-details.
     */
    @GET
    suspend fun getHepsiPayAccountAvailability(
        @Url url: String
    ): Response<HepsiPayAccountAvailabilityCheckResponse>

    // HepsiPayAccountLinkOTPValidate

    /**
     * Post request for HepsiPayAccountLinkOTPValidate.
     *
     * @param url The URL for HepsiPayAccountLinkOTPValidate.
     * @return [Response] containing either [HepsiPayAccountLinkOTPValidateResponse] or error-details.
     */
    @POST
    suspend fun postHepsiPayAccountLinkOtpValidate(
        @Url url: String,
        @Body hepsiPayAccountLinkOTPValidateRequestDto: HepsiPayAccountLinkOTPValidateRequestDto
    ): Response<HepsiPayAccountLinkOTPValidateResponse>

    // PrioritySavedCardPaymentMode

    /**
     * Get request for PrioritySavedCardPaymentMode.
     *
     * @param url The URL for PrioritySavedCardPaymentMode.
     * @return [Response] containing either [PrioritySavedCardPaymentModeResponse] or error-details.
     */
    @GET
    suspend fun getPrioritySavedCardPaymentMode(
        @Url url: String
    ): Response<PrioritySavedCardPaymentModeResponse>

    // HepsiPayStoredCardList

    /**
     * Get request for HepsiPayStoredCardList.
     *
     * @param url The URL for HepsiPayStoredCardList.
     * @return [Response] containing either [HepsiPayStoredCardListResponse] or error-details.
     */
    @GET
    suspend fun getHepsiPayStoredCardList(
        @Url url: String
    ): Response<HepsiPayStoredCardListResponse>
}
