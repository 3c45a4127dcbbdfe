/*
 * Immutable snapshot of the order-completed page: the page event plus the order-detail state and
 * the states of the get and post e-mail verification calls. Changes go through the static copy,
 * which takes a bit mask saying which of the three API states to keep from the current snapshot
 * and which to take from the arguments, and returns a new snapshot while leaving the old one as it
 * was. Equality and hashing cover all four parts.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted;

import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCompletedPageState {
    public final OrderCompletedViewModel.PageEvent pageState;
    public final OrderDetailApiState orderDetailApiState;
    public final EmailVerificationApiState getEmailVerificationApiState;
    public final EmailVerificationApiState postEmailVerificationApiState;

    public OrderCompletedPageState(OrderCompletedViewModel.PageEvent pageEvent, OrderDetailApiState orderDetailApiState, EmailVerificationApiState emailVerificationApiState, EmailVerificationApiState emailVerificationApiState2) {
        // Each part must be non-null; a null throws, which lets equals and hashCode use the fields
        // without checks.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(orderDetailApiState, "orderDetailApiState");
        Intrinsics.checkNotNullParameter(emailVerificationApiState, "getEmailVerificationApiState");
        Intrinsics.checkNotNullParameter(emailVerificationApiState2, "postEmailVerificationApiState");
        this.pageState = pageEvent;
        this.orderDetailApiState = orderDetailApiState;
        this.getEmailVerificationApiState = emailVerificationApiState;
        this.postEmailVerificationApiState = emailVerificationApiState2;
    }

    // Bits 2, 4 and 8 of the mask keep the current state's values; the page event is always taken as given.
    public static OrderCompletedPageState copy(OrderCompletedPageState orderCompletedPageState, OrderCompletedViewModel.PageEvent pageEvent, OrderDetailApiState orderDetailApiState, EmailVerificationApiState emailVerificationApiState, EmailVerificationApiState emailVerificationApiState2, int i) {
        // Example: with mask 12 (4 | 8) both verification states come from the current snapshot
        // and only the given order-detail state is used. With mask 14 all three come from the
        // snapshot and their arguments are ignored, so null may be passed for them.
        if ((i & 2) != 0) {
            orderDetailApiState = orderCompletedPageState.orderDetailApiState;
        }
        if ((i & 4) != 0) {
            emailVerificationApiState = orderCompletedPageState.getEmailVerificationApiState;
        }
        if ((i & 8) != 0) {
            emailVerificationApiState2 = orderCompletedPageState.postEmailVerificationApiState;
        }
        // A part whose bit is clear is checked here and throws if null; the page event is not
        // checked until the constructor.
        Intrinsics.checkNotNullParameter(orderDetailApiState, "orderDetailApiState");
        Intrinsics.checkNotNullParameter(emailVerificationApiState, "getEmailVerificationApiState");
        Intrinsics.checkNotNullParameter(emailVerificationApiState2, "postEmailVerificationApiState");
        return new OrderCompletedPageState(pageEvent, orderDetailApiState, emailVerificationApiState, emailVerificationApiState2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderCompletedPageState)) {
            return false;
        }
        OrderCompletedPageState orderCompletedPageState = (OrderCompletedPageState) obj;
        return this.pageState == orderCompletedPageState.pageState && Intrinsics.areEqual(this.orderDetailApiState, orderCompletedPageState.orderDetailApiState) && Intrinsics.areEqual(this.getEmailVerificationApiState, orderCompletedPageState.getEmailVerificationApiState) && Intrinsics.areEqual(this.postEmailVerificationApiState, orderCompletedPageState.postEmailVerificationApiState);
    }

    public int hashCode() {
        // Computes ((pageState * 31 + orderDetail) * 31 + getVerification) * 31 +
        // postVerification, so the parts are weighed in the order they are declared.
        return this.postEmailVerificationApiState.hashCode() + ((this.getEmailVerificationApiState.hashCode() + ((this.orderDetailApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "PageState(pageState=" + this.pageState + ", orderDetailApiState=" + this.orderDetailApiState + ", getEmailVerificationApiState=" + this.getEmailVerificationApiState + ", postEmailVerificationApiState=" + this.postEmailVerificationApiState + ')';
    }
}
