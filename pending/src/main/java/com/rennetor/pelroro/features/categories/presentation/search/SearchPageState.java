/*
 * Immutable snapshot of the search page pairing the current page event with the widgets,
 * autocomplete and deeplink API states, in the shape of a Kotlin data class. New snapshots come
 * from copy$default, which can keep chosen fields of an existing one. equals and hashCode cover
 * all four fields, so two snapshots with equal fields count as the same value.
 */
package com.rennetor.pelroro.features.categories.presentation.search;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteApiState;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class SearchPageState {
    public final SearchAutoCompleteApiState widgetsApiState;
    public final SearchAutoCompleteApiState searchAutoCompleteApiState;
    public final GetDeeplinkApiState getDeeplinkApiState;
    /**
     * Page event whose ordinal SearchPageEventHandler switches on.
     */
    public final SearchViewModel.PageEvent pageState;

    public SearchPageState(SearchViewModel.PageEvent pageState, SearchAutoCompleteApiState widgetsApiState, SearchAutoCompleteApiState searchAutoCompleteApiState, GetDeeplinkApiState getDeeplinkApiState) {
        super();
        this.pageState = pageState;
        this.widgetsApiState = widgetsApiState;
        this.searchAutoCompleteApiState = searchAutoCompleteApiState;
        this.getDeeplinkApiState = getDeeplinkApiState;
    }

    // Set bits of the mask keep the source state's value; the page event is always taken from the argument.
    public static SearchPageState copy$default(SearchPageState searchPageState, SearchViewModel.PageEvent pageEvent, SearchAutoCompleteApiState widgetsApiState, SearchAutoCompleteApiState searchAutoCompleteApiState, GetDeeplinkApiState getDeeplinkApiState, int i) {
        // Example: mask 10 (2 | 8) keeps the source's widgets and deeplink states and takes the
        // searchAutoCompleteApiState argument as passed; bit 1 is never tested.
        if ((i & 2) != 0) {
            widgetsApiState = searchPageState.widgetsApiState;
        }

        if ((i & 4) != 0) {
            searchAutoCompleteApiState = searchPageState.searchAutoCompleteApiState;
        }

        if ((i & 8) != 0) {
            getDeeplinkApiState = searchPageState.getDeeplinkApiState;
        }

        return new SearchPageState(pageEvent, widgetsApiState, searchAutoCompleteApiState, getDeeplinkApiState);
    }

    @Override
    public final String toString() {
        // The label is PageState rather than the class name, so log lines read PageState(...).
        return "PageState(pageState=" + this.pageState + ", widgetsApiState=" + this.widgetsApiState + ", searchAutoCompleteApiState=" + this.searchAutoCompleteApiState + ", getDeeplinkApiState=" + this.getDeeplinkApiState + ')';
    }

    @Override
    public final int hashCode() {
        // Mixes the field hashes with multiplier 31 in the order pageState, widgets, autocomplete,
        // deeplink; a null field throws NullPointerException here, so all four are expected
        // non-null.
        int result = this.pageState.hashCode() * 31 + this.widgetsApiState.hashCode();
        result = result * 31 + this.searchAutoCompleteApiState.hashCode();
        return result * 31 + this.getDeeplinkApiState.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchPageState)) {
            return false;
        } else {
            SearchPageState state = (SearchPageState) other;
            // The page event is compared by identity, which is exact for enum constants; the other
            // fields use Intrinsics.areEqual, which treats two nulls as equal.
            if (this.pageState != state.pageState) {
                return false;
            } else if (!Intrinsics.areEqual(this.widgetsApiState, state.widgetsApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchAutoCompleteApiState, state.searchAutoCompleteApiState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getDeeplinkApiState, state.getDeeplinkApiState);
            }
        }
    }
}
