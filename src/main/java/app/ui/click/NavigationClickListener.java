/*
 * Click listener for the authentication screen that debounces its view. A click while the view is
 * unclickable is ignored. Otherwise the view is made unclickable, the button animator runnable is
 * posted 500 ms later, a TalkBack action is tracked, and navigation runs. Type 0 tracks the
 * profile-settings action and opens that destination; other types track the login action and
 * navigate up.
 */
package app.ui.click;

import android.view.View;

import analytics.AnalyticsTracker;

import dialog.click.ButtonAnimator;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.authentication.presentation.AuthenticationFragment;

/**
 * Debounced click handler on the authentication screen: type 0 opens the profile settings,
 * any other type handles the login button.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final View view;
    public final ButtonAnimator buttonAnimator;
    public final AnalyticsTracker analyticsTracker;
    public final AuthenticationFragment fragment;
    public final /* synthetic */ int type;

    public /* synthetic */ NavigationClickListener(View view, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, AuthenticationFragment authenticationFragment, int i) {
        this.type = i;

        this.view = view;
        this.buttonAnimator = buttonAnimator;
        this.analyticsTracker = analyticsTracker;
        this.fragment = authenticationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                View view = this.view;
                // The clickable flag holds the debounce state. It is cleared before the delayed
                // post, so a second tap returns here; nothing in this class sets it back.
                if (!view.isClickable()) {
                    return;
                }
                view.setClickable(false);
                AuthenticationFragment authenticationFragment = this.fragment;
                view.postDelayed(this.buttonAnimator, 500L);
                this.analyticsTracker.trackTalkBackAction(TalkBackAction.PROFILE_SETTINGS_BUTTON);
                NavigationHelper.navigate(FragmentNavigation.findNavController(authenticationFragment), ResourceIds.profileSettingsFragment, null, 6);
                return;
            default:
                View view2 = this.view;
                if (!view2.isClickable()) {
                    return;
                }
                view2.setClickable(false);
                AuthenticationFragment authenticationFragment2 = this.fragment;
                view2.postDelayed(this.buttonAnimator, 500L);
                this.analyticsTracker.trackTalkBackAction(TalkBackAction.LOGIN_BUTTON);
                // Despite the login tracking, this branch does not open a login screen; it pops
                // back one step on the fragment's navigation controller.
                FragmentNavigation.findNavController(authenticationFragment2).navigateUp();
                return;
        }
    }
}
