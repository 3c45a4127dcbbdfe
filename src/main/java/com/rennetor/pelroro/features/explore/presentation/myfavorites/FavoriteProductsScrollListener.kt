/*
 * Asks the view model for more favourites when the user scrolls down to the end of the list.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FavoriteProductsScrollListener(private val fragment: FavoriteProductsInExploreFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // Holds the total item count, so the check below fires only at the final index, e.g. 20
        // items with position 19 visible; dy > 0 limits this to downward scrolls.
        val firstVisibleItemIndex = layoutManager.itemCount
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()

        // Loads the next page once the list is scrolled down to its last item.
        if (!fragment.binding.rvFavoriteProductsInExplore.canScrollVertically(1) &&
            dy > 0 &&
            lastItemPosition == firstVisibleItemIndex - 1
        ) {
            val viewModel = fragment.viewModel
            viewModel.getAllFavorites()
        }
    }
}
