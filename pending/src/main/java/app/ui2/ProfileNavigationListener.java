/*
 * Click listener on an image view that either opens profile settings (variant 0) or navigates back
 * (any other variant). Each branch acts only while the view is clickable. It turns clickability
 * off, posts buttonAnimator to run 500 ms later, records a TalkBack analytics action, calls f_2.d
 * with the clicked view and then navigates from the fragment. Only the settings branch also
 * notifies the fragment's view model.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.profile.presentation.ProfileFragment;

import dialog.click.ButtonAnimator;

import ro.f_2;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import analytics.AnalyticsTracker;

public final class ProfileNavigationListener implements View.OnClickListener {

    public final int variant;

    public final AppCompatImageView imageView;

    public final ButtonAnimator buttonAnimator;

    public final AnalyticsTracker analyticsTracker;

    public final ProfileFragment fragment;

    public ProfileNavigationListener(AppCompatImageView imageView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ProfileFragment fragment, int variant) {
        this.variant = variant;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.imageView = imageView;
        this.buttonAnimator = buttonAnimator;
        this.analyticsTracker = analyticsTracker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                View profileView = this.imageView;
                if (profileView.isClickable()) {
                    // Block repeated taps until the delayed task runs.
                    profileView.setClickable(false);
                    // Nothing in this listener makes the view clickable again; that is left to
                    // whatever buttonAnimator does when it runs.
                    profileView.postDelayed(this.buttonAnimator, 500);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.PROFILE_BUTTON);
                    f_2.d(view);
                    NavigationHelper.navigate(FragmentNavigation.of(this.fragment), ResourceIds.profileSettingsFragment, null, 6);
                    // Called after the navigate call, so the view model is told once per accepted
                    // tap.
                    this.fragment.getViewModel().onProfileSettingsOpened();
                    return;
                }
                return;
            default:
                View backView = this.imageView;
                if (backView.isClickable()) {
                    backView.setClickable(false);
                    backView.postDelayed(this.buttonAnimator, 500);
                    // Tracked as BACK, where the settings branch tracks PROFILE_BUTTON.
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.BACK);
                    f_2.d(view);
                    FragmentNavigation.of(this.fragment).g();
                    return;
                }
                return;
        }
    }
}
