/*
 * Loads the category tree on the view model's coroutine scope and stores the result in pageState
 * as CATEGORY_RESPONSE_RECEIVED with either an Error or a Success api state.
 */
package com.rennetor.pelroro.features.categories.presentation.categories

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.categories.data.dto.request.GetCategoriesRequestDto
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesUiModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

fun CategoriesViewModel.getCategories() {
    viewModelScope.launch {
        // The label is needed because inside launch a bare this is the CoroutineScope, not the
        // view model whose apiStateFlow the use case receives.
        getCategoriesUseCase(GetCategoriesRequestDto(), this@getCategories.apiStateFlow, true).let {
            when (it) {
                is DomainFailure -> {
                    pageState.update { _ ->
                        CategoriesPageState(
                            CategoriesViewModel.PageEvent.CATEGORY_RESPONSE_RECEIVED,
                            CategoriesApiState.Error(it.value)
                        )
                    }
                }

                is DomainSuccess -> {
                    // A null success value passes the cast and becomes Success(null); the previous
                    // state is discarded, not copied.
                    pageState.update { _ ->
                        CategoriesPageState(
                            CategoriesViewModel.PageEvent.CATEGORY_RESPONSE_RECEIVED,
                            CategoriesApiState.Success(it.value as CategoriesUiModel?)
                        )
                    }
                }
            }
        }
    }
}
