/*
 * Requests the click-and-collect stores for one district and writes the result into pageState
 * under GET_STORE_LIST_WITH_DISTRICT_RESPONSE_RECEIVED. Unlike the location search, it always asks
 * for page 0 and keeps no paging counters, so each call replaces clickAndCollectApiState with a
 * single page.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel

internal suspend fun CheckoutAddressViewModel.loadStoreListWithDistrict(districtCode: String) {
    // onlyClickAndCollectStores true and allClickAndCollectStores false are fixed here, so callers
    // can vary only the district, which is passed on exactly as given.
    val requestDto = ClickAndCollectRequestDto(
        page = 0,
        districtCode = districtCode,
        onlyClickAndCollectStores = true,
        allClickAndCollectStores = false,
    )

    val result = getClickAndCollectStoresWithDistrictCodeUseCase.invoke(
        params = requestDto,
        loadingFlow = loadingState,
        showLoading = true,
    )

    when (result) {
        is DomainSuccess -> {
            val uiModel = result.data
            pageState.update {
                // The district result goes to clickAndCollectApiState, a different field from the
                // clickAndCollectLocationApiState that loadStoreListWithLocation fills, so the two
                // searches never overwrite each other.
                it.copy(
                    pageEvent = PageEvent.GET_STORE_LIST_WITH_DISTRICT_RESPONSE_RECEIVED,
                    clickAndCollectApiState = ClickAndCollectApiState.Success(uiModel as ClickAndCollectUiModel?),
                )
            }
        }

        is DomainFailure -> {
            val error = result.error
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_STORE_LIST_WITH_DISTRICT_RESPONSE_RECEIVED,
                    clickAndCollectApiState = ClickAndCollectApiState.Error(error),
                )
            }
        }
    }
}
