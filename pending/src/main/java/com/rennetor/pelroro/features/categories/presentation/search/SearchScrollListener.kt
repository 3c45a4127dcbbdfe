/*
 * Starts loading the next search page when the user scrolls down to the last grid item. It does
 * this by putting the fragment's view model into pagination mode and calling search with the
 * current query.
 */
package com.rennetor.pelroro.features.categories.presentation.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(val fragment: SearchFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val totalItemCount: Int = layoutManager.itemCount
        // we get lastVisibleItem and load the next page once it is the last item of the list
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Fires only on a downward scroll that has reached the bottom, when pagination is not
        // already marked and the query has at least two characters.
        if (!fragment.binding.recyclerView.canScrollVertically(1) &&
            fragment.viewModel.searchType != SearchViewModel.SearchType.PAGINATION &&
            dy > 0 &&
            lastVisibleItem == totalItemCount - 1 &&
            fragment.searchQuery.length > 1
        ) {
            fragment.viewModel.run {
                searchType = SearchViewModel.SearchType.PAGINATION
                search(fragment.searchQuery, true)
            }
        }
    }
}
