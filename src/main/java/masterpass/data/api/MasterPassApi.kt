/*
 * Declares Retrofit suspend endpoints for MasterPass payment steps, each taking its full target
 * address through @Url instead of a fixed path, so callers must build every URL. Only
 * createPlaceOrder sends a request body; every other call carries its data in the URL alone.
 * Because each returns Response, HTTP error codes reach the caller as values to check with
 * isSuccessful rather than as thrown exceptions.
 */
package masterpass.data.api

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.PlaceHolderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.CreateNewPlaceOrderResponse
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.MasterPass3dsLinkResponse
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.MasterPassCommitPurchaseResponse
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.MasterPassResponse
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.MasterPassTokenResponse
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.SecurePaymentResponse
import com.rennetor.pelroro.features.masterpass.data.dto.response.mavi.CommitPaymentDto
import com.rennetor.pelroro.features.masterpass.data.dto.response.mavi.GetMasterPassInformationDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface MasterPassApi {

    /**
     * The only call here marked GET; the rest are marked POST.
     */
    @GET
    suspend fun getMasterPassInformation(
        @Url url: String
    ): Response<GetMasterPassInformationDto>

    @POST
    suspend fun commitPayment(
        @Url url: String
    ): Response<CommitPaymentDto>

    @POST
    suspend fun commitPurchase(
        @Url url: String
    ): Response<MasterPassCommitPurchaseResponse>

    @POST
    suspend fun get3dsLink(
        @Url url: String
    ): Response<MasterPass3dsLinkResponse>

    @POST
    suspend fun getMasterPassResponse(
        @Url url: String
    ): Response<MasterPassResponse>

    /**
     * The DTO is serialized by the converter the Retrofit instance was built with.
     */
    @POST
    suspend fun createPlaceOrder(
        @Url url: String,
        @Body body: PlaceHolderRequestDto
    ): Response<CreateNewPlaceOrderResponse>

    /**
     * Each call resolves to Response wrapping its own response DTO.
     */
    @POST
    suspend fun getMasterPassToken(
        @Url url: String
    ): Response<MasterPassTokenResponse>

    @POST
    suspend fun securePayment(
        @Url url: String
    ): Response<SecurePaymentResponse>
}
