/*
 * Starts loading the next page of search results when the user scrolls down to the end of the
 * list. It reads the paging state from the fragment's view model and passes the fragment's current
 * query.
 */
package com.rennetor.pelroro.features.productlist.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(val fragment: ProductListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast assumes a LinearLayoutManager. Any other layout manager throws a
        // ClassCastException.
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

        val lastItemPosition = layoutManager.itemCount - 1
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Request the next page once the list is scrolled down to its last item
        if (fragment.viewModel.searchType != ProductListViewModel.SearchType.PAGINATION && dy > 0 && lastVisiblePosition == lastItemPosition && !fragment.viewModel.isLastPage ){
            // The searchType guard skips the request while the view model's search type is already
            // PAGINATION. The dy > 0 check limits it to downward scrolls.
            fragment.viewModel.getSearchProducts(
                fragment.currentQuery,
                ProductListViewModel.SearchType.PAGINATION
            )
        }
    }
}
