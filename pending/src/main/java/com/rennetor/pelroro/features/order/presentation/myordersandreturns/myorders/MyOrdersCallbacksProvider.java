/*
 * Builds a new OrderAdapter on each invoke and wires it to three callbacks on the held
 * MyOrdersFragment: cancelOrder, onClickOrderDetail and navigateOrderReview, each taking one
 * String.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders;

import adapter.OrderAdapter;

import functions.NullaryFunction;

public final class MyOrdersCallbacksProvider implements NullaryFunction {
    public final MyOrdersFragment fragment;

    public MyOrdersCallbacksProvider(MyOrdersFragment myOrdersFragment) {
        this.fragment = myOrdersFragment;
    }

    @Override
    public final Object invoke() {
        int defaultValue = MyOrdersFragment.DEFAULT_VALUE;
        MyOrdersFragment myOrdersFragment = this.fragment;
        // OrderAdapter takes the callbacks by position in the order cancel, detail, review, so
        // reordering them would bind each adapter slot to a different fragment method.
        return new OrderAdapter(new MyOrdersFragment$orderAdapter$2$1(1, myOrdersFragment, MyOrdersFragment.class, "cancelOrder", "cancelOrder(Ljava/lang/String;)V", 0), new MyOrdersFragment$orderAdapter$2$2(1, myOrdersFragment, MyOrdersFragment.class, "onClickOrderDetail", "onClickOrderDetail(Ljava/lang/String;)V", 0), new MyOrdersFragment$orderAdapter$2$3(1, myOrdersFragment, MyOrdersFragment.class, "navigateOrderReview", "navigateOrderReview(Ljava/lang/String;)V", 0));
    }
}
