/*
 * Watches the return orders list and asks the fragment's view model for the next page when a
 * downward scroll reaches the last item.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReturnOrdersScrollListener(val fragment: MyReturnOrdersFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // This cast requires the RecyclerView to use a LinearLayoutManager and throws for any
        // other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Loads the next page once the list has been scrolled down to its last item
        if (!fragment.binding.rvMyReturns.canScrollVertically(1) && dy > 0) {
            // For example, with 20 items the next page is requested only when position 19 is
            // visible.
            if (lastVisibleItem == totalItemCount - 1) {
                fragment.viewModel.getReturnOrders()
            }
        }
    }
}
