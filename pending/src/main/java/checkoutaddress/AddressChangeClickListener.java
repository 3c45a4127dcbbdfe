/*
 * Handles a tap on one of two address-change buttons in the address-to-address checkout screen,
 * with the action code choosing which one. Code 0 reads the selected address from the binding's
 * secondAddressSelector, and any other code reads it from firstAddressSelector. Both paths then
 * log a CHANGE_ADDRESS talkback action and call navigateToAddAddress with that address. On each
 * accepted tap the button is made unclickable, and enableRunnable is posted on it to run 500 ms
 * later.
 */
package checkoutaddress;

import android.view.View;
import android.widget.TextView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToAddressFragment;

import analytics.AnalyticsTracker;
import bindings.CheckoutAddressToAddressBinding;
import kotlin.jvm.internal.Intrinsics;
import dialog.click.ButtonAnimator;

public final class AddressChangeClickListener implements View.OnClickListener {
    /**
     * A value of 0 means the second address selector; every other value means the first.
     */
    public final int action;
    public final TextView button;
    public final ButtonAnimator enableRunnable;
    public final AnalyticsTracker analytics;
    public final CheckoutAddressToAddressFragment fragment;

    /**
     * All four references are stored the same way for any action value, which only matters later
     * in onClick.
     */
    public AddressChangeClickListener(TextView button, ButtonAnimator enableRunnable, AnalyticsTracker analytics, CheckoutAddressToAddressFragment fragment, int action) {
        this.action = action;
        switch (action) {
            case 1: {
                TalkBackAction loginAction = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.enableRunnable = enableRunnable;
                this.analytics = analytics;
                this.fragment = fragment;
                return;
            }
            default: {
                TalkBackAction loginAction = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.enableRunnable = enableRunnable;
                this.analytics = analytics;
                this.fragment = fragment;
                return;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Disable the button briefly to ignore repeated taps.
                if (button.isClickable()) {
                    button.setClickable(false);
                    // While the button stays unclickable, later taps skip this whole block, so at
                    // most one event and one navigation happen per 500 ms window.
                    button.postDelayed(enableRunnable, 500L);
                    analytics.trackTalkBackAction(TalkBackAction.CHANGE_ADDRESS);
                    // A null view throws here, after the event has already been tracked but before
                    // any navigation.
                    Intrinsics.checkNotNull(view);
                    int initMarker = CheckoutAddressToAddressFragment.initMarker;
                    fragment.navigateToAddAddress(((CheckoutAddressToAddressBinding) fragment.getBinding()).secondAddressSelector.getSelectedAddress());
                }
                break;
            }
            default: {
                if (button.isClickable()) {
                    button.setClickable(false);
                    button.postDelayed(enableRunnable, 500L);
                    analytics.trackTalkBackAction(TalkBackAction.CHANGE_ADDRESS);
                    Intrinsics.checkNotNull(view);
                    int initMarker = CheckoutAddressToAddressFragment.initMarker;
                    // Same steps as code 0, except that the address comes from
                    // firstAddressSelector.
                    fragment.navigateToAddAddress(((CheckoutAddressToAddressBinding) fragment.getBinding()).firstAddressSelector.getSelectedAddress());
                }
            }
        }
    }
}
