/*
 * Immutable pair of the explore page's current event and stories API state, with value-style
 * equals, hashCode and toString. Two states are equal when they hold the same event instance and
 * equal stories states.
 */
package com.rennetor.pelroro.features.explore.presentation;

import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState;

import kotlin.jvm.internal.Intrinsics;

public final class ExplorePageState {
    public final ExploreViewModel.PageEvent pageState;
    public final StoriesApiState storiesApiState;

    public ExplorePageState(ExploreViewModel.PageEvent pageState, StoriesApiState storiesApiState) {
        // Either argument being null throws here, so both fields are never null and hashCode can
        // call them directly.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(storiesApiState, "storiesApiState");
        this.pageState = pageState;
        this.storiesApiState = storiesApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExplorePageState)) {
            return false;
        }
        ExplorePageState explorePageState = (ExplorePageState) obj;
        // Page events are compared by reference, and stories states through Intrinsics.areEqual.
        if (this.pageState != explorePageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storiesApiState, explorePageState.storiesApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × event hash + stories hash, wrapping on int overflow; for example, event
        // hash 2 and stories hash 5 give 67. Equal states share the event instance, so their
        // hashes match.
        return this.storiesApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with PageState rather than the class name, as in the other page-state
        // classes here.
        return "PageState(pageState=" + this.pageState + ", storiesApiState=" + this.storiesApiState + ")";
    }
}
