package com.rennetor.pelroro.features.fastdelivery.data

import app.fastdelivery.api.FastDeliveryApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.ExpressCheckoutRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.toDomain
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.expresscheckout.toDomain
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods.toDomain
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.openexpressdelivery.toDomain
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.toDomain
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.OpenExpressDeliveryUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError
import mobi.ixlato.androidcore.data.ApiExecutor
import flow.LoadingFlow
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.expresscheckout.ExpressCheckoutResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods.NeighborhoodsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.openexpressdelivery.OpenExpressDeliveryResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.FastDeliveryProvincesResponse
import retrofit2.Response

/**
 * Each method reports showLoading to the optional callback, then returns the raw service result
 * untyped; errors from the service reach the caller.
 *
 * The FastDeliveryRepository overrides run them through ApiExecutor and map each outcome onto
 * DomainResult, so callers never see the transport-level Success and Failure types. All five
 * share the same failure mapping.
 */
@Suppress("UNCHECKED_CAST")
class FastDeliveryRepositoryImpl(private val service: FastDeliveryApi) : FastDeliveryRepository {
    /**
     * The value given as token is the only argument this helper passes to fetchProvinces; the
     * getProvinces override fills it with its url argument.
     */
    suspend fun getProvinces(token: String, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        // Every override calls these helpers with a null callback, so on those paths this line
        // does nothing and showLoading is never observed.
        onLoading?.invoke(showLoading)
        // Creating a suspend lambda and calling it on the next line is the same as calling the
        // service directly; nothing here retries or caches, so any exception leaves the helper
        // unchanged.
        val apiResult = suspend { service.fetchProvinces(token) }
        return apiResult()
    }

    suspend fun getDistricts(token: String, provinceId: String?, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        // The province filter reaches fetchDistricts only inside the token string, which the
        // districts override builds with a provinceCode query.
        val apiResult = suspend { service.fetchDistricts(token) }
        return apiResult()
    }

    suspend fun getNeighborhoods(token: String, districtId: String?, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        // As with districts, the district code reaches the service only inside the token string.
        val apiResult = suspend { service.fetchNeighborhoods(token) }
        return apiResult()
    }

    suspend fun expressCheckout(token: String, cartId: String?, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        // postExpressCheckout receives only the token string, into which the expressCheckout
        // override writes the neighborhood code.
        val apiResult = suspend { service.postExpressCheckout(token) }
        return apiResult()
    }

    suspend fun openExpressDelivery(token: String, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        // Only the token string is sent; the openExpressDelivery override passes its url here
        // unchanged.
        val apiResult = suspend { service.fetchOpenExpressDelivery(token) }
        return apiResult()
    }

