package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard;

import giftcard.ui.GiftCardAdapter;

/**
 * Creates the GiftCardAdapter. Its item clicks are routed to the fragment's
 * giftAdapterItemClick(String).
 */
public final class GiftCardItemAdapterFactory implements kotlin.jvm.functions.Function0 {
    public final BuyGiftCardFragment fragment;

    public GiftCardItemAdapterFactory(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final Object invoke() {
        int i = BuyGiftCardFragment.defaultIndex;
        BuyGiftCardFragment buyGiftCardFragment = this.fragment;
        return new GiftCardAdapter(new BuyGiftCardFragment$giftCardItemAdapter$2$1(1, buyGiftCardFragment, BuyGiftCardFragment.class, "giftAdapterItemClick", "giftAdapterItemClick(Ljava/lang/String;)V", 0));
    }
}
