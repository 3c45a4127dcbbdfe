/*
 * Submits the delivery-mode choice through updateDeliveryModesUseCase with the loading indicator
 * on, then stores the result in pageState. Success and failure both set
 * UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED as the page event, so observers read
 * updateDeliveryModesApiState to learn which one happened.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation

import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutDeliveryViewModel.sendUpdateDeliveryModes(requestDto: UpdateDeliveryModesRequestDto)
{
    val updateDeliveryModesResponse =
        updateDeliveryModesUseCase.invoke(requestDto, loadingFlow, true)

    // when takes the first matching branch, so DomainSuccess must stay ahead of the DomainFailure
    // case.
    when (updateDeliveryModesResponse) {
        is DomainSuccess -> {
            // update applies the copy atomically and reruns the lambda if pageState changed in the
            // meantime. copy keeps every other field of the current state.
            pageState.update {
                // The data is cast to the nullable model, so null data becomes Success(null),
                // while data of another type throws.
                it.copy(
                    pageState = CheckoutDeliveryViewModel.PageEvent.UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
                    updateDeliveryModesApiState = UpdateDeliveryModesApiState.Success(
                        updateDeliveryModesResponse.data as UpdateDeliveryModesUiModel?
                    )
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    pageState = CheckoutDeliveryViewModel.PageEvent.UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
                    updateDeliveryModesApiState = UpdateDeliveryModesApiState.Error(updateDeliveryModesResponse.error)
                )
            }
        }
    }
}
