/*
 * Immutable value holding a categories page event and the categories request state;
 * CategoriesStateObserver receives it and branches first on the event, then on the state.
 */
package com.rennetor.pelroro.features.categories.presentation.categories;

import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesPageState {
    public final CategoriesApiState categoriesApiState;
    public final CategoriesViewModel.PageEvent pageEvent;

    /**
     * Null for either argument throws, so both fields are always set and hashCode can call them
     * directly.
     */
    public CategoriesPageState(CategoriesViewModel.PageEvent pageState, CategoriesApiState categoriesApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(categoriesApiState, "categoriesApiState");
        this.pageEvent = pageState;
        this.categoriesApiState = categoriesApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoriesPageState)) {
            return false;
        }
        CategoriesPageState categoriesPageState = (CategoriesPageState) obj;
        // The event is compared by identity and the state with Intrinsics.areEqual, so states with
        // the same event but unequal CategoriesApiState values are not equal.
        return this.pageEvent == categoriesPageState.pageEvent && Intrinsics.areEqual(this.categoriesApiState, categoriesPageState.categoriesApiState);
    }

    @Override
    public final int hashCode() {
        return this.categoriesApiState.hashCode() + (this.pageEvent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", categoriesApiState=" + this.categoriesApiState + ")";
    }
}
