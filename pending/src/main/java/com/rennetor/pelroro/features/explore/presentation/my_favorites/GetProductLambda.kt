/*
 * Fetches one product by the code given at construction and stores the outcome in the view model's
 * UI state as productApiState. Each instance is bound to a single productId, so a new instance is
 * needed for each product. Both outcomes emit PRODUCT_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.product_detail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.product_detail.domain.ProductApiState
import com.rennetor.pelroro.features.product_detail.domain.ProductUiModel
import kotlinx.coroutines.flow.update

class GetProductLambda(
    private val productId: String,
    private val viewModel: FavoriteProductsInExploreViewModel,
) {
    suspend operator fun invoke() =
        with(viewModel) {
            // Unlike the cart calls, this request carries no user id, only the product code and
            // fields "FULL".
            val productRequestDto =
                ProductRequestDto(
                    fields = "FULL",
                    code = productId,
                )

            when (
                val result =
                    getProductUseCase(
                        params = productRequestDto,
                        config = config,
                        forceRefresh = true,
                    )
            ) {
                is ApiSuccess ->
                    _uiState.update {
                        // Success wraps the payload through a nullable cast, so Success(null) is
                        // possible, while an error keeps result.error as it is. In both cases the
                        // previous productApiState is replaced.
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED,
                            productApiState =
                                ProductApiState.Success(
                                    result.data as ProductUiModel?,
                                ),
                        )
                    }

                is ApiFailure ->
                    _uiState.update {
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED,
                            productApiState = ProductApiState.Error(result.error),
                        )
                    }
            }
        }
}
