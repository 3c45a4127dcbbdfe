/*
 * Validates the buy-gift-card form when the buy button is tapped and, if every check passes, asks
 * the fragment's view model to check the cart status; otherwise it shows one message and stops. It
 * reads and writes the fragment's shared giftCardModel: the typed message and, when the checkbox
 * flag is set, the three recipient fields are copied from the binding into the model before they
 * are checked. Checks run in a fixed order (amount, recipient fields present, name length, email
 * format, emails equal, email format again), and the first failure returns, so later fields are
 * never reached. Only after all checks pass does the login token from the fragment's preferences
 * decide between the cart check and a login-required alert.
 */
package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import analytics.AnalyticsTracker;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel;

import com.rennetor.pelroro.databinding.FragmentBuyGiftCardBinding;

import kotlin.text.StringsKt;


import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.ui.text.TextFormatKt;

import dialog.click.ButtonAnimator;

import app.util2.MessageUtils;

public final class BuyButtonClickListener implements View.OnClickListener {
    public final AnalyticsTracker analytics;
    public final AppCompatButton button;
    public final BuyGiftCardFragment fragment;
    /**
     * Posted on the button 500 ms after each accepted click; until the button is made clickable
     * again, onClick does nothing.
     */
    public final ButtonAnimator reenableClickRunnable;

