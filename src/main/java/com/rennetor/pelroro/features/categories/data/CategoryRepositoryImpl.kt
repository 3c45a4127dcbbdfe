package com.rennetor.pelroro.features.categories.data

import categoryapi.CategoryApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.categories.data.dto.request.GetCategoriesRequestDto
import com.rennetor.pelroro.features.categories.data.dto.response.toDomain
import com.rennetor.pelroro.features.categories.domain.CategoryRepository
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor.Companion.execute as executeApi

class CategoryRepositoryImpl(
    private val api : CategoryApi
) : CategoryRepository {
    override suspend fun getCategories(
        dto: GetCategoriesRequestDto,
        dispatcher: LoadingFlow,
        useCache : Boolean,
        path: String
    ): DomainResult<*> {
        // The URL is path plus one fields query, so path "categories" with the default dto gives
        // "categories?fields=FULL". A null success value yields DomainSuccess(null) rather than a
        // failure.
        return when (val result =
            executeApi({ api.fetchCategories("$path?${"fields=${dto.fields}"}") },
                useCache,
                dispatcher)
        ) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainFailure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            // Any exception while reading or parsing the body is caught and gives
                            // the same failure kind with a null model. A null errorBody sends null
                            // to Gson, which returns a null model without throwing.
                            val errorBodyStr = error.errorBody?.string()
                            val responseErrorModel =
                                Gson().fromJson(errorBodyStr, ApiErrorModel::class.java)
                            DomainFailure(ApiErrorResult(responseErrorModel))
                        } catch (e: Exception) {
                            DomainFailure(ApiErrorResult(null))
                        }
                    }

                    is Authentication -> {
                        // Parsed the same way as the HTTP branch, but wrapped in ApiErrorFailure
                        // instead of ApiErrorResult, so callers can tell authentication errors
                        // from other HTTP errors.
                        try {
                            val errorBodyStr = error.errorBody?.string()
                            val responseErrorModel =
                                Gson().fromJson(errorBodyStr, ApiErrorModel::class.java)
                            DomainFailure(ApiErrorFailure(responseErrorModel))
                        } catch (e: Exception) {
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
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The returned failure is rebuilt from the inner value of the mapped failure.
                DomainFailure(domainFailure.value)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
