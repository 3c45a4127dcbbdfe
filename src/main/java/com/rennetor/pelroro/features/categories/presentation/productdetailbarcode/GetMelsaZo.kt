/*
 * Requests MelsaZo data for one product SKU and stores it in the page state flow as
 * melsaZoApiState. The SKU is wrapped in a short query text, the use case runs in the coroutine,
 * and a single state update marks the page with INSTAGRAM_POSTS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.INSTAGRAM_POSTS_RESPONSE_RECEIVED
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Both success and error set melsaZoApiState and emit INSTAGRAM_POSTS_RESPONSE_RECEIVED.
 */
internal fun ProductDetailBarcodeViewModel.getMelsaZo(sku: String) = viewModelScope.launch {
    with(pageState) {
        // The query is built by string interpolation, with the SKU inserted verbatim between the
        // quotes: SKU ABC123 gives the text {sku:"ABC123"}.
        val requestDto = GetMelsaZoRequestDto(
            query = "{sku:\"$sku\"}"
        )
        when (val result = getMelsaZoUseCase(requestDto, loadingState, true)) {
            is DomainSuccess -> {
                // The success cast expects a non-null MelsaZoUiModel. Unlike the nullable casts in
                // getVariantOptions and getLastViewedProducts, null data would throw here.
                update {
                    it.copy(
                        pageState = INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                        melsaZoApiState = MelsaZoApiState.Success(uiModel = result.data as MelsaZoUiModel)
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                        melsaZoApiState = MelsaZoApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
