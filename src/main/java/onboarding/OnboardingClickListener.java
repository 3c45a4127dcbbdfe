/*
 * Click handler for onboarding page buttons that debounces taps and turns them into pager
 * navigation through the owning adapter's callbacks. Modes 0 and 1 run the same forward logic:
 * they call onNextClick before the last page and onCloseClick on it. Mode 2, like any other value,
 * calls onBackClick unless the page is the first one. Each accepted click is also reported to the
 * analytics tracker.
 */
package onboarding;

import android.view.View;

import analytics.AnalyticsTracker;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import kotlin.jvm.internal.Intrinsics;
import dialog.click.ButtonAnimator;

public final class OnboardingClickListener implements View.OnClickListener {


    public final View view;


    public final ButtonAnimator clickDelayRunnable;


    public final AnalyticsTracker analyticsHelper;


    /**
     * Adapter position captured when the page was bound. It is compared against the item count at
     * click time.
     */
    public final int position;


    public final OnboardingAdapter adapter;

    // Selects which navigation button this listener serves
    public final int mode;

    public OnboardingClickListener(View view, ButtonAnimator clickDelayRunnable, AnalyticsTracker analyticsHelper, int position, OnboardingAdapter adapter, int mode) {
        this.mode = mode;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.clickDelayRunnable = clickDelayRunnable;
        this.analyticsHelper = analyticsHelper;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                View button = this.view;
                // Debounce: the view becomes unclickable and clickDelayRunnable is posted 500 ms
                // later. Taps in between find the view unclickable and are dropped, including
                // their analytics.
                if (button.isClickable()) {
                    button.setClickable(false);
                    button.postDelayed(this.clickDelayRunnable, 500L);
                    this.analyticsHelper.trackTalkBackAction(TalkBackAction.CONTINUE);
                    // checkNotNull throws if the clicked view is null, after the tracking call but
                    // before any callback runs.
                    Intrinsics.checkNotNull(it);
                    OnboardingAdapter onboardingAdapter = this.adapter;
                    int lastIndex = onboardingAdapter.items.size() - 1;
                    int currentPosition = this.position;
                    // With 4 items the last index is 3, so position 2 calls onNextClick and
                    // position 3 calls onCloseClick.
                    if (currentPosition < lastIndex) {
                        onboardingAdapter.onNextClick.invoke();
                    } else {
                        onboardingAdapter.onCloseClick.invoke();
                    }
                }
                return;
            case 1:
                View button2 = this.view;
                if (button2.isClickable()) {
                    button2.setClickable(false);
                    button2.postDelayed(this.clickDelayRunnable, 500L);
                    this.analyticsHelper.trackTalkBackAction(TalkBackAction.CONTINUE);
                    Intrinsics.checkNotNull(it);
                    OnboardingAdapter onboardingAdapter2 = this.adapter;
                    int lastIndex2 = onboardingAdapter2.items.size() - 1;
                    int currentPosition2 = this.position;
                    if (currentPosition2 < lastIndex2) {
                        onboardingAdapter2.onNextClick.invoke();
                    } else {
                        onboardingAdapter2.onCloseClick.invoke();
                    }
                }
                return;
            default:
                View button3 = this.view;
                if (button3.isClickable()) {
                    button3.setClickable(false);
                    button3.postDelayed(this.clickDelayRunnable, 500L);
                    this.analyticsHelper.trackTalkBackAction(TalkBackAction.BACK);
                    Intrinsics.checkNotNull(it);
                    int currentPosition3 = this.position;
                    // Position 0 has no previous page, so back is ignored there, though the click
                    // is still tracked and debounced.
                    if (currentPosition3 > 0) {
                        this.adapter.onBackClick.invoke();
                    }
                }
                return;
        }
    }
}
