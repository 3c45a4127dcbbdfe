/*
 * Wraps the checkout agreement API calls and turns each raw API result into a DomainResult for the
 * domain layer. Both methods run their request through ApiExecutor.execute, passing forceRefresh
 * and the LoadingFlow along, and then map the outcome. A success becomes DomainSuccess of the
 * converted body. Each API error type becomes a matching domain failure, and HTTP and
 * authentication errors get their error body parsed into an ApiErrorModel with Gson.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data

import app.checkout.api.CheckoutAgreementApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CheckoutAgreementRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CompleteApmPaymentRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.CheckoutAgreementRepository
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementUiModel
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentUiModel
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
 * Holds no state besides the injected API, so one instance can serve repeated calls. Each call
 * gets its token as an argument.
 */
class CheckoutAgreementRepositoryImpl(
    private val apiService: CheckoutAgreementApi
) : CheckoutAgreementRepository {

    override suspend fun getCheckOutAgreements(
        serviceCheckoutAgreementRequestModel: CheckoutAgreementRequestDto?,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        token: String
    ): DomainResult<CheckoutAgreementUiModel?> {
        // forceRefresh is passed through as showLoading; the request DTO is not sent on this
        // call, only the token.
        return when (val apiResult = ApiExecutor.execute(
            {
                apiService.getCheckoutAgreement(token)
            },
            forceRefresh,
            dispatcher
        )
        ) {
            is Success -> {
                DomainSuccess(apiResult.value?.toDomain())
            }
            is Failure -> {
                // This when is used as an expression, so it must cover every error type; a new
                // error subtype needs its own branch here, or the else branch throws.
                val failure = when (val error = apiResult.error) {
                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.cause))
                    }

                    is ApiHttpError -> {
                        try {
                            // Reading the body and parsing it sit inside the same try, so a
                            // failure in either step falls through to the catch. If errorBody is
                            // null, Gson returns null for a null string and the model passed on is
                            // null.
                            val gsonBuilder =
                                Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            DomainFailure(ApiErrorResult(gsonBuilder))
                        } catch (ex: Exception) {
                            // Malformed or unreadable error JSON still yields an ApiErrorResult,
                            // just without a parsed model, so callers must handle a null model.
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gsonBuilder =
                                Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            // Unlike the HTTP branch, authentication errors are wrapped in
                            // ApiErrorFailure rather than ApiErrorResult, so callers can tell the
                            // two apart.
                            DomainFailure(ApiErrorFailure(gsonBuilder))
                        } catch (ex: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.cause))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only the error of the inner failure is kept, and it is wrapped again as the
                // returned result.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same mapping as getCheckOutAgreements, but this call sends the request DTO in its body along
     * with the token.
     */
    override suspend fun completeApmPayment(
        serviceCompleteApmPaymentRequestModel: CompleteApmPaymentRequestDto?,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        token: String
    ): DomainResult<CompleteApmPaymentUiModel?> {
        return when (val apiResult = ApiExecutor.execute(
            {
                // The DTO parameter is nullable but is force-unwrapped here. Passing null throws a
                // NullPointerException inside the executor block instead of producing a
                // DomainFailure.
                apiService.completeApmPayment(
                    serviceCompleteApmPaymentRequestModel!!,
                    token
                )
            },
            forceRefresh,
            dispatcher
        )
        ) {
            is Success -> {
                DomainSuccess(apiResult.value?.toDomain())
            }

            is Failure -> {
                // Each branch maps in the same way as in getCheckOutAgreements. A change to one
                // mapping usually belongs in both methods.
                val failure = when (val error = apiResult.error) {
                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.cause))
                    }

                    is ApiHttpError -> {
                        try {
                            val gsonBuilder =
                                Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            DomainFailure(ApiErrorResult(gsonBuilder))
                        } catch (ex: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gsonBuilder =
                                Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            // If the error body is empty or not valid ApiErrorModel JSON, the
                            // catch below gives an ApiErrorFailure with a null model.
                            DomainFailure(ApiErrorFailure(gsonBuilder))
                        } catch (ex: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.cause))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The returned failure carries the same error object built in the inner when, such
                // as DomainEmpty for an empty response.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
