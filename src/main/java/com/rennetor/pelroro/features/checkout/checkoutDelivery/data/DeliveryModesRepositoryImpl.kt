package com.rennetor.pelroro.features.checkout.checkoutDelivery.data

import app.delivery2.DeliveryModesApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.Failure
import auth.Success
import auth.ApiUnknownError
import auth.Authentication
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.DeliveryModesRepository
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesUiModel
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError

/**
 * The injected api is the only dependency; the base path always comes from the caller, and this
 * class only appends a query to it.
 */
class DeliveryModesRepositoryImpl (private val api: DeliveryModesApi) :
    DeliveryModesRepository {
    override suspend fun getDeliveryModes(
        dto: DeliveryModesRequestDto,
        dispatcher: LoadingFlow,
        enableCache: Boolean,
        path: String,
    ): DomainResult<DeliveryModesUiModel?> {
        // dto.fields is inserted as is, e.g. fields "FULL" with path "p" produces the URL
        // "p?fields=FULL".
        val query = "fields=${dto.fields}"
        // The request is passed as a lambda so ApiExecutor decides when to invoke it; enableCache
        // and dispatcher are forwarded unchanged.
        return ApiExecutor.execute(
            {
                api.getDeliveryModes(
                    "$path?$query"
                )
            },
            enableCache,
            dispatcher
        ).run {
            // Only Success and Failure are handled here; any other outcome type throws
            // NoWhenBranchMatchedException.
            when (this) {
                is Success -> {
                    // A successful response with a null body still gives DomainSuccess, holding
                    // null, so callers must handle a missing model.
                    DomainSuccess(
                        this.value?.toDomain()
                    )
                }

                is Failure -> {
                    // The inner when builds a DomainFailure for each error kind and then reads its
                    // error, so the returned failure carries that error object rather than a
                    // failure inside a failure.
                    DomainFailure(
                        when (val error = this.error) {
                            is ApiHttpError -> {
                                // The error body is parsed into ApiErrorModel; a null body reaches
                                // Gson as a null string, which Gson returns as null, while
                                // malformed JSON throws and lands in the catch.
                                try {
                                    DomainFailure(
                                        ApiErrorResult(
                                            Gson().fromJson(
                                                error.errorBody?.string(),
                                                ApiErrorModel::class.java
                                            )
                                        )
                                    )
                                } catch (e: Exception) {
                                    // A parse exception still yields an HTTP error result, just
                                    // without the server's error model.
                                    DomainFailure(ApiErrorResult(null))
                                }

                            }
                            is Authentication -> {
                                // Authentication errors are parsed the same way but wrapped in
                                // ApiErrorFailure, which lets callers tell them apart from
                                // ApiErrorResult.
                                try {
                                    DomainFailure(
                                        ApiErrorFailure(
                                            Gson().fromJson(
                                                error.errorBody?.string(),
                                                ApiErrorModel::class.java
                                            )
                                        )
                                    )
                                } catch (e: Exception) {
                                    DomainFailure(ApiErrorFailure(null))
                                }
                            }
                            is ApiConnectionError -> {
                                // The original cause is kept so callers can inspect the underlying
                                // exception.
                                DomainFailure(DomainConnectionError(error.cause))
                            }
                            is ApiUnknownError -> {
                                DomainFailure(DomainUnknownError(error.cause))
                            }
                            is ApiEmptyError -> {
                                // An empty response maps to DomainEmpty, which carries no payload.
                                DomainFailure(DomainEmpty)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }.error
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Sends the chosen delivery mode and reuses the executor call and error mapping of
     * getDeliveryModes.
     */
    override suspend fun updateDeliveryModes(
        dto: UpdateDeliveryModesRequestDto,
        dispatcher: LoadingFlow,
        enableCache: Boolean,
        path: String,
    ): DomainResult<UpdateDeliveryModesUiModel?> {
        // Without a delivery code, the delivery type is sent under the same key
        val query = "deliveryModeId=${dto.deliveryModeId}${
            if (!dto.hepsiDeliveryCode.isNullOrEmpty()) {
                "&hepsiDeliveryCode=${dto.hepsiDeliveryCode}"
            } else {
                "" + if (!dto.hepsiDeliveryType.isNullOrEmpty()) {
                    "&hepsiDeliveryCode=${dto.hepsiDeliveryType}"
                } else {
                    ""
                }
            }
        }"
        // For example, deliveryModeId "7" with a null hepsiDeliveryCode and hepsiDeliveryType "X"
        // gives "p?deliveryModeId=7&hepsiDeliveryCode=X". A non-empty code takes precedence over
        // the type, and when both are null or empty only deliveryModeId is sent.
        return ApiExecutor.execute(
            {
                api.updateDeliveryModes(
                    "$path?$query"
                )
            },
            enableCache,
            dispatcher
        ).run {
            when (this) {
                is Success -> {
                    // As in getDeliveryModes, a null body gives DomainSuccess(null).
                    DomainSuccess(
                        this.value?.toDomain()
                    )
                }

                is Failure -> {
                    // Same unwrapping as above: the failure returned here holds the error taken
                    // from the inner DomainFailure.
                    DomainFailure(
                        when (val error = this.error) {
                            is ApiHttpError -> {
                                try {
                                    DomainFailure(
                                        ApiErrorResult(
                                            Gson().fromJson(
                                                error.errorBody?.string(),
                                                ApiErrorModel::class.java
                                            )
                                        )
                                    )
                                } catch (e: Exception) {
                                    // Malformed or unreadable error bodies fall back to
                                    // ApiErrorResult(null).
                                    DomainFailure(ApiErrorResult(null))
                                }

                            }
                            is Authentication -> {
                                // Authentication failures stay separate from HTTP errors by using
                                // ApiErrorFailure.
                                try {
                                    DomainFailure(
                                        ApiErrorFailure(
                                            Gson().fromJson(
                                                error.errorBody?.string(),
                                                ApiErrorModel::class.java
                                            )
                                        )
                                    )
                                } catch (e: Exception) {
                                    // A parse exception here gives ApiErrorFailure(null), so the
                                    // authentication category is kept without a model.
                                    DomainFailure(ApiErrorFailure(null))
                                }
                            }
                            is ApiConnectionError -> {
                                DomainFailure(DomainConnectionError(error.cause))
                            }
                            is ApiUnknownError -> {
                                DomainFailure(DomainUnknownError(error.cause))
                            }
                            is ApiEmptyError -> {
                                // An empty response again maps to DomainEmpty.
                                DomainFailure(DomainEmpty)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }.error
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
