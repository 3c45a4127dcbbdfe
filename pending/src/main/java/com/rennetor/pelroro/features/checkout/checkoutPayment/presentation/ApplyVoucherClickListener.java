/*
 * Handles taps on the voucher apply button of the checkout payment screen. After a click guard it
 * logs an accessibility action and reads the entered code from the fragment's payment form
 * binding. It builds an ApplyVoucherRequestDto from the stored user id, the code of the cart held
 * by CheckoutDataHolder and that text, then hands the request on together with the view model. An
 * empty field shows an alert instead of sending anything.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.t_2;

import analytics.AnalyticsTracker;

import app.di.BaseFragment;

import app.binding.PaymentFormBinding;

import app.res.StringResources;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ApplyVoucherRequestDto;

import lr.u_2;

import dialog.click.ButtonAnimator;

public final class ApplyVoucherClickListener implements View.OnClickListener {
    public final AppCompatButton applyButton;
    public final ButtonAnimator enableClickRunnable;
    public final AnalyticsTracker analytics;
    public final CheckoutPaymentFragment fragment;
    public ApplyVoucherClickListener(AppCompatButton applyButton, ButtonAnimator enableClickRunnable,
            AnalyticsTracker analytics, CheckoutPaymentFragment fragment) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.applyButton = applyButton;
        this.enableClickRunnable = enableClickRunnable;
        this.analytics = analytics;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        android.view.View btn = applyButton;
        // The guard checks applyButton rather than the clicked view. The button is made
        // unclickable at once, and enableClickRunnable is posted to run on it 500 ms later, so
        // taps arriving while it stays unclickable do nothing here.
        if (btn.isClickable()) {
            btn.setClickable(false);
            btn.postDelayed(this.enableClickRunnable, 500L);
            analytics.trackTalkBackAction(com.rennetor.pelroro.common.analytics.model.TalkBackAction.USE_BUTTON);
            PaymentFormBinding binding = (PaymentFormBinding) this.fragment.getBinding();
            CharSequence enteredText = binding.expiryInput.getText();
            // The text is read twice: the length check works on the CharSequence, and the Editable
            // is null-checked again before toString. A null or empty field therefore never reaches
            // a request.
            if (enteredText != null && enteredText.length() != 0) {
                Editable editable = binding.expiryInput.getText();
                if (editable != null) {
                    String code = editable.toString();
                    CheckoutPaymentViewModel viewModel = this.fragment.getViewModel();
                    String userId = this.fragment.getClientPreferences().getUserId();
                    CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                    // With no cart held, the ternary yields null and String.valueOf turns it into
                    // the text "null". The request still gets a non-null cart code.
                    String cartCode = String.valueOf(cartUiModel != null ? cartUiModel.getCode() : null);
                    ApplyVoucherRequestDto request = new ApplyVoucherRequestDto(userId, cartCode, code);
                    u_2.i(t_2.f(viewModel), null, new CheckoutPaymentViewModel$applyVoucher$1(viewModel,
                            request, null), 3);
                }
            } else {
                // Null or empty input takes this path. The localized prompt for a discount code is
                // shown through BaseFragment.showAlertDialog, with the title given as a literal
                // and the remaining arguments passed as they stand.
                String message = this.fragment.getString(StringResources.please_enter_your_discount_code);
                BaseFragment.showAlertDialog(this.fragment, "UYARI", message, null, null, null, null, null, 508);
            }
        }
    }
}
