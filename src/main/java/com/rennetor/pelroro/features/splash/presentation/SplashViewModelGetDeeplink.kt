/*
 * Resolves a deeplink string through its use case, with the loading flag false, and writes the
 * outcome into the splash page state from a coroutine tied to the view model's lifetime.
 */
package com.rennetor.pelroro.features.splash.presentation

import com.rennetor.pelroro.features.deeplink.data.dto.request.GetDeeplinkRequestDto
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SplashViewModel.getDeeplink(deeplink: String) {
    viewModelScope.launch {
        val result = getDeeplinkUseCase(
            GetDeeplinkRequestDto(link = deeplink),
            loadingFlow,
            false,
        )
        // The event and API state change in one atomic copy, so observers see both together:
        // Success carries the model, Error the failure.
        pageState.update {
            it.copy(
                pageEvent = SplashViewModel.PageEvent.GET_DEEPLINK_RESPONSE_RECEIVED,
                deeplinkApiState = when (result) {
                    is DomainSuccess -> GetDeeplinkApiState.Success(result.value as GetDeeplinkUiModel?)
                    is DomainFailure -> GetDeeplinkApiState.Error(result.error)
                },
            )
        }
    }
}
