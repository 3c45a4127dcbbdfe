/*
 * Reacts to values that the checkout payment screen observes, and applies each one to the shared
 * CheckoutPaymentFragment. A new cart can trigger a gift card refresh, or a full first set-up:
 * used gift card rows, phone number, installment text and the chosen payment type. Boolean results
 * redraw the cart from the cart cached in CheckoutDataHolder, or show or reset the state of spent
 * points. The default branch handles a changed delivery mode and builds the pay-at-door texts with
 * bold spans. All results land in fragment fields and views; the callback itself keeps nothing
 * between calls.
 */
package app.checkout2;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import app.di.BaseFragment;
import app.binding.PaymentFormBinding;
import app.res.StringResources;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayButtonState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.MasterPassButtonState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel;
import com.rennetor.pelroro.features.productlist.data.dto.response.OrderGiftCardsDto;
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto;

import java.util.Collection;

/**
 * One callback class serves several observers. The variant picks the branch on each call, and
 * every branch returns the same kotlin.Unit.INSTANCE value whatever it did.
 */
public final class CheckoutPaymentStateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 4 select their own branch; every other value runs the delivery-mode and
     * pay-at-door branch.
     */
    public final int variant;
    public final CheckoutPaymentFragment fragment;

    public CheckoutPaymentStateCallback(CheckoutPaymentFragment checkoutPaymentFragment, int i) {
        this.variant = i;
        this.fragment = checkoutPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        CheckoutPaymentFragment fragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            // The cart contents are not read; any emission, even null, only triggers
            // refreshOrderGiftCards.
            case 0:
                CartUiModel cartUiModel = (CartUiModel) obj;
                kotlin.reflect.KProperty[] properties = CheckoutPaymentFragment.bonusAmountProperties;
                fragment.refreshOrderGiftCards();
                return unit;
            // Cases 1 and 2 do the same thing: true redraws the UI from CheckoutDataHolder's
            // cached cart and not from the emitted value, and false does nothing.
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] properties2 = CheckoutPaymentFragment.bonusAmountProperties;
                if (booleanValue) {
                    fragment.updateCartUi(true, CheckoutDataHolder.INSTANCE.getCartUiModel(), true, true);
                }
                return unit;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] properties3 = CheckoutPaymentFragment.bonusAmountProperties;
                if (booleanValue2) {
                    fragment.updateCartUi(true, CheckoutDataHolder.INSTANCE.getCartUiModel(), true, true);
                }
                return unit;
            case 3:
                // On true the cart is redrawn only when pendingPaymentMode is non-empty, but the
                // row and the alert are shown either way; when the fragment has no activity the
                // resource text is null.
                if (((Boolean) obj).booleanValue()) {
                    String str = fragment.pendingPaymentMode;
                    if (str != null && str.length() != 0) {
                        fragment.updateCartUi(true, CheckoutDataHolder.INSTANCE.getCartUiModel(), true, true);
                    }
                    fragment.showBrineRoRow(fragment.pendingPaymentMode, false);
                    String str2 = fragment.pendingPaymentMode;
                    Context context = fragment.getActivity();
                    Resources resources = context != null ? context.getResources() : null;
                    String string = resources != null ? resources.getString(StringResources.alert_used_pelroro_point) : null;
                    BaseFragment.showAlertDialog$default(fragment, "BİLGİLENDİRME", f3.t_2.k(str2, " ", string), null, null, null, null, null, 508);
                } else {
                    // On false lastSpentPoints is set to -1.0 and the installment title is made
                    // visible again.
                    fragment.lastSpentPoints = -1.0d;
                    ((PaymentFormBinding) fragment.getBinding()).installmentTitle.setVisibility(View.VISIBLE);
                }
                return unit;
            case 4:
                CartUiModel cartUiModel2 = (CartUiModel) obj;
                kotlin.reflect.KProperty[] properties4 = CheckoutPaymentFragment.bonusAmountProperties;
                // A null cart leaves the screen as it is, and the root view is not shown by this
                // branch.
                if (cartUiModel2 != null) {
                    PaymentFormBinding binding = (PaymentFormBinding) fragment.getBinding();
                    Collection<?> giftProducts = cartUiModel2.getGiftProducts();
                    // When the cart has gift products, the fourth summary row and the divider are
                    // hidden; nothing in this callback makes them visible again.
                    if (!(giftProducts == null || giftProducts.isEmpty())) {
                        binding.summaryRowFour.setVisibility(View.GONE);
                        binding.divider.setVisibility(View.GONE);
                    }
                    // The rows are cleared first, so a repeated emission rebuilds one row for each
                    // order gift card and does not add duplicates.
                    binding.totalRow.removeAllViews();
                    Iterable<?> orderGiftCards = cartUiModel2.getOrderGiftCards();
                    if (orderGiftCards != null) {
                        int i2 = 0;
                        for (Object obj2 : orderGiftCards) {
                            int i3 = i2 + 1;
                            if (i2 < 0) {
                                eo.n_2.l();
                                throw null;
                            }
                            OrderGiftCardsDto orderGiftCardsDto = (OrderGiftCardsDto) obj2;
                            String cardNumber = orderGiftCardsDto != null ? orderGiftCardsDto.getCardNumber() : null;
                            PriceDto usedCardPoint;
                            // A null entry still adds a row, with a null number and a null amount;
                            // the amount is the formatted used point only when the entry and its
                            // used point both exist.
                            fragment.addUsedGiftCardView(cardNumber, (orderGiftCardsDto == null || (usedCardPoint = orderGiftCardsDto.getUsedCardPoint()) == null) ? null : usedCardPoint.getFormattedValue());
                            i2 = i3;
                        }
                    }
                    // phoneNumber is overwritten only by a non-empty phone, so an address without
                    // a phone keeps the earlier number.
                    if (cartUiModel2.getDeliveryAddress() != null) {
                        String phone = cartUiModel2.getDeliveryAddress().getPhone();
                        if (phone != null && phone.length() != 0) {
                            fragment.phoneNumber = cartUiModel2.getDeliveryAddress().getPhone();
                        }
                    }
                    String str3 = fragment.cargoCode;
                    // When the cargo code check against "door-payment" passes, payment on delivery
                    // is selected and the installment text and cart redraw below are skipped.
                    if (str3 != null && ir.k.q(str3, "door-payment", false)) {
                        fragment.selectPaymentType(CheckoutPaymentType.PAYMENT_ON_DELIVERY);
                    } else {
                        // A non-empty message is stored in cardHolderText and shown with a leading
                        // asterisk, for example "Up to 6 installments" becomes "*Up to 6
                        // installments".
                        String installmentMessage = cartUiModel2.getInstallmentMessage();
                        if (installmentMessage != null && installmentMessage.length() != 0) {
                            String installmentMessage2 = cartUiModel2.getInstallmentMessage();
                            PaymentFormBinding installmentBinding = (PaymentFormBinding) fragment.getBinding();
                            if (installmentMessage2 != null) {
                                fragment.cardHolderText = installmentMessage2;
                                if (installmentMessage2.length() > 0) {
                                    ViewExtensionsKt.show(installmentBinding.masterPassForm.installmentText);
                                    installmentBinding.masterPassForm.installmentText.setText("*" + fragment.cardHolderText);
                                }
                            }
                        }
                        // Either wallet button being in its start-to-show state selects the
                        // MASTERPASS payment type; otherwise the UI is redrawn from this emitted
                        // cart.
                        if (fragment.getViewModel().hepsiPayButtonState == HepsiPayButtonState.START_TO_SHOW_HEPSI_PAY_LAYOUT || fragment.getViewModel().masterPassButtonState == MasterPassButtonState.START_TO_SHOW_MASTER_PASS_LAYOUT) {
                            fragment.selectPaymentType(CheckoutPaymentType.MASTERPASS);
                        } else {
                            fragment.updateCartUi(true, cartUiModel2, true, true);
                        }
                    }
                    // Every non-null cart is stored, whichever payment path ran, and the
                    // fragment's root view is shown only after that.
                    fragment.updateCartModel(cartUiModel2);
                    View view = fragment.getView();
                    if (view != null) {
                        ViewExtensionsKt.show(view);
                    }
                }
                return unit;
            // The cart is stored before anything else, so the redraw below and later readers see
            // this model.
            default:
                CartUiModel cartUiModel3 = (CartUiModel) obj;
                kotlin.reflect.KProperty[] properties5 = CheckoutPaymentFragment.bonusAmountProperties;
                if (cartUiModel3 != null) {
                    fragment.updateCartModel(cartUiModel3);
                    DeliveryModesDetailUiModel deliveryMode = cartUiModel3.getDeliveryMode();
                    if (deliveryMode != null) {
                        String code = deliveryMode.getCode();
                        if (code != null && code.length() != 0) {
                            // The redraw and the credit card layout switch happen only for a
                            // delivery mode with a non-empty code; a code equal to "door-payment"
                            // turns the layout flag on, and any other code turns it off.
                            CheckoutPaymentFragment.updateCartUi$default(fragment, false, cartUiModel3, 12);
                            if (ro.f_2.c(deliveryMode.getCode(), "door-payment")) {
                                fragment.setCreditCardLayout(true);
                            } else {
                                fragment.setCreditCardLayout(false);
                            }
                        }
                    }
                    UserAddressUiModel deliveryAddress = cartUiModel3.getDeliveryAddress();
                    String phone2 = deliveryAddress != null ? deliveryAddress.getPhone() : null;
                    // The pay-at-door texts are built only when the delivery address has a
                    // non-empty phone; otherwise both labels keep their earlier text.
                    if (phone2 != null && phone2.length() != 0) {
                        UserAddressUiModel deliveryAddress2 = cartUiModel3.getDeliveryAddress();
                        String phone3 = deliveryAddress2 != null ? deliveryAddress2.getPhone() : null;
                        PaymentFormBinding binding2 = (PaymentFormBinding) fragment.getBinding();
                        String payAtDoor1 = fragment.getString(StringResources.info_pay_at_door_1);
                        SpannableString spannableString = new SpannableString(payAtDoor1);
                        SpannableString spannableString2 = new SpannableString(phone3);
                        String payAtDoor3 = fragment.getString(StringResources.info_pay_at_door_3);
                        SpannableString spannableString3 = new SpannableString(payAtDoor3);
                        String payAtDoor2 = fragment.getString(StringResources.info_pay_at_door_2);
                        String payAtDoor4 = fragment.getString(StringResources.info_pay_at_door_4);
                        StringBuilder sb2 = new StringBuilder("\"");
                        sb2.append((Object) spannableString);
                        sb2.append("\" ");
                        sb2.append(payAtDoor2);
                        sb2.append(" ");
                        sb2.append((Object) spannableString2);
                        sb2.append(" ");
                        sb2.append((Object) spannableString3);
                        sb2.append(" ");
                        sb2.append(payAtDoor4);
                        // The text is quote, part 1, quote, space, part 2, space, phone, space,
                        // part 3, space, part 4, and StyleSpan(1) is Typeface.BOLD; with a
                        // 5-character part 1 the first bold range is 0 to 7, which covers both
                        // quotes.
                        SpannableString spannableString4 = new SpannableString(sb2.toString());
                        // Bold ranges are the quoted part 1, and the phone through part 3, in the
                        // composed text
                        spannableString4.setSpan(new StyleSpan(1), 0, spannableString.length() + 2, 0);
                        // The offsets follow the lengths of the resource strings and the phone.
                        int phoneStart = spannableString.length() + 3 + payAtDoor2.length() + 1;
                        // Continuing the example with a 10-character part 2, the phone starts at 5
                        // + 3 + 10 + 1 = 19, and with a 10-digit phone and a 6-character part 3
                        // the bold ends at 19 + 10 + 1 + 6 = 36.
                        spannableString4.setSpan(new StyleSpan(1), phoneStart, phoneStart + spannableString2.length() + 1 + spannableString3.length(), 0);
                        binding2.holderLabel.setText(spannableString4);
                        String payAtDoor6 = fragment.getString(StringResources.info_pay_at_door_6);
                        SpannableString spannableString5 = new SpannableString(payAtDoor6);
                        String payAtDoor5 = fragment.getString(StringResources.info_pay_at_door_5);
                        String payAtDoor7 = fragment.getString(StringResources.info_pay_at_door_7);
                        // The second label is part 5, space, quote, part 6, quote, space, part 7.
                        SpannableString spannableString6 = new SpannableString(payAtDoor5 + " \"" + ((Object) spannableString5) + "\" " + payAtDoor7);
                        // This range is fixed and does not follow the resource lengths, so the
                        // composed text must be at least 50 characters long for setSpan to accept
                        // it.
                        spannableString6.setSpan(new StyleSpan(1), 40, 50, 0);
                        binding2.totalLabel.setText(spannableString6);
                        UserAddressUiModel deliveryAddress3 = cartUiModel3.getDeliveryAddress();
                        // The stored phone is the same value that was placed in the label text.
                        fragment.phoneNumber = deliveryAddress3 != null ? deliveryAddress3.getPhone() : null;
                    }
                }
                return unit;
        }
    }
}
