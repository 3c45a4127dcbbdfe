/*
 * Click listener for a MyGiftCardsFragment whose action code picks the navigation: 0 pops back one
 * level with navigateUp, and every other value opens the buy gift card destination through the
 * shared navigation helper.
 */
package app.giftcard2;

import android.view.View;

import com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsFragment;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

public final class GiftCardsClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View unused) {
		switch (action) {
			case 0: {
				int index = MyGiftCardsFragment.INITIAL_INDEX;
				MyGiftCardsFragment handler = fragment;
				FragmentNavigation.findNavController(handler).navigateUp();

				break;
			}
			// Any action other than 0 lands here, so the buy screen is the fallback.
			default: {
				int index = MyGiftCardsFragment.INITIAL_INDEX;
				MyGiftCardsFragment handler = fragment;
				NavigationHelper.navigate(FragmentNavigation.findNavController(handler), ResourceIds.buyGiftCardFragment, null, 6);

				break;
			}
		}
	}

	public final int action;
	public final MyGiftCardsFragment fragment;

	public GiftCardsClickListener(MyGiftCardsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
