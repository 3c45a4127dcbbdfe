/*
 * Scroll listener that pages in more favourites through the fragment's view model.
 */
package com.rennetor.pelroro.features.favorite.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FavoritesPaginationListener(
    val fragment: FavoriteProductsFragment
) : RecyclerView.OnScrollListener() {

    // Loads the next page once the list is scrolled down to its last item.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // All three conditions must hold: no further downward scroll, a downward move (dy > 0),
        // and the last item visible, so with 20 items position 19 must show.
        if (!fragment.binding.rvFavoriteProducts.canScrollVertically(1) &&
            dy > 0 &&
            lastVisibleItemPosition == totalItemCount - 1
        ) {
            val viewModel = fragment.viewModel
            // Skips while a load is running, so repeated scroll events don't stack requests.
            if (viewModel.isLoading) return
            viewModel.getAllFavorites()
        }
    }
}
