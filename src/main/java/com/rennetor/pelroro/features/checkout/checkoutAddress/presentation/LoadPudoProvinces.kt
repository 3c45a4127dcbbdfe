/*
 * Fetches the pickup-point provinces through getPudoProvincesUseCase and writes the outcome into
 * pageState. Success and failure both set the GET_PUDO_PROVINCES event, so an observer of that
 * event must check whether pudoProvincesApiState holds Success or Error.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel

internal suspend fun CheckoutAddressViewModel.loadPudoProvinces() {
    // No request parameters are needed, and loadingState is passed with showLoading true so that
    // the call can report loading through the view model's shared flow.
    val result = getPudoProvincesUseCase.invoke(
        params = null,
        loadingFlow = loadingState,
        showLoading = true,
    )

    when (result) {
        is DomainSuccess -> {
            // A null data value passes the nullable cast and becomes Success(null), so a Success
            // state can carry no provinces at all.
            val uiModel = result.data
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_PUDO_PROVINCES,
                    pudoProvincesApiState = ProvincesApiState.Success(uiModel as ProvincesUiModel?),
                )
            }
        }

        is DomainFailure -> {
            val error = result.error
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_PUDO_PROVINCES,
                    pudoProvincesApiState = ProvincesApiState.Error(error),
                )
            }
        }
    }
}
