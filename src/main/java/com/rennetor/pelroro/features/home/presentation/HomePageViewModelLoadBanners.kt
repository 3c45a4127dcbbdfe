/*
 * Writes only on success. A failed call leaves bannersStateFlow at the value it already held,
 * unlike orders and Instagram posts, which publish an empty model.
 */
package com.rennetor.pelroro.features.home.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel
import com.rennetor.pelroro.features.home.presentation.HomePageViewModel.PageEvent
import kotlinx.coroutines.flow.update

// Fetches home banners. Success writes into [bannersStateFlow]; an
// error is reported through the page state.
internal suspend fun HomePageViewModel.loadBanners() {
    // No request object is passed for banners.
    when (val result = getHomeBannersUseCase(null, loadingFlow, true)) {
        is DomainSuccess -> bannersStateFlow.value = result.data as HomeBannersUiModel?
        is DomainError -> pageStateFlow.update {
            it.copy(
                PageEvent.HOME_BANNERS_RESPONSE_RECEIVED,
                bannersState = HomeBannersApiState.Error(result.error),
            )
        }
    }
}
