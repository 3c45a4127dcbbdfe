/*
 * Holds an immutable snapshot of the add-comment page: the current page event, the state of
 * loading the order review and the state of sending a review, all checked non-null on
 * construction. OrderReviewPageStateHandler reads the event to choose a branch and then reads one
 * of the two API states. copy$default derives a new snapshot, keeping chosen fields of an old one.
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment;

import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState;
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState;

import kotlin.jvm.internal.Intrinsics;

public final class AddCommentPageState {
    public final AddCommentViewModel.PageEvent pageState;

    public final OrderReviewApiState reviewApiState;

    public final SendOrderReviewApiState sendReviewApiState;

    public AddCommentPageState(AddCommentViewModel.PageEvent pageEvent, OrderReviewApiState orderReviewApiState, SendOrderReviewApiState sendOrderReviewApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(orderReviewApiState, "reviewApiState");
        Intrinsics.checkNotNullParameter(sendOrderReviewApiState, "sendReviewApiState");
        this.pageState = pageEvent;
        this.reviewApiState = orderReviewApiState;
        this.sendReviewApiState = sendOrderReviewApiState;
    }

    // Set bits of the mask take the field from the given state instead of the argument; the page event is always taken from the argument.
    public static AddCommentPageState copy$default(AddCommentPageState addCommentPageState, AddCommentViewModel.PageEvent pageEvent, OrderReviewApiState orderReviewApiState, SendOrderReviewApiState sendOrderReviewApiState, int i) {
        // Bit 2 keeps the old review state and bit 4 the old send state; bit 1 is never read.
        // Example: mask 4 with a new review state gives that review state, the old send state and
        // the passed event.
        if ((i & 2) != 0) {
            orderReviewApiState = addCommentPageState.reviewApiState;
        }
        if ((i & 4) != 0) {
            sendOrderReviewApiState = addCommentPageState.sendReviewApiState;
        }
        // A null source state throws here, even when the mask reads nothing from it.
        addCommentPageState.getClass();
        // The event gets no check here; the constructor below rejects a null one.
        Intrinsics.checkNotNullParameter(orderReviewApiState, "reviewApiState");
        Intrinsics.checkNotNullParameter(sendOrderReviewApiState, "sendReviewApiState");
        return new AddCommentPageState(pageEvent, orderReviewApiState, sendOrderReviewApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCommentPageState)) {
            return false;
        }
        AddCommentPageState addCommentPageState = (AddCommentPageState) obj;
        // The event is compared by reference, both API states by equals.
        if (this.pageState != addCommentPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewApiState, addCommentPageState.reviewApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendReviewApiState, addCommentPageState.sendReviewApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hashes 1, 2 and 3 for the event, review and send states give 3 + (2 + 1 × 31) ×
        // 31 = 1026.
        return this.sendReviewApiState.hashCode() + ((this.reviewApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", reviewApiState=" + this.reviewApiState + ", sendReviewApiState=" + this.sendReviewApiState + ")";
    }
}
