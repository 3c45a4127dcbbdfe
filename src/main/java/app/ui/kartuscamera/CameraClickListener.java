/*
 * Handles taps on one of two camera-screen image buttons: kind 0 hides the overlay and logs a
 * close action, and any other kind logs a back action and pops the navigation back stack. Each tap
 * first checks that the button is clickable, then disables it and posts the animator runnable to
 * run 500 ms later, so a second tap within that window is ignored.
 */
package app.ui.kartuscamera;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment;

import analytics.AnalyticsTracker;
import com.rennetor.pelroro.databinding.FragmentPelroroCameraBinding;
import app.di.BaseFragment;
import app.pelroro.core.FragmentNavigation;
import dialog.click.ButtonAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class CameraClickListener
        implements View.OnClickListener {

    /**
     * The view whose clickable flag gates taps and on which the delayed runnable is posted.
     */
    public final AppCompatImageView button;
    public final PelroroCameraFragment fragment;
    public final ButtonAnimator debounceRunnable;
    public final AnalyticsTracker analytics;
    public final int kind;

    public CameraClickListener(
            AppCompatImageView button,
            ButtonAnimator debounceRunnable,
            AnalyticsTracker analytics,
            PelroroCameraFragment fragment,
            int kind) {
        this.kind = kind;
        // Both branches store the same four fields, so kind only affects behaviour inside onClick.
        switch (kind) {
            case 1: {
                TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.debounceRunnable = debounceRunnable;
                this.analytics = analytics;
                this.fragment = fragment;
                break;
            }
            default: {
                TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.debounceRunnable = debounceRunnable;
                this.analytics = analytics;
                this.fragment = fragment;
                break;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        BaseFragment baseFragment = this.fragment;
        AnalyticsTracker analyticsTracker = this.analytics;
        ButtonAnimator buttonAnimator = this.debounceRunnable;
        View buttonView = this.button;
        // The button stays disabled until the debounce runnable re-enables it
        switch (currentKind) {
            case 0:
                // The gate and the disable come before analytics and the overlay change, so a
                // repeated tap has no effect until the button is re-enabled.
                if (buttonView.isClickable()) {
                    buttonView.setClickable(false);
                    buttonView.postDelayed(buttonAnimator, 500L);
                    analyticsTracker.trackTalkBackAction(TalkBackAction.CLOSE);
                    // Throws if the clicked view is null, after the analytics event has already
                    // been sent; the next statement sets the overlay to visibility 8, which is
                    // View.GONE and removes it from layout.
                    Intrinsics.checkNotNull(view);
                    ((FragmentPelroroCameraBinding) baseFragment.getBinding()).overlayView.setVisibility(8);
                } else {
                    return;
                }
                break;
            // Every kind other than 0, including negative kinds, takes this back-navigation
            // branch.
            default:
                if (buttonView.isClickable()) {
                    buttonView.setClickable(false);
                    buttonView.postDelayed(buttonAnimator, 500L);
                    analyticsTracker.trackTalkBackAction(TalkBackAction.BACK);
                    Intrinsics.checkNotNull(view);
                    FragmentNavigation.of(baseFragment).popBackStack();
                } else {
                    return;
                }
                break;
        }
    }
}
