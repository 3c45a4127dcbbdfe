/*
 * Loads one order's detail, copies the caller's isSuccessful flag into the model's isComeFor3D
 * field, and publishes it to pageState under GET_ORDER_DETAIL_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import com.rennetor.pelroro.features.order.data.dto.request.GetOrderDetailRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel

/**
 * The request combines orderId with the stored user email and access token, both read at call
 * time.
 */
internal suspend fun CheckoutAgreementViewModel.getOrderDetailAction(orderId: String, isSuccessful: Boolean) {
    getOrderDetailUseCase.invoke(
        GetOrderDetailRequestDto(
            user = clientPreferences.getUserEmail(),
            orderCode = orderId,
            accessToken = clientPreferences.getToken()
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // The success state is built first so its model can be changed before publishing.
                val successState = OrderDetailApiState.Success(uiModel = domainResult.data as OrderDetailUiModel?)
                // The flag is written before the state update, so collectors never see the model
                // without it. For example, isSuccessful = true with a non-null model publishes
                // isComeFor3D = true. A null model skips the write, and Success(null) is
                // published.
                successState.uiModel?.isComeFor3D = isSuccessful
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_ORDER_DETAIL_RESPONSE_RECEIVED,
                        orderDetailApiState = successState
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // On failure isSuccessful is dropped, and only the error reaches the state.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_ORDER_DETAIL_RESPONSE_RECEIVED,
                        orderDetailApiState = OrderDetailApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
