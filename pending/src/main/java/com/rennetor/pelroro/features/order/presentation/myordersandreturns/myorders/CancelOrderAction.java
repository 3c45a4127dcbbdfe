package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders;

import androidx.lifecycle.ViewModelKt;

import common.Unit;

import coroutines.CoroutineLauncher;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the view model to cancel one order. A null order code throws before anything is launched.
 */
public final class CancelOrderAction implements NullaryFunction {
    public final MyOrdersFragment fragment;
    public final String orderCode;

    public CancelOrderAction(MyOrdersFragment myOrdersFragment, String str) {
        this.fragment = myOrdersFragment;
        this.orderCode = str;
    }

    @Override
    public final Object invoke() {
        int defaultValue = MyOrdersFragment.DEFAULT_VALUE;
        MyOrdersViewModel viewModel = this.fragment.getViewModel();
        String orderCode = this.orderCode;
        Intrinsics.checkNotNullParameter(orderCode, "orderCode");
        // Runs in the view model's scope. Unit is returned because NullaryFunction must return a
        // value.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new MyOrdersViewModel$cancelOrder$1(orderCode, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
