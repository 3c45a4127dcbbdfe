/*
 * Loads PUDO information into the view model's pudoInfo property rather than into pageState, so no
 * page event is emitted either way.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import app.pelroro.core.LogUtils
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoInfoUiModel

suspend fun CheckoutAddressViewModel.getPudoInfo() {
    when (val response = getPudoInfoUseCase(
        params = null,
        loadingFlow = loadingState,
        showLoading = true
    )) {
        is DomainSuccess -> {
            pudoInfo = response.data as PudoInfoUiModel?
        }

        is DomainError -> {
            // On failure the error is only logged, and pudoInfo keeps its previous value.
            LogUtils.d("Pudo information request error: ${response.error}")
        }
    }
}
