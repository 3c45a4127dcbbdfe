package com.rennetor.pelroro.features.checkout.ordercompleted

import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun OrderCompletedPageState.copy(
    pageState: OrderCompletedViewModel.PageEvent = this.pageState,
    orderDetailApiState: OrderDetailApiState = this.orderDetailApiState,
    getEmailVerificationApiState: EmailVerificationApiState = this.getEmailVerificationApiState,
    postEmailVerificationApiState: EmailVerificationApiState = this.postEmailVerificationApiState
) = OrderCompletedPageState(pageState, orderDetailApiState, getEmailVerificationApiState, postEmailVerificationApiState)

