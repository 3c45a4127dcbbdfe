/*
 * Fetches stores near a map coordinate through the location store list use case and publishes the
 * result the same way as the district lookup. The result goes into storeListWithLocationApiState
 * under GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED. Both lookups write the shared
 * viewModel.storeList, so whichever success is applied last decides its contents.
 */
package com.rennetor.pelroro.features.zalleza.presentation

import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

class GetStoreListWithLocation(val location: LatLng, val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        // Coordinates go out as Double.toString text, e.g. 41.0082 becomes "41.0082"; values under
        // 0.001 in magnitude become exponent form such as "1.0E-4".
        val request =GetStoreListWithLocationRequestDto(latitude = location.latitude.toString(),
            longitude = location.longitude.toString())
        when (val apiResult =
            viewModel.storeListWithLocationUseCase(request, viewModel.loading, false)){
            is DomainSuccess -> {
                // A null payload yields a null storeList and a Success state holding null. A
                // payload of another type throws at the cast.
                viewModel.pageStateFlow.update {
                    // Stores are cached before the new state is published
                    viewModel.storeList = (apiResult.data as StoresByAddressUiModel?)?.stores
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                        storeListWithLocationApiState = StoreListApiState.Success(uiModel = apiResult.data as StoresByAddressUiModel?))
                }

            }
            is DomainFailure -> {
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                        storeListWithLocationApiState = StoreListApiState.Error(error = apiResult.error))
                }

            }
            // A null result publishes nothing and leaves storeList unchanged.
            null -> {}
        }
    }
}
