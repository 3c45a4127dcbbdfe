/*
 * Requests one page holding a single order, since the home list reads only the first order, and
 * stores the outcome in orderListStateFlow, where buildHomeList checks it.
 */
package com.rennetor.pelroro.features.home.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.home.presentation.HomePageViewModel.PageEvent
import com.rennetor.pelroro.features.order.data.dto.request.GetAllOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel
import kotlinx.coroutines.flow.update

// Fetches the user's order list. On failure an empty model is published
// and the error is reported through the page state.
internal suspend fun HomePageViewModel.loadAllOrders() {
    // A null user email is sent as an empty string.
    val dto = GetAllOrdersRequestDto(
        user = clientPreferences.userEmail.orEmpty(),
        currentPage = 0,
        pageSize = 1,
    )
    when (val result = allOrdersUseCase(dto, loadingFlow, true)) {
        is DomainSuccess -> orderListStateFlow.value = result.data as OrderListUiModel?
        is DomainError -> {
            // A non-null empty model ends buildHomeList's wait on orders for a logged-in user,
            // which lasts only while orderListStateFlow is null.
            orderListStateFlow.value = OrderListUiModel()
            pageStateFlow.update {
                it.copy(
                    PageEvent.GET_ALL_ORDERS_RESPONSE_RECEIVED,
                    orderListState = OrderListApiState.Error(result.error),
                )
            }
        }
    }
}
