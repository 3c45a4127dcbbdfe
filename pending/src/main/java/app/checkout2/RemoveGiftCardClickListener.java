package app.checkout2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import analytics.AnalyticsTracker;
import app.binding.PaymentFormBinding;
import dialog.click.ButtonAnimator;

/**
 * Removes one gift card row from totalRow. The card is matched by its view id against 1 to
 * the larger of giftCardCount and its own id.
 */
public final class RemoveGiftCardClickListener implements View.OnClickListener {
    public final PaymentFormBinding binding;
    public final View cardView;
    public final TextView cardNumberText;
    public final AnalyticsTracker analyticsTracker;
    public final ButtonAnimator enableRunnable;
    public final TextView removeButton;
    public final CheckoutPaymentFragment fragment;

    public RemoveGiftCardClickListener(TextView textView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, View view, CheckoutPaymentFragment checkoutPaymentFragment, PaymentFormBinding paymentFormBinding, TextView textView2) {
        TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
        this.removeButton = textView;
        this.enableRunnable = buttonAnimator;
        this.analyticsTracker = analyticsTracker;
        this.cardView = view;
        this.fragment = checkoutPaymentFragment;
        this.binding = paymentFormBinding;
        this.cardNumberText = textView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentFormBinding binding = this.binding;
        ViewGroup viewGroup = binding.totalRow;
        View removeView = this.removeButton;
        // Ignore repeated taps until the button is re-enabled
        if (removeView.isClickable()) {
            removeView.setClickable(false);
            // The button stays unclickable until enableRunnable runs 500 ms later, so rapid taps
            // delete at most one card.
            removeView.postDelayed(this.enableRunnable, 500L);
            AnalyticsTracker analyticsTracker = this.analyticsTracker;
            analyticsTracker.trackTalkBackAction(TalkBackAction.DELETE_BUTTON);
            ro.f_2.d(view);
            View cardView = this.cardView;
            int cardId = cardView.getId();
            CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
            int i = checkoutPaymentFragment.giftCardCount;
            int i2 = 1;
            // With a single card the whole row is cleared and the coupon row hidden first.
            // deleteGiftCard still runs in the loop; the later removeView targets a view that is
            // already gone.
            if (i == 1) {
                viewGroup.removeAllViews();
                binding.couponRow.setVisibility(View.GONE);
            }
            int i4 = Math.max(checkoutPaymentFragment.giftCardCount, cardId);
            // Ids are not renumbered after a removal, so the loop runs at least up to this card's id.
            // An id below 1 leaves the card and its data as they are.
            if (1 <= i4) {
                while (true) {
                    if (i2 == cardId) {
                        TextView cardNumberText = this.cardNumberText;
                        checkoutPaymentFragment.deleteGiftCard(cardNumberText.getText().toString());
                        viewGroup.removeView(cardView);
                    }
                    if (i2 == i4) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            // The count is resynced from the row's real child count rather than decremented, so it
            // matches what is shown.
            checkoutPaymentFragment.giftCardCount = viewGroup.getChildCount();
        }
    }
}
