/*
 * Builds the gift card list adapter when invoked, and wires each item click back to the owning
 * fragment so that the tapped card's string reaches onClickMyGiftCard.
 */
package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards;

import app.giftcard3.GiftCardAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyGiftCardAdapterProvider implements Function0<GiftCardAdapter> {
    public final MyGiftCardsFragment fragment;

    public MyGiftCardAdapterProvider(MyGiftCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final GiftCardAdapter invoke() {
        int INITIAL_INDEX = MyGiftCardsFragment.INITIAL_INDEX;
        // The click lambda casts its argument to String and returns Unit to satisfy the Kotlin
        // function type.
        return new GiftCardAdapter(url -> {
            this.fragment.onClickMyGiftCard((String) url);
            return Unit.INSTANCE;
        });
    }
}
