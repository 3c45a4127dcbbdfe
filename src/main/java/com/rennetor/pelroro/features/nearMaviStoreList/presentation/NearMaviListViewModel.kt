package com.rennetor.pelroro.features.nearMaviStoreList.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListUseCase
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListWithLocationUseCase
import com.rennetor.pelroro.features.nearMaviStoreList.domain.NearMaviListUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The stores that have the chosen size: those of a district, or those near a point.
 */
class NearMaviListViewModel(
    val getStoreListUseCase: GetStoreListUseCase,
    val getStoreListWithLocationUseCase: GetStoreListWithLocationUseCase
) : ViewModel() {

    /** NearMaviPageStateCollector acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        GET_STORE_LIST_RESPONSE_RECEIVED,
        GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED
    }

    val dataFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(
        NearMaviPageState(PageEvent.INITIAL, StoreListApiState.Initial, StoreListApiState.Initial)
    )

    val uiState: StateFlow<NearMaviPageState> = pageStateFlow.asStateFlow()

    /** The stores of the last answer; the map markers are placed from these. */
    var stores: ArrayList<StoreItemUiModel>? = null

    fun getStoreList(uiModel: NearMaviListUiModel) =
        viewModelScope.launch { GetStoreListAction(uiModel, this@NearMaviListViewModel).load() }

    fun getStoreListWithLocation(uiModel: NearMaviListUiModel) =
        viewModelScope.launch { GetStoreListWithLocationAction(uiModel, this@NearMaviListViewModel).load() }
}
