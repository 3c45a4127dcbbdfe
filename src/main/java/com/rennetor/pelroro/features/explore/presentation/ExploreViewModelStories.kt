/*
 * Loads the explore stories for ExploreViewModel and records the outcome in its state flow. It
 * calls the stories use case with a default request and loading shown, then wraps the result in a
 * StoriesApiState inside the state.
 */
package com.rennetor.pelroro.features.explore.presentation

import com.rennetor.pelroro.features.home.data.dto.request.GetStoriesRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun ExploreViewModel.loadStories() {
    // DomainSuccess carries the page, DomainFailure the error.
    when (val response = exploreStoriesUseCase.invoke(
        params = GetStoriesRequestDto(),
        loadingFlow = loadingFlow,
        showLoading = true
    )) {
        is DomainSuccess -> {
            // update applies the copy atomically, so other fields are kept. response.value must be
            // a StoriesUiModel, or the cast throws.
            state.update { currentState ->
                currentState.copy(
                    pageEvent = ExploreViewModel.PageEvent.STORIES_RESPONSE_RECEIVED,
                    stories = StoriesApiState.Success(response.value as StoriesUiModel)
                )
            }
        }

        is DomainFailure -> {
            // Sets the same pageEvent as on success, so observers react to failures too.
            state.update { currentState ->
                currentState.copy(
                    pageEvent = ExploreViewModel.PageEvent.STORIES_RESPONSE_RECEIVED,
                    stories = StoriesApiState.Error(response.error)
                )
            }
        }
    }
}
