/*
 * Posts a cart-entries request for the user's current cart and stores the reply in the view
 * model's UI state as entriesApiState. The two constructor flags are copied into the request body,
 * page size comes from the view model's entriesLimit, and quantity is fixed at 1. Both outcomes
 * emit ENTRIES_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import kotlinx.coroutines.flow.update

/**
 * includeDiscounted and forceRefresh are fixed for each instance, so each combination needs its
 * own PostEntriesLambda.
 */
class PostEntriesLambda(
    private val viewModel: FavoriteProductsInExploreViewModel,
    private val includeDiscounted: Boolean,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() =
        with(viewModel) {
            val entriesRequestDto =
                EntriesRequestDto(
                    user = userSession.userId.toString(),
                    cartId = "current",
                    pageSize = entriesLimit,
                    quantity = 1,
                    includeDiscounted = includeDiscounted,
                    forceRefresh = forceRefresh,
                )

            // The constructor's forceRefresh only reaches the request body; the use case call is
            // given true in every case.
            when (
                val result =
                    postEntriesUseCase(
                        params = entriesRequestDto,
                        config = config,
                        forceRefresh = true,
                    )
            ) {
                is ApiSuccess ->
                    _uiState.update {
                        // As in the other calls, the nullable cast lets a null payload through as
                        // Success(null).
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED,
                            entriesApiState =
                                EntriesApiState.Success(
                                    result.data as EntriesUiModel?,
                                ),
                        )
                    }

                is ApiFailure ->
                    _uiState.update {
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED,
                            entriesApiState = EntriesApiState.Error(result.error),
                        )
                    }
            }
        }
}
