/*
 * Loads another cart page when the list is scrolled forward along the configured axis, cannot
 * scroll further, and shows its last item. Only a LinearLayoutManager is supported. With any other
 * layout manager, scroll events are ignored.
 */
package app.ui.text;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ScrollOrientation;
import com.rennetor.pelroro.features.cart.presentation.CartPageLoader;

import kotlin.NoWhenBranchMatchedException;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollOrientation orientation;
    public final CartPageLoader loadMoreCallback;

    public EndlessScrollListener(ScrollOrientation orientation, CartPageLoader loadMoreCallback) {
        this.orientation = orientation;
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
        // A null or non-linear layout manager makes the whole check a no-op.
        LinearLayoutManager layoutManager = currentLayoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)currentLayoutManager : null;
        if (layoutManager != null) {
            int totalItemCount = layoutManager.getItemCount();
            // Despite its name, this holds the last visible position, which is compared with the
            // final item index below.
            int firstVisibleItem = layoutManager.findLastVisibleItemPosition();
            boolean isScrolling;
            // Ordinal 0 is treated as vertical and ordinal 1 as horizontal. Any other value
            // throws.
            switch(this.orientation.ordinal()) {
                case 0:
                    // Only a positive delta counts, so scrolling back, or a zero delta as sent
                    // after layout, never triggers a load.
                    isScrolling = dy > 0;
                    break;
                case 1:
                    isScrolling = dx > 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            boolean hasReachedEnd;
            switch(this.orientation.ordinal()) {
                case 0:
                    // canScrollVertically(1) is false once the list cannot move further toward its
                    // end.
                    hasReachedEnd = !recyclerView.canScrollVertically(1);
                    break;
                case 1:
                    hasReachedEnd = !recyclerView.canScrollHorizontally(1);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // For 20 items, last visible position 19 meets 19 >= 19, so the loader runs. Every
            // event that passes all three checks invokes it again.
            if (isScrolling && hasReachedEnd && firstVisibleItem >= totalItemCount - 1) {
                this.loadMoreCallback.invoke();
            }
        }
    }
}
