/*
 * Loads the categories in a coroutine and publishes the outcome as a PageState carrying the
 * CATEGORY_RESPONSE_RECEIVED event, which the fragment observes.
 */
package com.rennetor.pelroro.features.categories.presentation.telvelin

import androidx.lifecycle.viewModelScope

import com.rennetor.pelroro.features.categories.data.dto.request.GetCategoriesRequestDto
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesUiModel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

fun TelveLinViewModel.getCategories() {
    // Runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch {
        val leakCanaryProtection = pageStateFlow
        val state = getCategoriesUseCase(
            GetCategoriesRequestDto(),
            requestFlow,
            true
        )
        when (state) {
            is DomainSuccess -> {
                // Both branches send the same event; only the api state differs, either Success
                // with the data cast to CategoriesUiModel? or Error with the failure's error.
                leakCanaryProtection.update {
                    PageState(
                        TelveLinViewModel.PageEvent.CATEGORY_RESPONSE_RECEIVED,
                        CategoriesApiState.Success(state.data as CategoriesUiModel?)
                    )
                }
            }
            is DomainFailure -> {
                leakCanaryProtection.update {
                    PageState(
                        TelveLinViewModel.PageEvent.CATEGORY_RESPONSE_RECEIVED,
                        CategoriesApiState.Error(state.error)
                    )
                }
            }
        }
    }
}
