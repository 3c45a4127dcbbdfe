/*
 * Cancels the fragment's stored search job on each text change and starts a replacement job only
 * when the text differs from fragment.searchQuery, so at most one job is kept at a time.
 */
package com.rennetor.pelroro.features.categories.presentation.search;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Intrinsics;

import lr.u_2;
import kotlinx.coroutines.Job;

public final class SearchQueryTextListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryTextListener(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        a(newText);
        // Returning true marks every change as handled here.
        return true;
    }

    /**
     * The previous job gets b(null) on every text change, before the equality check. A new job is
     * stored only when the text differs from fragment.searchQuery.
     */
    public final void a(String newQuery) {
        SearchFragment fragment = this.fragment;
        Job searchJob = fragment.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }

        if (Intrinsics.areEqual(newQuery, fragment.searchQuery)) {
            return;
        }

        // Typing "ab" then "abc" cancels the "ab" job, so only the "abc" job is kept for the next
        // change to cancel.
        fragment.searchJob = u_2.i(t_2.d(fragment.getViewLifecycleOwner()), null, new SearchFragment$setQueryTextListener$queryTextListener$1$onQueryTextChange$1(fragment, newQuery, null), 3);
    }
}
