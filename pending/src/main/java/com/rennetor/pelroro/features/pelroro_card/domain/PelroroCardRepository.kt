/*
 * Declares the suspend calls the card feature makes to remote endpoints. Every method has the same
 * shape: a request DTO, a LoadingFlow, a showLoading flag and the endpoint URL, returning a plain
 * ApiResult with no type argument. Because no URL is fixed here, each caller supplies it. Because
 * no method returns a uimodel type, each caller must also turn the ApiResult into one.
 */
package com.rennetor.pelroro.features.pelroro_card.domain

import core.ApiResult
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.GetPelroroLoginContainerRequestDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.MobilePhoneExistsRequestDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.VerifyCardInfoRequestDto
import flow.LoadingFlow

/**
 * Every member is suspend, so calls must come from a coroutine. The interface holds no state, so
 * no call order between methods is required.
 */
interface PelroroCardRepository {

    suspend fun getPelroroLoginContainer(
        params: GetPelroroLoginContainerRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getPelroroLoginContainerUrl: String
    ): ApiResult

    /**
     * Shares PelroroPointHistoryRequestDto with getPointHistory, so a change to that DTO affects
     * both requests.
     */
    suspend fun getEmployeeLimitHistory(
        params: PelroroPointHistoryRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getEmployeeLimitHistoryUrl: String
    ): ApiResult

    /**
     * It takes the same DTO and parameter shape as getEmployeeLimitHistory, so swapping the two at
     * a call site still compiles. Check which one is meant.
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

    suspend fun mobilePhoneExists(
        params: MobilePhoneExistsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        mobilePhoneExistsUrl: String
    ): ApiResult

    /**
     * Unlike the other methods, its URL parameter is named just url, so calls that pass arguments
     * by name must use that name.
     */
    suspend fun verifyCardInfo(
        params: VerifyCardInfoRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): ApiResult

    suspend fun createPelroro(
        params: CreatePelroroRequestBodyDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        createPelroroUrl: String
    ): ApiResult

}
