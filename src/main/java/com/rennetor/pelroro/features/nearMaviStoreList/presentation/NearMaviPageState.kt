package com.rennetor.pelroro.features.nearMaviStoreList.presentation

import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState

/**
 * Holds the page event plus the results of both store lookups.
 */
data class NearMaviPageState(
    @JvmField val pageState: NearMaviListViewModel.PageEvent,
    @JvmField val storeListApiState: StoreListApiState,
    @JvmField val storeListWithLocationApiState: StoreListApiState
)
