package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders;

import androidx.lifecycle.ViewModelKt;

import co.o_2;

import lr.u_2;

/**
 * Starts cancelling the return order with the given code.
 */
public final class CancelReturnOrderAction implements qo.a_2 {
    public final MyReturnOrdersFragment fragment;
    public final String orderCode;

    public CancelReturnOrderAction(MyReturnOrdersFragment myReturnOrdersFragment, String str) {
        this.fragment = myReturnOrdersFragment;
        this.orderCode = str;
    }

    @Override
    public final Object a() {
        MyReturnOrdersViewModel viewModel = this.fragment.getViewModel();
        String str = this.orderCode;
        // The order code is passed through unchecked, so a null code reaches
        // cancelReturnOrderAndExchange. The work runs in the view model's scope.
        u_2.i(ViewModelKt.getViewModelScope(viewModel), null, new MyReturnOrdersViewModel$cancelReturnOrderAndExchange$1(str, viewModel, null), 3);
        return o_2.a;
    }
}