    public BuyButtonClickListener(AppCompatButton appCompatButton, ButtonAnimator reenableClickRunnable, AnalyticsTracker analyticsTracker, BuyGiftCardFragment buyGiftCardFragment) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.button = appCompatButton;
        this.reenableClickRunnable = reenableClickRunnable;
        this.analytics = analyticsTracker;
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final void onClick(View view) {
        // The model is the fragment's own instance and is changed in place, so the message and
        // recipient values written below stay on the fragment even when a later check rejects the
        // click.
        BuyGiftCardFragment buyGiftCardFragment = this.fragment;
        BuyGiftCardModel buyGiftCardModel = buyGiftCardFragment.giftCardModel;
        View buttonView = this.button;
        // When the button is not clickable, the click is dropped entirely, with no tracking, no
        // model update and no validation.
        if (buttonView.isClickable()) {
            // Ignore further clicks for 500 ms
            buttonView.setClickable(false);
            buttonView.postDelayed(this.reenableClickRunnable, 500L);
            // The add-to-basket event is tracked before any validation, so it is recorded even for
            // clicks the form rejects below.
            this.analytics.trackTalkBackAction(TalkBackAction.ADD_TO_BASKET);
            Intrinsics.checkNotNull(view);
            // The message is copied on every click; String.valueOf on a null text yields the
            // four-character string "null" rather than null.
            buyGiftCardModel.setMessage(String.valueOf(buyGiftCardFragment.getBinding().edtMessage.getText()));
            // When getPriceType() is true the price is checked against the minimum and maximum
            // bounds; otherwise it only has to be greater than zero.
            if (buyGiftCardModel.getPriceType()) {
                double giftCardPrice = buyGiftCardModel.getGiftCardPrice();
                Double minGiftCardAmount = buyGiftCardModel.getMinGiftCardAmount();
                // A null minimum falls back to 0.0; e.g. price 5.0 with minimum 10.0 fails here
                // and shows the range message, while 10.0 passes because the comparison is strict.
                if (giftCardPrice < (minGiftCardAmount != null ? minGiftCardAmount.doubleValue() : 0.0d)) {
                    // Both bounds go through String.valueOf on the Double, so a present bound
                    // shows as e.g. "10.0" and a missing one as "null" in the message.
                    String errorDetail = buyGiftCardFragment.getString(StringResources.gift_card_amount_range, String.valueOf(buyGiftCardModel.getMinGiftCardAmount()), String.valueOf(buyGiftCardModel.getMaxGiftCardAmount()));
                    Intrinsics.checkNotNullExpressionValue(errorDetail, "getString(...)");
                    MessageUtils.showMessage(buyGiftCardFragment, errorDetail);
                    return;
                }
                double giftCardPrice2 = buyGiftCardModel.getGiftCardPrice();
                Double maxGiftCardAmount = buyGiftCardModel.getMaxGiftCardAmount();
                // A null maximum falls back to 1000.0; e.g. price 1500.0 with no maximum is
                // rejected, while exactly 1000.0 is accepted.
                if (giftCardPrice2 > (maxGiftCardAmount != null ? maxGiftCardAmount.doubleValue() : 1000.0d)) {
                    String errorDetail2 = buyGiftCardFragment.getString(StringResources.gift_card_amount_range, String.valueOf(buyGiftCardModel.getMinGiftCardAmount()), String.valueOf(buyGiftCardModel.getMaxGiftCardAmount()));
                    Intrinsics.checkNotNullExpressionValue(errorDetail2, "getString(...)");
                    MessageUtils.showMessage(buyGiftCardFragment, errorDetail2);
                    return;
                }
            } else if (buyGiftCardModel.getGiftCardPrice() <= 0) {
                String errorDetail3 = buyGiftCardFragment.getString(StringResources.please_select_gift_card_amount);
                Intrinsics.checkNotNullExpressionValue(errorDetail3, "getString(...)");
                MessageUtils.showMessage(buyGiftCardFragment, errorDetail3);
                return;
            }
            // When the flag is false, the recipient fields are set to null instead, so values
            // copied on an earlier click do not stay in the model.
            if (buyGiftCardModel.getCheckBoxFlag()) {
                // All three recipient fields are copied from the binding before any of them is
                // checked, so each check below reads the model, not the views.
                buyGiftCardModel.setCustomerName(String.valueOf(buyGiftCardFragment.getBinding().etRecipientName.getText()));
                buyGiftCardModel.setCustomerEmail(String.valueOf(buyGiftCardFragment.getBinding().etRecipientMail.getText()));
                buyGiftCardModel.setCustomerEmailAgain(String.valueOf(buyGiftCardFragment.getBinding().etRecipientMailAgain.getText()));
                String customerName = buyGiftCardModel.getCustomerName();
                String trimmedName = customerName != null ? StringsKt.trim(customerName).toString() : null;
                // Name, email and repeated email must each be non-empty after StringsKt.trim, and all three
                // share one message. The order of the checks decides which message the user sees
                // first.
                if (trimmedName == null || trimmedName.length() == 0) {
                    String errorDetail4 = buyGiftCardFragment.getString(StringResources.please_enter_gift_card_recipient_info);
                    Intrinsics.checkNotNullExpressionValue(errorDetail4, "getString(...)");
                    MessageUtils.showMessage(buyGiftCardFragment, errorDetail4);
                    return;
                }
                String customerEmail = buyGiftCardModel.getCustomerEmail();
                String trimmedEmail = customerEmail != null ? StringsKt.trim(customerEmail).toString() : null;
                if (trimmedEmail == null || trimmedEmail.length() == 0) {
                    String errorDetail5 = buyGiftCardFragment.getString(StringResources.please_enter_gift_card_recipient_info);
                    Intrinsics.checkNotNullExpressionValue(errorDetail5, "getString(...)");
                    MessageUtils.showMessage(buyGiftCardFragment, errorDetail5);
                    return;
                }
                String customerEmailAgain = buyGiftCardModel.getCustomerEmailAgain();
                String trimmedEmailAgain = customerEmailAgain != null ? StringsKt.trim(customerEmailAgain).toString() : null;
                if (trimmedEmailAgain == null || trimmedEmailAgain.length() == 0) {
                    String errorDetail6 = buyGiftCardFragment.getString(StringResources.please_enter_gift_card_recipient_info);
                    Intrinsics.checkNotNullExpressionValue(errorDetail6, "getString(...)");
                    MessageUtils.showMessage(buyGiftCardFragment, errorDetail6);
                    return;
                }
                String customerName2 = buyGiftCardModel.getCustomerName();
                String trimmedName2 = customerName2 != null ? StringsKt.trim(customerName2).toString() : null;
                if (trimmedName2 != null && trimmedName2.length() != 0) {
                    String customerName3 = buyGiftCardModel.getCustomerName();
                    Integer nameLength = customerName3 != null ? Integer.valueOf(customerName3.length()) : null;
                    Intrinsics.checkNotNull(nameLength);
                    // The length is taken from the stored name, not from the StringsKt.trim result. Fewer
                    // than 2 characters is rejected.
                    if (nameLength.intValue() < 2) {
                        String errorDetail7 = buyGiftCardFragment.getString(StringResources.error_invalid_name);
                        Intrinsics.checkNotNullExpressionValue(errorDetail7, "getString(...)");
                        MessageUtils.showMessage(buyGiftCardFragment, errorDetail7);
                        return;
                    }
                }
                String customerEmail2 = buyGiftCardModel.getCustomerEmail();
                // This format check sees the trimmed address, while the equality test and the
                // second format check below use the stored values as typed.
                Boolean isEmailValid = customerEmail2 != null ? Boolean.valueOf(TextFormatKt.isValidEmail(StringsKt.trim(customerEmail2).toString())) : null;
                Intrinsics.checkNotNull(isEmailValid);
                if (!isEmailValid.booleanValue()) {
                    String errorDetail8 = buyGiftCardFragment.getString(StringResources.error_invalid_email);
                    Intrinsics.checkNotNullExpressionValue(errorDetail8, "getString(...)");
                    MessageUtils.showMessage(buyGiftCardFragment, errorDetail8);
                    return;
                }
                String customerEmail3 = buyGiftCardModel.getCustomerEmail();
                String customerEmailAgain2 = buyGiftCardModel.getCustomerEmailAgain();
                if (!Intrinsics.areEqual(customerEmail3, customerEmailAgain2)) {
                    String errorDetail9 = buyGiftCardFragment.getString(StringResources.error_emails_mismatch);
                    Intrinsics.checkNotNullExpressionValue(errorDetail9, "getString(...)");
                    BaseFragment.showAlert(buyGiftCardFragment, null, errorDetail9, null, null, null, null, null, 509);
                    return;
                } else if (buyGiftCardModel.getCustomerEmail() == null) {
                    String errorDetail11 = buyGiftCardFragment.getString(StringResources.invalid_email_address);
                    Intrinsics.checkNotNullExpressionValue(errorDetail11, "getString(...)");
                    MessageUtils.showMessage(buyGiftCardFragment, errorDetail11);
                    return;
                } else {
                    // Unlike the earlier check, this one passes the untrimmed address to
                    // isValidEmail, and a rejection here shows invalid_email_address instead of
                    // error_invalid_email.
                    String customerEmail4 = buyGiftCardModel.getCustomerEmail();
                    Intrinsics.checkNotNull(customerEmail4);
                    if (!TextFormatKt.isValidEmail(customerEmail4)) {
                        String errorDetail12 = buyGiftCardFragment.getString(StringResources.invalid_email_address);
                        Intrinsics.checkNotNullExpressionValue(errorDetail12, "getString(...)");
                        MessageUtils.showMessage(buyGiftCardFragment, errorDetail12);
                        return;
                    }
                }
            } else {
                buyGiftCardModel.setCustomerName(null);
                buyGiftCardModel.setCustomerEmail(null);
                buyGiftCardModel.setCustomerEmailAgain(null);
            }
            // preferences is a late-initialized field on the fragment; reading it before it is set
            // throws UninitializedPropertyAccessException rather than yielding null.
            ClientPreferences clientPreferences = buyGiftCardFragment.preferences;
            if (clientPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String token = clientPreferences.getToken();
            // A non-empty token counts as logged in; checkCartStatus is requested, and a cart
            // status state is acted on in the cart-status branch of PageStateObserver.
            if (token != null && token.length() != 0) {
                BuyGiftCardViewModel buyGiftCardViewModel = buyGiftCardFragment.getViewModel();
                buyGiftCardViewModel.checkCartStatus();
                return;
            }
            // A null or empty token ends in an alert asking the user to log in, and no cart check
            // is requested.
            String errorDetail13 = buyGiftCardFragment.getString(StringResources.must_login_to_add_gift_card_to_cart);
            Intrinsics.checkNotNullExpressionValue(errorDetail13, "getString(...)");
            BaseFragment.showAlert(buyGiftCardFragment, null, errorDetail13, null, null, null, null, null, 509);
        }
    }
}
