package com.rennetor.pelroro.core;

import android.view.View;

import androidx.lifecycle.t_2;

import app.binding.PriceFrameBinding;

import lr.u_2;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final BaseOTPVerificationAlertDialog dialog;
    public final PriceFrameBinding binding;

    public OtpVerifyClickListener(BaseOTPVerificationAlertDialog dialog,
                                  PriceFrameBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        BaseOTPVerificationAlertDialog otpDialog = this.dialog;
        otpDialog.config.onResendCodeClick.a();
        PriceFrameBinding binding2 = this.binding;
        binding2.timerView.setVisibility(View.VISIBLE);
        otpDialog.requestNewOtp();
        // Replaces the stored job, so onDetachedFromWindow cancels the most recent countdown.
        otpDialog.countDownJob = u_2.i(t_2.d(otpDialog.fragmentManager), null,
                new BaseOTPVerificationAlertDialog$setCountDownTimer$1(otpDialog, null), 3);
        // Back to VERIFY, which keeps the button disabled until a full-length code is entered.
        otpDialog.applyButtonType(ButtonType.VERIFY);
    }
}
