/*
 * Click handler that applyButtonType's second branch sets on the action button. It runs the
 * configured resend callback, shows the countdown text and asks the subclass for a new code. It
 * then starts a fresh countdown in the owner's lifecycle scope and switches the button back to
 * VERIFY.
 */
package com.rennetor.pelroro.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.rennetor.pelroro.databinding.BaseOtpAlertDialogBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final BaseOTPVerificationAlertDialog dialog;
    public final BaseOtpAlertDialogBinding binding;

    public OtpVerifyClickListener(BaseOTPVerificationAlertDialog dialog,
                                  BaseOtpAlertDialogBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        BaseOTPVerificationAlertDialog otpDialog = this.dialog;
        otpDialog.config.onResendCodeButtonClick.invoke();
        this.binding.aptCountDownText.setVisibility(View.VISIBLE);
        otpDialog.requestNewOtp();
        // The new job is stored in countDownJob so that detaching the dialog cancels this
        // countdown.
        otpDialog.countDownJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(otpDialog.fragmentManager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        BaseOtpVerificationSetCountDownTimerKt.setCountDownTimer(otpDialog, (kotlin.coroutines.Continuation) continuation));
        otpDialog.applyButtonType(ButtonType.VERIFY);
    }
}
