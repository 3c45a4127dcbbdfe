/*
 * Immutable pair of the Instagram collections page's current event and its banners API state, with
 * value-style equals, hashCode and toString. InstagramCollectionsStateHandler uses the event's
 * ordinal to choose between loading and rendering the banners state.
 */
package com.rennetor.pelroro.features.explore.presentation.instagramcollections;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramCollectionsPageState {
    public final HomeBannersApiState landingPageCategoryApiState;
    public final InstagramCollectionsViewModel.PageEvent pageState;

    public InstagramCollectionsPageState(InstagramCollectionsViewModel.PageEvent pageEvent, HomeBannersApiState homeBannersApiState) {
        // The messages name the fields, not the parameters pageEvent and homeBannersApiState. A
        // null for either argument throws, so hashCode never meets null.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(homeBannersApiState, "landingPageCategoryApiState");
        this.pageState = pageEvent;
        this.landingPageCategoryApiState = homeBannersApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstagramCollectionsPageState)) {
            return false;
        }
        InstagramCollectionsPageState instagramCollectionsPageState = (InstagramCollectionsPageState) obj;
        // Page events are compared by reference, and banners states through Intrinsics.areEqual.
        if (this.pageState != instagramCollectionsPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landingPageCategoryApiState, instagramCollectionsPageState.landingPageCategoryApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × event hash + banners hash, which is independent of the field declaration
        // order; for example, 4 and 7 give 131. Overflow wraps in int arithmetic.
        return this.landingPageCategoryApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with PageState, not the class name.
        return "PageState(pageState=" + this.pageState + ", landingPageCategoryApiState=" + this.landingPageCategoryApiState + ")";
    }
}
