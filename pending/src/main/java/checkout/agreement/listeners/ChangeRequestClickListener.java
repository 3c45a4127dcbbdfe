/*
 * Turns a tap on one change link of the checkout agreement summary into a confirmation dialog,
 * with the mode field choosing which link it stands for. The view's clickable flag is the only
 * state shared between taps: an accepted tap clears it, posts the animator on the same view and
 * logs one TalkBack action. It then builds a warning dialog from the fragment's context, string
 * resources and client preferences. The dialog carries a confirmation object, either a
 * NavigateToStepAction with a remapped step number or a BasketButtonClickHandler. All four
 * branches read the same preference key, so every link shows the same message.
 */
package checkout.agreement.listeners;

import android.view.View;
import android.widget.TextView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.BasketButtonClickHandler;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;

import analytics.AnalyticsTracker;
import app.di.RootDetector;
import app.res.StringResources;
import kotlin.jvm.internal.Intrinsics;
import dialog.click.ButtonAnimator;

/**
 * Click handler for the change links on the agreement summary. A click on a clickable view
 * disables the view, posts the animator after 500 ms and logs a TalkBack action. It then shows a
 * warning dialog with no/yes buttons that leads back to the chosen step.
 */
public final class ChangeRequestClickListener implements View.OnClickListener {
    // 0: address, 1: delivery, 2: payment, otherwise the basket.
    public final int mode;
    /**
     * The view whose clickable flag blocks repeat taps; the animator is posted on this view, so
     * its delayed run goes through this view's message queue.
     */
    public final TextView view;
    /**
     * Posted as a Runnable 500 ms after each accepted tap; nothing else in this class runs it.
     */
    public final ButtonAnimator animator;
    /**
     * Receives one TalkBack action per accepted tap, logged before any dialog work starts.
     */
    public final AnalyticsTracker analyticsTracker;
    /**
     * Supplies the context, string resources and client preferences for the dialog and is handed
     * to the confirmation object; requireContext throws if the fragment is not attached, which
     * would happen after the view is already disabled and the tap logged.
     */
    public final CheckoutAgreementFragment fragment;

