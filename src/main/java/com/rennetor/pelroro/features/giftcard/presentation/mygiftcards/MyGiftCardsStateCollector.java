/*
 * Reacts to each gift card page state. On event ordinal 0 it asks the view model to fetch the
 * cards. On ordinal 1 it either pushes the view model's card list into the fragment's adapter or
 * shows the error, and it ignores the Initial API state.
 */
package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards;

import app.giftcard3.GiftCardAdapter;

import app.di.BaseFragment;

import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState;

import kotlin.collections.CollectionsKt;

import functions.UnaryFunction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MyGiftCardsStateCollector implements UnaryFunction {
    public final MyGiftCardsFragment fragment;

    public MyGiftCardsStateCollector(MyGiftCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MyGiftCardsFragment fragment = this.fragment;
        MyGiftCardsViewModel myGiftCardsViewModel = fragment.getViewModel();
        MyGiftCardsPageState pageState = (MyGiftCardsPageState) obj;
        int INITIAL_INDEX = MyGiftCardsFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // Only ordinals 0 and 1 are handled, and any other value throws
        // NoWhenBranchMatchedException, as does an unknown API state subtype.
        int ordinal = pageState.pageState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            MyGiftCardsApiState myGiftCardsApiState = pageState.myGiftCardsApiState;
            if (!Intrinsics.areEqual(myGiftCardsApiState, MyGiftCardsApiState.Initial.INSTANCE)) {
                if (myGiftCardsApiState instanceof MyGiftCardsApiState.Success) {
                    if (((MyGiftCardsApiState.Success) myGiftCardsApiState).getUiModel() != null) {
                        // Submits a new list copied from the view model's giftCards, not the
                        // success payload itself, and only when the success carries a non-null
                        // model.
                        fragment.getMyGiftCardAdapter().submitList(CollectionsKt.toList(myGiftCardsViewModel.giftCards));
                    }
                } else if (myGiftCardsApiState instanceof MyGiftCardsApiState.Error) {
                    // Hands the error, a null and 14 to the shared BaseFragment.showError helper.
                    BaseFragment.showError(fragment, ((MyGiftCardsApiState.Error) myGiftCardsApiState).getError(), null, 14);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            myGiftCardsViewModel.getMyGiftCards();
        }
        return Unit.INSTANCE;
    }
}
