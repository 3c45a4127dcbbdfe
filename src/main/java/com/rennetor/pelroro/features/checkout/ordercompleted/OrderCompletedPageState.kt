package com.rennetor.pelroro.features.checkout.ordercompleted

import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState

/**
 * The order confirmation page: the step, the order's detail and the two e-mail verification
 * results.
 */
data class OrderCompletedPageState(
    val pageState: OrderCompletedViewModel.PageEvent,
    val orderDetailApiState: OrderDetailApiState,
    val getEmailVerificationApiState: EmailVerificationApiState,
    val postEmailVerificationApiState: EmailVerificationApiState,
)
