package com.rennetor.pelroro.features.explore.data

import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.explore.domain.ExploreRepository
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.data.dto.request.GetStoriesRequestDto
import com.rennetor.pelroro.features.home.data.dto.response.melsazo.toDomain
import com.rennetor.pelroro.features.home.data.dto.response.stories.toDomain
import flow.LoadingFlow
import instagram.InstagramApi
import `is`.ApiErrorFailure
import `is`.ApiErrorResult
import `is`.DomainConnectionError
import `is`.DomainEmpty
import `is`.DomainError
import `is`.DomainResult
import `is`.DomainSuccess
import `is`.DomainUnknownError
import mobi.ixlato.androidcore.data.ApiExecutor
import java.net.URLEncoder

class ExploreRepositoryImpl(
    private val exploreApi: InstagramApi
) : ExploreRepository {
    /**
     * Sends the access token and, when one is present, a search query. The caller supplies the
     * full endpoint url, so this method never chooses the host or the path.
     */
    override suspend fun getAllMelsaZo(
        dto: GetMelsaZoRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult {
        val query = dto.query
        val urlQuery = "$url?" + "access_Token=${dto.instagramAccessToken}" +
            (if (query.isNullOrEmpty()) "" else "&query=${URLEncoder.encode(query, "UTF-8")}")

        // The request is issued inside ApiExecutor, not here, and loadingFlow and showLoading pass
        // through unchanged. The outcome is matched below against Success and Failure, and any
        // other result type throws NoWhenBranchMatchedException.
        val result = ApiExecutor.execute(
            apiCall = { exploreApi.getMelsaZo(urlQuery) },
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )

        val domain = when (result) {
            is Success -> {
                val data = result.value?.toDomain()
                DomainSuccess(data)
            }

            is Failure -> {
                // Each failure kind maps one to one onto a domain error. An error type not listed
                // here throws NoWhenBranchMatchedException instead of producing a result.
                val error = when (val f = result.error) {
                    is ApiHttpError -> {
                        try {
                            // The error body is parsed as ApiErrorModel. A missing body makes
                            // fromJson receive null and return null, while malformed JSON throws
                            // into the catch, so both cases end as ApiErrorResult(null).
                            val errorBody = Gson().fromJson(
                                f.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorResult(errorBody)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is Authentication -> {
                        // Authentication failures parse the body the same way but wrap it in
                        // ApiErrorFailure, which keeps them distinguishable from ordinary HTTP
                        // errors.
                        try {
                            val errorBody = Gson().fromJson(
                                f.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorFailure(errorBody)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }

                    is ApiConnectionError -> {
                        DomainConnectionError(f.exception)
                    }

                    is ApiUnknownError -> {
                        DomainUnknownError(f.throwable)
                    }

                    is ApiEmptyError -> {
                        // An empty response maps to the DomainEmpty object, which carries no data.
                        DomainEmpty
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Every mapped failure is wrapped once more, so callers check for DomainError
                // first and then for the inner kind.
                DomainError(error)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return domain
    }

    override suspend fun getExploreStories(
        dto: GetStoriesRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult {
        // Example: fields "id,caption" gives "url?fields=id,caption". The fields value is inserted
        // without URL-encoding.
        val urlQuery = "$url?" + "fields=${dto.fields}"

        val result = ApiExecutor.execute(
            apiCall = { exploreApi.getStories(urlQuery) },
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )

        val domain = when (result) {
            is Success -> {
                val data = result.value?.toDomain()
                DomainSuccess(data)
            }

            is Failure -> {
                val error = when (val f = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorBody = Gson().fromJson(
                                f.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorResult(errorBody)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is Authentication -> {
                        try {
                            val errorBody = Gson().fromJson(
                                f.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorFailure(errorBody)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }

                    is ApiConnectionError -> {
                        DomainConnectionError(f.exception)
                    }

                    is ApiUnknownError -> {
                        DomainUnknownError(f.throwable)
                    }

                    is ApiEmptyError -> {
                        DomainEmpty
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(error)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return domain
    }

    override suspend fun getTaggedMelsaZo(
        dto: GetMelsaZoRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult {
        // Only the access token is sent; unlike getAllMelsaZo, there is no query parameter.
        val urlQuery = "$url?" + "access_Token=${dto.instagramAccessToken}"

        // Follows the same executor and mapping path as the other two calls, and only the API
        // method invoked differs.
        val result = ApiExecutor.execute(
            apiCall = { exploreApi.getInstagramTaggedPosts(urlQuery) },
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )

        val domain = when (result) {
            is Success -> {
                val data = result.value?.toDomain()
                DomainSuccess(data)
            }

            is Failure -> {
                val error = when (val f = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorBody = Gson().fromJson(
                                f.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorResult(errorBody)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is Authentication -> {
                        try {
                            val errorBody = Gson().fromJson(
                                f.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorFailure(errorBody)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }

                    is ApiConnectionError -> {
                        DomainConnectionError(f.exception)
                    }

                    is ApiUnknownError -> {
                        DomainUnknownError(f.throwable)
                    }

                    is ApiEmptyError -> {
                        DomainEmpty
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(error)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return domain
    }
}

// ApiExecutor's execute under the argument names that the calls above use.
private suspend fun <T> ApiExecutor.execute(apiCall: suspend () -> retrofit2.Response<T>, loadingFlow: LoadingFlow, showLoading: Boolean): auth.ApiResult<T> =
    execute(apiCall, showLoading, loadingFlow)
