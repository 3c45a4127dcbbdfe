/*
 * Fetches the variant options of one product and publishes them as variantOptionsApiState. Unlike
 * the product request, the success state is tagged with the requested product code, so collectors
 * can match the options to the product they belong to.
 */
package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FavoriteProductsViewModel.getVariantOptions(productCode: String) {
    val variantOptionsRequestDto = VariantOptionsRequestDto(
        productCode = productCode,
        field = "FULL",
    )
    when (val result = getVariantOptionsUseCase(variantOptionsRequestDto, dispatcher, true)) {
        is DomainSuccess -> {
            stateFlow.update {
                // apply runs on the new Success state before copy uses it and writes productCode
                // into its model; with a null payload uiModel is null and nothing is written.
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED, variantOptionsApiState = VariantOptionsApiState.Success(result.data as VariantOptionsUiModel?).apply {
                    uiModel?.productCode = productCode
                })
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED, variantOptionsApiState = VariantOptionsApiState.Error(result.error))
            }
        }
    }
}
