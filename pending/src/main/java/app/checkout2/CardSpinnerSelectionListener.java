/*
 * Records the choices from three checkout spinners into fields of CheckoutPaymentFragment, with
 * one class serving all three and the variant fixed at construction. Variant 0 turns a month
 * spinner position into a two-digit month string, variant 1 copies a saved gift card number from
 * the fragment's adapter list, and any other variant turns a year spinner position into a
 * four-digit year string. Android calls onItemSelected on each selection and onNothingSelected
 * when the selection disappears. The listener keeps no state of its own: each result is written
 * straight into the shared fragment, where the rest of the payment screen reads it.
 */
package app.checkout2;

import android.view.View;
import android.widget.AdapterView;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel;

/**
 * Selection listener whose behaviour depends only on the variant and fragment given at
 * construction.
 */
public final class CardSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * 0 selects the month branch, 1 the gift card branch, and every other value the year branch,
     * in both callbacks.
     */
    public final int variant;
    public final CheckoutPaymentFragment fragment;

    public CardSpinnerSelectionListener(CheckoutPaymentFragment checkoutPaymentFragment, int i) {
        this.variant = i;
        this.fragment = checkoutPaymentFragment;
    }

    private final void ignoreParent(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        switch (this.variant) {
            case 0:
                ro.f_2.g(adapterView, "parent");
                // With a null row view nothing is written, so the month chosen before stays in the
                // fragment.
                if (view != null) {
                    CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
                    // Position 0 clears the month selection
                    if (i != 0) {
                        // Position p gives month p zero-padded to two digits, for example position
                        // 3 gives "03" and position 11 gives "11"; positions above 12 return
                        // without touching expiryMonth.
                        switch (i) {
                            case 1:
                                checkoutPaymentFragment.expiryMonth = "01";
                                return;
                            case 2:
                                checkoutPaymentFragment.expiryMonth = "02";
                                return;
                            case 3:
                                checkoutPaymentFragment.expiryMonth = "03";
                                return;
                            case 4:
                                checkoutPaymentFragment.expiryMonth = "04";
                                return;
                            case 5:
                                checkoutPaymentFragment.expiryMonth = "05";
                                return;
                            case 6:
                                checkoutPaymentFragment.expiryMonth = "06";
                                return;
                            case 7:
                                checkoutPaymentFragment.expiryMonth = "07";
                                return;
                            case 8:
                                checkoutPaymentFragment.expiryMonth = "08";
                                return;
                            case 9:
                                checkoutPaymentFragment.expiryMonth = "09";
                                return;
                            case 10:
                                checkoutPaymentFragment.expiryMonth = "10";
                                return;
                            case 11:
                                checkoutPaymentFragment.expiryMonth = "11";
                                return;
                            case 12:
                                checkoutPaymentFragment.expiryMonth = "12";
                                return;
                            default:
                                return;
                        }
                    } else {
                        checkoutPaymentFragment.expiryMonth = null;
                        return;
                    }
                }
                return;
            case 1:
                // No view or parent check here: position i indexes giftCardAdapterItems directly,
                // so that list must be in the same order as the spinner's adapter, and a position
                // past its end throws IndexOutOfBoundsException.
                CheckoutPaymentFragment checkoutPaymentFragment2 = this.fragment;
                checkoutPaymentFragment2.giftCardCode = String.valueOf(((GiftCardResultUiModel) checkoutPaymentFragment2.giftCardAdapterItems.get(i)).getGiftCardNumber());
                // Marks that a saved card was chosen; this branch never sets the flag back to
                // false.
                checkoutPaymentFragment2.hasSavedGiftCard = true;
                return;
            default:
                ro.f_2.g(adapterView, "parent");
                if (view != null) {
                    CheckoutPaymentFragment checkoutPaymentFragment3 = this.fragment;
                    // Position 0 clears the year selection
                    switch (i) {
                        case 0:
                            checkoutPaymentFragment3.expiryYear = null;
                            return;
                        case 1:
                            checkoutPaymentFragment3.expiryYear = "2025";
                            return;
                        case 2:
                            checkoutPaymentFragment3.expiryYear = "2026";
                            return;
                        case 3:
                            checkoutPaymentFragment3.expiryYear = "2027";
                            return;
                        case 4:
                            checkoutPaymentFragment3.expiryYear = "2028";
                            return;
                        case 5:
                            checkoutPaymentFragment3.expiryYear = "2029";
                            return;
                        case 6:
                            checkoutPaymentFragment3.expiryYear = "2030";
                            return;
                        case 7:
                            checkoutPaymentFragment3.expiryYear = "2031";
                            return;
                        case 8:
                            checkoutPaymentFragment3.expiryYear = "2032";
                            return;
                        case 9:
                            checkoutPaymentFragment3.expiryYear = "2033";
                            return;
                        case 10:
                            checkoutPaymentFragment3.expiryYear = "2034";
                            return;
                        case 11:
                            checkoutPaymentFragment3.expiryYear = "2035";
                            return;
                        case 12:
                            checkoutPaymentFragment3.expiryYear = "2036";
                            return;
                        case 13:
                            checkoutPaymentFragment3.expiryYear = "2037";
                            return;
                        case 14:
                            checkoutPaymentFragment3.expiryYear = "2038";
                            return;
                        case 15:
                            checkoutPaymentFragment3.expiryYear = "2039";
                            return;
                        case 16:
                            checkoutPaymentFragment3.expiryYear = "2040";
                            return;
                        case 17:
                            checkoutPaymentFragment3.expiryYear = "2041";
                            return;
                        case 18:
                            checkoutPaymentFragment3.expiryYear = "2042";
                            return;
                        case 19:
                            checkoutPaymentFragment3.expiryYear = "2043";
                            return;
                        case 20:
                            checkoutPaymentFragment3.expiryYear = "2044";
                            return;
                        case 21:
                            checkoutPaymentFragment3.expiryYear = "2045";
                            return;
                        case 22:
                            checkoutPaymentFragment3.expiryYear = "2046";
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.variant) {
            case 1:
                return;
            default:
                ro.f_2.g(adapterView, "parent");
                return;
        }
    }
}
