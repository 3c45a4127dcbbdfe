/*
 * Copies the adapter's scroll view vertical offset into the adapter on every scroll the view tree
 * reports, so it keeps the latest scrollY.
 */
package returnexchange;

import android.view.ViewTreeObserver;

public final class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ReturnExchangeAdapter owner;

    public ScrollSyncListener(ReturnExchangeAdapter returnExchangeAdapter) {
        this.owner = returnExchangeAdapter;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        this.owner.unusedIndexB = this.owner.scrollView.getScrollY();
    }
}
