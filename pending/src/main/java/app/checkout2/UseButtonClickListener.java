/*
 * Handles taps on a checkout "use" button. An accepted tap makes the button unclickable, posts
 * enableRunnable on it with a 500 ms delay, records a USE_BUTTON talk-back event and then calls
 * the fragment's static onUseButtonClicked. The button, runnable, tracker and fragment are
 * captured once in the constructor and reused by every tap.
 */
package app.checkout2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import analytics.AnalyticsTracker;
import dialog.click.ButtonAnimator;

/**
 * Both variants run the same steps; the variant only chooses between identical branches.
 */
public final class UseButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final AppCompatButton button;
    public final ButtonAnimator enableRunnable;
    public final CheckoutPaymentFragment fragment;
    public final AnalyticsTracker analyticsTracker;

    /**
     * Both constructor branches store the same four references, so the only effect of i is the
     * saved variant. Any value other than 1 takes the default branch.
     */
    public UseButtonClickListener(AppCompatButton appCompatButton, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, CheckoutPaymentFragment checkoutPaymentFragment, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.button = appCompatButton;
                this.enableRunnable = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = checkoutPaymentFragment;
                return;
            default:
                TalkBackAction talkBackAction2 = TalkBackAction.LOGIN_BUTTON;
                this.button = appCompatButton;
                this.enableRunnable = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = checkoutPaymentFragment;
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The constructor splits on 1 while this switch splits on 0, so an instance built with 1
        // runs the default branch here. The result is the same because both branches repeat the
        // same steps.
        switch (this.variant) {
            case 0:
                View button = this.button;
                // Taps while unclickable are dropped. enableRunnable runs after 500 ms, so at most
                // one use action fires in that window.
                if (button.isClickable()) {
                    button.setClickable(false);
                    button.postDelayed(this.enableRunnable, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.USE_BUTTON);
                    ro.f_2.d(view);
                    // The tap is tracked before onUseButtonClicked runs, so it is recorded even if
                    // the handler fails.
                    CheckoutPaymentFragment.onUseButtonClicked(this.fragment);
                    return;
                }
                return;
            default:
                View button2 = this.button;
                // A tap that arrives while the button is unclickable returns at once, with no
                // tracking and no call into the fragment.
                if (button2.isClickable()) {
                    button2.setClickable(false);
                    button2.postDelayed(this.enableRunnable, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.USE_BUTTON);
                    ro.f_2.d(view);
                    CheckoutPaymentFragment.onUseButtonClicked(this.fragment);
                    return;
                }
                return;
        }
    }
}
