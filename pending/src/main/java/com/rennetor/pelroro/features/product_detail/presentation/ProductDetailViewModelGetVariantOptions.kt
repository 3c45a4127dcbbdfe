/*
 * Fetches variant options for a product and publishes them in pageState under
 * VARIANT_OPTIONS_RESPONSE_RECEIVED. The thisRequestForAnalyticsFragment flag decides three
 * things: the offlineBehaviour of the call, whether the view model's variantOptions field is
 * overwritten, and a marker copied onto the ui model so observers can tell the two kinds of
 * request apart.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel.PageEvent
import com.rennetor.pelroro.features.product_list.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsApiState
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailViewModel.getVariantOptions(
    productCode: String,
    thisRequestForAnalyticsFragment: Boolean
) {
    val requestDto = VariantOptionsRequestDto(productCode, "FULL")
    val apiResponse = getVariantOptionsUseCase(
        requestDto = requestDto,
        requestConfig = requestConfig,
        offlineBehaviour = thisRequestForAnalyticsFragment
    )
    when (apiResponse) {
        is ApiSuccess -> {
            pageState.update { state ->
                val variantOptionsApiState = VariantOptionsApiState.Success(apiResponse.data)
                // Requests flagged for analytics leave variantOptions as it was, so it keeps the
                // last non-analytics result.
                if (!thisRequestForAnalyticsFragment)
                    variantOptions = apiResponse.data

                // When uiModel is not null, productCode and the flag are written onto it before
                // the state is emitted; a Failure carries neither value.
                variantOptionsApiState.uiModel?.apply {
                    this.productCode = productCode
                    this.thisRequestForAnalyticsFragment = thisRequestForAnalyticsFragment
                }
                state.copy(
                    pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsApiState = variantOptionsApiState
                )
            }
        }

        is ApiFailure -> {
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsApiState = VariantOptionsApiState.Error(apiResponse.errorData)
                )
            }
        }
    }
}
