/*
 * Handles taps on the web view screen's navigation controls, with the kind code choosing the
 * action. Kind 0 tracks a BACK TalkBack action and pops the back stack, kind 1 tracks CLOSE and
 * pops it, and any other kind tracks MAVI_LOGO and navigates to the home page fragment. Every kind
 * ignores taps while the stored view is unclickable.
 */
package webview;

import android.view.View;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.webview.presentation.WebViewFragment;

import dialog.click.ButtonAnimator;

import analytics.AnalyticsTracker;

import app.util2.NavigationHelper;

import app.res.ResourceIds;

import app.pelroro.core.FragmentNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final AnalyticsTracker analytics;
    public final ButtonAnimator reenableAction;
    public final WebViewFragment fragment;
    public final View view;

    /**
     * All three branches store the same four values, so the kind only matters in onClick.
     */
    public NavClickListener(View view, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, WebViewFragment webViewFragment, int i) {
        this.kind = i;
        switch (i) {
            case 1: {
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = view;
                this.reenableAction = buttonAnimator;
                this.analytics = analyticsTracker;
                this.fragment = webViewFragment;
                return;
            }
            case 2: {
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = view;
                this.reenableAction = buttonAnimator;
                this.analytics = analyticsTracker;
                this.fragment = webViewFragment;
                return;
            }
            default: {
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = view;
                this.reenableAction = buttonAnimator;
                this.analytics = analyticsTracker;
                this.fragment = webViewFragment;
                return;
            }
        }
    }

    // Each branch disables the view briefly to ignore repeated taps
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The guard and the delayed post act on the view given at construction; the tapped
                // view passed in is only checked for null.
                if (this.view.isClickable()) {
                    this.view.setClickable(false);
                    // reenableAction is posted to run 500 ms later; until the view becomes
                    // clickable again, further taps take the plain return below.
                    this.view.postDelayed(this.reenableAction, 500);
                    // The analytics event is sent before navigating, so it is recorded even if the
                    // navigation call throws.
                    this.analytics.trackTalkBackAction(TalkBackAction.BACK);
                    // This throws if onClick is called with a null view.
                    Intrinsics.checkNotNull(view);
                    FragmentNavigation.findNavController(this.fragment).popBackStack();
                    return;
                }
                return;
            case 1:
                if (this.view.isClickable()) {
                    this.view.setClickable(false);
                    this.view.postDelayed(this.reenableAction, 500);
                    this.analytics.trackTalkBackAction(TalkBackAction.CLOSE);
                    Intrinsics.checkNotNull(view);
                    FragmentNavigation.findNavController(this.fragment).popBackStack();
                    return;
                }
                return;
            default:
                if (this.view.isClickable()) {
                    this.view.setClickable(false);
                    this.view.postDelayed(this.reenableAction, 500);
                    // Unlike the other kinds, this one moves forward to homePageFragment instead
                    // of popping the back stack.
                    this.analytics.trackTalkBackAction(TalkBackAction.MAVI_LOGO);
                    Intrinsics.checkNotNull(view);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.homePageFragment, null, 6);
                    return;
                }
                return;
        }
    }
}
