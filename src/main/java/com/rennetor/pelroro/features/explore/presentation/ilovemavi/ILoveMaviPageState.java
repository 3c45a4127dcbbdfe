/*
 * Immutable pair of the I Love Mavi page's current event and its tagged posts state, with
 * value-style equals, hashCode and toString. ILoveMaviStateHandler reads both fields to decide
 * whether to load or to render.
 */
package com.rennetor.pelroro.features.explore.presentation.ilovemavi;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;

import kotlin.jvm.internal.Intrinsics;

public final class ILoveMaviPageState {
    public final ILoveMaviViewModel.PageEvent pageState;
    public final MelsaZoApiState taggedMelsaZoApiState;

    public ILoveMaviPageState(ILoveMaviViewModel.PageEvent pageEvent, MelsaZoApiState melsaZoApiState) {
        // The null-check messages name the fields pageState and taggedMelsaZoApiState, not the
        // parameters pageEvent and melsaZoApiState; a null for either throws.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(melsaZoApiState, "taggedMelsaZoApiState");
        this.pageState = pageEvent;
        this.taggedMelsaZoApiState = melsaZoApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ILoveMaviPageState)) {
            return false;
        }
        ILoveMaviPageState iLoveMaviPageState = (ILoveMaviPageState) obj;
        // Page events are compared by reference, and posts states through Intrinsics.areEqual.
        if (this.pageState != iLoveMaviPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taggedMelsaZoApiState, iLoveMaviPageState.taggedMelsaZoApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × event hash + posts hash; for example, 3 and 10 give 103. Overflow wraps
        // silently in int arithmetic.
        return this.taggedMelsaZoApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with PageState, not the class name.
        return "PageState(pageState=" + this.pageState + ", taggedMelsaZoApiState=" + this.taggedMelsaZoApiState + ")";
    }
}
