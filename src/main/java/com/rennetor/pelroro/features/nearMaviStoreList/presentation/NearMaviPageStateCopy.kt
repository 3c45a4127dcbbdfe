package com.rennetor.pelroro.features.nearMaviStoreList.presentation

import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun NearMaviPageState.copy(
    pageState: NearMaviListViewModel.PageEvent = this.pageState,
    storeListApiState: StoreListApiState = this.storeListApiState,
    storeListWithLocationApiState: StoreListApiState = this.storeListWithLocationApiState
) = NearMaviPageState(pageState, storeListApiState, storeListWithLocationApiState)
