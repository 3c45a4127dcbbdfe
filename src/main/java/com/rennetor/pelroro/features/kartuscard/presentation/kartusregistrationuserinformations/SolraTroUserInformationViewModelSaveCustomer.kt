/*
 * Submits the customer details collected on this screen and records the result in pageState.
 * Success and error both set saveCustomerApiState and the SAVE_CUSTOMER_RESPONSE_RECEIVED event.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel
import kotlinx.coroutines.flow.update
import app.pelroro.core.LogUtils.log
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun SolraTroUserInformationViewModel.saveCustomer(requestDto: SaveCustomerRequestDto) {
    val result = saveCustomerUseCase(requestDto, requestContext, true)

    // The request is logged only after the use case has returned, whether it succeeded or failed.
    log(requestDto.toString())
    // Unlike getCustomer and getRegisterAgreements, there is no null branch here, so every result
    // that reaches this point updates pageState.
    when (result) {
        is DomainSuccess -> pageState.update { state ->
            state.copy(
                saveCustomerApiState = SaveCustomerApiState.Success(result.data as SaveCustomerUiModel?),
                pageEvent = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED
            )
        }

        is DomainError -> pageState.update { state ->
            state.copy(
                saveCustomerApiState = SaveCustomerApiState.Error(result.error),
                pageEvent = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED
            )
        }
    }
}
