/*
 * Immutable snapshot of the order detail screen that pairs the triggering page event with the
 * latest order detail and invoice results. Equality and hashing span all three fields, so
 * snapshots match only when the event and both results match.
 */
package com.rennetor.pelroro.features.order.presentation.orderdetail;

import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceApiState;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailPageState {
    public final InvoiceApiState invoiceApiState;
    public final OrderDetailApiState orderDetailApiState;
    /**
     * OrderDetailPageStateObserver uses this to decide whether to load, render the detail result
     * or handle the invoice result.
     */
    public final OrderDetailViewModel.PageEvent pageEvent;

    public OrderDetailPageState(OrderDetailViewModel.PageEvent pageEvent2, OrderDetailApiState orderDetailApiState2, InvoiceApiState invoiceApiState2) {
        this.pageEvent = pageEvent2;
        this.orderDetailApiState = orderDetailApiState2;
        this.invoiceApiState = invoiceApiState2;
    }

    /**
     * The event always comes from the argument. Mask bit 2 keeps the current detail state and bit
     * 4 keeps the current invoice state, so mask 4 takes a new detail state from the argument
     * while preserving the invoice.
     */
    public static OrderDetailPageState copy$default(OrderDetailPageState orderDetailPageState, OrderDetailViewModel.PageEvent pageEvent2, OrderDetailApiState orderDetailApiState2, InvoiceApiState invoiceApiState2, int i) {
        if ((i & 2) != 0) {
            orderDetailApiState2 = orderDetailPageState.orderDetailApiState;
        }
        if ((i & 4) != 0) {
            invoiceApiState2 = orderDetailPageState.invoiceApiState;
        }
        return new OrderDetailPageState(pageEvent2, orderDetailApiState2, invoiceApiState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailPageState)) {
            return false;
        }
        OrderDetailPageState orderDetailPageState = (OrderDetailPageState) obj;
        // Enum identity suffices for the event. The two API states go through the null-safe
        // areEqual.
        if (this.pageEvent != orderDetailPageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderDetailApiState, orderDetailPageState.orderDetailApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceApiState, orderDetailPageState.invoiceApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With event hash e, detail hash d and invoice hash v, the result is (e*31 + d)*31 + v.
        // Every field is dereferenced, so all three must be non-null.
        return this.invoiceApiState.hashCode() + ((this.orderDetailApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", orderDetailApiState=" + this.orderDetailApiState + ", invoiceApiState=" + this.invoiceApiState + ")";
    }
}
