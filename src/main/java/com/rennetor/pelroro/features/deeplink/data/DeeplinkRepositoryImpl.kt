/*
 * Fetches a deeplink through the injected API, letting ApiExecutor run the call with the loading
 * flag and flow, then converts the outcome into a DomainResult. A success becomes DomainSuccess
 * carrying the mapped GetDeeplinkUiModel. Each failure kind is turned into its domain error and
 * wrapped in DomainError, and HTTP and authentication failures also carry any error body that
 * could be parsed.
 */
package com.rennetor.pelroro.features.deeplink.data

import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.deeplink.data.dto.request.GetDeeplinkRequestDto
import com.rennetor.pelroro.features.deeplink.data.dto.response.toDomain
import com.rennetor.pelroro.features.deeplink.domain.DeeplinkRepository
import flow.LoadingFlow
import deeplinkapi.DeeplinkApi as DeeplinkDataSource
import mobi.ixlato.androidcore.data.ApiExecutor
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError

class DeeplinkRepositoryImpl(private val dataSource: DeeplinkDataSource) : DeeplinkRepository {

    override suspend fun getDeeplink(
        params: GetDeeplinkRequestDto?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
        url:String?,
    ): DomainResult<*> {

        // A null params sends a null link, while url is passed through unchanged.
        when (val result = ApiExecutor.execute({ dataSource.getDeeplink(url,params=params?.link) }, showLoading, loadingFlow)) {
            is Success -> {
                // A null response value still yields DomainSuccess(null) rather than a failure.
                return DomainSuccess(result.value?.toDomain())
            }
            is Failure -> {
                // This when's else branch throws, so a new error type fails here until that type
                // is mapped here.
                val error = when (val error = result.error) {
                    is ApiHttpError -> try {
                        val gson = Gson()
                        // string() reads and consumes the response body, so it is read only once
                        // here; a missing body leaves errorResponse null, which Gson turns into a
                        // null model.
                        val errorResponse = error.errorBody?.string()
                        val errorBody =
                            gson.fromJson(errorResponse, ApiErrorModel::class.java)
                        ApiErrorResult(errorBody)
                    } catch (ex: Exception) {
                        ApiErrorResult(null)
                    }
                    is Authentication -> try {
                        val gson = Gson()
                        val errorResponse = error.errorBody?.string()
                        val errorBody =
                            gson.fromJson(errorResponse, ApiErrorModel::class.java)
                        ApiErrorFailure(errorBody)
                    } catch (ex: Exception) {
                        ApiErrorFailure(null)
                    }
                    is ApiConnectionError -> DomainConnectionError(error.cause)
                    is ApiUnknownError -> DomainUnknownError(error.cause)
                    is ApiEmptyError -> DomainEmpty
                    else -> throw NoWhenBranchMatchedException()
                }

                return DomainError(error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
