package com.rennetor.pelroro.features.zalleza.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListUseCase
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListWithLocationUseCase
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import com.rennetor.pelroro.features.productdetail.domain.GetDistrictsUseCase
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressProvincesUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The store finder: provinces and their districts for the search, the stores of a district or
 * near a point on the map.
 */
class ZalleZaViewModel(
    val provincesUseCase: GetAddressProvincesUseCase,
    val districtsUseCase: GetDistrictsUseCase,
    val storeListWithLocationUseCase: GetStoreListWithLocationUseCase,
    val storeListUseCase: GetStoreListUseCase
) : ViewModel() {

    /** ZalleZaStateObserver acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        DISTRICTS_RESPONSE_RECEIVED,
        PROVINCES_RESPONSE_RECEIVED,
        GET_STORE_LIST_RESPONSE_RECEIVED,
        GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED
    }

    val loading: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(
        PageState(
            PageEvent.INITIAL,
            DistrictsApiState.Initial,
            GetAddressProvincesApiState.Initial,
            StoreListApiState.Initial,
            StoreListApiState.Initial
        )
    )

    val state: StateFlow<PageState> = pageStateFlow.asStateFlow()

    /** The stores of the last search, in the order of its answer. */
    @JvmField
    var storeList: ArrayList<StoreItemUiModel>? = null

    /** The device's location once known: the stores around it were searched for last. */
    @JvmField
    var currentLocation: LatLng? = null

    fun getProvinces() {
        viewModelScope.launch { GetProvinces(this@ZalleZaViewModel)() }
    }

    fun getDistricts(provinceId: String) {
        viewModelScope.launch { GetDistricts(provinceId, this@ZalleZaViewModel)() }
    }

    fun getStoreList(address: String) {
        viewModelScope.launch { GetStoreList(address, this@ZalleZaViewModel)() }
    }

    fun getStoreListWithLocation(location: LatLng) {
        viewModelScope.launch { GetStoreListWithLocation(location, this@ZalleZaViewModel)() }
    }
}
