/*
 * Handles a tap on a delete control of the checkout address form. It uses the view's clickable
 * flag as a tap guard, posts the ButtonAnimator runnable to run after 500 ms, logs a DELETE_BUTTON
 * talkback action and then opens a confirmation dialog. The dialog's callback is a reference to a
 * delete method on CheckoutAddressToAddressFragment. A kind of 0 takes the delivery path, which
 * shows a MultiDialogFragment wired to deliveryAddressDeleteOnClick. Any other kind takes the
 * billing path, which calls BaseFragment.showDialog wired to billingAddressDeleteOnClick.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import android.view.View;
import android.widget.TextView;

import app.di.BaseFragment;

import app.res.StringResources;

import analytics.AnalyticsTracker;

import app.dialog.MultiDialogFragment;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

import dialog.click.ButtonAnimator;

public final class DeleteAddressClickListener implements View.OnClickListener {
    public final AnalyticsTracker analyticsHelper;
    public final ButtonAnimator delayedReenable;
    public final CheckoutAddressToAddressFragment fragment;
    public final TextView view;
    public final int kind;

    /**
     * Every kind stores the same four references, so kind only matters later in onClick, where it
     * picks the delivery or the billing branch.
     */
    public DeleteAddressClickListener(TextView textView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, CheckoutAddressToAddressFragment checkoutAddressToAddressFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                final TalkBackAction loginButton = TalkBackAction.LOGIN_BUTTON;
                this.view = textView;
                this.delayedReenable = buttonAnimator;
                this.analyticsHelper = analyticsTracker;
                this.fragment = checkoutAddressToAddressFragment;
                break;
            default:
                final TalkBackAction loginButton2 = TalkBackAction.LOGIN_BUTTON;
                this.view = textView;
                this.delayedReenable = buttonAnimator;
                this.analyticsHelper = analyticsTracker;
                this.fragment = checkoutAddressToAddressFragment;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextView textView = this.view;
                // The clickable flag doubles as a tap guard. Once it is cleared, further taps
                // reach the bare return and open no second dialog until clickable is set true
                // again.
                if (textView.isClickable()) {
                    textView.setClickable(false);
                    // The animator runnable is queued on the view and runs 500 ms after this tap.
                    textView.postDelayed(this.delayedReenable, 500L);
                    this.analyticsHelper.trackTalkBackAction(TalkBackAction.DELETE_BUTTON);
                    CheckoutAddressToAddressFragment checkoutAddressToAddressFragment = this.fragment;
                    // deliveryAddressDeleteOnClick is handed to the dialog as a bound function
                    // reference and is not called here. The dialog is attached through the parent
                    // fragment manager under the tag DeleteAddressDialog.
                    new MultiDialogFragment(new CheckoutAddressToAddressFragment$onSetListeners$2$1(0, checkoutAddressToAddressFragment, CheckoutAddressToAddressFragment.class, "deliveryAddressDeleteOnClick", "deliveryAddressDeleteOnClick()V", 0)).show(checkoutAddressToAddressFragment.getParentFragmentManager(), "DeleteAddressDialog");
                    return;
                }
                return;
            default:
                TextView textView2 = this.view;
                if (textView2.isClickable()) {
                    textView2.setClickable(false);
                    textView2.postDelayed(this.delayedReenable, 500L);
                    this.analyticsHelper.trackTalkBackAction(TalkBackAction.DELETE_BUTTON);
                    CheckoutAddressToAddressFragment checkoutAddressToAddressFragment2 = this.fragment;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch needs a live fragment. Both resource strings are
                    // resolved before the dialog is built.
                    String string = checkoutAddressToAddressFragment2.requireContext().getString(StringResources.delete_address_warning);
                    String string2 = checkoutAddressToAddressFragment2.requireContext().getString(StringResources.are_you_sure_delete_address);
                    // billingAddressDeleteOnClick is passed in as the dialog callback rather than
                    // being called directly.
                    BaseFragment.showDialog(checkoutAddressToAddressFragment2, string, string2, null, null, null, null, new CheckoutAddressToAddressFragment$onSetListeners$4$1(0, checkoutAddressToAddressFragment2, CheckoutAddressToAddressFragment.class, "billingAddressDeleteOnClick", "billingAddressDeleteOnClick()V", 0), 252);
                    return;
                }
                return;
        }
    }
}
