/*
 * Immutable pair of the Melsa Zo page's current event and its posts API state, with value-style
 * equals, hashCode and toString. MelsaZoStateHandler reads both fields to decide whether to start
 * a fetch or to pass the posts state to the fragment.
 */
package com.rennetor.pelroro.features.explore.presentation.melsazo;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;

import kotlin.jvm.internal.Intrinsics;

public final class MelsaZoPageState {
    public final MelsaZoApiState melsaZoApiState;
    public final MelsaZoViewModel.PageEvent pageState;

    public MelsaZoPageState(MelsaZoViewModel.PageEvent pageEvent, MelsaZoApiState melsaZoApiState) {
        // A null for either argument throws, naming the field; the fields are therefore never
        // null.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(melsaZoApiState, "melsaZoApiState");
        this.pageState = pageEvent;
        this.melsaZoApiState = melsaZoApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelsaZoPageState)) {
            return false;
        }
        MelsaZoPageState melsaZoPageState = (MelsaZoPageState) obj;
        // Page events are compared by reference, and posts states through Intrinsics.areEqual.
        if (this.pageState != melsaZoPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.melsaZoApiState, melsaZoPageState.melsaZoApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × event hash + posts hash; for example, 1 and 9 give 40. Overflow wraps in
        // int arithmetic.
        return this.melsaZoApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with PageState, not the class name.
        return "PageState(pageState=" + this.pageState + ", melsaZoApiState=" + this.melsaZoApiState + ")";
    }
}
