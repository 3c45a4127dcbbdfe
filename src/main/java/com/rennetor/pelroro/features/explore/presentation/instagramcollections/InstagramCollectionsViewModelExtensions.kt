/*
 * Changes the page state of InstagramCollectionsViewModel and fills its components list.
 * setPageNavigateToNextScreen records a navigation event. getLandingPageCategory loads a
 * category's landing page, stores a Success or Error state, and on success appends one component
 * for each slider, group banner and simple banner. Both launch in viewModelScope, so their changes
 * land after the call has returned.
 */
package com.rennetor.pelroro.features.explore.presentation.instagramcollections

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.home.data.dto.request.LandingPageRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.presentation.adapter.ComponentType
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.fenrivex.HomeComponentModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * update swaps in a copy with only the event changed, so the API state and other fields are kept.
 */
internal fun InstagramCollectionsViewModel.setPageNavigateToNextScreen() {
    viewModelScope.launch {
        _pageState.update { oldState ->
            oldState.copy(event = InstagramCollectionsViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN)
        }
    }
}

internal fun InstagramCollectionsViewModel.getLandingPageCategory(categoryId: String) {
    viewModelScope.launch {
        val request = LandingPageRequestDto(categoryId)
        when (val result = getLandingPageCategoryUseCase(request, requestState, true)) {
            is DomainSuccess -> {
                // A value of another type makes this cast throw; a null value is allowed and then
                // adds no components.
                val uiModel = result.value as com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel?
                _pageState.update { oldState ->
                    oldState.copy(
                        event = InstagramCollectionsViewModel.PageEvent.LANDING_PAGE_CATEGORY_RESPONSE_RECEIVED,
                        landingPageCategoryApiState = HomeBannersApiState.Success(uiModel)
                    )
                }
                // The list is only appended to here, never cleared, so a second successful call
                // adds a second copy of each item. Sliders go in first, then group banners, then
                // simple banners, each keeping its orderNumber.
                uiModel?.cmsSliders?.forEach {
                    components.add(
                        HomeComponentModel(
                            type = ComponentType.CMS_SLIDER,
                            orderNumber = it.orderNumber?.toInt(),
                            component = it,
                            null
                        )
                    )
                }
                uiModel?.groupSimpleBanners?.forEach { bannerUiModel ->
                    components.add(
                        HomeComponentModel(
                            type = ComponentType.GROUP_SIMPLE_BANNER,
                            orderNumber = bannerUiModel.orderNumber?.toInt(),
                            component = bannerUiModel,
                            null
                        )
                    )
                }
                uiModel?.simpleBanners?.forEach { bannerUiModel ->
                    if (!bannerUiModel.appLocalizedUrlLink.isNullOrEmpty()) {
                        // Any link containing "video", such as "promo/video/1", becomes a video
                        // banner; other non-empty links become plain banners.
                        if (bannerUiModel.appLocalizedUrlLink?.contains("video") == true) {
                            components.add(HomeComponentModel(ComponentType.SIMPLE_BANNER_VIDEO, bannerUiModel.orderNumber?.toInt(), bannerUiModel, null))
                        } else
                            components.add(
                                HomeComponentModel(
                                    type = ComponentType.SIMPLE_BANNER,
                                    orderNumber = bannerUiModel.orderNumber?.toInt(),
                                    component = bannerUiModel,
                                    null
                                )
                            )
                    } else
                        components.add(
                            HomeComponentModel(
                                type = ComponentType.SIMPLE_BANNER,
                                orderNumber = bannerUiModel.orderNumber?.toInt(),
                                component = bannerUiModel,
                                null
                            )
                        )
                }
            }

            is DomainError -> {
                // On failure the components list is left as it was and only the state changes, to
                // Error with the result's error.
                _pageState.update { oldState ->
                    oldState.copy(
                        event = InstagramCollectionsViewModel.PageEvent.LANDING_PAGE_CATEGORY_RESPONSE_RECEIVED,
                        landingPageCategoryApiState = HomeBannersApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
