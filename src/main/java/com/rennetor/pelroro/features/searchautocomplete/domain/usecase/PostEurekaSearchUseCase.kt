/*
 * Sends a search request to the repository at a fixed external address, along with a token read
 * from shared preferences, and returns the repository's ApiResult.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class PostEurekaSearchUseCase(
    private val searchAutoCompleteRepository: SearchAutoCompleteRepository,
    private val preferences: ClientPreferences
) :
    UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        return searchAutoCompleteRepository.postEurekaSearch(
            params as EurekaSearchRequestDto,
            loadingFlow,
            showLoading,
            "https://ineureka.api.pelteno.com/api/" + END_POINT_GET_WIDGETS,
            preferences.prefs.getString("eurekaToken", null)
        )
    }

    companion object {
        const val END_POINT_GET_WIDGETS = "web/search"
    }
}
