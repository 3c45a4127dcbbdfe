package com.rennetor.pelroro.features.explore.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.explore.domain.usecase.GetExploreStoriesUseCase
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The explore screen: the CMS explore page, whose sliders are the stories row and whose simple
 * banners are the tabs (loadStories).
 */
class ExploreViewModel(
    val exploreStoriesUseCase: GetExploreStoriesUseCase,
) : ViewModel() {

    /** ENTER asks for the explore page; STORIES_RESPONSE_RECEIVED carries its answer. */
    enum class PageEvent {
        ENTER,
        STORIES_RESPONSE_RECEIVED,
    }

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val state = MutableStateFlow(ExplorePageState(PageEvent.ENTER, StoriesApiState.Initial))

    val pageState: StateFlow<ExplorePageState> = state.asStateFlow()

    fun getStories() {
        viewModelScope.launch { loadStories() }
    }
}

/** Copy of the (Java) page state with the given parts replaced. */
fun ExplorePageState.copy(
    pageEvent: ExploreViewModel.PageEvent = this.pageState,
    stories: StoriesApiState = this.storiesApiState,
): ExplorePageState = ExplorePageState(pageEvent, stories)
