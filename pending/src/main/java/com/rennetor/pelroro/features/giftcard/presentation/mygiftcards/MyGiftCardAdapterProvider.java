package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards;

import app.giftcard3.GiftCardAdapter;

public final class MyGiftCardAdapterProvider implements kotlin.jvm.functions.Function0 {
    public final MyGiftCardsFragment fragment;

    public MyGiftCardAdapterProvider(MyGiftCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int INITIAL_INDEX = MyGiftCardsFragment.INITIAL_INDEX;
        // Builds the adapter with a click callback bound to this fragment's onClickMyGiftCard,
        // which takes the clicked card's String.
        return new GiftCardAdapter(new MyGiftCardsFragment$myGiftCardAdapter$2$1(1, this.fragment, MyGiftCardsFragment.class, "onClickMyGiftCard", "onClickMyGiftCard(Ljava/lang/String;)V", 0));
    }
}
