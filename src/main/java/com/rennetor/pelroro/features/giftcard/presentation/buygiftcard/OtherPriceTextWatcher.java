package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel;

/**
 * A screen's text watcher. Kind 3 is
 * the gift card page's free amount: while the field has the focus, what is typed is the card's
 * amount (0 until it is a number).
 */
public final class OtherPriceTextWatcher implements TextWatcher {
    public final int kind;
    public final Object host;

    public OtherPriceTextWatcher(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (kind == 3) {
            BuyGiftCardFragment fragment = (BuyGiftCardFragment) host;
            if (!fragment.getBinding().tvOtherPrice.hasFocus()) {
                return;
            }
            BuyGiftCardModel model = fragment.giftCardModel;
            model.setPriceType(true);
            model.setGiftCardPrice(amount(s));
        }
    }

    public static int amount(CharSequence text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
