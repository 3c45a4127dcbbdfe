/*
 * Reacts to scroll changes of one of two fragments, chosen by type. With type 0 the fragment must
 * be a ProductDetailFragment: its toolbar is shown once the scroll passes the fourth section and
 * hidden otherwise, and two carousel adapters are asked to refresh their visibility tracking. With
 * any other type the fragment must be a ReviewsFragment, and reaching the exact bottom of its
 * scroll view requests more reviews when none are loading.
 */
package app.ui.click2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;
import com.rennetor.pelroro.features.reviews.presentation.ReviewsFragment;
import com.rennetor.pelroro.databinding.FragmentReviewsBinding;

import app.binding.DetailScreenBinding;

import app.di.BaseFragment;
import app.di.HighThresholdVisibilityTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements View.OnScrollChangeListener {

    public final int type;

    public final BaseFragment fragment;

    /**
     * The fragment is cast for its type on each scroll event, so a mismatched pair throws
     * ClassCastException at the first scroll.
     */
    public ScrollListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.type) {
            case 0:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.fragment;
                int defaultIndex = ProductDetailFragment.DEFAULT_INDEX;
                // The threshold is section four's bottom minus the toolbar's bottom. With 1200 and
                // 200, scrollY 1001 shows the toolbar and 1000 hides it again.
                if (productDetailFragment.getBinding().sectionFour.getBottom() - productDetailFragment.getBinding().toolbar.getBottom() < scrollY) {
                    Toolbar toolbar = productDetailFragment.getBinding().toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarProductDetails");
                    ViewExtensionsKt.show(toolbar);
                } else {
                    Toolbar toolbar2 = productDetailFragment.getBinding().toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbarProductDetails");
                    ViewExtensionsKt.makeInvisible(toolbar2);
                }
                RecyclerView.Adapter adapter = productDetailFragment.getBinding().recyclerThree.getAdapter();
                // Adapters that are absent or not a HighThresholdVisibilityTracker are skipped, so
                // each list's update is optional.
                HighThresholdVisibilityTracker highThresholdVisibilityTracker = adapter instanceof HighThresholdVisibilityTracker ? (HighThresholdVisibilityTracker) adapter : null;
                if (highThresholdVisibilityTracker != null) {
                    highThresholdVisibilityTracker.scheduleUpdate();
                }
                RecyclerView.Adapter adapter2 = productDetailFragment.getBinding().recyclerFive.getAdapter();
                HighThresholdVisibilityTracker highThresholdVisibilityTracker2 = adapter2 instanceof HighThresholdVisibilityTracker ? (HighThresholdVisibilityTracker) adapter2 : null;
                if (highThresholdVisibilityTracker2 != null) {
                    highThresholdVisibilityTracker2.scheduleUpdate();
                    break;
                }
                break;
            default:
                ReviewsFragment reviewsFragment = (ReviewsFragment) this.fragment;
                int defaultPosition = ReviewsFragment.DEFAULT_POSITION;
                // The maximum scroll is content height minus viewport height, for example 3000 -
                // 1800 = 1200. Only a scrollY of exactly 1200 fires, and the isLoading check stops
                // duplicate requests while one is running.
                if (scrollY == reviewsFragment.getBinding().scrollView.getChildAt(0).getMeasuredHeight() - reviewsFragment.getBinding().scrollView.getMeasuredHeight() && !reviewsFragment.getViewModel().isLoading()) {
                    reviewsFragment.getViewModel().getReviews(reviewsFragment.getProductCode());
                    break;
                }
                break;
        }
    }
}
