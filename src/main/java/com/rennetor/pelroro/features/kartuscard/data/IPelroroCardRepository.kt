package com.rennetor.pelroro.features.kartuscard.data

import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.response.EmployeeLimitHistoryResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.GetCustomerLoyaltyDetailsResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.MobilePhoneExistsResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.PelroroCampaignsResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.PelroroLoginContainerResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.PelroroPointHistoryResponse
import com.rennetor.pelroro.features.kartuscard.data.dto.response.VerifyCardInfoResponse
import com.rennetor.pelroro.features.login.data.dto.response.LoginResponse
import retrofit2.Response

/**
 * The loyalty card calls in the form that takes an auth token, a loading flag and an error callback
 * and answers with the API's raw response, or null when the call threw.
 */
interface IPelroroCardRepository {
    suspend fun createPelroro(authToken: String, requestDto: Any?, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<LoginResponse>?

    suspend fun getCampaigns(authToken: String, requestDto: PelroroCampaignRequestDto, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<PelroroCampaignsResponse>?

    suspend fun getCustomerLoyaltyDetails(authToken: String, body: PelroroGetCustomerLoyaltyRequestDtoBody, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<GetCustomerLoyaltyDetailsResponse>?

    suspend fun getEmployeeLimitHistory(authToken: String, requestDto: PelroroPointHistoryRequestDto, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<EmployeeLimitHistoryResponse>?

    suspend fun getPelroroLoginContainer(authToken: String, requestDto: Any?, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<PelroroLoginContainerResponse>?

    suspend fun getPointHistory(authToken: String, requestDto: PelroroPointHistoryRequestDto, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<PelroroPointHistoryResponse>?

    suspend fun mobilePhoneExists(authToken: String, requestDto: MobilePhoneExistsRequestDto, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<MobilePhoneExistsResponse>?

    suspend fun verifyCardInfo(authToken: String, requestDto: VerifyCardInfoRequestDto, showLoading: Boolean, onError: ((Throwable) -> Unit)?): Response<VerifyCardInfoResponse>?
}

/**
 * Runs call and returns its answer. An exception it throws goes to onError, when one is given, and
 * the answer is null. showLoading is taken as the caller passes it: this form has no loading flow.
 */
internal suspend fun <T> safeApiCall(showLoading: Boolean, onError: ((Throwable) -> Unit)?, call: suspend () -> T): T? =
    try {
        call()
    } catch (e: Exception) {
        onError?.invoke(e)
        null
    }
