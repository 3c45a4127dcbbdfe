/*
 * Immutable value pairing a TelveLinViewModel page event with a CategoriesApiState; the
 * constructor rejects null for either one, and equals, hashCode and toString all work on both
 * fields.
 */
package com.rennetor.pelroro.features.categories.presentation.telvelin;

import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final CategoriesApiState categoriesApiState;
    public final TelveLinViewModel.PageEvent pageEvent;

    public PageState(TelveLinViewModel.PageEvent pageState, CategoriesApiState categoriesApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(categoriesApiState, "categoriesApiState");
        this.pageEvent = pageState;
        this.categoriesApiState = categoriesApiState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) other;
        // The event is an enum constant, so a reference comparison is enough; the API state is
        // compared with equals.
        if (this.pageEvent != pageState.pageEvent) {
            return false;
        }
        return Intrinsics.areEqual(this.categoriesApiState, pageState.categoriesApiState);
    }

    @Override
    public final int hashCode() {
        // The hash is the event hash times 31 plus the API state hash, so hashes 2 and 5 give
        // 2*31+5 = 67.
        return this.categoriesApiState.hashCode() + (this.pageEvent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The event is printed under the label pageState, matching the constructor parameter
        // rather than the field name.
        return "PageState(pageState=" + this.pageEvent + ", categoriesApiState=" + this.categoriesApiState + ")";
    }
}
