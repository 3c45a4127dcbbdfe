/*
 * Builds a customer lookup request from the mobile phone already held in customerState, sends it
 * through getCustomerUseCase without saving to the database, and writes the outcome into
 * pageState. Success and failure both set the same GET_CUSTOMER_RESPONSE_RECEIVED event, so
 * observers tell the two cases apart by reading getCustomerState.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import device.DeviceInfo
import formatting.ImageUrlHelper
import kotlinx.coroutines.flow.updateAndGet
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Fetches the customer information and updates the page state accordingly.
 *
 * @param requestKey the key sent with the request.
 */
internal suspend fun SolraTroUserInformationViewModel.getCustomer(
    requestKey: String,
) {
    // If customerState, its customer or the mobilePhone is null, phone is sent as null instead of
    // being formatted. requestDate is in Unix seconds: 1700000000123 ms becomes "1700000000".
    val requestDto =
        GetCustomerRequestDto(
            phone = customerState.value?.customer?.mobilePhone?.let { ImageUrlHelper.formatPhone(it) },
            processName = "3",
            deviceId = DeviceInfo.deviceId(),
            officeCode = "0950",
            requestDate = (System.currentTimeMillis() / 1000).toString(),
            requestKey = requestKey,
        )
    // The call suspends until the use case returns, and saveDb = false keeps this result out of
    // local storage.
    when (val apiResponse = getCustomerUseCase(requestDto, dispatcher, saveDb = false)) {
        is ApiSuccess -> {
            // updateAndGet applies the copy atomically against concurrent updates, and its
            // returned value is not used here.
            pageState.updateAndGet {
                it.copy(
                    pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerState = GetCustomerApiState.Success(apiResponse.data),
                )
            }
        }

        is ApiFailure -> {
            pageState.updateAndGet {
                it.copy(
                    pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerState = GetCustomerApiState.Error(apiResponse.cause),
                )
            }
        }
    }
}
