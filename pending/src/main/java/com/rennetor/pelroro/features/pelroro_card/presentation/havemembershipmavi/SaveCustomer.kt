/*
 * Submits a customer save request and stores the result in page state for the screen to react to.
 * The DTO goes unchanged to saveCustomerUseCase, which runs in uiModelScope with showLoading on,
 * and either outcome becomes a SaveCustomerApiState paired with SAVE_CUSTOMER_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi

import com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun HaveMembershipMaviViewModel.saveCustomer(
    requestDto: SaveCustomerRequestDto
) {
    when (val result = saveCustomerUseCase(
        params = requestDto,
        scope = uiModelScope,
        showLoading = true
    )) {
        is ApiFailure -> {
            _pageState.update {
                it.copy(
                    event = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerApiState = SaveCustomerApiState.Error(
                        error = result.error
                    )
                )
            }
        }

        is ApiSuccess -> {
            // Copying the current state keeps every other field, such as earlier agreement or
            // token results, and replaces only the event and saveCustomerApiState.
            _pageState.update {
                it.copy(
                    event = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerApiState = SaveCustomerApiState.Success(
                        data = result.data
                    )
                )
            }
        }
    }
}
