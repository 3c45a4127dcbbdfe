package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState

/**
 * Snapshot of the screen: the current page event plus the state of each of the four requests.
 */
data class PageState(
    @JvmField val pageState: ZalleZaViewModel.PageEvent,
    @JvmField val districtsApiState: DistrictsApiState,
    @JvmField val provincesApiState: GetAddressProvincesApiState,
    @JvmField val storeListWithLocationApiState: StoreListApiState,
    @JvmField val storeListApiState: StoreListApiState
)
