/*
 * Routes taps from the checkout payment screen's buttons through one listener type, with the
 * action index given to the constructor choosing the behaviour. Every branch first checks that the
 * stored button is clickable, clears that flag, posts reenableTask 500 ms later and records a
 * TalkBack action, so repeated taps in that window do nothing. Cases 0 to 2 choose one of three
 * payment option lists held on the fragment and recolour their labels. Case 3 checks the card
 * inputs, then submits the order, asks for card registration or shows a warning, and logs an
 * add_payment_info event built from the cart. Case 4 and the default set the pay-at-door type to
 * CASH or CREDIT and swap the selection visuals. All shared state lives in CheckoutPaymentFragment
 * fields and bindings, and most paths call requireContext, which needs the fragment to be
 * attached.
 */
package app.checkout2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import app.binding.CardFormBinding;
import app.binding.PaymentFormBinding;
import collections.ListUtils;
import dialog.DialogUtils;
import ecommerce.ProductEventUtils;
import app.analytics.AnalyticsHelper;
import app.pelroro.core.LogUtils;
import app.res.ColorResIds;
import app.res.DrawableResIds;
import app.res.StringResources;
import analytics2.FirebaseAnalyticsTracker;
import dialog.click.ButtonAnimator;
import app.util2.MessageUtils;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel;
import com.rennetor.pelroro.features.productdetail.domain.GenderUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SubCategoryUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ThemeUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Click listener shared by the buttons of the checkout payment screen. The action index picks
 * which button's behaviour runs; the button is disabled until the re-enable task runs 500 ms later.
 */
public final class PaymentButtonClickListener implements View.OnClickListener {

    /**
     * Clickability gate for every branch and the view reenableTask is posted on. It can differ
     * from the view passed to onClick, which only case 3 uses, to hide the keyboard.
     */
    public final RelativeLayout button;
    /**
     * Runnable posted on button 500 ms after each accepted tap. postDelayed takes a Runnable, so
     * ButtonAnimator must implement it.
     */
    public final ButtonAnimator reenableTask;
    /**
     * Gets exactly one trackTalkBackAction call per accepted tap, naming that branch's button.
     * Case 3's checkout step and add_payment_info event go through fragment.getAnalyticsHelper()
     * instead.
     */
    public final AnalyticsTracker analytics;
    /**
     * Holds all the checkout state these branches read and write directly as public fields:
     * selectedItems, pendingInstallments, selectionList, selectedPaymentMethod, the expiry parts,
     * cardBin, cvvRequired, lastPaymentType and paymentOnDeliveryType.
     */
    public final CheckoutPaymentFragment fragment;
    /**
     * Form binding that owns the three option labels, bankRow, the pay-at-door layouts and icons,
     * and the masterPassForm whose otpInput and cvvInput case 3 reads. Cases 1 and 2 clear
     * masterPassInput through fragment.getBinding() instead.
     */
    public final PaymentFormBinding binding;
    /**
     * Fixed at construction and never changed, so one listener instance always runs the same
     * branch of onClick.
     */
    public final int action;

    /**
     * index selects the onClick behaviour by its tracked TalkBack action: 0 default payment, 1
     * other payment, 2 optional payment, 3 continue, 4 cash at door, and any other value credit at
     * door. Every branch stores the same fields, so only action differs between instances.
     */
    public PaymentButtonClickListener(RelativeLayout button, ButtonAnimator reenableTask, AnalyticsTracker analytics, CheckoutPaymentFragment fragment, PaymentFormBinding binding, int index) {
        // The raw index is stored before the switch, so out-of-range values are kept as they are.
        // For example, 7 stays 7 and reaches the default branch in onClick as well.
        this.action = index;
        // Each field is final, so Java requires every path through this switch to assign all five.
        // A new case must do the same or the constructor will not compile.
        switch (index) {
            case 0:
                final TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.reenableTask = reenableTask;
                this.analytics = analytics;
                this.fragment = fragment;
                this.binding = binding;
                break;
            case 1:
                TalkBackAction action1 = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.reenableTask = reenableTask;
                this.analytics = analytics;
                this.fragment = fragment;
                this.binding = binding;
                break;
            case 2:
                TalkBackAction action2 = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.reenableTask = reenableTask;
                this.analytics = analytics;
                this.fragment = fragment;
                this.binding = binding;
                break;
            case 3:
                TalkBackAction action3 = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.reenableTask = reenableTask;
                this.analytics = analytics;
                this.fragment = fragment;
                this.binding = binding;
                break;
            case 4:
                TalkBackAction action4 = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.reenableTask = reenableTask;
                this.analytics = analytics;
                this.fragment = fragment;
                this.binding = binding;
                break;
            default:
                TalkBackAction action5 = TalkBackAction.LOGIN_BUTTON;
                this.button = button;
                this.reenableTask = reenableTask;
                this.analytics = analytics;
                this.fragment = fragment;
                this.binding = binding;
                break;
        }
    }

