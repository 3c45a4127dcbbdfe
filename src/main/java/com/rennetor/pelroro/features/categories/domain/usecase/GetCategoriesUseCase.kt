/*
 * Loads the categories menu by handing the request DTO, loading flow and flag to
 * CategoryRepository, along with a URL joined from the client's base URL and a fixed endpoint.
 */
package com.rennetor.pelroro.features.categories.domain.usecase

import com.rennetor.pelroro.features.categories.data.dto.request.GetCategoriesRequestDto
import com.rennetor.pelroro.features.categories.domain.CategoryRepository
import flow.LoadingFlow
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetCategoriesUseCase(
    private val categoryRepository: CategoryRepository,
    private val preferences: ClientPreferences,
) : UseCase {
    companion object {
        const val END_POINT_CATEGORIES = "/maviwebservices/v2/mavi/cms/mobileAppMenu"
    }

    /**
     * params must be a GetCategoriesRequestDto; null or another type makes the cast throw.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
    ): ApiResult = categoryRepository.getCategories(
        params as GetCategoriesRequestDto,
        loadingFlow,
        showLoading,
        preferences.baseUrl + END_POINT_CATEGORIES,
    )
}
