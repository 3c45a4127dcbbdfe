/*
 * Immutable snapshot of the return orders screen that pairs the event that triggered the emission
 * with the latest list and cancel results. Equality and hashing cover all three fields, so two
 * snapshots match only when the event and both results match.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders;

import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListApiState;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnOrdersPageState {
    public final CancelOrderApiState cancelOrderApiState;
    /**
     * Decides which of the two results ReturnOrderPageStateObserver acts on. The other result is
     * carried along unchanged.
     */
    public final MyReturnOrdersViewModel.PageEvent pageEvent;
    public final ReturnOrderListApiState returnOrderListApiState;

    public ReturnOrdersPageState(MyReturnOrdersViewModel.PageEvent pageEvent2, ReturnOrderListApiState returnOrderListApiState2, CancelOrderApiState cancelOrderApiState2) {
        this.pageEvent = pageEvent2;
        this.returnOrderListApiState = returnOrderListApiState2;
        this.cancelOrderApiState = cancelOrderApiState2;
    }

    /**
     * The page event always comes from the argument. Mask bit 2 keeps the current list state and
     * bit 4 keeps the current cancel state. For example, mask 6 replaces only the event, while
     * mask 2 keeps the list state but takes the cancel state from the argument.
     */
    public static ReturnOrdersPageState copy$default(ReturnOrdersPageState returnOrdersPageState, MyReturnOrdersViewModel.PageEvent pageEvent2, ReturnOrderListApiState returnOrderListApiState2, CancelOrderApiState cancelOrderApiState2, int i) {
        if ((i & 2) != 0) {
            returnOrderListApiState2 = returnOrdersPageState.returnOrderListApiState;
        }
        if ((i & 4) != 0) {
            cancelOrderApiState2 = returnOrdersPageState.cancelOrderApiState;
        }
        return new ReturnOrdersPageState(pageEvent2, returnOrderListApiState2, cancelOrderApiState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnOrdersPageState)) {
            return false;
        }
        ReturnOrdersPageState returnOrdersPageState = (ReturnOrdersPageState) obj;
        // Page events are compared by identity, which suffices for enum constants. The two results
        // use null-safe equality.
        if (this.pageEvent != returnOrdersPageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnOrderListApiState, returnOrdersPageState.returnOrderListApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelOrderApiState, returnOrdersPageState.cancelOrderApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order event, list, cancel. It calls hashCode
        // on each field, so none of them may be null.
        return this.cancelOrderApiState.hashCode() + ((this.returnOrderListApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", returnOrderListApiState=" + this.returnOrderListApiState + ", cancelOrderApiState=" + this.cancelOrderApiState + ")";
    }
}
