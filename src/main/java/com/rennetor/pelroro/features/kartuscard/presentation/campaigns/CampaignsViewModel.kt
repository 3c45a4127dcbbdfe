package com.rennetor.pelroro.features.kartuscard.presentation.campaigns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsApiState
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetCampaignsUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The loyalty campaigns of the signed-in customer: active ones first, then expired ones, each with
 * an image.
 */
class CampaignsViewModel(
    val getCampaignsUseCase: GetCampaignsUseCase,
    val preferences: ClientPreferences
) : ViewModel() {

    /** CampaignsStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        GET_CAMPAIGNS_RESPONSE_RECEIVED
    }

    val requestState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val mutableState = MutableStateFlow(
        CampaignsPageState(PageEvent.INITIAL, PelroroCampaignsApiState.Initial)
    )

    val pageState: StateFlow<CampaignsPageState> = mutableState.asStateFlow()

    /** The campaigns shown, filtered by fetchCampaigns. */
    @JvmField
    val campaigns = ArrayList<CampaignUiModel>()

    var hasActiveCampaigns = false

    fun getCampaigns() {
        viewModelScope.launch { fetchCampaigns() }
    }
}
