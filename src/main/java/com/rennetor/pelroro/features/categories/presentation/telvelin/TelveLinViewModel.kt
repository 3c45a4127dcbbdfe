package com.rennetor.pelroro.features.categories.presentation.telvelin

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
 * The sub-category screen of one carousel (men, women, child, outlet). The first page state asks
 * the screen to load the menu; pages holds the menu levels the user has opened.
 */
class TelveLinViewModel(
    val getCategoriesUseCase: GetCategoriesUseCase
) : ViewModel() {

    /** PageStateObserver starts the load on INITIAL and renders on CATEGORY_RESPONSE_RECEIVED. */
    enum class PageEvent {
        INITIAL,
        CATEGORY_RESPONSE_RECEIVED
    }

    /** Loading state of the menu request. */
    val requestFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(PageState(PageEvent.INITIAL, CategoriesApiState.Initial))

    val pageState: StateFlow<PageState> = pageStateFlow.asStateFlow()

    /** Menu levels above the one shown. */
    val pages = ArrayList<CategoryMenuUiModel>()
}
