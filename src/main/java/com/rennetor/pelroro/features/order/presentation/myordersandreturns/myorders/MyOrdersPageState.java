/*
 * Immutable value for the my-orders page that combines the current page event with the order-list
 * and cancel-order API states. It compares by contents and offers a copy helper that replaces
 * chosen fields while keeping the rest from a source state.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders;

import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrdersPageState {
    public final MyOrdersViewModel.PageEvent pageEvent;
    public final OrderListApiState orderListApiState;
    public final CancelOrderApiState cancelOrderApiState;

    public MyOrdersPageState(MyOrdersViewModel.PageEvent pageState, OrderListApiState orderListApiState, CancelOrderApiState cancelOrderApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(orderListApiState, "orderListApiState");
        Intrinsics.checkNotNullParameter(cancelOrderApiState, "cancelOrderApiState");
        this.pageEvent = pageState;
        this.orderListApiState = orderListApiState;
        this.cancelOrderApiState = cancelOrderApiState;
    }

    // Bits 2 and 4 of the mask take the list and cancel states from the source state.
    public static MyOrdersPageState copy$default(MyOrdersPageState myOrdersPageState, MyOrdersViewModel.PageEvent pageEvent, OrderListApiState orderListApiState, CancelOrderApiState cancelOrderApiState, int mask) {
        // pageEvent always comes from the argument, because no mask bit restores it. For example,
        // mask 6 keeps both API states and changes only the event, while mask 0 uses all three
        // passed values.
        if ((mask & 2) != 0) {
            orderListApiState = myOrdersPageState.orderListApiState;
        }
        if ((mask & 4) != 0) {
            cancelOrderApiState = myOrdersPageState.cancelOrderApiState;
        }
        // Throws NullPointerException when the source state is null, even if the mask takes
        // nothing from it.
        myOrdersPageState.getClass();
        Intrinsics.checkNotNullParameter(orderListApiState, "orderListApiState");
        Intrinsics.checkNotNullParameter(cancelOrderApiState, "cancelOrderApiState");
        // The constructor checks pageEvent for null, so passing null for it fails here whatever
        // the mask is.
        return new MyOrdersPageState(pageEvent, orderListApiState, cancelOrderApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyOrdersPageState)) {
            return false;
        }
        MyOrdersPageState myOrdersPageState = (MyOrdersPageState) obj;
        // Page events are compared by identity, while the two API states use a null-safe equals.
        if (this.pageEvent != myOrdersPageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderListApiState, myOrdersPageState.orderListApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelOrderApiState, myOrdersPageState.cancelOrderApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (pageEvent * 31 + orderList) * 31 + cancelOrder. For example, hashes 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.cancelOrderApiState.hashCode() + ((this.orderListApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", orderListApiState=" + this.orderListApiState + ", cancelOrderApiState=" + this.cancelOrderApiState + ')';
    }
}
