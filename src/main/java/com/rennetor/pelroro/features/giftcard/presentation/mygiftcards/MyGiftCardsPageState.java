/*
 * Immutable value that pairs the gift card screen's page event with the latest API state, so two
 * instances with the same event and equal API states count as equal.
 */
package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards;

import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState;

import kotlin.jvm.internal.Intrinsics;

public final class MyGiftCardsPageState {
    public final MyGiftCardsViewModel.PageEvent pageState;
    public final MyGiftCardsApiState myGiftCardsApiState;

    public MyGiftCardsPageState(MyGiftCardsViewModel.PageEvent pageState, MyGiftCardsApiState myGiftCardsApiState) {
        // Both arguments must be non-null, and a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(myGiftCardsApiState, "myGiftCardsApiState");
        this.pageState = pageState;
        this.myGiftCardsApiState = myGiftCardsApiState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyGiftCardsPageState)) {
            return false;
        }
        MyGiftCardsPageState myGiftCardsPageState = (MyGiftCardsPageState) obj;
        // The event is an enum, because the collector switches on its ordinal, so an identity
        // comparison is enough; the API state goes through equals.
        if (this.pageState != myGiftCardsPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myGiftCardsApiState, myGiftCardsPageState.myGiftCardsApiState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 times the event hash plus the API state hash, which agrees with equals.
        return this.myGiftCardsApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", myGiftCardsApiState=" + this.myGiftCardsApiState + ")";
    }
}
