package com.rennetor.pelroro.features.categories.presentation.categories

import androidx.lifecycle.ViewModel
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryMenuUiModel
import com.rennetor.pelroro.features.categories.domain.usecase.GetCategoriesUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The category menu screen: loads the menu once when created (it lives as long as the nav graph)
 * and keeps the stack of menu levels the user has opened.
 */
class CategoriesViewModel(
    val getCategoriesUseCase: GetCategoriesUseCase
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
        CATEGORY_RESPONSE_RECEIVED
    }

    /** Loading state of the menu request. */
    val apiStateFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(CategoriesPageState(PageEvent.INITIAL, CategoriesApiState.Initial))

    val uiState: StateFlow<CategoriesPageState> = pageState.asStateFlow()

    /** Menu levels above the one shown, the root first. */
    val menuStack = ArrayList<CategoryMenuUiModel>()

    init {
        getCategories()
    }
}
