/*
 * Calls the loyalty-details load before the stories request within one call, so the loyalty data
 * that buildHomeList places as the first slider is requested alongside the stories.
 */
package com.rennetor.pelroro.features.home.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.home.data.dto.request.GetStoriesRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import com.rennetor.pelroro.features.home.presentation.HomePageViewModel.PageEvent
import kotlinx.coroutines.flow.update

// Loads the customer loyalty details first, then fetches home stories.
internal suspend fun HomePageViewModel.loadHomeStories() {
    getCustomerLoyaltyDetails()
    val dto = GetStoriesRequestDto()
    // On error storiesStateFlow is left unchanged, and only the page state records the failure.
    when (val result = exploreStoriesUseCase(dto, loadingFlow, true)) {
        is DomainSuccess -> storiesStateFlow.value = result.data as StoriesUiModel?
        is DomainError -> pageStateFlow.update {
            it.copy(
                PageEvent.HOME_STORIES_RESPONSE_RECEIVED,
                storiesState = StoriesApiState.Error(result.error),
            )
        }
    }
}