    /**
     * Dispatches on action. Nothing runs before the switch, so a tap that fails the clickable
     * check in its branch leaves all state, analytics and views untouched.
     */
    @Override
    public final void onClick(View view) {
        // The switch has no fall-through. Each case ends in break, so exactly one branch's work
        // runs per tap.
        switch (action) {
            case 0:
                // Each case debounces on the stored button, not the clicked view. The first tap
                // marks it unclickable and posts reenableTask after 500 ms. Taps in between fail
                // the isClickable check and do nothing.
                final View clickedView = button;
                // bankLabel is captured before the clickable check. It gets both the selected text
                // colour and the first payment mode's name below.
                final TextView bankLayout = binding.bankLabel;
                if (clickedView.isClickable()) {
                    clickedView.setClickable(false);
                    // The delay is 500 ms on button's own message queue. Until reenableTask runs,
                    // every branch sharing this button rejects taps.
                    clickedView.postDelayed(reenableTask, 500);
                    // Tracking happens before any view or fragment change, so the tap is recorded
                    // even if a later step throws.
                    analytics.trackTalkBackAction(TalkBackAction.DEFAULT_PAYMENT_BUTTON);

                    // bankLabel turns black and the other two labels grey, marking this option as
                    // chosen. Cases 1 and 2 do the same for their own label.
                    ViewExtensionsKt.hide(fragment.getBinding().storedCardLayout);
                    // Context.getColor needs API 23 or later. requireContext throws
                    // IllegalStateException if the fragment is no longer attached.
                    bankLayout.setTextColor(fragment.requireContext().getColor(ColorResIds.original_black));
                    binding.installmentLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.gray_color_14));
                    binding.noteLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.gray_color_14));

                    // selectedItems is read here only to find the first mode's code. Each branch
                    // below reads the field again rather than reusing this local.
                    ArrayList<PaymentModeUiModel> installmentListItems = fragment.selectedItems;
                    // firstMode is assigned inside the condition, so it is only set when the list
                    // is non-null.
                    PaymentModeUiModel firstMode;
                    // The branch is chosen by the code of the first entry in selectedItems. A null
                    // list or a null first entry gives a null code, which takes the else branch.
                    final String paymentCode = ((installmentListItems != null) && (firstMode = (PaymentModeUiModel) ListUtils.firstItem(installmentListItems)) != null) ? firstMode.getCode() : null;
                    // Only a CreditCard first mode switches to the MASTERPASS type and shows
                    // bankRow, and the card fields are kept. The else branch rebuilds the modes
                    // with mode 0 and clears the card fields.
                    if (Objects.equals(paymentCode, "CreditCard")) {
                        // The payment type is switched before bankRow is shown and the label is
                        // filled, so both reflect the new type.
                        fragment.selectPaymentType(CheckoutPaymentType.MASTERPASS);
                        // Only this branch shows bankRow. The else branch never hides it, so its
                        // visibility carries over from earlier state.
                        ViewExtensionsKt.show(binding.bankRow);
                        ArrayList<PaymentModeUiModel> paymentModes = fragment.selectedItems;
                        if (paymentModes != null) {
                            // Unlike the else branch, the first mode is used here without its own
                            // null check. This relies on the CreditCard test above having found a
                            // non-null first mode.
                            String bankName = ((PaymentModeUiModel) ListUtils.firstItem(paymentModes)).getName();
                            // A null name leaves the previous bankLabel text in place.
                            if (bankName != null) {
                                bankLayout.setText(bankName);
                            }
                        }
                    } else {
                        // This else covers a null code: a null list, a null first mode, a null
                        // code on that mode, or any code other than CreditCard.
                        final ArrayList<PaymentModeUiModel> paymentModes = fragment.selectedItems;
                        if (paymentModes != null) {
                            // Modes are rebuilt before the label is set. The mode argument is 0
                            // here, 2 in case 1 and 1 in case 2.
                            CheckoutPaymentFragment.setupPaymentModes(fragment, paymentModes, 0);
                            PaymentModeUiModel firstPaymentMode = (PaymentModeUiModel) ListUtils.firstItem(paymentModes);
                            // A null first mode gives a null name, and that skips the label update
                            // just like a null name does.
                            String bankName = firstPaymentMode != null ? firstPaymentMode.getName() : null;
                            if (bankName != null) {
                                bankLayout.setText(bankName);
                            }
                        }
                        // This runs whether or not selectedItems was null, so this branch clears
                        // the card fields on every accepted tap.
                        fragment.resetCardFields();
                    }
                }
                break;
            case 1:
                // Case 1 reads the stored button again, so the debounce is tied to that view and
                // not to the one tapped.
                final View clickedView2 = button;

                if (clickedView2.isClickable()) {
                    clickedView2.setClickable(false);
                    clickedView2.postDelayed(reenableTask, 500);
                    // The tracked action names this branch, and it is sent before the views are
                    // changed.
                    analytics.trackTalkBackAction(TalkBackAction.OTHER_PAYMENT_BUTTON);

                    // Each of cases 0 to 2 hides storedCardLayout, so choosing any of the three
                    // options removes the stored card view.
                    ViewExtensionsKt.hide(fragment.getBinding().storedCardLayout);
                    // Choosing this option clears the masterPassInput text; case 2 does the same.
                    fragment.getBinding().masterPassForm.masterPassInput.getEditText().clear();
                    // The three labels form a one-of-three highlight: this branch's label turns
                    // original_black and the other two gray_color_14.
                    binding.installmentLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.original_black));
                    binding.bankLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.gray_color_14));
                    binding.noteLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.gray_color_14));
                    // pendingInstallments is the list this option shows. It is separate from
                    // selectedItems in case 0 and selectionList in case 2.
                    ArrayList<PaymentModeUiModel> installmentListItems2 = fragment.pendingInstallments;
                    // pendingInstallments is shown with mode 2. A null list leaves the displayed
                    // modes as they were, but the card fields are still reset.
                    if (installmentListItems2 != null) {
                        CheckoutPaymentFragment.setupPaymentModes(fragment, installmentListItems2, 2);
                    }
                    // The card fields are reset after the modes are set up, including when
                    // pendingInstallments is null and nothing was rebuilt.
                    fragment.resetCardFields();
                }
                break;
            case 2:
                // Case 2 uses the same stored button gate as cases 0 and 1.
                final View clickedView3 = button;
                if (clickedView3.isClickable()) {
                    clickedView3.setClickable(false);
                    clickedView3.postDelayed(reenableTask, 500);
                    // The tracked action is sent before storedCardLayout is hidden and
                    // masterPassInput is cleared.
                    analytics.trackTalkBackAction(TalkBackAction.OPTIONAL_PAYMENT_BUTTON);
                    ViewExtensionsKt.hide(fragment.getBinding().storedCardLayout);
                    fragment.getBinding().masterPassForm.masterPassInput.getEditText().clear();
                    // noteLabel takes the selected colour here. installmentLabel and bankLabel
                    // fall back to gray_color_14.
                    binding.noteLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.original_black));
                    binding.installmentLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.gray_color_14));
                    binding.bankLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.gray_color_14));
                    // selectionList is shown with mode 1 only when it is non-null and non-empty;
                    // otherwise only the card fields are reset.
                    if (!((fragment.selectionList == null) || fragment.selectionList.isEmpty())) {
                        // The non-null test repeats the outer check, so after it passes this inner
                        // branch is always taken.
                        ArrayList<PaymentModeUiModel> installmentListItems = fragment.selectionList;
                        if (installmentListItems != null) {
                            // Mode 1 is passed with selectionList. It is the only caller here that
                            // uses that mode.
                            CheckoutPaymentFragment.setupPaymentModes(fragment, installmentListItems, 1);
                        }
                    }
                    // resetCardFields runs whether selectionList was used or skipped, matching
                    // cases 0 and 1.
                    fragment.resetCardFields();
                }
                break;
            case 3:
                // Case 3 uses the same stored button gate, so a double tap on Continue cannot
                // submit twice within the 500 ms window.
                final View clickedView4 = button;
                // otpLayout is this binding's card form. Its otpInput text decides the first
                // validation branch and is copied into cardBin on two paths.
                final CardFormBinding otpLayout = binding.masterPassForm;
                if (clickedView4.isClickable()) {
                    clickedView4.setClickable(false);
                    clickedView4.postDelayed(reenableTask, 500);
                    // CONTINUE is tracked before the FreePayment check, so every accepted Continue
                    // tap is recorded whatever happens next.
                    analytics.trackTalkBackAction(TalkBackAction.CONTINUE);
                    // This logs selectedPaymentMethod before any wallet rewrite, so the debug line
                    // shows CreditCard even when a wallet method is submitted later.
                    LogUtils.debug("PAYMENT TYPE: " + fragment.selectedPaymentMethod);
                    // This is set before any validation, so it stays true even when the tap ends
                    // in a warning.
                    fragment.initialized = true;
                    // FreePayment submits at once. It skips the card checks, the checkout step
                    // tracking and the add_payment_info event below.
                    if (Objects.equals(fragment.selectedPaymentMethod, "FreePayment")) {
                        // The FreePayment path submits without reading the card inputs, without
                        // changing cardBin and without hiding the keyboard.
                        fragment.submitPlaceOrder();
                    } else {
                        // A null or empty text sends control to the cvvRequired test. Any text at
                        // all, even one character, takes the first branch.
                        CharSequence cardNumber = otpLayout.otpInput.getText();
                        // The label exists for a break in the last branch. Leaving the block early
                        // still reaches the add_payment_info logging after it.
                        validation:
                        {
                            // The branches are checked in order: text in otpInput, then
                            // cvvRequired, then everything else. Only this branch and the
                            // lastPaymentType branch copy the input into cardBin. The other two
                            // submit with whatever cardBin already holds.
                            if ((cardNumber != null) && (cardNumber.length() > 0)) {
                                // tracker2 is the fragment's helper, not the analytics field.
                                // Checkout steps go there and TalkBack actions go to the field.
                                AnalyticsTracker tracker2 = fragment.getAnalyticsHelper();
                                // This cart comes from the CheckoutDataHolder singleton. The
                                // add_payment_info event below reads a separate cart from the view
                                // model.
                                CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                                // CheckoutDataHolder must hold a cart by the time Continue is
                                // tapped, or requireNonNull throws and ends the click. By then the
                                // button is already disabled and initialized is set, and
                                // reenableTask is already posted.
                                Objects.requireNonNull(cartUiModel);
                                // Checkout step 5 is tracked before the payment method is
                                // examined, so it is recorded even when a warning dialog follows.
                                tracker2.trackCheckoutStep("Checkout - Payment", cartUiModel, 5);
                                // The text is read again from otpInput rather than taken from
                                // cardNumber, and its string form is stored as cardBin before the
                                // method is examined.
                                fragment.cardBin = otpLayout.otpInput.getText().toString();
                                // Objects.equals handles null, so a null selectedPaymentMethod is
                                // not CreditCard and goes straight to submitPlaceOrder.
                                if (Objects.equals(fragment.selectedPaymentMethod, "CreditCard")) {
                                    // With a wallet, the method is rewritten to MasterPass before
                                    // submitting, so submitPlaceOrder never sees CreditCard here.
                                    // A visible CVV field (visibility 0 is View.VISIBLE) must be
                                    // filled first. A hidden one is skipped.
                                    if (fragment.getViewModel().payWithWallet) {
                                        if (otpLayout.cvvInput.getVisibility() == 0) {
                                            if (!otpLayout.cvvInput.getEditText().isEmpty()) {
                                                // The method is rewritten before submitPlaceOrder,
                                                // so that call and the add_payment_info payment_type
                                                // both see the wallet value.
                                                fragment.selectedPaymentMethod = "MasterPass";
                                                fragment.submitPlaceOrder();
                                            } else {
                                                // An empty visible CVV shows a message and stops.
                                                // Nothing is submitted, and selectedPaymentMethod
                                                // stays CreditCard.
                                                MessageUtils.showMessage(fragment, "Lütfen CVV kodunu giriniz.");
                                            }
                                        } else {
                                            // A hidden CVV field skips the CVV check entirely, and
                                            // the wallet payment is submitted at once.
                                            fragment.selectedPaymentMethod = "MasterPass";
                                            fragment.submitPlaceOrder();
                                        }
                                    } else {
                                        // Without a wallet, expiryYear and expiryMonth must both
                                        // be non-empty before validateCreditCardForm runs. A
                                        // missing part and a failed validation both show the
                                        // expiry warning dialog. A valid form requests MasterPass
                                        // card registration instead of submitting directly.
                                        String expiryYear = fragment.expiryYear;
                                        String expiryMonth;
                                        // Both expiry parts must be non-null and non-empty. For
                                        // example, year "27" with month "" fails here, and
                                        // validateCreditCardForm is never called.
                                        if (expiryYear != null && expiryYear.length() != 0 && (expiryMonth = fragment.expiryMonth) != null
                                                && expiryMonth.length() != 0) {
                                            // Card validation is reached only after both expiry
                                            // parts exist, so its result decides between
                                            // registration and the warning.
                                            if (fragment.validateCreditCardForm()) {
                                                // A valid card form does not call submitPlaceOrder
                                                // here. It issues a REGISTER_CARD request instead.
                                                fragment.requestMasterPassInformation(MasterPassEventType.REGISTER_CARD);
                                            } else {
                                                // The warning resource gives the title and
                                                // credit_card_expiry_warning the body. The five
                                                // nulls and 508 are the same in every expiry dialog
                                                // call here.
                                                DialogUtils.showDialog(fragment, fragment.getString(StringResources.warning), fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                            }
                                        } else {
                                            // A missing expiry part shows the same dialog as a
                                            // failed validation, so the user cannot tell the two
                                            // cases apart.
                                            DialogUtils.showDialog(fragment, fragment.getString(StringResources.warning), fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                        }
                                    }
                                } else {
                                    // Any method other than CreditCard, including null, submits
                                    // here without any expiry or CVV check.
                                    fragment.submitPlaceOrder();
                                }
                                // The keyboard is hidden using the view passed to onClick, not the
                                // stored button.
                                AnalyticsHelper.hideKeyboard(fragment.requireContext(), view);
                            } else if (fragment.cvvRequired) {
                                // This path is reached with otpInput empty. A non-empty CVV then
                                // goes through the same tracking and submission checks as the
                                // first branch.
                                if (!otpLayout.cvvInput.getEditText().isEmpty()) {
                                    AnalyticsTracker tracker2 = fragment.getAnalyticsHelper();
                                    CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                                    Objects.requireNonNull(cartUiModel);
                                    // Step 5 is tracked before the method checks here too, so a
                                    // later expiry warning does not undo the tracking.
                                    tracker2.trackCheckoutStep("Checkout - Payment", cartUiModel, 5);
                                    if (Objects.equals(fragment.selectedPaymentMethod, "CreditCard")) {
                                        // On this path a wallet always becomes the MasterPass
                                        // string, without the masterPassLayout test the other two
                                        // branches use.
                                        if (fragment.getViewModel().payWithWallet) {
                                            fragment.selectedPaymentMethod = "MasterPass";
                                            fragment.submitPlaceOrder();
                                        } else {
                                            String expiryYear = fragment.expiryYear;
                                            String expiryMonth;
                                            if (expiryYear != null && expiryYear.length() != 0 && (expiryMonth = fragment.expiryMonth) != null
                                                    && expiryMonth.length() != 0) {
                                                if (fragment.validateCreditCardForm()) {
                                                    fragment.requestMasterPassInformation(MasterPassEventType.REGISTER_CARD);
                                                } else {
                                                    DialogUtils.showDialog(fragment, fragment.getString(StringResources.warning), fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                                }
                                            } else {
                                                // This call alone uses the literal title "UYARI"
                                                // instead of the warning resource. Branches two and
                                                // four do the same when an expiry part is missing.
                                                DialogUtils.showDialog(fragment, "UYARI", fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                            }
                                        }
                                    } else {
                                        fragment.submitPlaceOrder();
                                    }
                                    // The keyboard is hidden after submission or a warning, but
                                    // not on the CVV message path below.
                                    AnalyticsHelper.hideKeyboard(fragment.requireContext(), view);
                                } else if (fragment.lastPaymentType != CheckoutPaymentType.MASTERPASS) {
                                    AnalyticsTracker tracker2 = fragment.getAnalyticsHelper();
                                    CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                                    Objects.requireNonNull(cartUiModel);
                                    tracker2.trackCheckoutStep("Checkout - Payment", cartUiModel, 5);
                                    // This branch is only reached when otpInput had no text, so an
                                    // empty text makes cardBin the empty string.
                                    fragment.cardBin = otpLayout.otpInput.getText().toString();
                                    if (Objects.equals(fragment.selectedPaymentMethod, "CreditCard")) {
                                        if (fragment.getViewModel().payWithWallet) {
                                            // The wallet provider follows the selection state of
                                            // masterPassLayout: selected gives MasterPass,
                                            // otherwise HepsiPay.
                                            fragment.selectedPaymentMethod = fragment.getBinding().masterPassForm.masterPassLayout.isSelected() ? "MasterPass" : "HepsiPay";
                                            // submitPlaceOrder runs after the wallet method is
                                            // chosen, so it sees that value and not CreditCard.
                                            fragment.submitPlaceOrder();
                                        } else {
                                            String expiryYear = fragment.expiryYear;
                                            String expiryMonth;
                                            if (expiryYear != null && expiryYear.length() != 0 && (expiryMonth = fragment.expiryMonth) != null
                                                    && expiryMonth.length() != 0) {
                                                if (fragment.validateCreditCardForm()) {
                                                    fragment.requestMasterPassInformation(MasterPassEventType.REGISTER_CARD);
                                                } else {
                                                    DialogUtils.showDialog(fragment, fragment.getString(StringResources.warning), fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                                }
                                            } else {
                                                DialogUtils.showDialog(fragment, "UYARI", fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                            }
                                        }
                                    } else {
                                        // Non-CreditCard methods on this path submit without any
                                        // card checks, just as in the first branch.
                                        fragment.submitPlaceOrder();
                                    }
                                    AnalyticsHelper.hideKeyboard(fragment.requireContext(), view);
                                } else {
                                    // Only this combination, CVV required, CVV empty and
                                    // lastPaymentType MASTERPASS, ends here. It tracks no step,
                                    // submits nothing and leaves the keyboard open.
                                    MessageUtils.showMessage(fragment, "Lütfen CVV kodunu giriniz.");
                                }
                            } else {
                                // The final branch runs when otpInput is empty and cvvRequired is
                                // false. It tracks step 5 and then proceeds without reading either
                                // input.
                                AnalyticsTracker tracker2 = fragment.getAnalyticsHelper();
                                CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                                Objects.requireNonNull(cartUiModel);
                                tracker2.trackCheckoutStep("Checkout - Payment", cartUiModel, 5);
                                if (Objects.equals(fragment.selectedPaymentMethod, "CreditCard")) {
                                    if (fragment.getViewModel().payWithWallet) {
                                        fragment.selectedPaymentMethod = fragment.getBinding().masterPassForm.masterPassLayout.isSelected() ? "MasterPass" : "HepsiPay";
                                        // As on the wallet paths above, the rewritten method is
                                        // what submitPlaceOrder and the later event both see.
                                        fragment.submitPlaceOrder();
                                    } else {
                                        if (Objects.equals(fragment.selectedPaymentMethod, "FreePayment")) {
                                            CartUiModel chargedCart = CheckoutDataHolder.INSTANCE.getCartUiModel();
                                            PriceUiModel chargeAmount;
                                            Double value;
                                            if (chargedCart != null && (chargeAmount = chargedCart.getChargeAmount()) != null) {
                                                value = chargeAmount.getValue();
                                            } else {
                                                value = null;
                                            }
                                            if (value != null && value == 0.0) {
                                                fragment.submitPlaceOrder();
                                                // This leaves the labeled block at once, skipping
                                                // the expiry checks, and then continues to the
                                                // add_payment_info logging.
                                                break validation;
                                            }
                                        }
                                        String expiryYear = fragment.expiryYear;
                                        String expiryMonth;
                                        if (expiryYear != null && expiryYear.length() != 0 && (expiryMonth = fragment.expiryMonth) != null
                                                && expiryMonth.length() != 0) {
                                            if (fragment.validateCreditCardForm()) {
                                                // A valid form on this path also requests
                                                // REGISTER_CARD instead of submitting directly.
                                                fragment.requestMasterPassInformation(MasterPassEventType.REGISTER_CARD);
                                            } else {
                                                DialogUtils.showDialog(fragment, fragment.getString(StringResources.warning), fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                            }
                                        } else {
                                            DialogUtils.showDialog(fragment, "UYARI", fragment.getString(StringResources.credit_card_expiry_warning), null, null, null, null, null, 508);
                                        }
                                    }
                                } else fragment.submitPlaceOrder();
                            }
                        }
                        // This runs after the validation block on every non-FreePayment Continue
                        // tap, including taps that ended in a warning dialog or the CVV message.
                        // So add_payment_info is logged even when no order was submitted. The cart
                        // here comes from the view model, not from CheckoutDataHolder.
                        final CartUiModel cart = fragment.getViewModel().cartUiModel;
                        // A null view-model cart skips the event completely: nothing is logged and
                        // no error is reported.
                        if (cart != null) {
                            // Sends the "add_payment_info" e-commerce event with one bundle per cart entry.
                            final AnalyticsTracker analyticsTracker = fragment.getAnalyticsHelper();
                            // This is read only after validation. When the wallet path rewrote
                            // selectedPaymentMethod to MasterPass or HepsiPay, the event carries
                            // the rewritten value, not CreditCard.
                            String paymentType = fragment.selectedPaymentMethod;
                            // The tracker is fetched before the try so the catch block can use it
                            // to report a failure.
                            FirebaseAnalyticsTracker firebaseTracker = analyticsTracker.firebaseTracker;
                            // Item bundles are added in entry order, one per entry. That order is
                            // the items list the event carries.
                            ArrayList<Bundle> items = new ArrayList<>();
                            new Bundle();
                            // One try covers building every item and logging the event. An
                            // exception in any entry drops the whole event, so no partial list is
                            // sent.
                            try {
                                ArrayList<EntryUiModel> entries = cart.getEntries();
                                if (entries != null) {
                                    // entryCount is read once, but the loop calls getEntries()
                                    // again for each entry it reads.
                                    int entryCount = cart.getEntries().size();
                                    // discount, themeNames and saleRate are reset to 0.0 and empty
                                    // strings for each entry, and reassigned only when the current
                                    // product supplies the data.
                                    double discount = 0.0;
                                    String themeNames = "";
                                    String saleRate = "";
                                    // The loop variable is also the fallback value for each item's
                                    // index key when no stored bundle exists.
                                    for (int index = 0; index < entryCount; index++) {
                                        discount = 0.0;
                                        themeNames = "";
                                        saleRate = "";
                                        // The entry itself is not null-checked, so a null entry
                                        // throws here and ends in the catch block.
                                        CartProductUiModel product = cart.getEntries().get(index).getProduct();
                                        Integer quantity = cart.getEntries().get(index).getQuantity();
                                        String baseProduct;
                                        BaseBundle listBundle;
                                        // listBundle is whatever AnalyticsHelper.getProductBundle
                                        // returns for the base product. When present, it supplies
                                        // item_variant, index, list id, list name, list location,
                                        // stock status and item_length. Without it, these fall
                                        // back to empty strings or the loop index.
                                        if (product != null && (baseProduct = product.getBaseProduct()) != null) {
                                            // The stored bundle is looked up by baseProduct. A
                                            // product without one gets no bundle, and the
                                            // fallbacks below apply.
                                            listBundle = AnalyticsHelper.getProductBundle(baseProduct);
                                        } else {
                                            listBundle = null;
                                        }
                                        if (product != null) {
                                            // themeNames stays "" when themes is null. The loop
                                            // rebuilds it from an empty string for each product.
                                            if (product.getThemes() != null) {
                                                int themeCount = product.getThemes().size();
                                                themeNames = "";
                                                for (int themeIndex = 0; themeIndex < themeCount; themeIndex++) {
                                                    ThemeUiModel theme = (ThemeUiModel) product.getThemes().get(themeIndex);
                                                    // Theme names are joined with underscores, so Denim
                                                    // and Summer give "Denim_Summer". A null theme adds
                                                    // the text "null".
                                                    themeNames = themeNames + (theme != null ? theme.getName() : null);
                                                    // The underscore goes only between names, so a
                                                    // single theme gives just its name, with no trailing
                                                    // separator.
                                                    if (themeIndex < product.getThemes().size() - 1) {
                                                        themeNames = themeNames + "_";
                                                    }
                                                }
                                            }
                                            Number discountRate = product.getDiscountRate();
                                            if (discountRate != null) {
                                                // The rate is formatted by ProductEventUtils. A null
                                                // rate leaves sale_rate as the empty string.
                                                double rate = discountRate.doubleValue();
                                                saleRate = ProductEventUtils.formatSaleRate(rate);
                                            }
                                            // Both price models must exist. If either is missing,
                                            // discount stays 0.0 for this entry.
                                            if (product.getPrice() != null && product.getSalePrice() != null) {
                                                Double priceValue = product.getPrice().getValue();
                                                // A list price model with a null value counts as
                                                // 0.0. For example, a null price with a sale price
                                                // of 40.0 gives a discount of -40.0.
                                                double price = priceValue != null ? priceValue.doubleValue() : 0.0;
                                                Double salePriceValue = product.getSalePrice().getValue();
                                                // discount is the list price minus the sale price,
                                                // with a missing value taken as 0.0. For example,
                                                // 200.0 and 150.0 give 50.0, sent as the string
                                                // "50.0".
                                                discount = price - (salePriceValue != null ? salePriceValue.doubleValue() : 0.0);
                                            }
                                        }
                                        int stockStatus;
                                        // The variant check decides two things: the stockStatus
                                        // computed here, and whether stock_status is later taken
                                        // from that value or from the stored bundle.
                                        if ((product != null ? product.getVariantOptions() : null) != null) {
                                            ArrayList<VariantOptionItemUiModel> variantOptions = product.getVariantOptions();
                                            stockStatus = ProductEventUtils.getStockStatus(variantOptions);
                                        } else {
                                            // The 0 here is not sent when variantOptions is null,
                                            // because stock_status then comes from the stored
                                            // bundle instead.
                                            stockStatus = 0;
                                        }
                                        // A fresh Bundle is used for each entry, so no keys carry
                                        // over from the previous item.
                                        Bundle item = new Bundle();
                                        String itemId;
                                        // item_id is the base product code, the same key used for
                                        // the stored bundle lookup, or the empty string.
                                        if ((product != null ? product.getBaseProduct() : null) != null) {
                                            itemId = product.getBaseProduct();
                                        } else {
                                            itemId = "";
                                        }
                                        item.putString("item_id", itemId);
                                        String itemName;
                                        // item_name falls back to "" for a null product or a null
                                        // name. The key is always present.
                                        if (product == null || (itemName = product.getName()) == null) {
                                            itemName = "";
                                        }
                                        item.putString("item_name", itemName);
                                        GenderUiModel gender;
                                        String genderName;
                                        // Any null along product, gender or name gives an empty
                                        // category.
                                        if (product == null || (gender = product.getGender()) == null
                                                || (genderName = gender.getName()) == null) {
                                            genderName = "";
                                        }
                                        // item_category and item_category2 both carry the gender
                                        // name.
                                        item.putString("item_category", genderName);
                                        GenderUiModel gender2;
                                        String genderName2;
                                        // The gender is looked up again with the same rule, so
                                        // item_category2 always equals item_category.
                                        if (product == null || (gender2 = product.getGender()) == null
                                                || (genderName2 = gender2.getName()) == null) {
                                            genderName2 = "";
                                        }
                                        item.putString("item_category2", genderName2);
                                        ArrayList<MainCategoriesItemUiModel> mainCategories;
                                        MainCategoriesItemUiModel mainCategory;
                                        String mainCategoryName;
                                        // An empty mainCategories or subCategories list gives an
                                        // empty name.
                                        if (product == null
                                                || (mainCategories = product.getMainCategories()) == null
                                                || mainCategories.isEmpty()
                                                || (mainCategory = mainCategories.get(0)) == null
                                                || (mainCategoryName = mainCategory.getName()) == null) {
                                            mainCategoryName = "";
                                        }
                                        // item_category3 holds the first main category's name and
                                        // item_category4 the first sub-category's.
                                        item.putString("item_category3", mainCategoryName);
                                        ArrayList<SubCategoryUiModel> subCategories;
                                        SubCategoryUiModel subCategory;
                                        String subCategoryName;
                                        // Sub-categories follow the same first-element rule as
                                        // main categories.
                                        if (product == null || (subCategories = product.getSubCategories()) == null
                                                || subCategories.isEmpty()
                                                || (subCategory = subCategories.get(0)) == null
                                                || (subCategoryName = subCategory.getName()) == null) {
                                            subCategoryName = "";
                                        }
                                        item.putString("item_category4", subCategoryName);
                                        // item_category5 carries the underscore-joined theme
                                        // names, or "" when themes is null.
                                        item.putString("item_category5", themeNames);
                                        // The brand is a fixed literal, the same for every item
                                        // whatever the product.
                                        item.putString("item_brand", "ExampleBrand");
                                        // Bundle.getString returns null for a missing key, so a
                                        // stored bundle without item_variant puts a null value
                                        // here.
                                        item.putString("item_variant",
                                                listBundle != null ? listBundle.getString("item_variant") : "");
                                        PriceUiModel salePrice;
                                        Double salePriceValue;
                                        double itemPrice;
                                        // A missing product, sale price model or value gives a
                                        // price of 0.0.
                                        if (product != null && (salePrice = product.getSalePrice()) != null
                                                && (salePriceValue = salePrice.getValue()) != null) {
                                            itemPrice = salePriceValue;
                                        } else {
                                            itemPrice = 0.0;
                                        }
                                        // price and item_last_price both come from the sale price,
                                        // 0.0 when missing. item_first_price uses the list price
                                        // and is omitted when that is missing.
                                        item.putDouble("price", itemPrice);
                                        // String concatenation formats the double, so a zero
                                        // discount is sent as "0.0".
                                        item.putString("discount", "" + discount);
                                        if (quantity != null) {
                                            // quantity is left out when the entry has none.
                                            item.putLong("quantity", quantity.intValue());
                                        }
                                        // Bundle.getLong returns 0 when the stored bundle lacks
                                        // index, so such a bundle reports 0 rather than the loop
                                        // position.
                                        item.putLong("index", listBundle != null ? listBundle.getLong("index") : index);
                                        // Like item_variant, these list fields come from the
                                        // stored bundle and may be null when it lacks them.
                                        item.putString("item_list_id",
                                                listBundle != null ? listBundle.getString("item_list_id") : "");
                                        item.putString("item_list_name",
                                                listBundle != null ? listBundle.getString("item_list_name") : "");
                                        // item_first_price is the list price. Unlike price, it is
                                        // left out rather than set to 0.0 when missing.
                                        if (product != null) {
                                            PriceUiModel firstPrice = product.getPrice();
                                            if (firstPrice != null) {
                                                Double firstPriceValue = firstPrice.getValue();
                                                if (firstPriceValue != null) {
                                                    item.putDouble("item_first_price", firstPriceValue.doubleValue());
                                                }
                                            }
                                        }
                                        // item_list_location follows the same stored-bundle rule
                                        // as the other list fields.
                                        item.putString("item_list_location",
                                                listBundle != null ? listBundle.getString("item_list_location") : "");
                                        PriceUiModel lastPrice;
                                        Double lastPriceValue;
                                        double itemLastPrice;
                                        // The same sale price lookup as price, so item_last_price
                                        // always equals price for an item.
                                        if (product != null && (lastPrice = product.getSalePrice()) != null
                                                && (lastPriceValue = lastPrice.getValue()) != null) {
                                            itemLastPrice = lastPriceValue;
                                        } else {
                                            itemLastPrice = 0.0;
                                        }
                                        item.putDouble("item_last_price", itemLastPrice);
                                        // stock_status comes from the variant options when
                                        // present, otherwise from the stored bundle. It is omitted
                                        // when neither has it.
                                        if ((product != null ? product.getVariantOptions() : null) != null) {
                                            // The computed status is sent as a string, so a status
                                            // of 1 becomes "1".
                                            item.putString("stock_status", String.valueOf(stockStatus));
                                        } else if (listBundle != null) {
                                            // Without variant options, stock_status is copied from
                                            // the stored bundle, and only when that bundle has a
                                            // non-null value.
                                            String storedStockStatus = listBundle.getString("stock_status");
                                            if (storedStockStatus != null) {
                                                item.putString("stock_status", storedStockStatus);
                                            }
                                        }
                                        // sale_rate is always present, and is "" when the product
                                        // had no discount rate.
                                        item.putString("sale_rate", saleRate);
                                        // item_length is the last stored-bundle field. An item
                                        // without a bundle gets "".
                                        item.putString("item_length",
                                                listBundle != null ? listBundle.getString("item_length") : "");
                                        // The item is added only after all keys are set. An
                                        // exception before this line drops it along with the rest
                                        // of the event.
                                        items.add(item);
                                    }
                                }
                                // value is totalPriceWithTax, 0.0 when missing. coupon and
                                // payment_type become empty strings when null.
                                Bundle params = new Bundle();
                                // A Bundle is Parcelable, so the item bundles can go into a
                                // parcelable list. A null entries list sends an empty one.
                                params.putParcelableArrayList("items", items);
                                // The currency is a fixed code, sent the same way for every cart.
                                params.putString("currency", "TRY");
                                PriceUiModel totalPriceWithTax = cart.getTotalPriceWithTax();
                                Double totalValue;
                                double total;
                                // A missing total model or value gives 0.0, so the event always
                                // carries a numeric value.
                                if (totalPriceWithTax != null && (totalValue = totalPriceWithTax.getValue()) != null) {
                                    total = totalValue;
                                } else {
                                    total = 0.0;
                                }
                                params.putDouble("value", total);
                                String orderVoucherCode = cart.getOrderVoucherCode();
                                // A null voucher code becomes "", so coupon is always present.
                                params.putString("coupon", orderVoucherCode == null ? "" : orderVoucherCode);
                                // paymentType was read after validation, so it carries any wallet
                                // rewrite. A null method becomes "".
                                params.putString("payment_type", paymentType == null ? "" : paymentType);
                                // The event is logged under the name add_payment_info with the
                                // bundle assembled above.
                                firebaseTracker.eventLogger.logEvent(params, "add_payment_info");
                                // The debug line comes after logEvent, so if logging throws,
                                // control jumps to the catch and no debug line is written.
                                firebaseTracker.logDebug("addPaymentInfo-> " + params);
                            } catch (Exception exception) {
                                // The exception is logged and dropped. onClick returns normally,
                                // and button stays unclickable until reenableTask runs.
                                firebaseTracker.logError("addPaymentInfo", exception);
                            }
                        }
                    }
                }
                break;
            case 4:
                // Case 4 uses the same stored button gate as the payment-option branches.
                final View clickedView5 = button;
                if (clickedView5.isClickable()) {
                    clickedView5.setClickable(false);
                    clickedView5.postDelayed(reenableTask, 500);
                    // CASH_AT_DOOR_BUTTON is tracked before paymentOnDeliveryType changes.
                    analytics.trackTalkBackAction(TalkBackAction.CASH_AT_DOOR_BUTTON);

                    // paymentOnDeliveryType is the only state change in this case. The rest moves
                    // the selected border, black label and selected radio icon to expiryLayout and
                    // cardIcon. The default case mirrors this for tabLayout and secureIcon.
                    fragment.paymentOnDeliveryType = "CASH";
                    // expiryLayout gets the selected border and tabLayout the unselected one. The
                    // default branch swaps these two.
                    binding.expiryLayout.setBackground(fragment.requireContext().getDrawable(DrawableResIds.border_checkout_button_selected));
                    binding.tabLayout.setBackground(fragment.requireContext().getDrawable(DrawableResIds.border_checkout_button_unselected));
                    // The colours here are black and steel, unlike the original_black and
                    // gray_color_14 pair used by cases 0 to 2.
                    binding.expiryLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.black));
                    binding.cvvLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.steel));
                    // The icons are set through getDrawable and setImageDrawable here. The default
                    // branch sets the same resources with setImageResource.
                    binding.cardIcon.setImageDrawable(fragment.requireContext().getDrawable(DrawableResIds.radio_select));
                    binding.secureIcon.setImageDrawable(fragment.requireContext().getDrawable(DrawableResIds.radio_null));
                }
                break;
            // Every index other than 0 to 4 lands here and selects credit at the door.
            default:
                // The default branch mirrors case 4 and uses the same stored-button debounce.
                final View clickedView6 = button;
                if (clickedView6.isClickable()) {
                    clickedView6.setClickable(false);
                    clickedView6.postDelayed(reenableTask, 500);
                    // CREDIT_AT_DOOR_BUTTON is tracked before the delivery type is changed.
                    analytics.trackTalkBackAction(TalkBackAction.CREDIT_AT_DOOR_BUTTON);
                    // CREDIT replaces any earlier value, including CASH set by case 4, so the most
                    // recent tap decides the type.
                    fragment.paymentOnDeliveryType = "CREDIT";
                    // tabLayout now gets the selected border and expiryLayout the unselected one,
                    // the reverse of case 4.
                    binding.tabLayout.setBackground(fragment.requireContext().getDrawable(DrawableResIds.border_checkout_button_selected));
                    binding.expiryLayout.setBackground(fragment.requireContext().getDrawable(DrawableResIds.border_checkout_button_unselected));
                    // cvvLabel turns black and expiryLabel steel, mirroring case 4's label
                    // colours.
                    binding.cvvLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.black));
                    binding.expiryLabel.setTextColor(fragment.requireContext().getColor(ColorResIds.steel));
                    // secureIcon shows radio_select and cardIcon radio_null, so the radio state
                    // matches the border change above.
                    binding.secureIcon.setImageResource(DrawableResIds.radio_select);
                    binding.cardIcon.setImageResource(DrawableResIds.radio_null);
                }
                break;
        }
    }
}
