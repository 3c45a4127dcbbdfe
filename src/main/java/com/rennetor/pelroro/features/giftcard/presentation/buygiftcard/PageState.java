/*
 * Holds one snapshot of the buy-gift-card screen: the event that names which part to act on, plus
 * the latest gift card load, cart status and add-to-cart states. All four fields are final and
 * checked non-null on construction. copy builds a new snapshot in which mask bits keep old state
 * values, and equals and hashCode compare all four fields, so two snapshots with the same event
 * and states are equal.
 */
package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard;

import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final AddGiftCardToCartApiState addToCartState;
    public final CheckCartStatusApiState checkCartStatusState;
    public final GiftCardApiState giftCardState;
    /**
     * Selects which of the three API states PageStateObserver acts on, by its ordinal.
     */
    public final BuyGiftCardViewModel.PageEvent pageEvent;

    public PageState(BuyGiftCardViewModel.PageEvent pageEvent, CheckCartStatusApiState checkCartStatusApiState, GiftCardApiState giftCardApiState, AddGiftCardToCartApiState addGiftCardToCartApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(checkCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(giftCardApiState, "giftCardApiState");
        Intrinsics.checkNotNullParameter(addGiftCardToCartApiState, "addGiftCardToCartApiState");
        this.pageEvent = pageEvent;
        this.checkCartStatusState = checkCartStatusApiState;
        this.giftCardState = giftCardApiState;
        this.addToCartState = addGiftCardToCartApiState;
    }

    /**
     * Bits 2, 4 and 8 of i keep the current cart status, gift card and add-to-cart state; no bit
     * covers pageEvent, so it always comes from the argument. E.g. i = 12 keeps the gift card and
     * add-to-cart states and takes the new cart status state as passed.
     */
    public static PageState copy(PageState pageState, BuyGiftCardViewModel.PageEvent pageEvent, CheckCartStatusApiState checkCartStatusApiState, GiftCardApiState giftCardApiState, AddGiftCardToCartApiState addGiftCardToCartApiState, int i) {
        if ((i & 2) != 0) {
            checkCartStatusApiState = pageState.checkCartStatusState;
        }
        if ((i & 4) != 0) {
            giftCardApiState = pageState.giftCardState;
        }
        if ((i & 8) != 0) {
            addGiftCardToCartApiState = pageState.addToCartState;
        }
        // Dereferences pageState, so a null snapshot throws a NullPointerException even when i is
        // 0 and no field was read above.
        pageState.getClass();
        Intrinsics.checkNotNullParameter(checkCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(giftCardApiState, "giftCardApiState");
        Intrinsics.checkNotNullParameter(addGiftCardToCartApiState, "addGiftCardToCartApiState");
        return new PageState(pageEvent, checkCartStatusApiState, giftCardApiState, addGiftCardToCartApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // pageEvent is an enum constant and is compared by reference; the three states are
        // compared with equals through areEqual.
        if (this.pageEvent != pageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkCartStatusState, pageState.checkCartStatusState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftCardState, pageState.giftCardState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.addToCartState, pageState.addToCartState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in the order pageEvent, cart status, gift
        // card, add-to-cart; the constructor rejects nulls, so no field needs a null guard here.
        return this.addToCartState.hashCode() + ((this.giftCardState.hashCode() + ((this.checkCartStatusState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", checkCartStatusApiState=" + this.checkCartStatusState + ", giftCardApiState=" + this.giftCardState + ", addGiftCardToCartApiState=" + this.addToCartState + ")";
    }
}
