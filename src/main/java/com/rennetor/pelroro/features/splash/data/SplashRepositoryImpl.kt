/*
 * Turns the splash flow's token and public-key requests into DomainState values for the domain
 * layer. Each of the four methods wraps one RefreshTokenApi call in a suspend lambda and passes it
 * to ApiExecutor.execute with the caller's LoadingFlow and showLoading flag. It then maps the
 * Success or Failure that comes back. A success becomes DomainSuccess holding a model built from
 * the body, and a failure is sorted by error type, with HTTP and authentication errors decoding
 * their body as an ApiErrorModel. The private extensions at the end adapt the executor and API
 * names, and three of them convert the request DTO to a field map before sending.
 */
package com.rennetor.pelroro.features.splash.data

import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import data.api.RefreshTokenApi
import com.rennetor.pelroro.features.splash.data.dto.request.CreateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GeneratePublicKeyRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateRefreshTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.response.GenerateRefreshTokenResponse
import com.rennetor.pelroro.features.splash.data.dto.response.toDomainModelAccessToken
import com.rennetor.pelroro.features.splash.data.dto.response.toDomainModelRefreshToken
import com.rennetor.pelroro.features.splash.domain.SplashRepository
import com.rennetor.pelroro.features.splash.domain.uimodel.GeneratePublicKeyUiModel
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import domainresult.ApiErrorFailure
import domainresult.ApiErrorResult
import domainresult.DomainConnectionError
import domainresult.DomainEmpty
import domainresult.DomainResult
import domainresult.DomainState
import domainresult.DomainSuccess
import domainresult.DomainUnknownError
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor

/**
 * The only state is apiService, so calls do not affect each other, and this class enforces no
 * order between getting a refresh token and an access token.
 */
