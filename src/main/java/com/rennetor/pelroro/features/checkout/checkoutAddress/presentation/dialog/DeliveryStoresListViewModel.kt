package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithLocationUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The click & collect stores nearest to a location, a page at a time (the scroll listener asks for
 * the next pages).
 */
class DeliveryStoresListViewModel(
    val getClickAndCollectStoresWithLocationUseCase: GetClickAndCollectStoresWithLocationUseCase,
) : ViewModel() {

    /** INITIAL asks for the first page; the other carries each page's answer. */
    enum class PageEvent {
        INITIAL,
        GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val uiState = MutableStateFlow(PageState(PageEvent.INITIAL, ClickAndCollectApiState.Initial))

    /** The next page to ask for. */
    var currentPage = 0

    /** Set once an empty page came back: there is nothing more to load. */
    var canPaginate = false

    fun getStoreListWithLocation(location: Location?) {
        viewModelScope.launch {
            val request = ClickAndCollectRequestDto(
                currentPage,
                latitude = location?.latitude.toString(),
                longitude = location?.longitude.toString(),
                onlyClickAndCollectStores = true,
                allClickAndCollectStores = false
            )
            when (val result = getClickAndCollectStoresWithLocationUseCase(request, loadingState, true)) {
                is DomainSuccess -> {
                    currentPage++
                    uiState.value = PageState(
                        PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                        ClickAndCollectApiState.Success(result.data as ClickAndCollectUiModel?)
                    )
                }

                is DomainFailure -> uiState.value = PageState(
                    PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                    ClickAndCollectApiState.Error(result.error)
                )
            }
        }
    }
}
