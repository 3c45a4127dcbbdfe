package com.rennetor.pelroro.features.kartuscard.data

import app.pelroro.api.PelroroApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.GetPelroroLoginContainerRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.response.toDomain
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.MobilePhoneExistsUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoUiModel
import com.rennetor.pelroro.features.login.data.dto.response.toDomain
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel
import mobi.ixlato.androidcore.data.ApiExecutor
import flow.LoadingFlow
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError

/**
 * Repository over PelroroApi. Every method runs its call through ApiExecutor and turns the
 * ApiResult into a DomainResult with the same error mapping, so a change to that mapping has to be
 * made in each method.
 */
class PelroroCardRepositoryImpl(
    private val api: PelroroApi
) : PelroroCardRepository, IPelroroCardRepository {
    // Only the auth token reaches the endpoint; the request slot is unused here.
    override suspend fun createPelroro(
        authToken: String,
        requestDto: Any?,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        // showLoading and onError go straight to safeApiCall along with this block. The method
        // adds no result mapping of its own, and its return type is inferred from the safeApiCall
        // expression because the body is an expression.
        api.getLogin(authToken)
    }

    /**
     * Sends only the body part of requestDto, not the wrapper, together with the auth token to
     * api.getCampaigns.
     */
    override suspend fun getCampaigns(
        authToken: String,
        requestDto: PelroroCampaignRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        // The call sits in a lambda, so it runs only when safeApiCall invokes the block, not when
        // getCampaigns is entered.
        api.getCampaigns(authToken, requestDto.body)
    }

    /**
     * The caller already supplies the body object here, so it is passed on as it is, with no
     * wrapper to unwrap.
     */
    override suspend fun getCustomerLoyaltyDetails(
        authToken: String,
        body: PelroroGetCustomerLoyaltyRequestDtoBody,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.getCustomerLoyalty(authToken, body)
    }

    /**
     * Takes the same request type as getPointHistory and, like it, sends only requestDto.body, but
     * it calls api.getEmployeeLimitHistory instead.
     */
    override suspend fun getEmployeeLimitHistory(
        authToken: String,
        requestDto: PelroroPointHistoryRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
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

    /**
     * Sends requestDto.body with the token. The rest of the request wrapper stays on the client.
     */
    override suspend fun getPointHistory(
        authToken: String,
        requestDto: PelroroPointHistoryRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.getPointHistory(authToken, requestDto.body)
    }

    /**
     * Only requestDto.body reaches checkMobilePhoneExists. Any other fields of the wrapper are not
     * sent.
     */
    override suspend fun mobilePhoneExists(
        authToken: String,
        requestDto: MobilePhoneExistsRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.checkMobilePhoneExists(authToken, requestDto.body)
    }

    /**
     * Unlike the other token-based calls that take a request wrapper, this one passes the whole
     * requestDto to the api, not a body field of it.
     */
    override suspend fun verifyCardInfo(
        authToken: String,
        requestDto: VerifyCardInfoRequestDto,
        showLoading: Boolean,
        onError: ((Throwable) -> Unit)?
    ) = safeApiCall(showLoading, onError) {
        api.verifyCardInfo(authToken, requestDto)
    }

    override suspend fun createPelroro(
        dto: CreatePelroroRequestBodyDto,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<LoginUiModel?> {
        // Only pelroroCardNo from the DTO reaches the server, as a query parameter on the path
        // given in tag. For example, tag "card/create" and card number "123" give
        // "card/create?pelroroCardNo=123".
        val url = "$tag?pelroroCardNo=${dto.pelroroCardNo}"
        // The api call is wrapped in a lambda and handed to ApiExecutor.execute with
        // shouldForceRefresh and the LoadingFlow dispatcher. ApiExecutor decides when to invoke
        // it, and this method only works with the ApiResult that comes back.
        val apiResult = ApiExecutor.execute(
            { api.getLogin(url) },
            shouldForceRefresh,
            dispatcher
        )
        // A Success whose value is null yields DomainSuccess(null) through the safe call, so
        // callers must handle a null model on success. Any ApiResult that is neither Success nor
        // Failure throws NoWhenBranchMatchedException instead of returning.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                // This when is used as an expression. A new error subtype falls to the else
                // branch, which throws, until it is mapped. Every other branch yields a
                // DomainFailure.
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                // The try covers both reading the error body and parsing it. A
                                // null errorBody gives a null string, which Gson turns into a null
                                // model. Malformed JSON or a failure while reading the body lands
                                // in the catch.
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                // A failed parse still yields an ApiErrorResult, only with a null
                                // model, so an HTTP error does not escape from this branch as an
                                // exception.
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                // Authentication errors are parsed the same way but wrapped in
                                // ApiErrorFailure rather than ApiErrorResult, so they reach
                                // callers under a different error type from other HTTP errors.
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                // As in the HTTP branch, a parse or read failure falls back to a
                                // null model inside ApiErrorFailure.
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The inner DomainFailure only carries the mapped error. That error is taken out
                // and wrapped in a new DomainFailure, which becomes the return value. For example,
                // ApiEmptyError gives DomainFailure(DomainEmpty) above, and DomainEmpty is wrapped
                // again here.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends dto as the body to the path in tag. Errors map the same way as in createPelroro.
     */
    override suspend fun getCampaigns(
        dto: PelroroCampaignRequestDto,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<PelroroCampaignsUiModel?> {
        // tag goes in the api call's first argument and dto.body is sent as the body. The rest of
        // dto is not sent.
        val apiResult = ApiExecutor.execute(
            { api.getCampaigns(tag, dto.body) },
            shouldForceRefresh,
            dispatcher
        )
        // Same mapping as createPelroro: a null body is a success carrying null, HTTP and
        // authentication errors carry a possibly null ApiErrorModel.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                // The HTTP, authentication, connection and unknown branches each cast
                // apiResult.error to the type they just matched. They then move its error body,
                // exception or throwable into the domain error. The empty branch carries nothing
                // across.
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                // A new Gson instance is created for each error parse and is used
                                // only within this expression.
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                // A null model here means the error body could not be read as
                                // ApiErrorModel. It does not mean the request succeeded, because
                                // the result is still a failure.
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                // The same parse as above, this time for an authentication error's
                                // body.
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The returned failure holds the very error object chosen by the inner when.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends body to the path in tag. Errors map the same way as in createPelroro.
     */
    override suspend fun getCustomerLoyaltyDetails(
        body: PelroroGetCustomerLoyaltyRequestDtoBody,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<GetCustomerLoyaltyDetailsUiModel?> {
        // body is already the request body type, so unlike getCampaigns nothing is unwrapped
        // before the call.
        val apiResult = ApiExecutor.execute(
            { api.getCustomerLoyalty(tag, body) },
            shouldForceRefresh,
            dispatcher
        )
        // Same mapping as createPelroro: a null body is a success carrying null.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                // ApiConnectionError keeps its exception and ApiUnknownError its throwable, so
                // callers can inspect the original cause through the domain error.
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                // The catch takes any Exception, so JSON syntax errors and errors
                                // thrown while reading the body both end up as a null model.
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Wraps the mapped error again and returns it as this method's DomainResult.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Shares PelroroPointHistoryRequestDto with getPointHistory, but sends its body to the
     * employee limit history endpoint and returns EmployeeLimitHistoryUiModel?. Errors map the
     * same way as in createPelroro.
     */
    override suspend fun getEmployeeLimitHistory(
        dto: PelroroPointHistoryRequestDto,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<EmployeeLimitHistoryUiModel?> {
        // The force-refresh flag and the LoadingFlow go to ApiExecutor just as in the other
        // tag-based methods. Only the endpoint, the body and the result type differ.
        val apiResult = ApiExecutor.execute(
            { api.getEmployeeLimitHistory(tag, dto.body) },
            shouldForceRefresh,
            dispatcher
        )
        // Same mapping as createPelroro: a null body is a success carrying null.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                // The HTTP error body is parsed into ApiErrorModel, and any
                                // exception while reading or parsing gives null.
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                // The authentication error body gets the same treatment but ends
                                // up in ApiErrorFailure.
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Wraps the mapped error again and returns it, so every mapped error kind leaves
                // the method as a DomainFailure.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Fetches the login container for the fields named in dto. Errors map the same way as in
     * createPelroro.
     */
    override suspend fun getPelroroLoginContainer(
        dto: GetPelroroLoginContainerRequestDto,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<PelroroLoginContainerUiModel?> {
        // The path comes from a string template, so tag "container" and fields "a,b" give
        // "container?fields=a,b". The template inserts whatever text dto.fields produces, exactly
        // as it is.
        val url = "${tag}?fields=${dto.fields}"
        // The built url, not tag alone, reaches api.getLoginContainer. No request body is sent.
        val apiResult = ApiExecutor.execute(
            { api.getLoginContainer(url) },
            shouldForceRefresh,
            dispatcher
        )
        // Same mapping as createPelroro: a null body is a success carrying null.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                // The response type differs from the other methods, but the error mapping is the
                // same one.
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                // The authentication branch reads its own errorBody through the
                                // cast, separately from the HTTP branch.
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Wraps the mapped error again and returns it as
                // DomainResult<PelroroLoginContainerUiModel?>.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends dto as the body to the path in tag. Errors map the same way as in createPelroro.
     */
    override suspend fun getPointHistory(
        dto: PelroroPointHistoryRequestDto,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<PelroroPointHistoryUiModel?> {
        // Sends dto.body with tag in the first argument. It mirrors getEmployeeLimitHistory, which
        // takes the same request type.
        val apiResult = ApiExecutor.execute(
            { api.getPointHistory(tag, dto.body) },
            shouldForceRefresh,
            dispatcher
        )
        // Same mapping as createPelroro: a null body is a success carrying null.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                // Picks the domain error by the runtime type of apiResult.error, checking the
                // types in the order written.
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                // A body that cannot be read still gives a failure, just with a
                                // null ApiErrorModel.
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Wraps the mapped error again and returns it as
                // DomainResult<PelroroPointHistoryUiModel?>.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends dto as the body to the path in tag. Errors map the same way as in createPelroro.
     */
    override suspend fun mobilePhoneExists(
        dto: MobilePhoneExistsRequestDto,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<MobilePhoneExistsUiModel?> {
        val apiResult = ApiExecutor.execute(
            { api.checkMobilePhoneExists(tag, dto.body) },
            shouldForceRefresh,
            dispatcher
        )
        // Same mapping as createPelroro: a null body is a success carrying null.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                // Connection and unknown errors keep their original exception or throwable, while
                // the HTTP and authentication branches carry only the parsed model.
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                // A failed read or parse gives a null model inside
                                // ApiErrorFailure, so the failure keeps its authentication type.
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Wraps the mapped error again and returns it.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends dto as the body to the path in tag. Errors map the same way as in createPelroro.
     */
    override suspend fun verifyCardInfo(
        dto: VerifyCardInfoRequestDto,
        dispatcher: LoadingFlow,
        shouldForceRefresh: Boolean,
        tag: String
    ): DomainResult<VerifyCardInfoUiModel?> {
        // Unlike the other methods that send a body, this one passes the whole dto to
        // api.verifyCardInfo, not a body field of it.
        val apiResult = ApiExecutor.execute(
            { api.verifyCardInfo(tag, dto) },
            shouldForceRefresh,
            dispatcher
        )
        // Same mapping as createPelroro: a null body is a success carrying null.
        return when (apiResult) {
            is Success -> DomainSuccess((apiResult.value)?.toDomain())
            is Failure -> {
                // The same error mapping as every other tag-based method, so any change to it has
                // to be repeated in each of them.
                val failure = when (apiResult.error) {
                    is ApiHttpError -> DomainFailure(
                        ApiErrorResult(
                            try {
                                Gson().fromJson(
                                    (apiResult.error as ApiHttpError).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is Authentication -> DomainFailure(
                        ApiErrorFailure(
                            try {
                                // Parses the authentication error body in the same way as the HTTP
                                // branch above.
                                Gson().fromJson(
                                    (apiResult.error as Authentication).errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        )
                    )
                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(
                            (apiResult.error as ApiConnectionError).exception
                        )
                    )
                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(
                            (apiResult.error as ApiUnknownError).throwable
                        )
                    )
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Last step of the shared mapping: the error from the inner when is wrapped again
                // and returned as DomainResult<VerifyCardInfoUiModel?>.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
