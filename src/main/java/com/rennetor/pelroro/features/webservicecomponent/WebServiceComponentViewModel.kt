package com.rennetor.pelroro.features.webservicecomponent

import androidx.lifecycle.ViewModel
import app.fenrivex.HomeComponentModel
import com.rennetor.pelroro.features.explore.domain.usecase.GetExploreStoriesUseCase
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import com.rennetor.pelroro.features.home.domain.usecase.GetLandingPageCategoryUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * A CMS landing page: its sliders and banners (getLandingPageCategory) and, when it shows stories,
 * the stories (getStories), as home components in [components].
 */
class WebServiceComponentViewModel(
    val getLandingPageCategoryUseCase: GetLandingPageCategoryUseCase,
    val getExploreStoriesUseCase: GetExploreStoriesUseCase,
) : ViewModel() {

    /** What the last change of [uiState] was; PageStateObserver reads it by ordinal. */
    enum class PageEvent {
        INITIAL,
        LANDING_PAGE_CATEGORY_RESPONSE_RECEIVED,
        STORIES_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val uiState = MutableStateFlow(PageState(PageEvent.INITIAL, HomeBannersApiState.Initial, StoriesApiState.Initial))

    /** The page's components in their CMS order. */
    val components = ArrayList<HomeComponentModel>()

    val items: ArrayList<HomeComponentModel>
        get() = components
}

/** Copy of the (Java) page state with the given parts replaced. */
fun PageState.copy(
    pageState: WebServiceComponentViewModel.PageEvent = this.pageState,
    landingPageCategoryApiState: HomeBannersApiState = this.landingPageCategoryApiState,
    storiesApiState: StoriesApiState = this.storiesApiState,
): PageState = PageState(pageState, landingPageCategoryApiState, storiesApiState)
