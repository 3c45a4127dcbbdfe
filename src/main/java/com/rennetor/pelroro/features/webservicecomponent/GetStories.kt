/*
 * Fetches stories and, on success, appends them to the view model's shared components list as one
 * STORIES entry with order 0. It then re-sorts the list and publishes the result through uiState.
 * getLandingPageCategory calls this for a banner whose link contains "appstory", so it runs after
 * that list has been built and sorted. Both outcomes set STORIES_RESPONSE_RECEIVED, and
 * storiesApiState carries either the model or the error.
 */
package com.rennetor.pelroro.features.webservicecomponent

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.home.data.dto.request.GetStoriesRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import com.rennetor.pelroro.features.home.presentation.adapter.ComponentType
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.fenrivex.HomeComponentModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun WebServiceComponentViewModel.getStories() {
    viewModelScope.launch {
        // The request is built with no arguments.
        val requestModel = GetStoriesRequestDto()
        when (val result = getExploreStoriesUseCase.invoke(requestModel, loadingState, true)) {
            is DomainSuccess -> {
                val model = result.data as StoriesUiModel?

                // A null model leaves components unchanged, though the state below still reports
                // Success.
                model?.let {
                    // The landing page has already added a STORIES entry holding the banner, so
                    // the list ends up with two STORIES entries: one with the banner and one with
                    // this StoriesUiModel.
                    components.add(
                        HomeComponentModel(
                            ComponentType.STORIES,
                            0,
                            it,
                            null
                        )
                    )
                    // Order 0 sorts after null orders but before positive ones: orders null, 2, 0
                    // become null, 0, 2.
                    if (components.size > 1)
                        components.sortBy { it.orderNumber }
                }

                uiState.update {
                    it.copy(
                        pageState = WebServiceComponentViewModel.PageEvent.STORIES_RESPONSE_RECEIVED,
                        storiesApiState = StoriesApiState.Success(model)
                    )
                }


            }
            is DomainError -> {
                // A failure leaves components unchanged and reports only the error.
                uiState.update {
                    it.copy(
                        pageState = WebServiceComponentViewModel.PageEvent.STORIES_RESPONSE_RECEIVED,
                        storiesApiState = StoriesApiState.Error(result.error)
                    )
                }

            }
        }
    }
}
