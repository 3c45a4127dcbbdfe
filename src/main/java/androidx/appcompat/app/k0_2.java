package androidx.appcompat.app;

import android.view.View;

import analytics.AnalyticsTracker;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import dialog.click.ButtonAnimator;
import onboarding.OnboardingAdapter;

/**
 * The app's own class under its shrunk name (not AppCompat): the click listener of the onboarding
 * page's close view, which takes no position. A tap closes the onboarding, whatever the page; the
 * view takes no further taps until clickDelayRunnable runs on it 500 ms later.
 */
public final class k0_2 implements View.OnClickListener {
    public final View view;
    public final ButtonAnimator clickDelayRunnable;
    public final AnalyticsTracker analyticsHelper;
    public final OnboardingAdapter adapter;

    public k0_2(View view, ButtonAnimator clickDelayRunnable, AnalyticsTracker analyticsHelper, OnboardingAdapter adapter) {
        this.view = view;
        this.clickDelayRunnable = clickDelayRunnable;
        this.analyticsHelper = analyticsHelper;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        if (view.isClickable()) {
            view.setClickable(false);
            view.postDelayed(clickDelayRunnable, 500L);
            analyticsHelper.trackTalkBackAction(TalkBackAction.CLOSE);
            adapter.onCloseClick.invoke();
        }
    }
}
