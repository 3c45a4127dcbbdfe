/*
 * Handles taps on the two wallet-style payment options in the checkout payment form, HepsiPay when
 * mode is 0 and MasterPass for any other mode. Both branches follow one shape. Each guards against
 * repeated clicks on optionButton, tracks an accessibility action and starts a fragment-scoped
 * call. Each then clears the fragment's lastCardBin, records the chosen
 * FirstColumnSelectablePaymentSystem on the view model, toggles the option layout's selected state
 * and acts on the view model's current button state. The fragment and its view model are shared
 * mutable state that this listener writes directly.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation;

import android.view.View;

import androidx.lifecycle.t_2;

import analytics.AnalyticsTracker;

import app.binding.CardFormBinding;
import app.binding.PaymentFormBinding;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.FirstColumnSelectablePaymentSystem;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayButtonState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.MasterPassButtonState;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;

import lr.u_2;

import dialog.click.ButtonAnimator;

public final class PaymentOptionClickListener implements View.OnClickListener {
    /**
     * The field is final, so one instance serves the same option for its whole life. onClick reads
     * no other input to pick its branch.
     */
    public final int mode;
    public final View optionButton;
    public final ButtonAnimator enableClickRunnable;
    public final AnalyticsTracker analytics;
    public final CheckoutPaymentFragment fragment;
    /**
     * Both branches read their layouts from binding.masterPassForm, the HepsiPay path included.
     */
    public final PaymentFormBinding binding;
    public PaymentOptionClickListener(View view, ButtonAnimator enableClickRunnable, AnalyticsTracker analytics,
                                      CheckoutPaymentFragment fragment, PaymentFormBinding binding, int mode) {
        this.mode = mode;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.optionButton = view;
        this.enableClickRunnable = enableClickRunnable;
        this.analytics = analytics;
        this.fragment = fragment;
        this.binding = binding;
    }
    @Override
    public final void onClick(View view) {
        // Mode 0 handles the HepsiPay option, any other mode the MasterPass option.
        if (mode == 0) {
            CardFormBinding cardForm
                    = this.binding.masterPassForm;
            android.view.View btn = optionButton;
            // Clicks are ignored while optionButton is unclickable. It is disabled at once and
            // enableClickRunnable is posted to run 500 ms later, so a second tap before the button
            // becomes clickable again is dropped.
            if (btn.isClickable()) {
                btn.setClickable(false);
                btn.postDelayed(this.enableClickRunnable, 500L);
                analytics.trackTalkBackAction(TalkBackAction.HEPSIPAY_OPTION_BUTTON);
                u_2.i(t_2.d(this.fragment.getViewLifecycleOwner()), null,
                        new CheckoutPaymentFragment$initListeners$1$1$1(this.fragment, null), 3);
                // lastCardBin is cleared to the empty string before the state switch. The fragment
                // keeps no earlier value once a wallet option is tapped.
                this.fragment.lastCardBin = "";
                this.fragment.getViewModel().paymentSystemSelection.setSelectedPrioritySavedPaymentSystem(FirstColumnSelectablePaymentSystem.HEPSIPAY);
                android.view.View hepsiPayLayout = cardForm.hepsiPayLayout;
                // The selected flag is flipped first, and the switch below reads it back. Tapping
                // an unselected option selects it, and tapping a selected one clears it. Example:
                // false becomes true, and under SHOW_BUTTON that calls onHepsiPaySelected and then
                // resetCardFields.
                hepsiPayLayout.setSelected(!hepsiPayLayout.isSelected());
                HepsiPayButtonState hepsiPayState = this.fragment.getViewModel().hepsiPayButtonState;
                switch (hepsiPayState) {
                    case SHOW_BUTTON: {
                        if (cardForm.hepsiPayLayout.isSelected()) {
                            this.fragment.getViewModel().onHepsiPaySelected();
                            this.fragment.resetCardFields();
                            return;
                        }
                        // When the option is deselected under SHOW_BUTTON, the credit card column
                        // is shown again.
                        this.fragment.showCreditAndBankCardColumn(CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN);
                        return;
                    }
                    case HIDE_BUTTON_DISABLED: {
                        // The toggle is undone by forcing the layout unselected, and the card
                        // fields are reset. The view model is then passed, with true, into
                        // CheckoutPaymentViewModel$postHepsiPayAccountLinkStart$1.
                        cardForm.hepsiPayLayout.setSelected(false);
                        this.fragment.resetCardFields();
                        CheckoutPaymentViewModel viewModel = this.fragment.getViewModel();
                        u_2.i(t_2.f(viewModel), null,
                                new CheckoutPaymentViewModel$postHepsiPayAccountLinkStart$1(viewModel, true, null), 3);
                        return;
                    }
                    // Any other state keeps the flipped selection and takes no further action.
                    default:
                        return;
                }
            }
            return;
        }
        CardFormBinding cardForm
                = this.binding.masterPassForm;
        android.view.View btn = optionButton;
        // This is the same guard and 500 ms delay as the HepsiPay path, on the same optionButton.
        if (btn.isClickable()) {
            btn.setClickable(false);
            btn.postDelayed(this.enableClickRunnable, 500L);
            analytics.trackTalkBackAction(com.rennetor.pelroro.common.analytics.model.TalkBackAction.MASTERPASS_OPTION_BUTTON);
            u_2.i(t_2.d(this.fragment.getViewLifecycleOwner()), null,
                    new CheckoutPaymentFragment$initListeners$1$2$1(this.fragment,
                            null), 3);
            this.fragment.lastCardBin = "";
            this.fragment.getViewModel().paymentSystemSelection.setSelectedPrioritySavedPaymentSystem(FirstColumnSelectablePaymentSystem.MASTERPASS);
            android.view.View masterPassLayout = cardForm.masterPassLayout;
            // The layout is flipped and then read back, as in the HepsiPay path. When it ends up
            // selected under SHOW_BUTTON, the MasterPass column is shown, status is requested with
            // CHECK_STATUS, and the card fields are cleared, in that order.
            masterPassLayout.setSelected(!masterPassLayout.isSelected());
            MasterPassButtonState masterPassState = this.fragment.getViewModel().masterPassButtonState;
            switch (masterPassState) {
                case SHOW_BUTTON: {
                    if (cardForm.masterPassLayout.isSelected()) {
                        this.fragment.showCreditAndBankCardColumn(com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState.SHOW_MASTER_PASS_COLUMN);
                        this.fragment.requestMasterPassInformation(com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType.CHECK_STATUS);
                        this.fragment.resetCardFields();
                        return;
                    }
                    this.fragment.showCreditAndBankCardColumn(com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN);
                    return;
                }
                case HIDE_BUTTON_DISABLED : {
                    // The layout is forced unselected, and a LINK_MASTER_PASS request is made in
                    // place of the status check. A card field reset follows.
                    cardForm.masterPassLayout.setSelected(false);
                    this.fragment.requestMasterPassInformation(com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType.LINK_MASTER_PASS);
                    this.fragment.resetCardFields();
                    return;
                }
                // Any remaining state keeps the flipped selection and does nothing else.
                default:
                    return;
            }
        }
    }
}
