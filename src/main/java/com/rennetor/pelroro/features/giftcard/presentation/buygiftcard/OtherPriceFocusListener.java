package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard;

import android.view.View;

import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel;

/**
 * A screen's focus listener. Kind 3 is
 * the gift card page's free amount: taking the focus chooses it over the fixed amounts, with what
 * it holds as the card's amount.
 */
public final class OtherPriceFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object host;

    public OtherPriceFocusListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (kind == 3 && hasFocus) {
            BuyGiftCardFragment fragment = (BuyGiftCardFragment) host;
            BuyGiftCardModel model = fragment.giftCardModel;
            model.setPriceType(true);
            model.setGiftCardPrice(OtherPriceTextWatcher.amount(fragment.getBinding().tvOtherPrice.getText()));
            fragment.applyFieldStates(false, false, false, true);
        }
    }
}
