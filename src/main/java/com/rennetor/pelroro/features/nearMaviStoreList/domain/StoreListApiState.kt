/*
 * Models the store-list request as one of three states: Initial before any result, Success with a
 * nullable model, or Error.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain

import core.ApiError

sealed class StoreListApiState {

    object Initial : StoreListApiState()

    data class Success(val uiModel: StoresByAddressUiModel?) : StoreListApiState()

    data class Error(val error: ApiError) : StoreListApiState()
}
