/*
 * Copies the edited text into CheckoutDataHolder's gift card message after each change, storing
 * null instead of an empty string when the text is empty or null. The other two TextWatcher
 * callbacks do nothing.
 */
package app.checkout.delivery;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;

public final class GiftMessageWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        String obj = editable != null && editable.length() != 0 ? editable.toString() : null;
        CheckoutDataHolder checkoutDataHolder = CheckoutDataHolder.INSTANCE;
        checkoutDataHolder.setGiftCardMessage(obj);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
