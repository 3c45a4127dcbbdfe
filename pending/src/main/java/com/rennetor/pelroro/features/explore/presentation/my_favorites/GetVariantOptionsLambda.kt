/*
 * Asks the view model's getVariantOptionsUseCase for one product's options and reports the outcome
 * through _uiState with VARIANT_OPTIONS_RESPONSE_RECEIVED. On success, the returned model is
 * stamped with the requested productCode before it is stored, so observers can match a response to
 * its product. It reads only config and the use case from the view model, and it writes only
 * _uiState.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.product_list.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsUiModel
import kotlinx.coroutines.flow.update

/**
 * Requests the variant options of productCode and stores them in variantOptionsApiState.
 */
class GetVariantOptionsLambda(
    private val productCode: String,
    private val viewModel: FavoriteProductsInExploreViewModel,
) {
    /**
     * Makes exactly one use case call per invocation and returns Unit. Results reach callers only
     * through the UI state.
     */
    suspend operator fun invoke() =
        with(viewModel) {
            // Unlike the cart and favorite requests, this one carries no user id. It holds only
            // the product code and FULL fields.
            val variantOptionsRequestDto =
                VariantOptionsRequestDto(
                    code = productCode,
                    fields = "FULL",
                )

            when (
                val result =
                    getVariantOptionsUseCase(
                        params = variantOptionsRequestDto,
                        config = config,
                        forceRefresh = true,
                    )
            ) {
                is ApiSuccess ->
                    _uiState.update {
                        // When uiModel is null, the safe call skips tagging and Success(null) is
                        // stored untagged. update may rerun this lambda under contention, and the
                        // assignment gives the same result each time.
                        val success =
                            VariantOptionsApiState.Success(
                                result.data as VariantOptionsUiModel?,
                            )
                        // Tag the options with the product they were requested for
                        success.uiModel?.productCode = productCode
                        // Only the event and variantOptionsApiState change, and every other field
                        // is copied over.
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                            variantOptionsApiState = success,
                        )
                    }

                is ApiFailure ->
                    _uiState.update {
                        // A failure carries no productCode, so it cannot be tied to a particular
                        // product.
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                            variantOptionsApiState = VariantOptionsApiState.Error(result.error),
                        )
                    }
            }
        }
}
