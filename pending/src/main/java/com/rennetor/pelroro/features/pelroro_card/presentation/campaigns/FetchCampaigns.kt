/*
 * Requests the customer's campaigns and stores the result in CampaignsViewModel, using its
 * preferences, campaigns, loadingState and _pages. A request is built from the device id, the
 * stored customer code and the current time, then sent through campaignsUseCase. On success,
 * active and expired campaigns with usable image URLs are appended to campaigns before the page
 * event is emitted. On failure, only an error state is emitted.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.campaigns

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroCampaignRequestDtoBody
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroCampaignsApiState
import device.DeviceInfo
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import utils.ImageUrlHelper

internal suspend fun CampaignsViewModel.fetchCampaigns() {
    val deviceID = DeviceInfo.getDeviceId()
    val currentCustomer = preferences.getCustomerData()
    // A missing customer or code is sent as an empty string.
    val customerId = currentCustomer?.customer?.customerCode ?: ""
    preferences.sharedPreferences.getString("publicKey", "")
    // The timestamp is Unix seconds as text, for example 1234567890 ms becomes "1234567". isGuest
    // is always false.
    val dto = PelroroCampaignRequestDto(
        body = PelroroCampaignRequestDtoBody(
            customerId = customerId,
            deviceId = deviceID,
            isGuest = false,
            timestamp = (System.currentTimeMillis() / 1000).toString()
        )
    )
    val result = campaignsUseCase(dto, loadingState, true)
    when (result) {
        is ApiSuccess -> {
            // Only campaigns with a usable image URL are kept
            result.data?.activeCampaigns?.let {
                // addAll appends, so active campaigns come before expired ones in the list.
                campaigns.addAll(it.filter {
                    // A campaign passes only if isValidUrl accepts its URL and that URL is neither
                    // null nor empty.
                    ImageUrlHelper.isValidUrl(it.imageUrl) &&
                            !it.imageUrl.isNullOrEmpty()
                })
            }
            result.data?.expiredCampaigns?.let {
                campaigns.addAll(it.filter {
                    ImageUrlHelper.isValidUrl(it.imageUrl) &&
                            !it.imageUrl.isNullOrEmpty()
                })
            }
            // This is emitted after campaigns is filled, so the fragment reads a complete list
            // when it reacts.
            _pages.update {
                it.copy(
                    event = CampaignsViewModel.PageEvent.GET_CAMPAIGNS_RESPONSE_RECEIVED,
                    state = PelroroCampaignsApiState.Success(result.data)
                )
            }
        }
        is ApiFailure -> _pages.update {
            // campaigns is left as it was. The same event carries an Error state, which the
            // fragment ignores.
            it.copy(
                event = CampaignsViewModel.PageEvent.GET_CAMPAIGNS_RESPONSE_RECEIVED,
                state = PelroroCampaignsApiState.Error(result.error)
            )
        }
    }
}
