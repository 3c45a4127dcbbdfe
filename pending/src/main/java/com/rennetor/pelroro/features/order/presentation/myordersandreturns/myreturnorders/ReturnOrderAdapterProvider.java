/*
 * Builds the return orders list adapter and routes its two click callbacks back to the stored
 * fragment; every call to invoke creates a new adapter.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders;

import app.ui.returnorder.ReturnOrderAdapter;

/**
 * Lazily creates the return order adapter, wiring its click callbacks to the fragment.
 */
public final class ReturnOrderAdapterProvider implements kotlin.jvm.functions.Function0 {
    public final MyReturnOrdersFragment fragment;

    public ReturnOrderAdapterProvider(MyReturnOrdersFragment myReturnOrdersFragment) {
        this.fragment = myReturnOrdersFragment;
    }

    @Override
    public final Object invoke() {
        // The first callback forwards to onClickOrderDetail and the second to onClickCancelOrder,
        // and each takes one String argument from the adapter.
        return new ReturnOrderAdapter(new MyReturnOrdersFragment$returnOrderAdapter$2$1(1, this.fragment, MyReturnOrdersFragment.class, "onClickOrderDetail", "onClickOrderDetail(Ljava/lang/String;)V", 0), new MyReturnOrdersFragment$returnOrderAdapter$2$2(1, this.fragment, MyReturnOrdersFragment.class, "onClickCancelOrder", "onClickCancelOrder(Ljava/lang/String;)V", 0));
    }
}
