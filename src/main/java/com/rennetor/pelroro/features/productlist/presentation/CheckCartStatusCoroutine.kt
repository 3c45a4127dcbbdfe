/*
 * Asks for the status of the user's "current" cart and publishes the answer to the state flow
 * under the CHECK_CART_STATUS_RESPONSE_RECEIVED event. Unlike the favourite calls, it passes true
 * as the use case's third argument.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.checkCartStatusCoroutine() {
    // The cart name is fixed as "current", and the user email is read from preferences on every
    // call.
    val cartRequestDto = CheckCartStatusRequestDto(userCart = "current", user = preferences.userEmail)
    val apiResult = checkCartStatusUseCase(cartRequestDto, loadingFlow, true)
    if (apiResult is DomainSuccess) {
        val cartUiModel = apiResult.value as CheckCartStatusUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED, checkCartStatusApiState = CheckCartStatusApiState.Success(cartUiModel))
        }
    } else if (apiResult is DomainFailure) {
        // update copies the old state, so every field other than pageState and
        // checkCartStatusApiState keeps its value.
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED, checkCartStatusApiState = CheckCartStatusApiState.Error(apiResult.error))
        }
    }
}
