/*
 * Loads click-and-collect stores near a location one page at a time. The view model's
 * storeListPage and storeListEnded fields hold the paging state between calls. Each non-empty page
 * advances the counter and is published, and the first empty page marks the list as ended. Calls
 * are meant to run one after another, because each call reads the page number that the previous
 * one advanced.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import android.location.Location
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel

internal suspend fun CheckoutAddressViewModel.loadStoreListWithLocation(location: Location?) {
    // Once an empty page has been seen, later calls return here without making a request or
    // updating the state.
    if (storeListEnded) return

    // With a null location both coordinates are sent as the text "null", because toString() on a
    // null Double? returns that string.
    val requestDto = ClickAndCollectRequestDto(
        page = storeListPage,
        latitude = location?.latitude.toString(),
        longitude = location?.longitude.toString(),
        onlyClickAndCollectStores = true,
        allClickAndCollectStores = false,
    )

    val result = getClickAndCollectStoresWithLocationUseCase.invoke(
        params = requestDto,
        loadingFlow = loadingState,
        showLoading = true,
    )

    when (result) {
        is DomainSuccess -> {
            val uiModel = result.data
            val state = ClickAndCollectApiState.Success(uiModel as ClickAndCollectUiModel?)
            // An empty page means there are no more stores to load
            if ((state.uiModel?.storeList?.size ?: 0) <= 0) {
                // The page counter stays where it is. If pages 0 and 1 had stores and page 2 is
                // empty, storeListPage remains 2 and nothing is emitted; an empty first page is
                // emitted.
                storeListEnded = true
                if (storeListPage != 0) return
            } else {
                // The counter moves only after a non-empty page, so the next call asks for the
                // page that follows.
                storeListPage++
            }
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                    clickAndCollectLocationApiState = state,
                )
            }
        }

        is DomainFailure -> {
            // A failure leaves storeListPage and storeListEnded untouched, so the next call
            // requests the same page again.
            val error = result.error
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                    clickAndCollectLocationApiState = ClickAndCollectApiState.Error(error),
                )
            }
        }
    }
}
