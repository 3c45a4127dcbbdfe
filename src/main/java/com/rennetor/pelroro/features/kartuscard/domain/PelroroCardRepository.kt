/*
 * Declares the suspend operations the card feature calls: card verification, loyalty details,
 * employee limit and point history, login container, card creation, campaigns and a phone-number
 * check. Each operation takes its own request DTO from the data package alongside the shared
 * loading arguments. Callers must run inside a coroutine, and every outcome comes back as
 * ApiResult. The caller then unwraps that result into feature states such as the ApiState classes
 * in uimodel.
 */
package com.rennetor.pelroro.features.kartuscard.domain

import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.GetPelroroLoginContainerRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto
import core.ApiResult
import flow.LoadingFlow

/**
 * Each call takes its endpoint URL from the caller, along with a LoadingFlow and a showLoading
 * flag. Every call returns an ApiResult. Employee limit history and point history share one
 * request type.
 */
interface PelroroCardRepository {
    //Pelroro Card Section
    suspend fun verifyCardInfo(
        params: VerifyCardInfoRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): ApiResult

    suspend fun getCustomerLoyaltyDetails(
        params: PelroroGetCustomerLoyaltyRequestDtoBody,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): ApiResult

    /**
     * Because this method and getPointHistory take the same request type, the URL argument alone
     * decides which history is fetched.
     */
    suspend fun getEmployeeLimitHistory(
        params: PelroroPointHistoryRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getEmployeeLimitHistoryUrl: String
    ): ApiResult

    suspend fun getPelroroLoginContainer(
        params: GetPelroroLoginContainerRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getPelroroLoginContainerUrl: String
    ): ApiResult
    suspend fun createPelroro(
        params: CreatePelroroRequestBodyDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        createPelroroUrl: String
    ): ApiResult

    /**
     * Passing the employee limit URL here would still compile, since the parameter types match
     * getEmployeeLimitHistory exactly.
     */
    suspend fun getPointHistory(
        params: PelroroPointHistoryRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getPointHistoryUrl: String
    ): ApiResult

    suspend fun getCampaigns(
        params: PelroroCampaignRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getCampaignsUrl: String
    ): ApiResult

    /**
     * Whether the number exists is reported inside the ApiResult, not as a Boolean return value.
     */
    suspend fun mobilePhoneExists(
        params: MobilePhoneExistsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        mobilePhoneExistsUrl: String
    ): ApiResult
}
