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
import retrofit2.Response as r0_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * Every call receives its full endpoint as the url argument, so the paths live with the callers.
 */
interface MasterPassApi {

    /**
     * The only call here marked f_2; the rest are marked o_2.
     */
    @f_2
    suspend fun getMasterPassInformation(
        @y_2 url: String
    ): r0_2<GetMasterPassInformationDto>

    @o_2
    suspend fun commitPayment(
        @y_2 url: String
    ): r0_2<CommitPaymentDto>

    @o_2
    suspend fun commitPurchase(
        @y_2 url: String
    ): r0_2<MasterPassCommitPurchaseResponse>

    @o_2
    suspend fun get3dsLink(
        @y_2 url: String
    ): r0_2<MasterPass3dsLinkResponse>

    @o_2
    suspend fun getMasterPassResponse(
        @y_2 url: String
    ): r0_2<MasterPassResponse>

    /**
     * The only call that also sends a body, the PlaceHolderRequestDto passed as body.
     */
    @o_2
    suspend fun createPlaceOrder(
        @y_2 url: String,
        @a_2 body: PlaceHolderRequestDto
    ): r0_2<CreateNewPlaceOrderResponse>

    /**
     * Each call resolves to r0_2 wrapping its own response DTO.
     */
    @o_2
    suspend fun getMasterPassToken(
        @y_2 url: String
    ): r0_2<MasterPassTokenResponse>

    @o_2
    suspend fun securePayment(
        @y_2 url: String
    ): r0_2<SecurePaymentResponse>
}
