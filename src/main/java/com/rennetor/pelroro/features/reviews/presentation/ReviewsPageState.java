/*
 * Immutable, non-null pairing of the reviews page event and the latest reviews API state, compared
 * and hashed on both fields.
 */
package com.rennetor.pelroro.features.reviews.presentation;

import com.rennetor.pelroro.features.reviews.domain.ReviewsApiState;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsPageState {
    public final ReviewsViewModel.PageEvent pageState;

    public final ReviewsApiState reviewsApiState;

    public ReviewsPageState(ReviewsViewModel.PageEvent pageEvent, ReviewsApiState reviewsApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(reviewsApiState, "reviewsApiState");
        this.pageState = pageEvent;
        this.reviewsApiState = reviewsApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewsPageState)) {
            return false;
        }
        ReviewsPageState reviewsPageState = (ReviewsPageState) obj;
        // The event is compared by reference and the API state through equals, so a new but equal
        // API state still matches.
        if (this.pageState != reviewsPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewsApiState, reviewsPageState.reviewsApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an event hashing to 2 and an API state hashing to 5 give 5 + 2 × 31 = 67.
        return this.reviewsApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printed under the label "PageState", not the class name.
        return "PageState(pageState=" + this.pageState + ", reviewsApiState=" + this.reviewsApiState + ")";
    }
}
