package androidx.recyclerview.widget;

import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersFragment;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersViewModel;

/**
 * The app's own class under its shrunk name (not RecyclerView's): a screen's list scroll listener.
 * Kind 4 is the user's orders: once the list is scrolled down to its last row, the next page is
 * asked for (until the last page has come).
 */
public final class FragmentScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object host;

    public FragmentScrollListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 4) {
            MyOrdersViewModel viewModel = ((MyOrdersFragment) host).getViewModel();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (dy > 0 && !viewModel.isLastPage()
                    && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                viewModel.loadOrders();
            }
        }
    }
}
