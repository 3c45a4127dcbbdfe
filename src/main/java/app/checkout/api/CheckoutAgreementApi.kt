/*
 * Retrofit interface for the checkout agreement calls. Each method takes a full URL through @Url
 * and returns the raw Response, so callers check the status and body themselves.
 */
package app.checkout.api

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CompleteApmPaymentRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.CheckoutAgreementResponse
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.CompleteApmPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CheckoutAgreementApi {
    @GET
    suspend fun getCheckoutAgreement(@Url url: String): Response<CheckoutAgreementResponse>

    /**
     * The request DTO is serialized as the POST body by the Retrofit converter.
     */
    @POST
    suspend fun completeApmPayment(@Body body: CompleteApmPaymentRequestDto, @Url url: String): Response<CompleteApmPaymentResponse>
}
