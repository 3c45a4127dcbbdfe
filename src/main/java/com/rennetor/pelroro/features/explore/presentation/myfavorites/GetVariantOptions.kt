/*
 * Fetches the variant options of one product with field "FULL" and puts them in
 * variantOptionsState. VARIANT_OPTIONS_RESPONSE_RECEIVED is posted whether the call succeeds or
 * fails.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

suspend fun FavoriteProductsInExploreViewModel.getVariantOptions(productCode: String) {
    when (val response = getVariantOptionsUseCase(
        VariantOptionsRequestDto(productCode = productCode, field = "FULL"),
        loadingState,
        true,
    )) {
        is DomainSuccess -> {
            pageState.update {
                VariantOptionsApiState.Success(response.data as VariantOptionsUiModel?).apply {
                    // Writes the requested code onto the returned model so observers can match the
                    // options to the product they asked for. With a null payload uiModel is null
                    // and nothing is written. A rerun of the update lambda only writes the same
                    // code again.
                    uiModel?.productCode = productCode
                }.let { variantOptions ->
                    it.copy(
                        variantOptionsState = variantOptions,
                        pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    )
                }
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    variantOptionsState = VariantOptionsApiState.Error(response.error),
                    pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
