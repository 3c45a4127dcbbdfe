/*
 * Handles clicks in a gift card OTP dialog, with the branch picked by id. Id 0 calls useGiftCard
 * and id 1 cancels the countdown and dismisses. Any other id opens a web view page whose URL comes
 * from client preferences, then dismisses.
 */
package giftcard.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpFragment;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

public final class GiftCardOtpClickListener implements View.OnClickListener {
    /**
     * 0 uses the gift card, 1 closes the dialog, and any other value opens the link.
     */
    public final int id;
    public final ValidateGiftCardOtpFragment fragment;

    public GiftCardOtpClickListener(ValidateGiftCardOtpFragment fragment, int index) {
        this.id = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.fragment.useGiftCard();
                break;
            case 1:
                ValidateGiftCardOtpFragment fragment = this.fragment;
                // The timer is cancelled before dismiss(), so it never keeps counting after
                // this action.
                CountDownTimer countDownTimer = fragment.getTimer();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                fragment.dismiss();
                break;
            default:
                Bundle bundle = new Bundle();
                ValidateGiftCardOtpFragment fragment2 = this.fragment;
                // If the preference is missing, the URL passed is "".
                bundle.putString("url", fragment2.getClientPreferences().prefs.getString("GiftCardOtpUnderlineLink", ""));
                // Navigation uses the controller found from this dialog fragment. It runs before
                // dismiss(), while the fragment is still attached.
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment2), ResourceIds.webViewFragment2, bundle, 4);
                fragment2.dismiss();
                break;
        }
    }
}
