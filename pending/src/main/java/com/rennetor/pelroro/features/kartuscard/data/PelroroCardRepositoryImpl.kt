package com.rennetor.pelroro.features.kartuscard.data

import app.pelroro.api.PelroroApi
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto

/**
 * Every method passes the caller's showLoading and onError to safeApiCall and calls the API only
 * inside it, so each endpoint is wrapped the same way.
 */
internal class PelroroCardRepositoryImpl(private val api: PelroroApi) : IPelroroCardRepository {
    // Only the auth token reaches the endpoint; the request slot is unused here.
    override suspend fun createPelroro(
        authToken: String,
        requestDto: Any?,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.getLogin(authToken)
    }

    override suspend fun getCampaigns(
        authToken: String,
        requestDto: PelroroCampaignRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.getCampaigns(authToken, requestDto.body)
    }

    override suspend fun getCustomerLoyaltyDetails(
        authToken: String,
        body: PelroroGetCustomerLoyaltyRequestDtoBody,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        // This method takes the body directly instead of a wrapping request DTO.
        api.getCustomerLoyalty(authToken, body)
    }

    override suspend fun getEmployeeLimitHistory(
        authToken: String,
        requestDto: PelroroPointHistoryRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        // Employee limit history reuses the point-history request type; only its body is
        // forwarded, so both endpoints share one request shape.
        api.getEmployeeLimitHistory(authToken, requestDto.body)
    }

    // Only the auth token reaches the endpoint; the request slot is unused here.
    override suspend fun getPelroroLoginContainer(
        authToken: String,
        requestDto: Any?,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.getLoginContainer(authToken)
    }

    override suspend fun getPointHistory(
        authToken: String,
        requestDto: PelroroPointHistoryRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.getPointHistory(authToken, requestDto.body)
    }

    override suspend fun mobilePhoneExists(
        authToken: String,
        requestDto: MobilePhoneExistsRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.checkMobilePhoneExists(authToken, requestDto.body)
    }

    override suspend fun verifyCardInfo(
        authToken: String,
        requestDto: VerifyCardInfoRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        // Unlike the other endpoints, this one receives the whole request DTO rather than its
        // body, so changes to VerifyCardInfoRequestDto's shape change what is sent.
        api.verifyCardInfo(authToken = authToken, body = requestDto)
    }

}
