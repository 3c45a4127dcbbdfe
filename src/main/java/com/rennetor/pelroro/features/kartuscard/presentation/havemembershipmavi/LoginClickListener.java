/*
 * Handles taps on the membership login button. It blocks repeat taps for a short time, records the
 * tap for analytics, and asks the view model for an access token. The token request uses the
 * stored customer's email, the password input and the stored refresh token, with no OTP. The OTP
 * path is handled by HaveMembershipStateHandler.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi;

import analytics.AnalyticsTracker;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;

import databinding.FragmentHaveMembershipMaviBinding;

import kotlin.jvm.internal.Intrinsics;

import dialog.click.ButtonAnimator;

public final class LoginClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final ButtonAnimator enableRunnable;
    public final AnalyticsTracker analyticsHelper;
    public final HaveMembershipMaviFragment fragment;

    public LoginClickListener(MaterialButton materialButton, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, HaveMembershipMaviFragment haveMembershipMaviFragment) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.button = materialButton;
        this.enableRunnable = buttonAnimator;
        this.analyticsHelper = analyticsTracker;
        this.fragment = haveMembershipMaviFragment;
    }

    @Override
    public final void onClick(View v) {
        // A tap made while the button is still not clickable does nothing. It sends no request and
        // no analytics event.
        if (this.button.isClickable()) {
            // Block repeated taps until the runnable re-enables the button
            this.button.setClickable(false);
            // The animator runnable is posted 700 ms later. Until it runs, the click check above
            // rejects further taps.
            this.button.postDelayed(this.enableRunnable, 700L);
            this.analyticsHelper.trackTalkBackAction(TalkBackAction.LOGIN_BUTTON);
            Intrinsics.checkNotNull(v);
            HaveMembershipMaviFragment this$0 = this.fragment;
            HaveMembershipMaviViewModel viewModel = this$0.getViewModel();
            GetCustomerUiModel getCustomerUiModel = this$0.customer;
            // String.valueOf turns a missing customer or email into the text "null", so the
            // request is sent with that text rather than failing. The OTP slot is null because
            // this is the first step, before a code is entered.
            GenerateAccessTokenRequestDto generateAccessTokenRequestDto = new GenerateAccessTokenRequestDto("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", String.valueOf(getCustomerUiModel != null ? getCustomerUiModel.getEmail() : null), String.valueOf(this$0.getBinding().passwordInput.getText()), String.valueOf(this$0.getPreferences().getRefreshToken()), this$0.pendingText, null);
            // generateAccessToken is called directly on the view model. The result arrives later
            // as a page state handled in event 1.
            viewModel.generateAccessToken(generateAccessTokenRequestDto);
        }
    }
}
