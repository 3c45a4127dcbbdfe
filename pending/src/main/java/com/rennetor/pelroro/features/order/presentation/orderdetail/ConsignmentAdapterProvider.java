/*
 * Builds the order detail adapter used for consignments and routes its single callback back to the
 * stored fragment; every call to invoke creates a new adapter.
 */
package com.rennetor.pelroro.features.order.presentation.orderdetail;

import app.order.adapter.OrderDetailAdapter;

/**
 * Lazily creates the consignment adapter, wiring its navigation callback to the fragment.
 */
public final class ConsignmentAdapterProvider implements kotlin.jvm.functions.Function0 {
    public final OrderDetailFragment fragment;

    public ConsignmentAdapterProvider(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke() {
        // The callback forwards a ConsignmentNavigation value to the fragment's
        // handleConsignmentNavigation method.
        return new OrderDetailAdapter(new OrderDetailFragment$consignmentAdapter$2$1(1, this.fragment, OrderDetailFragment.class, "handleConsignmentNavigation", "handleConsignmentNavigation(Lcom/rennetor/pelroro/features/order/presentation/orderdetail/adapter/ConsignmentNavigation;)V", 0));
    }
}
