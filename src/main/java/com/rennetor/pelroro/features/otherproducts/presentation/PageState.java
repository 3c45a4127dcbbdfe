/*
 * Immutable snapshot of the other-products page: one page event plus the current add-to-favorite
 * and delete-from-favorite api states, all three required non-null by the constructor. copy builds
 * a new snapshot and can carry over either api state. equals, hashCode and toString all read the
 * same three fields, so a new field has to be added to each of them.
 */
package com.rennetor.pelroro.features.otherproducts.presentation;

import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {

    public final AddToFavoriteApiState addFavoriteApiState;
    public final DeleteFromFavoriteApiState deleteFavoriteApiState;
    /**
     * Compared by reference in equals, unlike the two api states.
     */
    public final OtherProductViewModel.PageEvent pageState;

    public PageState(OtherProductViewModel.PageEvent pageEvent, AddToFavoriteApiState addFavoriteApiState2, DeleteFromFavoriteApiState deleteFavoriteApiState2) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(addFavoriteApiState2, "addFavoriteApiState");
        Intrinsics.checkNotNullParameter(deleteFavoriteApiState2, "deleteFavoriteApiState");
        this.pageState = pageEvent;
        this.addFavoriteApiState = addFavoriteApiState2;
        this.deleteFavoriteApiState = deleteFavoriteApiState2;
    }

    // Bits 2 and 4 of the mask keep the current api states; the page event is always taken from the argument.
    public static PageState copy(PageState pageState2, OtherProductViewModel.PageEvent pageEvent, AddToFavoriteApiState addFavoriteApiState2, DeleteFromFavoriteApiState deleteFavoriteApiState2, int i) {
        if ((i & 2) != 0) {
            addFavoriteApiState2 = pageState2.addFavoriteApiState;
        }
        if ((i & 4) != 0) {
            deleteFavoriteApiState2 = pageState2.deleteFavoriteApiState;
        }
        // Throws NullPointerException when pageState2 is null; with bit 2 or 4 set, the field read
        // above fails first.
        pageState2.getClass();
        // Re-checked because a clear mask bit passes the caller's argument through unchanged, and
        // that argument may be null.
        Intrinsics.checkNotNullParameter(addFavoriteApiState2, "addFavoriteApiState");
        Intrinsics.checkNotNullParameter(deleteFavoriteApiState2, "deleteFavoriteApiState");
        return new PageState(pageEvent, addFavoriteApiState2, deleteFavoriteApiState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState2 = (PageState) obj;
        if (this.pageState != pageState2.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addFavoriteApiState, pageState2.addFavoriteApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteFavoriteApiState, pageState2.deleteFavoriteApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with 31 in field order, e.g. hashes 1, 2 and 3 give (2 +
        // 1*31)*31 + 3 = 1026; no null guard is needed because the constructor rejects null
        // fields.
        return this.deleteFavoriteApiState.hashCode() + ((this.addFavoriteApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", addFavoriteApiState=" + this.addFavoriteApiState + ", deleteFavoriteApiState=" + this.deleteFavoriteApiState + ")";
    }
}
