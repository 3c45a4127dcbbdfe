package com.rennetor.pelroro.features.productdetail

import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.toDomain
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productdetail.domain.StoreRepository
import storeapi.StoreDataSource
import okhttp3.ResponseBody
import retrofit2.Response
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError
import mobi.ixlato.androidcore.data.ApiExecutor.Companion.execute as safeApiCall
import flow.LoadingFlow

class StoreRepositoryImpl(
    private val dataSource: StoreDataSource
) : StoreRepository {

    /**
     * Passes only url to provideDistricts, and makeCall wraps the outcome into a Resource.
     */
    suspend fun getDistricts(
        key: String,
        type: String,
        forceRefresh: Boolean,
        url: String
    ): Resource<DistrictResponse?> {
        return makeCall { dataSource.provideDistricts(url) }
    }

    suspend fun getProvinces(
        key: String,
        forceRefresh: Boolean,
        url: String
    ): Resource<ProvinceResponse?> {
        return makeCall { dataSource.provideProvinces(url) }
    }

    suspend fun getStoreList(
        key: String,
        url: String,
        forceRefresh: Boolean,
        query: String
    ): Resource<Response<ResponseBody>?> {
        // The query is appended after "?" exactly as given; nothing here encodes it.
        return makeCall { dataSource.storeListWithoutLocation("$url?$query") }
    }

    suspend fun getStoreListWithLocation(
        key: String,
        url: String,
        forceRefresh: Boolean,
        query: String
    ): Resource<Response<ResponseBody>?> {
        return makeCall { dataSource.storeListWithoutLocation("$url?$query") }
    }

    override suspend fun getDistricts(
        dto: DistrictsRequestDto,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        label: String
    ): DomainResult<DistrictsUiModel?> {

        // For example, provinceCode 34 and label "districts" give the URL
        // "districts?provinceCode=34".
        val queryParams = buildString {
            append("provinceCode").append("=").append(dto.provinceCode)
        }

        val url = "$label?$queryParams"

        // The data-source call, forceRefresh and the LoadingFlow all go to safeApiCall, which
        // returns Success or Failure.
        return when(
            val callResult = safeApiCall({ dataSource.getDistricts(url) }, forceRefresh, dispatcher)
        ){
            is Success -> {
                // A null body gives DomainSuccess(null) rather than a failure.
                DomainSuccess(callResult.value?.toDomain())
            }is Failure -> {
                // Each listed error kind maps to one DomainFailure. An unlisted error type throws
                // NoWhenBranchMatchedException, and so does a result that is neither Success nor
                // Failure.
                when (val error = callResult.error) {
                    is ApiHttpError -> {
                        // An exception while reading or parsing the error body, such as malformed
                        // JSON, is caught and yields ApiErrorResult(null) instead of propagating.
                        try {
                            // string() consumes the response body, so it can be read only once. A
                            // null body gives null json, which Gson turns into a null model.
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorResult(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        // Authentication errors go into ApiErrorFailure while HTTP errors go into
                        // ApiErrorResult, so callers can tell the two apart.
                        try {
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorFailure(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(error.cause)
                    )

                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(error.cause)
                    )

                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * label is used as the whole URL, with no query added.
     */
    override suspend fun getProvinces(
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        label: String
    ): DomainResult<ProvincesUiModel?> {

        // Same flow as getDistricts: one safeApiCall, then the same mapping of Success and each
        // error kind.
        return when(
            val callResult = safeApiCall({ dataSource.getProvinces(label) }, forceRefresh, dispatcher)
        ){
            is Success -> {
                DomainSuccess(callResult.value?.toDomain())
            }is Failure -> {
                when (val error = callResult.error) {
                    is ApiHttpError -> {
                        try {
                            // Reading the body here consumes it, as in getDistricts.
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorResult(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorFailure(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(error.cause)
                    )

                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(error.cause)
                    )

                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * Builds a store query from district, paging, sort and field values, plus an optional barcode.
     */
    override suspend fun getStoreList(
        dto: GetStoreListRequestDto,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        label: String
    ): DomainResult<StoresByAddressUiModel?> {

        // A null variantCode leaves out the barcode part; otherwise it becomes "barcode=<code>&"
        // and comes last, so the query always ends with "&".
        val productIdParam =
            dto.variantCode?.let { "barcode=$it&" } ?: ""

        // If any of these values is null, the string template writes the text null into the query,
        // for example "pageSize=null".
        val districtCode = dto.districtCode
        val pageSize = dto.pageSize
        val sort = dto.sort
        val fields = dto.fields

        // For example, districtCode 5, pageSize 10, sort "name" and fields "FULL" give
        // "districtCode=5&pageSize=10&sort=name&fields=FULL&", with the barcode part added last
        // when present.
        val queryParams = "districtCode=$districtCode&pageSize=$pageSize&sort=$sort&fields=$fields&$productIdParam"

        // The query is joined after "?" as given: "$label?$queryParams".
        return when(
            val callResult = safeApiCall({ dataSource.getStoreList("$label?$queryParams") }, forceRefresh, dispatcher)
        ){
            is Success -> {
                DomainSuccess(callResult.value?.toDomain())
            }is Failure -> {
                // The error mapping matches getDistricts: HTTP and authentication bodies are
                // parsed with Gson, and a parse failure gives a null model.
                when (val error = callResult.error) {
                    is ApiHttpError -> {
                        try {
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorResult(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorFailure(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(error.cause)
                    )

                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(error.cause)
                    )

                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * Builds a store query from coordinates, the optional barcode and fields.
     */
    override suspend fun getStoreListWithLocation(
        dto: GetStoreListWithLocationRequestDto,
        dispatcher: LoadingFlow,
        forceRefresh: Boolean,
        label: String
    ): DomainResult<StoresByAddressUiModel?> {

        val latitude = dto.latitude
        val longitude = dto.longitude
        val variantCode = dto.variantCode
        val fields = dto.fields

        // Same barcode rule as getStoreList: "barcode=<code>&" or an empty string.
        val productIdParam = variantCode?.let { "barcode=$it&" } ?: ""

        // For example, latitude 41.0, longitude 29.0, variantCode "A1" and fields "BASIC" give
        // "lat=41.0&lon=29.0&barcode=A1&fields=BASIC"; with no variantCode the result is
        // "lat=41.0&lon=29.0&fields=BASIC". Unlike getStoreList, the barcode sits before fields
        // and there is no trailing "&".
        val endPointWithLocation = "lat=${latitude}&lon=${longitude}&${productIdParam}fields=${fields}"

        // Like getStoreList, the query is joined to the label after "?".
        return when(
            val callResult = safeApiCall({ dataSource.getStoreListWithLocation("$label?$endPointWithLocation") }, forceRefresh, dispatcher)
        ){
            is Success -> {
                // Success maps as in the other methods; a null body gives DomainSuccess(null).
                DomainSuccess(callResult.value?.toDomain())
            }is Failure -> {
                // Connection and unknown errors keep their cause, and an empty error becomes
                // DomainEmpty.
                when (val error = callResult.error) {
                    is ApiHttpError -> {
                        try {
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorResult(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val json = error.errorBody?.string()
                            DomainFailure(
                                ApiErrorFailure(
                                    Gson().fromJson(
                                        json,
                                        ApiErrorModel::class.java
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(
                        DomainConnectionError(error.cause)
                    )

                    is ApiUnknownError -> DomainFailure(
                        DomainUnknownError(error.cause)
                    )

                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }
}
