/*
 * Handles taps on the gift-card amount and delivery buttons, with kind choosing the action. Every
 * branch ignores a tap while the button is unclickable, makes it unclickable, posts retryAction to
 * run 500 ms later and reports a TalkBack action to the analytics tracker. Kinds 0 to 2 pick a
 * fixed amount on the fragment's model and mark the matching field. Kind 3 and every other kind
 * pass true or false to the fragment's delivery-type setter.
 */
package app.giftcard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel;
import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardFragment;

import com.rennetor.pelroro.databinding.FragmentBuyGiftCardBinding;
import app.util2.KeyboardHelper;

import analytics.AnalyticsTracker;

import dialog.click.ButtonAnimator;

public final class GiftCardPriceClickListener implements View.OnClickListener {
	/**
	 * 0, 1 and 2 select 150, 350 and 500 respectively; 3 passes true to applyDeliveryType; every
	 * other value passes false.
	 */
	public final int kind;

	public GiftCardPriceClickListener(AppCompatTextView button, ButtonAnimator retryAction, AnalyticsTracker analytics, BuyGiftCardFragment fragment, int kind) {
		this.kind = kind;
		TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
		this.button = button;
		this.retryAction = retryAction;
		this.analytics = analytics;
		this.fragment = fragment;
	}

	public final AppCompatTextView button;

	public final ButtonAnimator retryAction;

	public final AnalyticsTracker analytics;

	public final BuyGiftCardFragment fragment;

	@Override
	public final void onClick(View view) {
		BuyGiftCardFragment fragment = this.fragment;
		AnalyticsTracker analytics = this.analytics;
		ButtonAnimator retryAction = this.retryAction;
		View button = this.button;
		// The button stays disabled until retryAction runs, which blocks double taps.
		switch (kind) {
			case 0: {
				BuyGiftCardModel giftCardModel = fragment.giftCardModel;
				if (button.isClickable()) {
					button.setClickable(false);
					// The delay runs on the button's own handler, counted from this tap, so
					// retryAction later runs on the UI thread.
					button.postDelayed(retryAction, 500L);
					analytics.trackTalkBackAction(TalkBackAction.GIFT_CARD_PRICE_BUTTON);
					int defaultIndex = BuyGiftCardFragment.defaultIndex;
					// Focus leaves the custom-amount field before the fixed amount is chosen, and
					// the keyboard opened for that field is hidden only after the model is
					// updated.
					fragment.requireBinding().tvOtherPrice.clearFocus();
					Boolean selected = Boolean.TRUE;
					Boolean unselected = Boolean.FALSE;
					// Only the first of the four flags is TRUE, pairing this branch with the 150
					// amount; kinds 1 and 2 set the second and third flags instead.
					fragment.applyFieldStates(selected, unselected, unselected, unselected);
					giftCardModel.setGiftCardPrice(150);
					// Each fixed amount stores false as the price type.
					giftCardModel.setPriceType(false);
					KeyboardHelper.hideKeyboard(fragment.requireBinding().tvOtherPrice);
				}
				return;
			}
			case 1: {
				BuyGiftCardModel giftCardModel = fragment.giftCardModel;
				if (button.isClickable()) {
					button.setClickable(false);
					button.postDelayed(retryAction, 500L);
					analytics.trackTalkBackAction(TalkBackAction.GIFT_CARD_PRICE_BUTTON);
					int defaultIndex = BuyGiftCardFragment.defaultIndex;
					fragment.requireBinding().tvOtherPrice.clearFocus();
					Boolean unselected = Boolean.FALSE;
					fragment.applyFieldStates(unselected, Boolean.TRUE, unselected, unselected);
					giftCardModel.setGiftCardPrice(350);
					giftCardModel.setPriceType(false);
					KeyboardHelper.hideKeyboard(fragment.requireBinding().tvOtherPrice);
				}
				return;
			}
			case 2: {
				BuyGiftCardModel giftCardModel = fragment.giftCardModel;
				if (button.isClickable()) {
					button.setClickable(false);
					button.postDelayed(retryAction, 500L);
					analytics.trackTalkBackAction(TalkBackAction.GIFT_CARD_PRICE_BUTTON);
					int defaultIndex = BuyGiftCardFragment.defaultIndex;
					fragment.requireBinding().tvOtherPrice.clearFocus();
					Boolean unselected = Boolean.FALSE;
					fragment.applyFieldStates(unselected, unselected, Boolean.TRUE, unselected);
					giftCardModel.setGiftCardPrice(500);
					giftCardModel.setPriceType(false);
					KeyboardHelper.hideKeyboard(fragment.requireBinding().tvOtherPrice);
				}
				return;
			}
			case 3:
				if (button.isClickable()) {
					button.setClickable(false);
					button.postDelayed(retryAction, 500L);
					analytics.trackTalkBackAction(TalkBackAction.GIFT_CARDS_BUTTON);
					// The delivery branches report a different TalkBack action and leave the price
					// model untouched.
					BuyGiftCardFragment.Companion.applyDeliveryType(fragment, true);
				}
				return;
			default:
				if (button.isClickable()) {
					button.setClickable(false);
					button.postDelayed(retryAction, 500L);
					analytics.trackTalkBackAction(TalkBackAction.GIFT_CARDS_BUTTON);
					BuyGiftCardFragment.Companion.applyDeliveryType(fragment, false);
				}
				return;
		}
	}
}
