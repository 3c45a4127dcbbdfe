/*
 * Declares the Retrofit calls for the loyalty card, campaign, point history and login endpoints.
 * Each call takes its full endpoint address through @Url, so the caller chooses the address and
 * Retrofit resolves it against its base URL. The POST calls send their request DTO as the body,
 * serialized by whatever converter the Retrofit instance was built with. Every call is a suspend
 * function that returns Response<T>, so an HTTP error status comes back as a value: callers check
 * isSuccessful and a possibly null body rather than catching an exception.
 */
package app.pelroro.api

import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.response.EmployeeLimitHistoryResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.GetCustomerLoyaltyDetailsResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.PelroroCampaignsResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.PelroroLoginContainerResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.PelroroPointHistoryResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.MobilePhoneExistsResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.VerifyCardInfoResponse
import com.rennetor.pelroro.features.login.data.dto.response.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PelroroApi {

    /**
     * Container login
     */
    @GET
    suspend fun getLoginContainer(@Url url: String): Response<PelroroLoginContainerResponse>

    /**
     * Campaign
     */
    @POST
    suspend fun getCampaigns(@Url url: String, @Body pelroroCampaignRequestDtoBody: PelroroCampaignRequestDtoBody): Response<PelroroCampaignsResponse>

    /**
     * Verify card info
     */
    @POST
    suspend fun verifyCardInfo(@Url url: String, @Body request: VerifyCardInfoRequestDto): Response<VerifyCardInfoResponse>


    /**
     * Point history
     */
    @POST
    suspend fun getPointHistory(@Url url: String, @Body pelroroPointHistoryRequestDtoBody: PelroroPointHistoryRequestDtoBody): Response<PelroroPointHistoryResponse>


    /**
     * Customer Loyalty Details
     */
    @POST
    suspend fun getCustomerLoyalty(@Url url: String, @Body pelroroCampaignRequestDtoBody: PelroroGetCustomerLoyaltyRequestDtoBody): Response<GetCustomerLoyaltyDetailsResponse>


    /**
     * Employee Limit history
     */
    @POST
    suspend fun getEmployeeLimitHistory(@Url url: String, @Body pelroroPointHistoryRequestDtoBody: PelroroPointHistoryRequestDtoBody): Response<EmployeeLimitHistoryResponse>

    /**
     * Is Mobile Phone Exists
     */
    @POST
    suspend fun checkMobilePhoneExists(@Url url: String, @Body mobilePhoneExistsRequestDtoBody: MobilePhoneExistsRequestDtoBody): Response<MobilePhoneExistsResponse>

    @POST
    suspend fun getLogin(@Url url : String):Response<LoginResponse>
}
