/*
 * Calls a click-and-collect store API and a PUDO API to list stores, check PUDO status, fetch PUDO
 * info, points, districts and provinces, and set billing and delivery addresses, turning each
 * response into a DomainResult. Every method follows the same path: optionally build a URL or
 * query, hand a suspending call with showLoading and the LoadingFlow to ApiExecutor.execute, then
 * map Success data into DomainSuccess and each Failure cause into a DomainFailure. HTTP and
 * Authentication causes parse their error body with Gson into ApiErrorModel and fall back to a
 * null model on any exception. The class keeps no mutable state of its own beyond its two injected
 * clients.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data

import app.pudo.api.ClickAndCollectApi
import app.pudo.api.PudoApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response.toDomain
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectStoreItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoInfoUiModel
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.toDomain
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import com.rennetor.pelroro.features.masterpass.data.dto.response.mavi.toDomain
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentUiModel
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainFailure
import result.DomainResult
import result.DomainSuccess
import result.DomainUnknownError

/**
 * Repository implementation behind ClickAndCollectRepository. apiService serves the three
 * store-list methods and the two address setters, and localStore serves the five PUDO methods;
 * every method returns DomainResult<*>, so callers must check the concrete result and payload type
 * at runtime.
 */
class ClickAndCollectRepositoryImpl(
    private val apiService: ClickAndCollectApi,
    private val localStore: PudoApi
) : ClickAndCollectRepository {
    /**
     * Passes the caller's query string to apiService.fetchStores unchanged, so the caller supplies
     * the whole path or query; unlike the district and location variants, nothing is assembled
     * here.
     */
    override suspend fun getAllPointsOfClickAndCollect(
        dto: ClickAndCollectRequestDto,
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        query: String
    ): DomainResult<*> {
        // The request is passed to ApiExecutor.execute as a lambda rather than as a result, so the
        // call runs inside execute alongside showLoading and the LoadingFlow, and only execute's
        // Success or Failure wrapper comes back.
        val apiResult = ApiExecutor.execute(
            { apiService.fetchStores(query) },
            showLoading,
            coroutineContext,
        )
        // The when is the method's return value: Success becomes DomainSuccess, Failure becomes
        // DomainFailure, and any other result type reaches the final else and throws
        // NoWhenBranchMatchedException instead of returning.
        return when (apiResult) {
            is Success -> {
                val itemList =
                    apiResult.data?.map { it.toDomain() } as ArrayList<ClickAndCollectStoreItemUiModel>?
                DomainSuccess(ClickAndCollectUiModel(itemList))
            }

            is Failure -> {
                // Used as an expression, this when must name every cause type, so a new cause
                // type falls to the else branch, which throws, until it gets a branch. Each branch builds a
                // DomainFailure only so that its error can be taken out below.
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<ClickAndCollectUiModel>(
                        DomainConnectionError(cause.exception)
                    )
                    is ApiHttpError -> {
                        // The try wraps both reading the error body and parsing it, so an
                        // exception in either step lands in the catch and still produces a failure
                        // result rather than escaping this branch.
                        try {
                            // If errorBody is null, the safe call passes null to Gson, which
                            // returns null for null input, giving ApiErrorResult(null) without
                            // entering the catch; malformed JSON instead throws and is caught.
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            // HTTP causes are wrapped as ApiErrorResult, while Authentication
                            // causes below use ApiErrorFailure; that error type is the only thing
                            // that keeps the two kinds apart once they leave this method, so keep
                            // the pairing when editing.
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            // Fallback for an unreadable body: the error keeps the ApiErrorResult
                            // type and only its model is null, so anything reading the error must
                            // accept a null ApiErrorModel.
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }
                    is Authentication -> {
                        // Same read-parse-fallback sequence as the HTTP branch, applied to the
                        // Authentication cause's errorBody, with ApiErrorFailure as the wrapper in
                        // both outcomes.
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<ClickAndCollectUiModel>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }
                    is ApiUnknownError -> DomainFailure<ClickAndCollectUiModel>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<ClickAndCollectUiModel>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Because the return type is DomainResult<*>, the type argument named here is
                // invisible to callers' static types; only the error taken from model reaches
                // them.
                DomainFailure<ClickAndCollectUiModel>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Requests a page of stores for one district: builds the query from the dto, appends it to url
     * and calls the same fetchStores endpoint as getAllPointsOfClickAndCollect.
     */
    override suspend fun getClickAndCollectStoresWithDistrictCode(
        dto: ClickAndCollectRequestDto,
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult<*> {
        // Worked example: page 2, districtCode 34, onlyClickAndCollectStores true and
        // allClickAndCollectStores false give
        // "page=2&districtCode=34&onlyClickAndCollectStores=true&allClickAndCollectStores=false".
        // Values are interpolated as-is, so a null field appears as the text "null".
        val query =
            "page=${dto.page}&districtCode=${dto.districtCode}&onlyClickAndCollectStores=${dto.onlyClickAndCollectStores}&allClickAndCollectStores=${dto.allClickAndCollectStores}"
        // The request path is url, then "?", then the query, so url itself must not already
        // contain a query string or the result would hold two "?" separators.
        val apiResult = ApiExecutor.execute(
            { apiService.fetchStores("$url?$query") },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                // Same null handling as the first method: an absent body still yields
                // DomainSuccess around a ClickAndCollectUiModel whose list is null.
                val itemList =
                    apiResult.data?.map { it.toDomain() } as ArrayList<ClickAndCollectStoreItemUiModel>?
                DomainSuccess(
                    ClickAndCollectUiModel(itemList)
                )
            }

            is Failure -> {
                // Failure mapping is copied verbatim across all ten methods here, differing only
                // in the DomainFailure type argument; a change to error handling has to be
                // repeated in each of them.
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<ClickAndCollectUiModel>(
                        DomainConnectionError(cause.exception)
                    )
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<ClickAndCollectUiModel>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }
                    is ApiUnknownError -> DomainFailure<ClickAndCollectUiModel>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<ClickAndCollectUiModel>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure<ClickAndCollectUiModel>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Requests a page of stores near a coordinate: builds a latitude and longitude query, appends
     * it to location and calls fetchStoreList rather than fetchStores.
     */
    override suspend fun getClickAndCollectStoresWithLocation(
        dto: ClickAndCollectRequestDto,
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        location: String
    ): DomainResult<*> {
        // Worked example: page 1, latitude 41.0, longitude 29.0 and both flags false give
        // "page=1&latitude=41.0&longitude=29.0&onlyClickAndCollectStores=false&allClickAndCollectStores=false";
        // the string form of each value is used unchanged.
        val query =
            "page=${dto.page}&latitude=${dto.latitude}&longitude=${dto.longitude}&onlyClickAndCollectStores=${dto.onlyClickAndCollectStores}&allClickAndCollectStores=${dto.allClickAndCollectStores}"
        // location acts as the base path here, joined to the query by "?" exactly as url is in the
        // district variant.
        val apiResult = ApiExecutor.execute(
            { apiService.fetchStoreList("$location?$query") },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                val itemList =
                    apiResult.data?.map { it.toDomain() } as ArrayList<ClickAndCollectStoreItemUiModel>?
                DomainSuccess(
                    ClickAndCollectUiModel(itemList)
                )
            }

            is Failure -> {
                // HTTP and Authentication branches here parse with Gson exactly as in the other
                // methods; connection and unknown causes pass their exception through unchanged.
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<ClickAndCollectUiModel>(
                        DomainConnectionError(cause.exception)
                    )
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<ClickAndCollectUiModel>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<ClickAndCollectUiModel>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }
                    is ApiUnknownError -> DomainFailure<ClickAndCollectUiModel>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<ClickAndCollectUiModel>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure<ClickAndCollectUiModel>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Asks the PUDO API whether the service is active, passing url straight to
     * localStore.fetchPudoActive with no query added.
     */
    override suspend fun getPudoActive(
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult<*> {
        // No request body or parameters are built; the whole request is defined by the url
        // argument.
        val apiResult = ApiExecutor.execute(
            { localStore.fetchPudoActive(url) },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                // Only the success field of the response is kept. A null body gives
                // PudoActiveUiModel(null), which looks the same as a body whose success field is
                // null.
                DomainSuccess(PudoActiveUiModel(apiResult.data?.success))
            }

            is Failure -> {
                // Failure branches are typed PudoActiveUiModel, matching the success payload of
                // this method.
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<PudoActiveUiModel>(
                        DomainConnectionError(cause.exception)
                    )
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<PudoActiveUiModel>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<PudoActiveUiModel>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<PudoActiveUiModel>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<PudoActiveUiModel>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }
                    is ApiUnknownError -> DomainFailure<PudoActiveUiModel>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<PudoActiveUiModel>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure<PudoActiveUiModel>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches PUDO delivery info from url via localStore.fetchPudoInfo and returns the mapped
     * response directly.
     */
    override suspend fun getPudoDeliveryInfo(
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult<*> {
        val apiResult = ApiExecutor.execute(
            { localStore.fetchPudoInfo(url) },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                // Unlike the store methods, the payload is not wrapped in a model first: a null
                // body yields DomainSuccess(null), so consumers must treat a null payload as a
                // possible success.
                DomainSuccess(apiResult.data?.toDomain())
            }

            is Failure -> {
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<PudoInfoUiModel?>(
                        DomainConnectionError(cause.exception)
                    )
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<PudoInfoUiModel?>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<PudoInfoUiModel?>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<PudoInfoUiModel?>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<PudoInfoUiModel?>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }
                    is ApiUnknownError -> DomainFailure<PudoInfoUiModel?>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<PudoInfoUiModel?>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure<PudoInfoUiModel?>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches PUDO delivery points by calling localStore.fetchPudoPoints with url as the complete
     * request path.
     */
    override suspend fun getPudoDeliveryPoints(
        dto: PudoDeliveryPointsRequestDto,
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult<*> {
        // The request is driven entirely by url; dto contributes nothing to the path or the body
        // in this method.
        val apiResult = ApiExecutor.execute(
            { localStore.fetchPudoPoints(url) },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                DomainSuccess(apiResult.data?.toDomain())
            }

            is Failure -> {
                // The failure type argument is PudoDeliveryPointsUiModel?, matching the success
                // payload.
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<PudoDeliveryPointsUiModel?>(
                        DomainConnectionError(cause.exception)
                    )

                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<PudoDeliveryPointsUiModel?>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<PudoDeliveryPointsUiModel?>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<PudoDeliveryPointsUiModel?>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<PudoDeliveryPointsUiModel?>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }

                    is ApiUnknownError -> DomainFailure<PudoDeliveryPointsUiModel?>(
                        DomainUnknownError(cause.exception)
                    )

                    is ApiEmptyError -> DomainFailure<PudoDeliveryPointsUiModel?>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure<PudoDeliveryPointsUiModel?>(model.error)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches districts for a city from the PUDO API; cityName is the only argument passed to
     * fetchDistricts.
     */
    override suspend fun getPudoDistrict(
        dto: DistrictsRequestDto,
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        cityName: String
    ): DomainResult<*> {
        // The district DTO is not read when building the call, so any filtering must already be
        // encoded in cityName.
        val apiResult = ApiExecutor.execute(
            { localStore.fetchDistricts(cityName) },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                DomainSuccess(apiResult.data?.toDomain())
            }

            is Failure -> {
                // Error mapping matches the other methods; only the DistrictsUiModel? type
                // argument differs.
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<DistrictsUiModel?>(
                        DomainConnectionError(cause.exception)
                    )

                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<DistrictsUiModel?>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<DistrictsUiModel?>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<DistrictsUiModel?>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<DistrictsUiModel?>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }
                    is ApiUnknownError -> DomainFailure<DistrictsUiModel?>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<DistrictsUiModel?>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure<DistrictsUiModel?>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches provinces from the PUDO API, passing storeType as the sole argument to
     * fetchProvinces.
     */
    override suspend fun getPudoProvinces(
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        storeType: String
    ): DomainResult<*> {
        // No URL is built here; storeType goes to the client unchanged.
        val apiResult = ApiExecutor.execute(
            { localStore.fetchProvinces(storeType) },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                DomainSuccess(apiResult.data?.toDomain())
            }

            is Failure -> {
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<ProvincesUiModel?>(
                        DomainConnectionError(cause.exception)
                    )
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<ProvincesUiModel?>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<ProvincesUiModel?>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<ProvincesUiModel?>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<ProvincesUiModel?>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }

                    is ApiUnknownError -> DomainFailure<ProvincesUiModel?>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<ProvincesUiModel?>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure<ProvincesUiModel?>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets the billing address by appending the address id to url and calling
     * apiService.setBillingAddress.
     */
    override suspend fun setBillingAddress(
        dto: BillingAndDeliveryAddressRequestDto,
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult<*> {
        // Worked example: url "base" and addressId 15 give "base?addressId=15"; a null addressId
        // would give "base?addressId=null".
        val addressUrl = "${url}?addressId=${dto.addressId}"
        // The finished addressUrl is the only thing sent; no other field of the dto is used in the
        // request.
        val apiResult = ApiExecutor.execute(
            { apiService.setBillingAddress(addressUrl) },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                DomainSuccess(apiResult.data?.toDomain())
            }

            is Failure -> {
                // The same error mapping as the store methods applies, so an address update can
                // fail with ApiErrorResult, ApiErrorFailure, connection, unknown or empty errors.
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<CommitPaymentUiModel?>(
                        DomainConnectionError(cause.exception)
                    )

                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<CommitPaymentUiModel?>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<CommitPaymentUiModel?>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<CommitPaymentUiModel?>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<CommitPaymentUiModel?>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }

                    is ApiUnknownError -> DomainFailure<CommitPaymentUiModel?>(
                        DomainUnknownError(cause.exception)
                    )

                    is ApiEmptyError -> DomainFailure<CommitPaymentUiModel?>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The error is lifted out of model and wrapped again, exactly as in the other nine
                // methods.
                DomainFailure<CommitPaymentUiModel?>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets the delivery address. The steps mirror setBillingAddress, with
     * apiService.setDeliveryAddress as the endpoint.
     */
    override suspend fun setDeliveryAddress(
        dto: BillingAndDeliveryAddressRequestDto,
        coroutineContext: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): DomainResult<*> {
        // Built the same way as the billing URL: url, then "?addressId=", then the dto's
        // addressId, with no encoding step.
        val addressUrl = "${url}?addressId=${dto.addressId}"
        // Only the endpoint differs from the billing call, so any change to URL building should be
        // kept in step between the two methods.
        val apiResult = ApiExecutor.execute(
            { apiService.setDeliveryAddress(addressUrl) },
            showLoading,
            coroutineContext,
        )
        return when (apiResult) {
            is Success -> {
                // A null response body gives DomainSuccess(null), the same as in
                // setBillingAddress.
                DomainSuccess(apiResult.data?.toDomain())
            }

            is Failure -> {
                val model = when (val cause = apiResult.cause) {
                    is ApiConnectionError -> DomainFailure<CommitPaymentUiModel?>(
                        DomainConnectionError(cause.exception)
                    )

                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<CommitPaymentUiModel?>(
                                ApiErrorResult(errorModel)
                            )
                        } catch (e: Exception) {
                            DomainFailure<CommitPaymentUiModel?>(
                                ApiErrorResult(
                                    null
                                )
                            )
                        }

                    }
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                cause.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure<CommitPaymentUiModel?>(ApiErrorFailure(errorModel))
                        } catch (e: Exception) {
                            DomainFailure<CommitPaymentUiModel?>(
                                ApiErrorFailure(
                                    null
                                )
                            )
                        }

                    }
                    is ApiUnknownError -> DomainFailure<CommitPaymentUiModel?>(
                        DomainUnknownError(cause.exception)
                    )
                    is ApiEmptyError -> DomainFailure<CommitPaymentUiModel?>(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The result carries only the error from model, like every other method in this
                // class.
                DomainFailure<CommitPaymentUiModel?>(model.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
