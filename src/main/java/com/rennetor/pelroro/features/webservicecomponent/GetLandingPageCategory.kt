/*
 * Loads landing-page content for a category on the view model's scope and appends each returned
 * slider and banner to the view model's shared components list as a HomeComponentModel. It then
 * sorts that list by order number and publishes the result through uiState. Each simple banner's
 * kind depends on its link: an empty link gives SIMPLE_BANNER, "appstory" gives STORIES and also
 * calls getStories, "video" gives SIMPLE_BANNER_VIDEO, and anything else gives SIMPLE_BANNER.
 * Success and failure set the same page event, so observers tell them apart by
 * landingPageCategoryApiState.
 */
package com.rennetor.pelroro.features.webservicecomponent

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.home.data.dto.request.LandingPageRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel
import com.rennetor.pelroro.features.home.presentation.adapter.ComponentType
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.fenrivex.HomeComponentModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The request runs in viewModelScope and ends when the view model is cleared. Components is only
 * appended to and never cleared, so a second call keeps the entries from the first.
 */
fun WebServiceComponentViewModel.getLandingPageCategory(category: String) {
    viewModelScope.launch {
        // The category string becomes the request's endPoint.
        val requestModel = LandingPageRequestDto(endPoint = category)
        when (val result = getLandingPageCategoryUseCase.invoke(requestModel, loadingState, true)) {
            is DomainSuccess -> {
                // The cast is nullable: a null data is accepted, but data of any other type throws
                // here, inside the coroutine.
                val model = result.data as HomeBannersUiModel?

                model?.let {

                    // The order comes from each item's orderNumber, and a null orderNumber gives a
                    // null order.
                    it.cmsSliders?.forEach {
                        components.add(
                            HomeComponentModel(
                                ComponentType.CMS_SLIDER,
                                it.orderNumber?.toInt(),
                                it,
                                null
                            )
                        )
                    }

                    it.groupSimpleBanners?.forEach {
                        components.add(
                            HomeComponentModel(
                                ComponentType.GROUP_SIMPLE_BANNER,
                                it.orderNumber?.toInt(),
                                it,
                                null
                            )
                        )
                    }

                    it.simpleBanners?.forEach {
                        // A null or empty link always gives a plain SIMPLE_BANNER, with no further
                        // checks.
                        if (it.appLocalizedUrlLink.isNullOrEmpty()) {
                            components.add(
                                HomeComponentModel(
                                    ComponentType.SIMPLE_BANNER,
                                    it.orderNumber?.toInt(),
                                    it,
                                    null
                                )
                            )
                        } else {
                            // "appstory" is tested before "video", so a link containing both
                            // becomes STORIES.
                            if (it.appLocalizedUrlLink?.contains("appstory") == true) {
                                components.add(
                                    HomeComponentModel(
                                        ComponentType.STORIES,
                                        it.orderNumber?.toInt(),
                                        it,
                                        null
                                    )
                                )
                                // getStories launches its own coroutine, so its entry is added
                                // after this list has already been sorted, and getStories sorts
                                // again. Each matching banner triggers one more fetch.
                                getStories()
                            } else if (it.appLocalizedUrlLink?.contains("video") == true) {
                                components.add(
                                    HomeComponentModel(
                                        ComponentType.SIMPLE_BANNER_VIDEO,
                                        it.orderNumber?.toInt(),
                                        it,
                                        null
                                    )
                                )
                            } else {
                                components.add(
                                    HomeComponentModel(
                                        ComponentType.SIMPLE_BANNER,
                                        it.orderNumber?.toInt(),
                                        it,
                                        null
                                    )
                                )
                            }
                        }


                    }

                    // sortBy is stable and puts null orders first: orders 3, null, 1 become null,
                    // 1, 3, and equal orders keep the order they were added in.
                    if (components.size > 1)
                        components.sortBy { it.orderNumber }
                }

                // The state is set to Success even when the data is null, once components is
                // filled.
                uiState.update {
                    // Only pageState and landingPageCategoryApiState change; the other fields are
                    // copied from the current state.
                    it.copy(
                        pageState = WebServiceComponentViewModel.PageEvent.LANDING_PAGE_CATEGORY_RESPONSE_RECEIVED,
                        landingPageCategoryApiState = HomeBannersApiState.Success(model)
                    )
                }

            }
            is DomainError -> {
                // On failure components keeps anything added by earlier calls, and only the error
                // is reported.
                uiState.update {
                    it.copy(
                        pageState = WebServiceComponentViewModel.PageEvent.LANDING_PAGE_CATEGORY_RESPONSE_RECEIVED,
                        landingPageCategoryApiState = HomeBannersApiState.Error(result.error)
                    )
                }

            }
        }
    }
}
