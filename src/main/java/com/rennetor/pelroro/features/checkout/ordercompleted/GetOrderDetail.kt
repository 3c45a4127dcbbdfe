/*
 * Fetches the details of a completed order and publishes them into the order-completed view
 * model's state flow. The stored token and user email from client preferences are combined with
 * the order code into the request, and the result becomes orderDetailApiState alongside a
 * response-received page event.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted

import com.rennetor.pelroro.features.order.data.dto.request.GetOrderDetailRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun OrderCompletedViewModel.requestOrderDetail(orderCode: String) {
	val token = clientPreferences.getToken()
	val customerEmail = clientPreferences.getUserEmail()
	val requestDto = GetOrderDetailRequestDto(
		customerEmail,
		orderCode,
		token
	)
	// Passes the view model's loading holder, unlike the GET email check, which passes none.
	val result = getOrderDetailUseCase(requestDto, loading, true)
	when (result) {
		is DomainSuccess -> {
			stateFlow.update {
				it.copy(
					pageState = OrderCompletedViewModel.PageEvent.GET_ORDER_DETAIL_RESPONSE_RECEIVED,
					orderDetailApiState = OrderDetailApiState.Success(result.data as OrderDetailUiModel?)
				)
			}
		}
		is DomainError -> {
			stateFlow.update {
				it.copy(
					pageState = OrderCompletedViewModel.PageEvent.GET_ORDER_DETAIL_RESPONSE_RECEIVED,
					orderDetailApiState = OrderDetailApiState.Error(result.error)
				)
			}
		}
	}
}
