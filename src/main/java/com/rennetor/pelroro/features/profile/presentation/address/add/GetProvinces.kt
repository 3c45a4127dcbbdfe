/*
 * Fetches the province list, which takes no request parameters, and stores the outcome in the page
 * state. The use case is invoked with a null request. Its success data becomes
 * GetAddressProvincesApiState.Success and a failure becomes Error, both under
 * PROVINCES_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun AddAddressViewModel.loadProvinces() {
    val mutableStateFlow = pageStateFlow
    getAddressProvincesUseCase
        .invoke(null, requestFlow, true)
        .apply {
            when (this) {
                is DomainError -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                            provincesApiState = GetAddressProvincesApiState.Error(error),
                        )
                    }
                }
                is DomainSuccess -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                            provincesApiState = GetAddressProvincesApiState.Success(data as GetAddressProvincesListUiModel?),
                        )
                    }
                }
                // A null result skips the update. pageState keeps whatever event it held before,
                // and no provinces state is published.
                null -> Unit
            }
        }
}
