package com.rennetor.pelroro.features.searchautocomplete.data

import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toSearAutoCompleteDomain
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.EurekaSearchResponse
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.SearchAutoCompleteResponse
import com.rennetor.pelroro.features.searchautocomplete.data.dto.response.toDomain
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteUiModel
import app.pelroro.core.LogUtils
import app.search2.EurekaSearchApi
import app.search2.SearchAutoCompleteApi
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
import domainresult.DomainError
import domainresult.DomainResult
import domainresult.DomainSuccess
import domainresult.DomainUnknownError
import mobi.ixlato.androidcore.data.ApiExecutor
import flow.LoadingFlow

/**
 * Holds no state beyond the two APIs given at construction. remoteDataSource serves the
 * autocomplete, widget and last-viewed calls, and localDataSource, an EurekaSearchApi, serves only
 * postEurekaSearch.
 */
class SearchAutoCompleteRepositoryImpl (
    val remoteDataSource: SearchAutoCompleteApi,
    val localDataSource: EurekaSearchApi
) : SearchAutoCompleteRepository {


    /**
     * Fetches suggestions for the request list in dto under label and logs the raw result. It
     * returns DomainSuccess with the converted body, or DomainError with a mapped error.
     */
    override suspend fun getSearchAutoComplete(
        dto: SearchAutoCompleteListRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        label: String
    ): DomainResult<SearchAutoCompleteUiModel?, ApiErrorModel?> {


        // The call sits in a suspend lambda rather than running here, so the request runs inside
        // ApiExecutor.execute, which produces the ApiResult matched below.
        val apiResult = suspend {
            remoteDataSource.getSearchAutoComplete(label, dto.searchAutoCompleteRequestList)
        }
        // useCache and dispatcher go to ApiExecutor unchanged from the caller; this class does no
        // caching or loading signalling itself.
        val result = ApiExecutor.execute(
                apiResult = apiResult,
                useCache = useCache,
                dispatcher = dispatcher)

        // The whole ApiResult, success value or error alike, is turned into text and handed to
        // LogUtils.d before mapping.
        val responseText = result.toString()
        LogUtils.d(responseText)

        when (result) {
            is Success -> {
                return DomainSuccess(value = result.value?.toDomain())

            }

            is Failure<*> -> {
                // This when is used as an expression, so it must cover every error type. A new
                // error subtype falls to the else branch, which throws, until it is mapped here
                // and in the other three methods.
                val errorBody = when (val err = result.error) {
                    is ApiHttpError -> {
                        // errorBody may be null, and Gson returns null for null input, so a
                        // missing body gives ApiErrorResult(null). A body that Gson cannot parse
                        // as ApiErrorModel throws, and the catch gives the same
                        // ApiErrorResult(null).
                        try {
                            ApiErrorResult(Gson().fromJson(err.errorBody?.string(), ApiErrorModel::class.java))
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is Authentication -> {
                        // Authentication failures use ApiErrorFailure instead of ApiErrorResult,
                        // so callers can tell them apart from other HTTP errors. They keep the
                        // same fallback to a null model on a missing or unparsable body.
                        try {
                            ApiErrorFailure(Gson().fromJson(err.errorBody?.string(), ApiErrorModel::class.java))
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }

                    is ApiConnectionError -> DomainConnectionError(err.error)
                    is ApiUnknownError -> DomainUnknownError(err.error)
                    is ApiEmptyError -> DomainEmpty
                    else -> throw NoWhenBranchMatchedException()
                }

                // Every mapped error is wrapped in the same DomainError; the distinction lives in
                // the wrapper type inside it.
                return DomainError(errorBody)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Follows the same flow as getSearchAutoComplete for the widget request list, but does not log
     * the result.
     */
    override suspend fun getWidgets(
        dto: SearchAutoCompleteWidgetListRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        label: String
    ): DomainResult<SearchAutoCompleteUiModel?, ApiErrorModel?> {


        val apiResult = suspend {
            remoteDataSource.getSearchAutoCompleteWidget(label, dto.searchAutoCompleteWidgetRequestList)
        }
        val result = ApiExecutor.execute(
            apiResult = apiResult,
            useCache = useCache,
            dispatcher = dispatcher)


        when (result) {
            is Success -> {
                // As in getSearchAutoComplete, a missing body yields DomainSuccess(null).
                return DomainSuccess(value = result.value?.toDomain())

            }

            is Failure<*> -> {
                // Same mapping as getSearchAutoComplete: HTTP and authentication bodies are parsed
                // into ApiErrorModel, connection and unknown errors keep their cause, and an empty
                // error becomes DomainEmpty.
                val errorBody = when (val err = result.error) {
                    is ApiHttpError -> {
                        try {
                            ApiErrorResult(Gson().fromJson(err.errorBody?.string(), ApiErrorModel::class.java))
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is Authentication -> {
                        try {
                            ApiErrorFailure(Gson().fromJson(err.errorBody?.string(), ApiErrorModel::class.java))
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }

                    is ApiConnectionError -> DomainConnectionError(err.error)
                    is ApiUnknownError -> DomainUnknownError(err.error)
                    is ApiEmptyError -> DomainEmpty
                    else -> throw NoWhenBranchMatchedException()
                }

                return DomainError(errorBody)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Fetches product data for the last-viewed list and tags each converted item with the
     * request's type. Unlike the other three methods, the success value here is a non-null
     * LastViewedProductsUiModel.
     */
    override suspend fun getLastViewedProducts(
        lastViewedRequest: LastViewedProductRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        label: String
    ): DomainResult<LastViewedProductsUiModel, ApiErrorModel?> {



        val apiResult = suspend {
            remoteDataSource.getLastViewedProducts(label, lastViewedRequest.lastViewedProducts)
        }
        val result = ApiExecutor.execute(
            apiResult = apiResult,
            useCache = useCache,
            dispatcher = dispatcher)



        when (result) {
            is Success -> {
                // Example: a body of three items gives an ArrayList of three converted items, each
                // built with lastViewedRequest.type. An empty body list gives an empty ArrayList,
                // and a missing body gives LastViewedProductsUiModel(null).
                return DomainSuccess(
                    LastViewedProductsUiModel(
                        result.value?.map { it.toSearAutoCompleteDomain(lastViewedRequest.type) }?.toCollection(ArrayList())
                    )
                )

            }

            is Failure<*> -> {
                // Same error mapping as the other methods, only laid out over more lines.
                val errorBody = when (val err = result.error) {
                    is ApiHttpError -> {
                        try {
                            ApiErrorResult(
                                Gson().fromJson(
                                    err.errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            )
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is Authentication -> {
                        try {
                            ApiErrorFailure(
                                Gson().fromJson(
                                    err.errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            )
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }

                    is ApiConnectionError -> DomainConnectionError(err.error)
                    is ApiUnknownError -> DomainUnknownError(err.error)
                    is ApiEmptyError -> DomainEmpty
                    else -> throw NoWhenBranchMatchedException()
                }

                return DomainError(errorBody)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends the whole dto, not just a list taken from it, together with label and the optional
     * userId to the Eureka API. A null userId is passed through as it is.
     */
    override suspend fun postEurekaSearch(
        dto: EurekaSearchRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        label: String,
        userId: String?,
    ): DomainResult<SearchAutoCompleteUiModel?, ApiErrorModel?> {
        val apiResult = suspend {
            localDataSource.search(label, dto, userId)
        }
        val result = ApiExecutor.execute(
            apiResult = apiResult,
            useCache = useCache,
            dispatcher = dispatcher
        )
        // Logged as in getSearchAutoComplete, before any status check, so failed statuses also
        // appear in the log.
        LogUtils.d(result.toString())
        return when (result) {
            is Success -> {
                // An HTTP success still counts as an error unless the body's status equals
                // "Success" exactly, case included. A null body makes the comparison null ==
                // "Success", which is false, so it also takes the error branch.
                if (result.value?.status == "Success") {
                    DomainSuccess(value = result.value?.toDomain())
                } else {
                    // A response without the "Success" status is reported as an error without a body
                    DomainError(
                        try {
                            // Gson returns null for a null string, so this always ends as
                            // ApiErrorResult(null), the same value the catch would produce.
                            ApiErrorResult(
                                Gson().fromJson(
                                    null as String?,
                                    ApiErrorModel::class.java
                                )
                            )
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    )
                }
            }

            is Failure<*> -> {
                // Same error mapping as the other three methods.
                val errorBody = when (val err = result.error) {
                    is ApiHttpError -> {
                        try {
                            ApiErrorResult(
                                Gson().fromJson(
                                    err.errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            )
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is Authentication -> {
                        try {
                            ApiErrorFailure(
                                Gson().fromJson(
                                    err.errorBody?.string(),
                                    ApiErrorModel::class.java
                                )
                            )
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }

                    is ApiConnectionError -> DomainConnectionError(err.error)
                    is ApiUnknownError -> DomainUnknownError(err.error)
                    is ApiEmptyError -> DomainEmpty
                    else -> throw NoWhenBranchMatchedException()
                }

                // This return leaves the function directly instead of yielding a value to the
                // enclosing return when expression, which only the Success branch uses.
                return DomainError(errorBody)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


}

// ApiExecutor's execute under the argument names that the calls above use.
private suspend fun <T> ApiExecutor.execute(apiResult: suspend () -> retrofit2.Response<T>, useCache: Boolean, dispatcher: LoadingFlow): auth.ApiResult<T> =
    execute(apiResult, useCache, dispatcher)