class SplashRepositoryImpl(val apiService: RefreshTokenApi) : SplashRepository {
    override suspend fun generateRefreshToken(
        token: String,
        dto: GenerateRefreshTokenRequestDto,
        dispatcher: LoadingFlow,
        showLoading: Boolean
    ): DomainState {
        // The call is wrapped in a lambda rather than made here, so ApiExecutor.execute runs it
        // itself together with the loading handling chosen by showLoading and dispatcher.
        val apiRequest = suspend { apiService.generateRefreshToken(token, dto) }
        // Success and Failure are the handled results, and any other result type reaches the final
        // else and throws. The inner when builds a DomainResult whose value is taken out and
        // wrapped again in the outer DomainResult.
        return when (val result = ApiExecutor.execute(
            apiRequest = apiRequest,
            showLoading = showLoading,
            dispatcher = dispatcher,
        )) {
            is Success<GenerateRefreshTokenResponse> -> DomainSuccess(result.value?.toDomainModelRefreshToken())
            is Failure -> DomainResult(
                when (val error = result.error) {
                    is ApiHttpError -> {
                        // Reading or decoding the error body can throw, for example on malformed
                        // JSON; the catch turns that into ApiErrorResult(null), so consumers must
                        // accept a null error model.
                        try {
                            // A fresh Gson is built for each error; nothing is kept between calls.
                            val gson = Gson()
                            // When errorBody is null, Gson receives a null string and returns
                            // null, so this also ends as ApiErrorResult with a null model. A body
                            // of {} gives an ApiErrorModel with all fields at their defaults.
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            // HTTP errors become ApiErrorResult, while authentication errors below
                            // become ApiErrorFailure, so the domain layer can tell the two apart
                            // even though both carry the same decoded model.
                            DomainResult(ApiErrorResult(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        // Same decoding as the HTTP branch, but a parse failure gives
                        // ApiErrorFailure(null).
                        try {
                            val gson = Gson()
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            DomainResult(ApiErrorFailure(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainResult(DomainConnectionError(error.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(error.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }.value
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun createAccessToken(
        token: String,
        dto: CreateAccessTokenRequestDto,
        dispatcher: LoadingFlow,
        showLoading: Boolean
    ): DomainState {
        // The DTO is not sent as an object; the adapter below flattens it with toFieldMap.
        val apiRequest = suspend { apiService.createAccessToken(token, dto) }
        // The error mapping repeats generateRefreshToken branch for branch, so a change to one
        // mapping has to be made in all four methods to keep their results consistent.
        return when (val result = ApiExecutor.execute(
            apiRequest = apiRequest,
            showLoading = showLoading,
            dispatcher = dispatcher,
        )) {
            is Success<GenerateRefreshTokenResponse> -> DomainSuccess(result.value?.toDomainModelAccessToken())
            is Failure -> DomainResult(
                when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            DomainResult(ApiErrorResult(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            DomainResult(ApiErrorFailure(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainResult(DomainConnectionError(error.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(error.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }.value
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same flow as createAccessToken, including the access-token mapping of a
     * GenerateRefreshTokenResponse, but the call goes to generateRefreshTokenWithOtp.
     */
    override suspend fun generateAccessToken(
        token: String,
        dto: GenerateAccessTokenRequestDto,
        dispatcher: LoadingFlow,
        showLoading: Boolean
    ): DomainState {
        // Besides the field map, the adapter passes the DTO's twoFactorOTP as its own argument.
        val apiRequest = suspend { apiService.generateAccessToken(token, dto) }
        return when (val result = ApiExecutor.execute(
            apiRequest = apiRequest,
            showLoading = showLoading,
            dispatcher = dispatcher,
        )) {
            is Success<GenerateRefreshTokenResponse> -> DomainSuccess(result.value?.toDomainModelAccessToken())
            is Failure -> DomainResult(
                when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            DomainResult(ApiErrorResult(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            DomainResult(ApiErrorFailure(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainResult(DomainConnectionError(error.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(error.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }.value
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Here token is the last parameter, unlike the other three methods, so callers that pass
     * arguments by position must follow this order.
     */
    override suspend fun generatePublicKey(
        dto: GeneratePublicKeyRequestDto,
        dispatcher: LoadingFlow,
        showLoading: Boolean,
        token: String
    ): DomainState {
        // Only the token is sent; the request body is not used here
        val apiResult = suspend { apiService.generatePublicKey(token) }
        // The success value is passed straight to GeneratePublicKeyUiModel, without the safe call
        // that the token methods use on theirs.
        return when (val result = ApiExecutor.execute(
            apiRequest = apiResult,
            showLoading = showLoading,
            dispatcher = dispatcher,
        )) {
            is Success<String> -> DomainSuccess(GeneratePublicKeyUiModel(result.value))
            is Failure -> DomainResult(
                when (val error = result.error) {
                    is ApiHttpError -> {
                        // Error handling is identical to the other methods: HTTP errors give
                        // ApiErrorResult and authentication errors give ApiErrorFailure, each with
                        // a null model when decoding fails.
                        try {
                            val gson = Gson()
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            DomainResult(ApiErrorResult(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val response =
                                gson.fromJson(
                                    error.errorBody?.string(), ApiErrorModel::class.java
                                )
                            DomainResult(ApiErrorFailure(response))
                        } catch (e: Exception) {
                            DomainResult(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainResult(DomainConnectionError(error.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(error.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }.value
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// ApiExecutor's execute under the argument names that the calls above use.
private suspend fun <T> ApiExecutor.execute(apiRequest: suspend () -> retrofit2.Response<T>, showLoading: Boolean, dispatcher: LoadingFlow): auth.ApiResult<T> =
    execute(apiRequest, showLoading, dispatcher)

// RefreshTokenApi's members under the names and request types that the calls above use.
private suspend fun RefreshTokenApi.generateRefreshToken(token: String, dto: GenerateRefreshTokenRequestDto) = generateRefreshToken(token, dto.toFieldMap())
/**
 * createAccessToken is routed to generateRefreshTokenV2, with the DTO flattened by toFieldMap.
 */
private suspend fun RefreshTokenApi.createAccessToken(token: String, dto: CreateAccessTokenRequestDto) = generateRefreshTokenV2(token, dto.toFieldMap())
/**
 * generateAccessToken is routed to generateRefreshTokenWithOtp and sends twoFactorOTP as a
 * separate argument next to the field map.
 */
private suspend fun RefreshTokenApi.generateAccessToken(token: String, dto: GenerateAccessTokenRequestDto) = generateRefreshTokenWithOtp(token, dto.toFieldMap(), dto.twoFactorOTP)
/**
 * Only the token reaches fetchRaw; generatePublicKey matches its success value as a String.
 */
private suspend fun RefreshTokenApi.generatePublicKey(token: String) = fetchRaw(token)
