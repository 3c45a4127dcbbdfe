/*
 * Fetches the districts of one province and publishes them to pageState as a DistrictsApiState.
 * Both outcomes raise DISTRICTS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel

/**
 * code is passed unchanged as provinceCode. Nothing here checks it, so an empty or unknown code
 * goes straight to the use case.
 */
fun CheckoutAddressViewModel.runGetDistricts(code: String) {
    viewModelScope.launch {
        val requestDto = DistrictsRequestDto(provinceCode = code)
        when (val result =
            getAddressDistrictsUseCase.invoke(requestDto, loadingState, showLoading = true)) {
            is DomainSuccess -> {
                // Success keeps the value cast to DistrictsUiModel?. A null value still yields
                // Success, so observers have to handle an empty payload.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Success(result.value as DistrictsUiModel?)
                    )
                }
            }
            is DomainFailure -> {
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Error(result.error)
                    )
                }
            }
            // A null result skips the update, leaving the previous districtsApiState and page
            // event in place.
            null -> Unit
        }
    }
}