    override suspend fun getProvinces(
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        url: String,
    ): DomainResult<ProvincesUiModel?> {
        // The url goes in the token position, with showLoading false and no callback, so the
        // helper reports nothing; forceRefresh and dispatcher go to ApiExecutor unchanged. The
        // cast checks only that the object is a Response, because the body type argument is
        // erased, which is why the class suppresses UNCHECKED_CAST. A null value on Success
        // becomes DomainSuccess(null) through the safe call, hence the nullable UI model type.
        return when (val result = ApiExecutor.execute({ getProvinces(url, false, null) as Response<FastDeliveryProvincesResponse> }, forceRefresh, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())

            is Failure -> {
                // Used as an expression, this when maps exactly these five cases. A new error
                // subtype falls to the else branch, which throws, until it is mapped.
                val domainFailure = when (val failure = result.error) {
                    is ApiHttpError -> {
                        // Any exception while turning the error body into an ApiErrorModel falls
                        // back to a null model. Consumers of ApiErrorResult must therefore
                        // handle a null payload.
                        try {
                            // Gson's fromJson returns null instead of throwing when given a null
                            // or empty string, so a missing error body yields ApiErrorResult(null)
                            // on the next line rather than in the catch.
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorModel))
                        } catch (e: Exception) {
                            // Reached when the body text is not valid JSON for ApiErrorModel, or
                            // reading it throws; the exception itself is dropped.
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        // Authentication errors map to ApiErrorFailure, not
                        // ApiErrorResult. Callers can tell them apart from other HTTP errors
                        // by the wrapper type alone.
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            // Parsed the same way as the HTTP branch, and only the wrapper
                            // differs; a null or empty body again gives a null model without
                            // entering the catch.
                            DomainFailure(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(failure.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(failure.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only the error of the inner DomainFailure is kept; a new DomainFailure is built
                // around it and returned from the Failure branch.
                DomainFailure(domainFailure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The province code is sent only as part of the query string, and the failure handling below
     * matches getProvinces case for case.
     */
    override suspend fun getDistricts(
        dto: DistrictsRequestDto,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        url: String,
    ): DomainResult<DistrictsUiModel?> {
        // With url base/districts and provinceCode 34 this gives base/districts?provinceCode=34. A
        // null code is written as the text null, and the value is inserted as is, with no
        // encoding.
        val requestUrl = "$url?provinceCode=${dto.provinceCode}"
        // The built string, not url, goes in the token position, and provinceCode is also passed
        // as provinceId. The cast and the Success path behave as in getProvinces.
        return when (val result = ApiExecutor.execute({ getDistricts(requestUrl, dto.provinceCode, false, null) as Response<DistrictsResponse> }, forceRefresh, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())

            is Failure -> {
                // This mapping is identical in all five overrides, so a change to one copy must be
                // repeated in the others to keep failure results consistent across calls.
                val domainFailure = when (val failure = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorModel))
                        } catch (e: Exception) {
                            // A malformed or unreadable error body gives ApiErrorResult with a
                            // null model.
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            // Authentication errors with an unreadable body still keep the
                            // ApiErrorFailure wrapper, only with a null model.
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(failure.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(failure.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only the inner error is kept, wrapped in a new DomainFailure, exactly as in
                // getProvinces.
                DomainFailure(domainFailure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Neighborhoods for one district, filtered by a districtCode query appended to url.
     */
    override suspend fun getNeighborhoods(
        dto: NeighborhoodsRequestDto,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        url: String,
    ): DomainResult<NeighborhoodsUiModel?> {
        // For url base/neighborhoods and districtCode 7 the request string is
        // base/neighborhoods?districtCode=7; a null code becomes districtCode=null.
        val requestUrl = "$url?districtCode=${dto.districtCode}"
        // districtCode is also passed as districtId, but the built string is what reaches the
        // service through the token position.
        return when (val result = ApiExecutor.execute({ getNeighborhoods(requestUrl, dto.districtCode, false, null) as Response<NeighborhoodsResponse> }, forceRefresh, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())

            is Failure -> {
                val domainFailure = when (val failure = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(failure.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(failure.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure(domainFailure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun expressCheckout(
        dto: ExpressCheckoutRequestDto,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        url: String,
    ): DomainResult<ExpressCheckoutUiModel?> {
        // For url base/checkout and neighborhoodCode 12 the request string is
        // base/checkout?neighborhoodCode=12.
        val requestUrl = "$url?neighborhoodCode=${dto.neighborhoodCode}"
        // cartId is passed as null, so neighborhoodCode is the only field of dto used here, and it
        // travels only inside requestUrl.
        return when (val result = ApiExecutor.execute({ expressCheckout(requestUrl, null, false, null) as Response<ExpressCheckoutResponse> }, forceRefresh, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())

            is Failure -> {
                val domainFailure = when (val failure = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(failure.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(failure.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure(domainFailure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Takes no request DTO, so no query is appended and url goes to the service unchanged.
     */
    override suspend fun openExpressDelivery(
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        url: String,
    ): DomainResult<OpenExpressDeliveryUiModel?> {
        return when (val result = ApiExecutor.execute({ openExpressDelivery(url, false, null) as Response<OpenExpressDeliveryResponse> }, forceRefresh, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())

            is Failure -> {
                val domainFailure = when (val failure = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                failure.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(failure.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(failure.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // As in the other overrides, the returned DomainFailure carries only the inner
                // error.
                DomainFailure(domainFailure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
