/*
 * Sends wishlist add, delete and list requests through the injected FavoriteApi and turns each
 * outcome into a DomainResult. Each method builds an endpoint string from the caller's baseUrl,
 * the request's user and a query string. It then hands a lambda that calls the matching dataSource
 * method to ApiExecutor.execute, along with the isAuth flag and the LoadingFlow. A Success becomes
 * DomainSuccess of the converted response value, and a Failure is wrapped in DomainFailure with
 * its error mapped case by case. The class keeps no state besides dataSource, so the three methods
 * need no call order.
 */
package com.rennetor.pelroro.features.favorite.data

import app.favorite.FavoriteApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.core.b
import com.rennetor.pelroro.core.d
import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.data.dto.response.toDomain
import com.rennetor.pelroro.features.favorite.domain.FavoriteRepository
import mobi.ixlato.androidcore.data.ApiExecutor
import flow.LoadingFlow
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainSuccess
import result.DomainUnknownError

/**
 * Holds only the FavoriteApi it is given, and every request in this class goes through that one
 * instance.
 */
class FavoriteRepositoryImpl(
    private val dataSource: FavoriteApi
) : FavoriteRepository {
    /**
     * Calls dataSource.addToFavorite with a single productCode query parameter. Example: baseUrl
     * "B/", user "u1" and productCode "P1" give the endpoint "B/u1/wishlist?productCode=P1".
     */
    override suspend fun addToFavorite(
        addToFavoriteRequestDto: AddToFavoriteRequestDto,
        coroutineDispatcher: LoadingFlow,
        isAuth: Boolean,
        baseUrl:String
    ): DomainResult<*> {
        // The product code is the only query parameter and is joined as it is.
        val parameters = ("productCode=" + addToFavoriteRequestDto.productCode)
        // baseUrl is joined straight to user with no separator, so baseUrl must end with whatever
        // delimiter the path needs.
        val endpoint = baseUrl + addToFavoriteRequestDto.user + "/wishlist?" + parameters
        // The API call is passed as a lambda so that ApiExecutor.execute runs it itself; isAuth
        // and the LoadingFlow are passed through unchanged.
        return when (val apiResult =
            ApiExecutor.execute({ dataSource.addToFavorite(endpoint) }, isAuth, coroutineDispatcher)) {
            is Success -> {
                // A null response value is kept as DomainSuccess(null) rather than treated as a
                // failure, so callers must check for a missing payload.
                DomainSuccess(apiResult.value?.toDomain())
            }
            is Failure -> {
                // HTTP and authentication errors carry a JSON error body that is parsed when possible
                DomainFailure(
                    when (apiResult.error) {
                        is ApiHttpError -> {
                            // Any exception while handling the error body falls back to
                            // ApiErrorResult with a null model, so the HTTP failure is still
                            // reported instead of thrown.
                            try {
                                val errorModel = Gson().b(
                                    ApiErrorModel::class.java,
                                    apiResult.error.errorBody?.d()
                                )
                                ApiErrorResult(errorModel)
                            } catch (e: Exception) {
                                ApiErrorResult(null)
                            }
                        }
                        is Authentication -> {
                            // Authentication errors follow the same steps as HTTP errors but are
                            // wrapped in ApiErrorFailure, which lets callers tell the two cases
                            // apart; an exception again leaves the model null.
                            try {
                                val errorModel = Gson().b(
                                    ApiErrorModel::class.java,
                                    apiResult.error.errorBody?.d()
                                )
                                ApiErrorFailure(errorModel)
                            } catch (e: Exception) {
                                ApiErrorFailure(null)
                            }
                        }
                        is ApiConnectionError -> {
                            // Connection and unknown errors keep only their cause, and no error
                            // body is read for them.
                            DomainConnectionError(apiResult.error.cause)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(apiResult.error.cause)
                        }
                        is ApiEmptyError -> {
                            // DomainEmpty takes no arguments, so nothing from the empty error
                            // reaches the caller.
                            DomainEmpty
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                )

            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Follows the same steps as addToFavorite, with the same endpoint shape and error mapping. The
     * differences are the request DTO and the call to dataSource.deleteFromFavorite.
     */
    override suspend fun deleteFromFavorite(
        deleteFromFavoriteRequestDto: DeleteFromFavoriteRequestDto,
        coroutineDispatcher: LoadingFlow,
        isAuth: Boolean,
        baseUrl:String
    ): DomainResult<*> {
        val parameters = ("productCode=" + deleteFromFavoriteRequestDto.productCode)
        // The same joining rule applies: baseUrl must carry its own trailing separator before
        // user.
        val endpoint = baseUrl + deleteFromFavoriteRequestDto.user + "/wishlist?" + parameters
        return when (val apiResult =
            ApiExecutor.execute({ dataSource.deleteFromFavorite(endpoint) }, isAuth, coroutineDispatcher)) {
            is Success -> {
                // Here too, a null response value becomes DomainSuccess(null).
                DomainSuccess(apiResult.value?.toDomain())
            }
            is Failure -> {
                // HTTP and authentication errors carry a JSON error body that is parsed when possible
                DomainFailure(
                    when (apiResult.error) {
                        is ApiHttpError -> {
                            // Exceptions during error-body handling yield ApiErrorResult(null)
                            // rather than propagating out of the method.
                            try {
                                val errorModel = Gson().b(
                                    ApiErrorModel::class.java,
                                    apiResult.error.errorBody?.d()
                                )
                                ApiErrorResult(errorModel)
                            } catch (e: Exception) {
                                ApiErrorResult(null)
                            }
                        }
                        is Authentication -> {
                            // Authentication failures map to ApiErrorFailure, kept apart from the
                            // ApiErrorResult of the HTTP case.
                            try {
                                val errorModel = Gson().b(
                                    ApiErrorModel::class.java,
                                    apiResult.error.errorBody?.d()
                                )
                                ApiErrorFailure(errorModel)
                            } catch (e: Exception) {
                                ApiErrorFailure(null)
                            }
                        }
                        is ApiConnectionError -> {
                            // Only the cause is carried over, as in addToFavorite.
                            DomainConnectionError(apiResult.error.cause)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(apiResult.error.cause)
                        }
                        is ApiEmptyError -> {
                            DomainEmpty
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                )

            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Requests one page of the wishlist. currentPage and pageSize pick the page, and fields is
     * sent in the query as given.
     */
    override suspend fun getAllFavorites(
        getAllFavoritesRequestDto: GetAllFavoritesRequestDto,
        coroutineDispatcher: LoadingFlow,
        isAuth: Boolean,
        baseUrl: String
    ): DomainResult<*> {
        // The query values are appended as they are, without encoding. Example: fields "F",
        // currentPage 0 and pageSize 20 give "fields=F&currentPage=0&pageSize=20".
        val parameters = ("fields=" + getAllFavoritesRequestDto.fields + "&currentPage=" + getAllFavoritesRequestDto.currentPage + "&pageSize=" + getAllFavoritesRequestDto.pageSize)
        // Example: baseUrl "B/" and user "u1" with the parameters above give
        // "B/u1/wishlist?fields=F&currentPage=0&pageSize=20".
        val endpoint = baseUrl + getAllFavoritesRequestDto.user + "/wishlist?" + parameters
        return when (val apiResult =
            ApiExecutor.execute({ dataSource.getAllFavorites(endpoint) }, isAuth, coroutineDispatcher)) {
            is Success -> {
                // The converted page is wrapped as it is, and a null body gives
                // DomainSuccess(null).
                DomainSuccess(apiResult.value?.toDomain())
            }
            is Failure -> {
                // HTTP and authentication errors carry a JSON error body that is parsed when possible
                DomainFailure(
                    when (apiResult.error) {
                        is ApiHttpError -> {
                            // An HTTP error whose body cannot be handled still returns
                            // ApiErrorResult, with a null model.
                            try {
                                val errorModel = Gson().b(
                                    ApiErrorModel::class.java,
                                    apiResult.error.errorBody?.d()
                                )
                                ApiErrorResult(errorModel)
                            } catch (e: Exception) {
                                ApiErrorResult(null)
                            }
                        }
                        is Authentication -> {
                            // Authentication errors again become ApiErrorFailure, with a null
                            // model if handling the body throws.
                            try {
                                val errorModel = Gson().b(
                                    ApiErrorModel::class.java,
                                    apiResult.error.errorBody?.d()
                                )
                                ApiErrorFailure(errorModel)
                            } catch (e: Exception) {
                                ApiErrorFailure(null)
                            }
                        }
                        is ApiConnectionError -> {
                            // The cause is passed on unchanged for connection and unknown errors
                            // alike.
                            DomainConnectionError(apiResult.error.cause)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(apiResult.error.cause)
                        }
                        is ApiEmptyError -> {
                            // Empty errors map to DomainEmpty here, as in the other two methods.
                            DomainEmpty
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                )

            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


}
