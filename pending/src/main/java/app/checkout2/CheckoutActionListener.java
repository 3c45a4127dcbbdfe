/*
 * Turns a click on one of several payment-screen views into a call on the CheckoutPaymentFragment
 * it holds, choosing the branch by the integer fixed at construction. One class serves many
 * buttons: each view gets its own instance with a different id. onClick reads only the two final
 * fields, so one instance can handle any number of clicks and behaves the same on each.
 */
package app.checkout2;

import android.view.View;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import app.di.BaseFragment;

import app.res.StringResources;

import kotlin.reflect.KProperty;

/**
 * Dispatches payment screen clicks by actionId. Ids 1 to 3 open MasterPass card selection, while 5
 * and any unknown id both apply Pelroro points.
 */
public final class CheckoutActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 to 6 have their own cases, and every other value,
     * negative ones included, goes to default.
     */
    public final int actionId;
    public final CheckoutPaymentFragment fragment;

    public CheckoutActionListener(CheckoutPaymentFragment checkoutPaymentFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = checkoutPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.actionId;
        CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
        switch (id) {
            case 0:
                // Id 0 shows a CVV hint dialog. The fragment's isAmex flag picks which string
                // resource becomes the message, so both calls share the title and trailing
                // arguments and differ only in text.
                if (checkoutPaymentFragment.isAmex) {
                    CheckoutPaymentFragment checkoutPaymentFragment2 = this.fragment;
                    String amexHint = checkoutPaymentFragment2.getString(StringResources.credit_card_cvv_hint_amex);
                    BaseFragment.showAlertDialog(checkoutPaymentFragment2, "UYARI", amexHint, null, null, null, null, null, 508);
                    return;
                }
                CheckoutPaymentFragment checkoutPaymentFragment3 = this.fragment;
                String cvvHint = checkoutPaymentFragment3.getString(StringResources.credit_card_cvv_hint);
                BaseFragment.showAlertDialog(checkoutPaymentFragment3, "UYARI", cvvHint, null, null, null, null, null, 508);
                return;
            case 1:
                KProperty[] properties = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.showSelectMasterPassCardDialog();
                return;
            case 2:
                KProperty[] properties2 = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.showSelectMasterPassCardDialog();
                return;
            case 3:
                KProperty[] properties3 = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.showSelectMasterPassCardDialog();
                return;
            case 4:
                KProperty[] properties4 = CheckoutPaymentFragment.bonusAmountProperties;
                // Id 4 opens the add-card column only when the view model's canAddNewCard is true;
                // otherwise the click does nothing.
                if (checkoutPaymentFragment.getViewModel().canAddNewCard) {
                    checkoutPaymentFragment.showCreditAndBankCardColumn(CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN_FOR_ADD_NEW_CREDIT_CARD);
                    return;
                }
                return;
            case 5:
                KProperty[] properties5 = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.applyBrineRo();
                return;
            case 6:
                KProperty[] properties6 = CheckoutPaymentFragment.bonusAmountProperties;
                // Id 6 passes the literal "0,0" and two true flags to spendBrineRo instead of an
                // amount taken from the screen.
                checkoutPaymentFragment.spendBrineRo("0,0", true, true);
                return;
            default:
                KProperty[] properties7 = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.applyBrineRo();
                return;
        }
    }
}
