package com.rennetor.pelroro.features.home.data

import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.home.data.dto.request.LandingPageRequestDto
import com.rennetor.pelroro.features.home.data.dto.response.banners.HomeBannersResponse
import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.home.domain.HomeRepository
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel
import app.pelroro.core.ApiFailureCause
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor
import home2.HomeBannersService
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainSuccess
import result.DomainUnknownError

/**
 * Internal, so code outside the module reaches it only through the HomeRepository interface.
 */
internal class HomeRepositoryImpl(private val apiService: HomeBannersService) : HomeRepository {

    /**
     * The endpoint is passed to fetchBanners as given, with nothing appended.
     */
    override suspend fun getBanners(
        dispatcher: LoadingFlow, useCache: Boolean, endpoint: String
    ): DomainResult<HomeBannersUiModel?> {
        val apiResult = ApiExecutor.execute(
            call = { apiService.fetchBanners(endpoint) },
            useCache = useCache,
            dispatcher = dispatcher
        )
        // Any result that is neither Success nor Failure throws NoWhenBranchMatchedException
        // instead of returning.
        return when (apiResult) {
            is Success -> {
                // A null success value casts to null and yields DomainSuccess(null), so an empty
                // body counts as success, not as an error.
                val dto = apiResult.value as HomeBannersResponse?
                val ui = dto?.toDomain()
                DomainSuccess(ui)
            }
            is Failure -> {
                // The branch order does not matter, because each cause type is tested on its own.
                when (val err = apiResult.error) {
                    is ApiHttpError -> try {
                        // A new Gson instance is made for each error.
                        val gson = com.google.gson.Gson()
                        // string() reads the whole error body. If there is no body, Gson gets null
                        // and returns null, which gives ApiErrorResult(null).
                        val parsed = gson.fromJson(
                            err.errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        // HTTP errors carry the parsed model inside ApiErrorResult.
                        DomainFailure(ApiErrorResult(parsed))
                    } catch (_: Exception) {
                        // Malformed JSON or a failed body read ends up here with no model.
                        DomainFailure(ApiErrorResult(null))
                    }
                    is Authentication -> try {
                        val gson = com.google.gson.Gson()
                        // Parsed the same way as the HTTP branch.
                        val parsed = gson.fromJson(
                            err.errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        // Authentication errors are wrapped in ApiErrorFailure rather than
                        // ApiErrorResult, so callers can tell them apart by type.
                        DomainFailure(ApiErrorFailure(parsed))
                    } catch (_: Exception) {
                        // Like the HTTP branch, a parse failure keeps the Authentication wrapper
                        // type but drops the model.
                        DomainFailure(ApiErrorFailure(null))
                    }
                    is ApiConnectionError ->
                        DomainFailure(DomainConnectionError(err.throwable))
                    is ApiUnknownError ->
                        DomainFailure(DomainUnknownError(err.throwable))
                    is ApiEmptyError ->
                        DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun getLandingPageCategory(
        landingPageRequestDto: LandingPageRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        endpoint: String
    ): DomainResult<HomeBannersUiModel?> {
        // Parts are joined with no separator, so endpoint "base/", endPoint "landing" and field
        // "home" give "base/landing?field=home".
        val url =
            "$endpoint${landingPageRequestDto.endPoint}?field=${landingPageRequestDto.field}"
        // Only the combined url reaches the service; endpoint has no other use here.
        val apiResult = ApiExecutor.execute(
            call = { apiService.fetchBannersAlternate(url) },
            useCache = useCache,
            dispatcher = dispatcher
        )
        return when (apiResult) {
            is Success<*> -> {
                // As in getBanners, a null value gives DomainSuccess(null).
                val dto = apiResult.value as HomeBannersResponse?
                val uiModel = dto?.toDomain()
                DomainSuccess(uiModel)
            }

            is Failure -> {
                // The explicit type lets the smart casts in the when below apply to err.
                val err: ApiFailureCause = apiResult.error
                // Each branch yields only the failure cause, and the let below wraps it once in
                // DomainFailure.
                when (err) {
                    is ApiHttpError -> try {
                        val gson = com.google.gson.Gson()
                        val parsed = gson.fromJson(
                            err.errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        // This matches getBanners: HTTP errors carry ApiErrorResult and
                        // Authentication errors carry ApiErrorFailure.
                        ApiErrorResult(parsed)
                    } catch (_: Exception) {
                        // A body that cannot be read or parsed still gives an HTTP failure, only
                        // without a model.
                        ApiErrorResult(null)
                    }

                    is Authentication -> try {
                        val gson = com.google.gson.Gson()
                        val parsed = gson.fromJson(
                            err.errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        ApiErrorFailure(parsed)
                    } catch (_: Exception) {
                        // Same fallback as the HTTP branch, keeping the Authentication wrapper
                        // type.
                        ApiErrorFailure(null)
                    }

                    is ApiConnectionError -> DomainConnectionError(err.throwable)
                    is ApiUnknownError -> DomainUnknownError(err.throwable)
                    is ApiEmptyError -> DomainEmpty
                    else -> throw NoWhenBranchMatchedException()
                }.let { DomainFailure(it) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// ApiExecutor's execute under the argument names that the calls above use.
private suspend fun <T> ApiExecutor.execute(call: suspend () -> retrofit2.Response<T>, useCache: Boolean, dispatcher: LoadingFlow): auth.ApiResult<T> =
    execute(call, useCache, dispatcher)
