package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState

/** The page state with the given fields replaced (the Java class's copy by name). */
fun PageState.copy(
    pageState: ZalleZaViewModel.PageEvent = this.pageState,
    districtsApiState: DistrictsApiState = this.districtsApiState,
    provincesApiState: GetAddressProvincesApiState = this.provincesApiState,
    storeListWithLocationApiState: StoreListApiState = this.storeListWithLocationApiState,
    storeListApiState: StoreListApiState = this.storeListApiState
) = PageState(pageState, districtsApiState, provincesApiState, storeListWithLocationApiState, storeListApiState)
