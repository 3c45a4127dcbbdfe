/*
 * Holds the landing-page tab's state in a MutableStateFlow of InstagramCollectionsPageState, which
 * starts at INITIAL with the landing-page answer Initial. A loading flow and a plain list of home
 * components sit beside it, and the copy extension replaces the event or the answer by name.
 */
package com.rennetor.pelroro.features.explore.presentation.instagramcollections

import androidx.lifecycle.ViewModel
import app.fenrivex.HomeComponentModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.domain.usecase.GetLandingPageCategoryUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/** An explore tab showing a CMS landing page (getLandingPageCategory) as home components in [components]. */
class InstagramCollectionsViewModel(
    val getLandingPageCategoryUseCase: GetLandingPageCategoryUseCase,
) : ViewModel() {

    /** InstagramCollectionsStateHandler reads these by ordinal. */
    enum class PageEvent {
        /**
         * Ordinals: INITIAL 0, LANDING_PAGE_CATEGORY_RESPONSE_RECEIVED 1, NAVIGATED_TO_NEXT_SCREEN
         * 2.
         */
        INITIAL,
        LANDING_PAGE_CATEGORY_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    /**
     * Starts hidden.
     */
    val requestState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val _pageState = MutableStateFlow(InstagramCollectionsPageState(PageEvent.INITIAL, HomeBannersApiState.Initial))

    /**
     * Returns the same object as _pageState, only typed as StateFlow.
     */
    val homeBannersState: StateFlow<InstagramCollectionsPageState>
        get() = _pageState

    /**
     * Starts empty. As a plain ArrayList, changing it emits nothing on the flows.
     */
    val components = ArrayList<HomeComponentModel>()
}

/** Copy of the (Java) page state with the given parts replaced. */
fun InstagramCollectionsPageState.copy(
    event: InstagramCollectionsViewModel.PageEvent = this.pageState,
    landingPageCategoryApiState: HomeBannersApiState = this.landingPageCategoryApiState,
): InstagramCollectionsPageState = InstagramCollectionsPageState(event, landingPageCategoryApiState)
