/*
 * Requests the customer's campaigns and turns the reply into the campaigns screen's state. The
 * request carries the stored customer code, a new token as the request id and a timestamp in
 * seconds, and it is flagged as unencrypted. On success, active and expired campaigns are each
 * reduced to those with a non-empty image URL, and they are appended to the view model's campaigns
 * list with active ones first. Either way, GET_CAMPAIGNS_RESPONSE_RECEIVED is emitted.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.campaigns

import app.request.RequestHelper
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.ui.text.isImageUrl
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsViewModel.PageEvent
import kotlinx.coroutines.flow.update

suspend fun CampaignsViewModel.fetchCampaigns() {
    val token = RequestHelper.requestToken()
    // With no stored customer, an empty code is sent instead of null.
    val customerCode = preferences.getCustomer()?.customer?.customerCode ?: ""
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    // The stored public key is read but not sent with this request
    preferences.sharedPreferences.getString("publicKey", "")

    val requestDto = PelroroCampaignRequestDto(
        body = PelroroCampaignRequestDtoBody(
            customerCode = customerCode,
            requestId = token,
            encrypted = false,
            timeStamp = timestamp
        )
    )

    when (val response = getCampaignsUseCase.invoke(requestDto, requestState, true)) {
        is DomainError -> {
            mutableState.update {
                it.copy(
                    PageEvent.GET_CAMPAIGNS_RESPONSE_RECEIVED,
                    pelroroCampaignsApiState = PelroroCampaignsApiState.Error(error = response.error)
                )
            }
        }

        is DomainSuccess -> {
            // A null model skips both list steps but still produces a Success state.
            val campaignsUiModel = response.data as PelroroCampaignsUiModel?
            campaignsUiModel?.activeCampaigns?.let { activeCampaigns ->
                val validCampaigns = activeCampaigns.filter { activeCampaign ->
                    activeCampaign.imageUrl.isImageUrl() && !activeCampaign.imageUrl.isNullOrEmpty()
                }
                // Only set when the active list is present; for example, three active campaigns
                // with one empty URL append two and set this true. Otherwise the previous value is
                // kept.
                hasActiveCampaigns = validCampaigns.isNotEmpty()
                // The valid campaigns are appended to whatever the list already holds.
                campaigns.addAll(validCampaigns)
            }
            campaignsUiModel?.expiredCampaigns?.let { expiredCampaigns ->
                campaigns.addAll(
                    expiredCampaigns.filter { expiredCampaign ->
                        expiredCampaign.imageUrl.isImageUrl() && !expiredCampaign.imageUrl.isNullOrEmpty()
                    }
                )
            }

            // The state carries the unfiltered model, and the filtered campaigns live only in the
            // campaigns list.
            mutableState.update {
                it.copy(
                    PageEvent.GET_CAMPAIGNS_RESPONSE_RECEIVED,
                    pelroroCampaignsApiState = PelroroCampaignsApiState.Success(uiModel = campaignsUiModel)
                )
            }
        }
    }
}
