/*
 * Handles taps on a product-detail button by type: type 0 opens the cart screen and any other type
 * opens the favorite products screen, each after logging the matching TalkBack action. Both paths
 * share one guard: the stored button's clickable flag is cleared at once and the buttonAnimator is
 * posted to run 500 ms later, so further taps while the flag is false do nothing. Navigation goes
 * through the fragment's NavController, and the fragment's view model is then told it navigated
 * away.
 */
package app.ui.click2;

import android.view.View;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import analytics.AnalyticsTracker;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import dialog.click.ButtonAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class BasketFavoriteClickListener implements View.OnClickListener {

    public final int type;

    public final View button;
    public final ButtonAnimator buttonAnimator;

    public final AnalyticsTracker analyticsTracker;

    public final ProductDetailFragment fragment;

    /**
     * Every branch stores the same references. The type is read again in onClick, where 0 picks
     * the cart path and any other value picks the favorites path.
     */
    public BasketFavoriteClickListener(View view, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ProductDetailFragment productDetailFragment, int type) {
        this.type = type;
        switch (type) {
            case 1:
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.button = view;
                this.buttonAnimator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = productDetailFragment;
                break;
            default:
                TalkBackAction talkBackAction2 = TalkBackAction.LOGIN_BUTTON;
                this.button = view;
                this.buttonAnimator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = productDetailFragment;
                break;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                View view2 = this.button;
                // Works as a debounce: the first tap clears clickable before anything else, so a
                // second tap that arrives before the flag is set back skips the whole block.
                if (view2.isClickable()) {
                    view2.setClickable(false);
                    view2.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.ADD_TO_BASKET);
                    // Throws NullPointerException when onClick gets a null view, after the flag
                    // has already been cleared and the event logged.
                    Intrinsics.checkNotNull(view);
                    ProductDetailFragment productDetailFragment = this.fragment;
                    NavigationHelper.navigate(FragmentNavigation.findNavController(productDetailFragment), ResourceIds.cartFragment, null, 6);
                    productDetailFragment.getViewModel().onNavigatedAway();
                }
                break;
            default:
                View view3 = this.button;
                if (view3.isClickable()) {
                    view3.setClickable(false);
                    view3.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.FAVORITE);
                    Intrinsics.checkNotNull(view);
                    ProductDetailFragment productDetailFragment2 = this.fragment;
                    NavigationHelper.navigate(FragmentNavigation.findNavController(productDetailFragment2), ResourceIds.favoriteProductsFragment, null, 6);
                    productDetailFragment2.getViewModel().onNavigatedAway();
                }
                break;
        }
    }
}
