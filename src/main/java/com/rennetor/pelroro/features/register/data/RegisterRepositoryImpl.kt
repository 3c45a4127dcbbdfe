/*
 * Sends user registration, customer save and customer update requests through a RegisterApi and
 * turns each outcome into a DomainResult. Each method hands a request lambda, the cache flag and
 * the LoadingFlow to the shared ApiExecutor. It then maps a Success to a DomainSuccess of the
 * converted body, and a Failure to a DomainFailure chosen by the kind of API error. HTTP and
 * authentication errors carry an ApiErrorModel read from the error body with Gson. Connection and
 * unknown errors keep only their cause, and an empty error becomes the fixed DomainEmpty marker.
 */
package com.rennetor.pelroro.features.register.data

import app.register.api.RegisterApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.data.dto.response.toDomain
import com.rennetor.pelroro.features.register.domain.RegisterRepository
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor.Companion.execute as callApi
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError
import data.api.RefreshTokenApi

class RegisterRepositoryImpl(
    private val apiService: RegisterApi,
    private val localStore: RefreshTokenApi

) : RegisterRepository {

    /**
     * Registers a user at the given url. A result type other than Success or Failure ends in
     * NoWhenBranchMatchedException instead of a returned value.
     */
    override suspend fun registerUser(
        dto: RegisterUserRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        url: String
    ): DomainResult<*> {
        // callApi is ApiExecutor.execute under an import alias. The request is passed as a lambda
        // rather than its result, so the call runs inside execute, and useCache and dispatcher go
        // through unchanged.
        return when (val result = callApi(
            {
                apiService.postRegisterUser(
                    url = url,
                    registerUserRequestDto = dto
                )
            },
            useCache,
            dispatcher
        )) {
            is Success -> {
                // Yanıt gövdesi null olabilir; bu durumda başarı değeri de null kalır.
                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                // This when is an expression whose else branch throws, so a new error subtype
                // fails here until it is mapped. Every other branch yields a DomainFailure.
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        // HTTP hatası
                        try {
                            // If there is no error body, the safe call gives null and Gson returns
                            // null for a null string, so this yields ApiErrorResult(null) without
                            // reaching the catch. Malformed JSON throws instead and lands in the
                            // catch.
                            val errorJson = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorJson))
                        } catch (ex: Exception) {
                            // Any exception while reading or parsing the body, not only a JSON
                            // error, still gives an HTTP failure, just without a model.
                            DomainFailure(ApiErrorResult(null))
                        }

                    }

                    is Authentication -> {
                        // Yetki hatası
                        try {
                            val errorJson = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            // Authentication errors take the same parsing path as HTTP errors but
                            // are wrapped in ApiErrorFailure, so callers can tell the two apart.
                            DomainFailure(ApiErrorFailure(errorJson))
                        } catch (ex: Exception) {
                            // A failed read or parse keeps the authentication kind and drops only
                            // the model.
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(error.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(error.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The inner when already built a DomainFailure. Its error is taken out and wrapped
                // in a new DomainFailure, which is what the method returns.
                DomainFailure(domainError.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same flow and error mapping as registerUser, but it saves a customer.
     */
    override suspend fun saveCustomer(
        dto: SaveCustomerRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        url: String
    ): DomainResult<*> {
        return when (val result = callApi(
            {
                // Only the body property of the dto is sent, not the dto itself.
                apiService.postSaveCustomer(
                    url = url,
                    saveCustomerRequestDtoBody = dto.body
                )
            },
            useCache,
            dispatcher
        )) {
            is Success -> {
                // Yanıt gövdesi null olabilir; bu durumda başarı değeri de null kalır.
                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                // As in registerUser, an error subtype not listed here throws
                // NoWhenBranchMatchedException instead of becoming a failure.
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        // HTTP hatası
                        try {
                            // A null body yields ApiErrorResult(null) through Gson returning null,
                            // while malformed JSON falls to the catch below.
                            val errorJson = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorJson))
                        } catch (ex: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }

                    }

                    is Authentication -> {
                        // Yetki hatası
                        try {
                            val errorJson = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            // ApiErrorFailure marks an authentication failure, kept distinct from
                            // the ApiErrorResult used for HTTP errors.
                            DomainFailure(ApiErrorFailure(errorJson))
                        } catch (ex: Exception) {
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(error.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(error.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns a fresh DomainFailure carrying the error the inner when mapped.
                DomainFailure(domainError.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Updates a customer with the same request dto type that registration uses, sent through
     * putRegisterUser.
     */
    override suspend fun updateCustomer(
        dto: RegisterUserRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        url: String
    ): DomainResult<*> {
        return when (val result = callApi(
            {
                // The query is appended as plain text. For url "customers/current", the request
                // goes to "customers/current?fields=FULL".
                apiService.putRegisterUser(
                    url = "$url?fields=FULL",
                    registerUserRequestDto = dto
                )
            },
            useCache,
            dispatcher
        )) {
            is Success -> {
                // Yanıt gövdesi null olabilir; bu durumda başarı değeri de null kalır.
                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        // HTTP hatası
                        try {
                            // A null error body ends as ApiErrorResult(null) without an exception,
                            // and a parse error is caught below.
                            val errorJson = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorResult(errorJson))
                        } catch (ex: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }

                    }

                    is Authentication -> {
                        // Yetki hatası
                        try {
                            val errorJson = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainFailure(ApiErrorFailure(errorJson))
                        } catch (ex: Exception) {
                            // A read or parse failure yields ApiErrorFailure(null), so the caller
                            // still sees an authentication failure.
                            DomainFailure(ApiErrorFailure(null))
                        }
                    }

                    is ApiConnectionError -> DomainFailure(DomainConnectionError(error.cause))
                    is ApiUnknownError -> DomainFailure(DomainUnknownError(error.cause))
                    is ApiEmptyError -> DomainFailure(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns a DomainFailure with the same error the inner when produced.
                DomainFailure(domainError.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
