/*
 * Loads a cart's delivery modes through getDeliveryModesUseCase with the loading indicator on,
 * then publishes the outcome into pageState. On success it records whether any cargo company
 * exists and selects the one flagged as default. It reports that company through
 * updateSelectedDeliveryMode before emitting the model, and on failure it emits the error instead.
 * Both outcomes set the same page event, so observers tell them apart by deliveryApiState.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation

import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesApiState
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutDeliveryViewModel.fetchDeliveryModes(requestDto: DeliveryModesRequestDto)
{
    val deliveryModesResponse =
        getDeliveryModesUseCase.invoke(requestDto, loadingFlow, true)

    // when takes the first matching branch, so DomainSuccess must stay ahead of the DomainFailure
    // case.
    when (deliveryModesResponse) {
        is DomainSuccess -> {
            // The data may be null. Then hasCargoCompanies is false, nothing is selected and
            // Success(null) is emitted.
            val deliveryModesUiModel = deliveryModesResponse.data as DeliveryModesUiModel?
            hasCargoCompanies = !deliveryModesUiModel?.cargoCompanyList.isNullOrEmpty()
            // The company flagged as default starts out selected
            val defaultCargoCompany = deliveryModesUiModel?.cargoCompanyList?.firstOrNull {
                // Null entries are skipped. If no company is flagged as default, null is passed to
                // updateSelectedDeliveryMode.
                it?.isDefault == true
            }
            defaultCargoCompany?.isSelected = true
            updateSelectedDeliveryMode(defaultCargoCompany)
            pageState.update {
                it.copy(
                    pageState = CheckoutDeliveryViewModel.PageEvent.GET_DELIVERY_MODES_RESPONSE_RECEIVED,
                    deliveryApiState = DeliveryModesApiState.Success(deliveryModesUiModel)
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    pageState = CheckoutDeliveryViewModel.PageEvent.GET_DELIVERY_MODES_RESPONSE_RECEIVED,
                    deliveryApiState = DeliveryModesApiState.Error(deliveryModesResponse.error)
                )
            }
        }
    }
}
