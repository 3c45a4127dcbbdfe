/*
 * Handles taps on the two OTP screen controls, and which constructor built it decides the
 * behaviour. The RelativeLayout resend control sets kind 0, and the Button sets kind 1. Both paths
 * ignore a tap while the view is unclickable. Otherwise they make the view unclickable, post the
 * ButtonAnimator to run after 500 ms and record a TalkBack action. Resend restarts the countdown
 * and asks for a new code, while approve sends the entered code to the ViewModel for validation
 * along with the Pelroro flag.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;


import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import app.binding.FragmentValidateOtpBinding;

import dialog.click.ButtonAnimator;


import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.util2.MessageUtils;

import analytics.AnalyticsTracker;

public final class ValidateOtpClickListener implements View.OnClickListener {
    /**
     * kind is fixed by the constructor, 0 for resend and 1 for approve. onClick treats any value
     * other than 0 as approve.
     */
    public final int kind;
    public final View view;
    public final ButtonAnimator delayedAction;
    public final AnalyticsTracker analytics;
    public final ValidateOtpFragment fragment;

    public ValidateOtpClickListener(RelativeLayout butLlOtpResendButton, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ValidateOtpFragment validateOtpFragment) {
        this.kind = 0;
        TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
        this.view = butLlOtpResendButton;
        this.delayedAction = buttonAnimator;
        this.analytics = analyticsTracker;
        this.fragment = validateOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ValidateOtpFragment validateOtpFragment = this.fragment;
        View view2 = this.view;
        switch (i) {
            case 0:
                // The tap is acted on only while the view is clickable, so further taps return at
                // once until clickability is restored.
                if (view2.isClickable()) {
                    // Block repeated taps until the delayed action runs
                    view2.setClickable(false);
                    view2.postDelayed(this.delayedAction, 500L);
                    this.analytics.trackTalkBackAction(TalkBackAction.RESEND_SMS_CODE);
                    // The message, the layout swap, the cleared code and the new timer all run
                    // before the phone check. They happen even when phoneNumber is null, and in
                    // that case no new code is requested.
                    String message = validateOtpFragment.getString(StringResources.password_sent, new Object[]{validateOtpFragment.phoneNumber});
                    MessageUtils.showMessage(validateOtpFragment, message);
                    ViewExtensionsKt.show(validateOtpFragment.getBinding().countdownLayout);
                    ViewExtensionsKt.hide(validateOtpFragment.getBinding().resendLayout);
                    validateOtpFragment.getBinding().otpView.clearAll();
                    // The new timer is stored in fragment.countDownTimer and counts down from
                    // three minutes again, the same way ordinal 0 of the page state starts it.
                    final OtpCountdownTimer otpCountdownTimer = new OtpCountdownTimer(validateOtpFragment);
                    validateOtpFragment.countDownTimer = otpCountdownTimer;
                    otpCountdownTimer.start();
                    String str = validateOtpFragment.phoneNumber;
                    if (str != null) {
                        ValidateOtpViewModel viewModel = validateOtpFragment.getViewModel();
                        viewModel.sendOtp(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (view2.isClickable()) {
                    boolean fromPelroro = false;
                    view2.setClickable(false);
                    view2.postDelayed(this.delayedAction, 500L);
                    this.analytics.trackTalkBackAction(TalkBackAction.APPROVE);
                    String str2 = validateOtpFragment.phoneNumber;
                    if (str2 != null) {
                        ValidateOtpViewModel viewModel2 = validateOtpFragment.getViewModel();
                        // The code is read from otpView at tap time, and validation is requested
                        // only when phoneNumber is non-null.
                        String otp = validateOtpFragment.getBinding().otpView.getCode();
                        // fromPelroro is true only for a Pelroro entry by a user who is not logged
                        // in. Everywhere else it is false.
                        if (Intrinsics.areEqual(validateOtpFragment.comeFromPelroro, Boolean.TRUE) && !validateOtpFragment.getPreferences().isLoggedIn()) {
                            fromPelroro = true;
                        }
                        viewModel2.validateOtp(str2, otp, fromPelroro);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The approve constructor sets kind 1, so its taps go to the validation branch.
     */
    public ValidateOtpClickListener(Button materialButton, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ValidateOtpFragment validateOtpFragment) {
        this.kind = 1;
        TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
        this.view = materialButton;
        this.delayedAction = buttonAnimator;
        this.analytics = analyticsTracker;
        this.fragment = validateOtpFragment;
    }
}
