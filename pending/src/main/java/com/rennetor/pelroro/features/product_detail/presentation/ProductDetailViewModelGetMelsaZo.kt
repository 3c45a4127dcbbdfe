/*
 * Requests MelsaZo content for one sku and stores it in pageState under
 * INSTAGRAM_POSTS_RESPONSE_RECEIVED. skuHashCode is carried in both the Success and Error states,
 * so a reader can tell which sku the result belongs to.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.getMelsaZo(
    sku: String,
    skuHashCode: Int?
) {
    // The sku is wrapped in braces and quotes by string concatenation; for example, sku ABC12
    // gives {sku:"ABC12"}.
    val requestDto = GetMelsaZoRequestDto(
        catalogCode = "{sku:" + "\"" + sku + "\"" + "}"
    )
    val apiResponse = melsaZoUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = false
    )
    // skuHashCode may be null, and it is passed through unchanged; this function never computes
    // it.
    when (apiResponse) {
        is ApiSuccess -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                    melsaZoApiState = MelsaZoApiState.Success(apiResponse.data, skuHashCode)
                )
            }
        }

        is ApiFailure -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                    melsaZoApiState = MelsaZoApiState.Error(apiResponse.errorData, skuHashCode)
                )
            }
        }
    }
}
