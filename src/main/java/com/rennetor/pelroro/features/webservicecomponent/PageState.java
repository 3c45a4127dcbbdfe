/*
 * Holds the page event together with the latest landing-page banners state and stories state as
 * one immutable value, so an observer can react to a single snapshot. Instances compare, hash and
 * print by all three fields.
 */
package com.rennetor.pelroro.features.webservicecomponent;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final WebServiceComponentViewModel.PageEvent pageState;

    public final HomeBannersApiState landingPageCategoryApiState;

    public final StoriesApiState storiesApiState;


    /**
     * All three arguments must be non-null; a null throws from the Kotlin null checks.
     */
    public PageState(WebServiceComponentViewModel.PageEvent pageEvent, HomeBannersApiState homeBannersApiState, StoriesApiState storiesApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(homeBannersApiState, "landingPageCategoryApiState");
        Intrinsics.checkNotNullParameter(storiesApiState, "storiesApiState");
        this.pageState = pageEvent;
        this.landingPageCategoryApiState = homeBannersApiState;
        this.storiesApiState = storiesApiState;
    }

    /**
     * Bits of i choose which fields keep the original's value: bit 2 keeps the banners state and
     * bit 4 keeps the stories state, while the page event always comes from the argument. For
     * example, i = 6 with two null states yields the new event plus both original API states.
     */
    public static PageState copy(PageState original, WebServiceComponentViewModel.PageEvent pageState, HomeBannersApiState landingPageCategoryApiState, StoriesApiState storiesApiState, int i) {
        if ((i & 2) != 0) {
            landingPageCategoryApiState = original.landingPageCategoryApiState;
        }
        if ((i & 4) != 0) {
            storiesApiState = original.storiesApiState;
        }

        Intrinsics.checkNotNullParameter(landingPageCategoryApiState, "landingPageCategoryApiState");
        Intrinsics.checkNotNullParameter(storiesApiState, "storiesApiState");
        return new PageState(pageState, landingPageCategoryApiState, storiesApiState);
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
        // Page events are compared by reference, while the two API states are compared through
        // equals.
        if (this.pageState != pageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landingPageCategoryApiState, pageState.landingPageCategoryApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storiesApiState, pageState.storiesApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals (pageState hash * 31 + banners hash) * 31 + stories hash; it uses the same
        // fields equals compares, so equal states hash alike.
        return this.storiesApiState.hashCode() + ((this.landingPageCategoryApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", landingPageCategoryApiState=" + this.landingPageCategoryApiState + ", storiesApiState=" + this.storiesApiState + ")";
    }
}
