package app.giftcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardFragment;

import app.res.ResourceIds;
import app.util2.NavigationHelper;

import androidx.navigation.fragment.FragmentKt;

public final class BuyGiftCardAction implements Function0<Unit> {
	public final int kind;

	public BuyGiftCardAction(BuyGiftCardFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	public final BuyGiftCardFragment fragment;

	/**
	 * Kind 0 calls addGiftCardToCart with both flags true. Both branches return the same Unit value,
	 * so callers cannot tell them apart by the result.
	 */
	@Override
	public final Unit invoke() {
		Unit unit = Unit.INSTANCE;
		BuyGiftCardFragment fragment = this.fragment;
		switch (kind) {
			case 0: {
				int defaultIndex = BuyGiftCardFragment.defaultIndex;
				fragment.addGiftCardToCart(true, true);
				return unit;
			}
			default: {
				// Any other kind opens the cart.
				int defaultIndex = BuyGiftCardFragment.defaultIndex;
				NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.cartFragment, null, 6);
				return unit;
			}
		}
	}
}
