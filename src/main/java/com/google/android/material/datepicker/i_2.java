package com.google.android.material.datepicker;

import android.view.View;

import androidx.appcompat.widget.p2_2;

import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel;
import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardFragment;

/**
 * The app's own class under its shrunk name (not Material's): a screen's focus listener. Kind 3 is
 * the gift card page's free amount: taking the focus chooses it over the fixed amounts, with what
 * it holds as the card's amount.
 */
public final class i_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object host;

    public i_2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (kind == 3 && hasFocus) {
            BuyGiftCardFragment fragment = (BuyGiftCardFragment) host;
            BuyGiftCardModel model = fragment.giftCardModel;
            model.setPriceType(true);
            model.setGiftCardPrice(p2_2.amount(fragment.getBinding().tvOtherPrice.getText()));
            fragment.applyFieldStates(false, false, false, true);
        }
    }
}