    /**
     * Only mode decides behaviour later; the other four arguments are stored unchanged whatever
     * the mode.
     */
    public ChangeRequestClickListener(TextView textView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, CheckoutAgreementFragment checkoutAgreementFragment, int mode) {
        this.mode = mode;
        // Every branch assigns the same four fields, so the branch taken has no effect on the
        // object's state and mode only steers onClick.
        switch (mode) {
            case 1: {
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = textView;
                this.animator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = checkoutAgreementFragment;
                break;
            }
            case 2: {
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = textView;
                this.animator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = checkoutAgreementFragment;
                break;
            }
            case 3: {
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = textView;
                this.animator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = checkoutAgreementFragment;
                break;
            }
            default: {
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = textView;
                this.animator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = checkoutAgreementFragment;
                break;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0, 1 or 2, for example 3 or -1, reaches the basket branch.
        switch (this.mode) {
            case 0: {
                TextView textView = this.view;
                // Clickability is the only guard against repeat taps. It is cleared before any
                // other work, so further taps do nothing until something makes the view clickable
                // again.
                if (textView.isClickable()) {
                    textView.setClickable(false);
                    // The animator is only scheduled here, so the dialog below is built and shown
                    // first and the animator runs no sooner than 500 ms later.
                    textView.postDelayed(this.animator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.CHANGE_ADDRESS);
                    // A null clicked view throws here, after the view has already been disabled
                    // and the action logged.
                    Intrinsics.checkNotNull(view);
                    CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
                    // A new dialog helper is built for every accepted tap, always with 0 as its
                    // second argument, and is used only through the static show call below.
                    RootDetector rootDetector = new RootDetector(checkoutAgreementFragment.requireContext(), 0);
                    String title = checkoutAgreementFragment.requireContext().getString(StringResources.warning_all_caps);
                    // The message comes from client preferences, and a null result is replaced
                    // with an empty string before the dialog is shown.
                    String message = checkoutAgreementFragment.getClientPreferences().prefs.getString("siparisozeti_degistirme_hatamesaji", "");
                    // NavigateToStepAction mode 2 falls to its address branch, matching this
                    // listener's mode 0.
                    RootDetector.show(rootDetector, title, message == null ? "" : message, checkoutAgreementFragment.requireContext().getString(StringResources.no), checkoutAgreementFragment.requireContext().getString(StringResources.yes), false, null, null, false, new NavigateToStepAction(checkoutAgreementFragment, 2), 496);
                    break;
                }
                // Reached when the view is already unclickable: the tap is dropped with no
                // logging, no animation and no dialog.
                break;
            }
            // Delivery branch, the same sequence as the address branch with only the TalkBack
            // action and the step passed to NavigateToStepAction changed.
            case 1: {
                TextView textView = this.view;
                if (textView.isClickable()) {
                    textView.setClickable(false);
                    textView.postDelayed(this.animator, 500L);
                    // Each branch logs its own action, so analytics can tell which link was tapped
                    // even though the dialog text is the same.
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.CHANGE_DELIVERY);
                    Intrinsics.checkNotNull(view);
                    CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
                    RootDetector rootDetector = new RootDetector(checkoutAgreementFragment.requireContext(), 0);
                    String title = checkoutAgreementFragment.requireContext().getString(StringResources.warning_all_caps);
                    String message = checkoutAgreementFragment.getClientPreferences().prefs.getString("siparisozeti_degistirme_hatamesaji", "");
                    // Step numbers are offset between the two classes: this listener's mode 1
                    // (delivery) uses NavigateToStepAction mode 0.
                    RootDetector.show(rootDetector, title, message == null ? "" : message, checkoutAgreementFragment.requireContext().getString(StringResources.no), checkoutAgreementFragment.requireContext().getString(StringResources.yes), false, null, null, false, new NavigateToStepAction(checkoutAgreementFragment, 0), 496);
                    break;
                }
                break;
            }
            // Payment branch, the same guarded sequence again, differing only in the logged action
            // and the step number.
            case 2: {
                TextView textView = this.view;
                if (textView.isClickable()) {
                    textView.setClickable(false);
                    textView.postDelayed(this.animator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.CHANGE_PAYMENT);
                    Intrinsics.checkNotNull(view);
                    CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
                    RootDetector rootDetector = new RootDetector(checkoutAgreementFragment.requireContext(), 0);
                    String title = checkoutAgreementFragment.requireContext().getString(StringResources.warning_all_caps);
                    String message = checkoutAgreementFragment.getClientPreferences().prefs.getString("siparisozeti_degistirme_hatamesaji", "");
                    // This listener's mode 2 (payment) uses NavigateToStepAction mode 1.
                    RootDetector.show(rootDetector, title, message == null ? "" : message, checkoutAgreementFragment.requireContext().getString(StringResources.no), checkoutAgreementFragment.requireContext().getString(StringResources.yes), false, null, null, false, new NavigateToStepAction(checkoutAgreementFragment, 1), 496);
                    break;
                }
                break;
            }
            // Basket branch, reached for any mode the three cases above don't match, including the
            // constructor's case 3.
            default: {
                TextView textView = this.view;
                if (textView.isClickable()) {
                    textView.setClickable(false);
                    textView.postDelayed(this.animator, 500L);
                    // The basket tap is still logged and the view disabled before the dialog, just
                    // like the step links.
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.CHANGE_BASKET);
                    Intrinsics.checkNotNull(view);
                    CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
                    RootDetector rootDetector = new RootDetector(checkoutAgreementFragment.requireContext(), 0);
                    String title = checkoutAgreementFragment.requireContext().getString(StringResources.warning_all_caps);
                    String message = checkoutAgreementFragment.getClientPreferences().prefs.getString("siparisozeti_degistirme_hatamesaji", "");
                    // The basket case confirms through BasketButtonClickHandler instead of a step
                    // navigation.
                    RootDetector.show(rootDetector, title, message == null ? "" : message, checkoutAgreementFragment.requireContext().getString(StringResources.no), checkoutAgreementFragment.requireContext().getString(StringResources.yes), false, null, null, false, new BasketButtonClickHandler(checkoutAgreementFragment), 496);
                    // A dialog is shown on every accepted tap whatever the user picks;
                    // clickability stays cleared unless the animator or other code restores it.
                    break;
                }
                break;
            }
        }
    }
}
