/*
 * Builds the fragment's GiftCardAdapter when invoked, routing each selected image link back to the
 * fragment's onMediaSelected; every invoke call creates a new adapter.
 */
package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard;

import giftcard.ui.GiftCardAdapter;
import functions.NullaryFunction;

public final class GiftCardItemAdapterFactory implements NullaryFunction {
    public final BuyGiftCardFragment fragment;

    public GiftCardItemAdapterFactory(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final Object invoke() {
        int i = BuyGiftCardFragment.defaultIndex;
        BuyGiftCardFragment buyGiftCardFragment = this.fragment;
        return new GiftCardAdapter(link -> {
            buyGiftCardFragment.onMediaSelected((String) link);
            return kotlin.Unit.INSTANCE;
        });
    }
}
