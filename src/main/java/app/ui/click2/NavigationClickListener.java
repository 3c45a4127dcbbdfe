/*
 * Handles taps on a product-detail image button that leaves the screen: type 0 logs a TalkBack
 * BACK action and any other type logs CLOSE, and both then pop the fragment's navigation back
 * stack. The stored button is made unclickable on the first tap and the buttonAnimator is posted
 * 500 ms later, so repeated taps in between are ignored and an accepted tap pops once.
 */
package app.ui.click2;

import android.view.View;
import android.widget.ImageView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import analytics.AnalyticsTracker;

import app.pelroro.core.FragmentNavigation;

import dialog.click.ButtonAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;

    public final ImageView button;
    public final ButtonAnimator buttonAnimator;

    public final AnalyticsTracker analyticsTracker;

    public final ProductDetailFragment fragment;

    /**
     * The switch assigns the same fields in every branch. Only onClick gives type a meaning, with
     * 0 for back and any other value for close.
     */
    public NavigationClickListener(ImageView imageView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ProductDetailFragment productDetailFragment, int type) {
        this.type = type;
        switch (type) {
            case 1:
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.button = imageView;
                this.buttonAnimator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = productDetailFragment;
                break;
            default:
                TalkBackAction talkBackAction2 = TalkBackAction.LOGIN_BUTTON;
                this.button = imageView;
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
                ImageView imageView = this.button;
                // Guards against double taps, which would otherwise pop two entries from the back
                // stack.
                if (imageView.isClickable()) {
                    imageView.setClickable(false);
                    imageView.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.BACK);
                    // A null view throws NullPointerException here, after the flag has been
                    // cleared and the action logged.
                    Intrinsics.checkNotNull(view);
                    FragmentNavigation.findNavController(this.fragment).popBackStack();
                }
                break;
            default:
                ImageView imageView2 = this.button;
                if (imageView2.isClickable()) {
                    imageView2.setClickable(false);
                    imageView2.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.CLOSE);
                    Intrinsics.checkNotNull(view);
                    FragmentNavigation.findNavController(this.fragment).popBackStack();
                }
                break;
        }
    }
}
