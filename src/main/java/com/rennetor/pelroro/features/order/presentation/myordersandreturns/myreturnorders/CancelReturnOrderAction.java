package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders;

import kotlin.Unit;

/**
 * Starts cancelling the return order with the given code.
 */
public final class CancelReturnOrderAction implements kotlin.jvm.functions.Function0 {
    public final MyReturnOrdersFragment fragment;
    public final String orderCode;

    public CancelReturnOrderAction(MyReturnOrdersFragment myReturnOrdersFragment, String str) {
        this.fragment = myReturnOrdersFragment;
        this.orderCode = str;
    }

    @Override
    public final Object invoke() {
        MyReturnOrdersViewModel viewModel = this.fragment.getViewModel();
        // The work runs in the view model's scope.
        viewModel.cancelReturnOrderAndExchange(this.orderCode);
        return Unit.INSTANCE;
    }
}
