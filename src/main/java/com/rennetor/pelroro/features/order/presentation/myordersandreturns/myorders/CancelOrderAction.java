/*
 * Deferred action that cancels one order by passing the stored order code to the fragment's view
 * model, then returns Unit.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CancelOrderAction implements Function0<Unit> {
    public final MyOrdersFragment fragment;
    public final String orderCode;

    public CancelOrderAction(MyOrdersFragment myOrdersFragment, String str) {
        this.fragment = myOrdersFragment;
        this.orderCode = str;
    }

    @Override
    public final Unit invoke() {
        MyOrdersViewModel viewModel = this.fragment.getViewModel();
        String orderCode = this.orderCode;
        // A null orderCode throws here, before the view model is reached.
        Intrinsics.checkNotNullParameter(orderCode, "orderCode");
        // Runs in the view model's scope.
        viewModel.cancelOrder(orderCode);
        return Unit.INSTANCE;
    }
}
