package com.rennetor.pelroro.features.zalleza.presentation

import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

class GetStoreListWithLocation(val location: LatLng, val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        // Coordinates go out as Double.toString text, e.g. 41.0082 becomes "41.0082"; values under
        // 0.001 in magnitude become exponent form such as "1.0E-4". cityId stays null.
        val request =GetStoreListWithLocationRequestDto(latitude = location.latitude.toString(),
            longitude = location.longitude.toString(), cityId = null)
        when (val apiResult =
            viewModel.storeListWithLocationUseCase(loadingCallback = false, tuple = viewModel.loading, request = request)){
            is DomainSuccess -> {
                // update can rerun this lambda under contention, so the stores assignment must
                // stay repeatable. Null data leaves stores null.
                viewModel.pageStateFlow.update {
                    // Stores are cached before the new state is published
                    viewModel.stores = apiResult.data?.stores
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                        storeListWithLocationApiState = StoreListApiState.Success(response = apiResult.data))
                }

            }
            is DomainResult -> {
                // The error keeps the previously cached stores. Its event differs from the address
                // search, so observers know which search answered.
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                        storeListWithLocationApiState = StoreListApiState.Error(apiError = apiResult.error))
                }

            }
        }
    }
}
