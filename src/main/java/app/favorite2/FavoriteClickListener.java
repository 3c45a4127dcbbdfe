/*
 * Handles a click on one of two buttons of the favorite products screen: kind 0 goes back, and any
 * other kind opens the cart and tells the fragment's view model. Both paths first make the stored
 * view non-clickable and post enableTalkbackButton on it for 500 ms later. They then log a
 * TalkBack action through analyticsHelper before navigating.
 */
package app.favorite2;

import android.view.View;

import analytics.AnalyticsTracker;

import dialog.click.ButtonAnimator;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsFragment;

import app.pelroro.core.FragmentNavigation;

import app.util2.NavigationHelper;

import navigation.NavigationExtensionsKt;

import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final View view;
    /**
     * Used as the Runnable for postDelayed after each accepted click, so it runs later from the
     * view's message queue, not during onClick.
     */
    public final ButtonAnimator enableTalkbackButton;
    public final AnalyticsTracker analyticsHelper;
    public final FavoriteProductsFragment fragment;

    public FavoriteClickListener(View view, ButtonAnimator enableTalkbackButton, AnalyticsTracker analyticsHelper, FavoriteProductsFragment fragment, int kind) {
        this.kind = kind;
        TalkBackAction enableAction = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.enableTalkbackButton = enableTalkbackButton;
        this.analyticsHelper = analyticsHelper;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        if (kind == 0) {
            View view = this.view;
            boolean clickable = view.isClickable();
            // The stored view is checked, not the clicked one; it is set non-clickable at once, so
            // further taps before it is clickable again do nothing and a double tap logs and
            // navigates once.
            if (clickable) {
                view.setClickable(false);
                view.postDelayed(enableTalkbackButton, 500L);
                AnalyticsTracker tracker = analyticsHelper;
                TalkBackAction action = TalkBackAction.BACK;
                tracker.trackTalkBackAction(action);
                // Throws if the clicked view is null; by then the view is already disabled and the
                // action already logged, but no navigation has happened.
                Intrinsics.checkNotNull(it);
                NavigationExtensionsKt.navigateBack(FragmentNavigation.findNavController(fragment));
            }
        } else {
            View view2 = this.view;
            boolean clickable2 = view2.isClickable();
            if (clickable2) {
                view2.setClickable(false);
                view2.postDelayed(enableTalkbackButton, 500L);
                AnalyticsTracker tracker2 = analyticsHelper;
                TalkBackAction action2 = TalkBackAction.GO_TO_BASKET;
                tracker2.trackTalkBackAction(action2);
                Intrinsics.checkNotNull(it);
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.cartFragment, null, 6);
                // Navigation to the cart starts before the view model is told through
                // onGoToBasket.
                fragment.getViewModel().onGoToBasket();
            }
        }
    }
}
