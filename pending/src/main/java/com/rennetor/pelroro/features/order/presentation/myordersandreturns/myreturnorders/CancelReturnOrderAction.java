package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import lr.u_2;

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
        String str = this.orderCode;
        // The order code is passed through unchecked, so a null code reaches
        // cancelReturnOrderAndExchange. The work runs in the view model's scope.
        u_2.i(ViewModelKt.getViewModelScope(viewModel), null, new MyReturnOrdersViewModel$cancelReturnOrderAndExchange$1(str, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
