/*
 * Loads PUDO districts for the given request and stores the result in pageState under
 * GET_PUDO_DISTRICTS. It reuses the districts state type from the fast-delivery feature but writes
 * only to the pudoDistrictsApiState field.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel

suspend fun CheckoutAddressViewModel.getPudoDistricts(districtsRequestDto: DistrictsRequestDto) {

        when (val response = getPudoDistrictUseCase(
            params = districtsRequestDto,
            loadingFlow = loadingState,
            showLoading = true
        )) {
            is DomainSuccess -> {
                // The copy changes only pageEvent and pudoDistrictsApiState; every other page
                // field is carried over.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_DISTRICTS,
                        pudoDistrictsApiState = DistrictsApiState.Success(
                            uiModel = response.data as DistrictsUiModel?
                        )
                    )
                }
            }

            is DomainError -> {
                // Failures still emit GET_PUDO_DISTRICTS, so a listener that reacts to the event
                // must check for Error before reading the model.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_DISTRICTS,
                        pudoDistrictsApiState = DistrictsApiState.Error(
                            error = response.error
                        )
                    )
                }
            }
        }
}
