/*
 * Base OTP dialog: subclasses supply the code input view, the verify action and the new-code
 * request, while this class drives a single action button whose behaviour follows buttonType.
 * onCreate fills the title and description from config, sets the button to VERIFY, adds the input
 * view and starts a countdown coroutine in the lifecycle scope of the owner passed in;
 * onDetachedFromWindow cancels that coroutine. Input changes reach onOtpChanged, which enables the
 * button only for a full-length code or a resend. showMessage shows the error text and
 * focusOtpView hides it.
 */
package com.rennetor.pelroro.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennetor.pelroro.common.customview.OtpView;

import com.rennetor.pelroro.databinding.BaseOtpAlertDialogBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.Job;

import app.res.ColorResIds;

import kotlin.jvm.internal.Intrinsics;

import shared.BaseBindingDialog;
import app.di.OtpVerificationAlertDialogData;


public abstract class BaseOTPVerificationAlertDialog extends BaseBindingDialog {
    /**
     * Only its lifecycle scope is used, to run the countdown, and that scope outlives the dialog,
     * hence the cancel on detach.
     */
    public final LifecycleOwner fragmentManager;
    public final OtpVerificationAlertDialogData config;
    public ButtonType buttonType;
    public boolean detached;
    /**
     * Holds the latest countdown job so that detaching can cancel it; OtpVerifyClickListener
     * replaces it when a new code is requested.
     */
    public Job countDownJob;

    public BaseOTPVerificationAlertDialog(Context context, LifecycleOwner fragmentManager, OtpVerificationAlertDialogData config) {
        super(context, BaseOtpAlertDialogInflater.INSTANCE);
        this.fragmentManager = fragmentManager;
        this.config = config;
        this.buttonType = ButtonType.VERIFY;
    }

    public abstract Object verifyOtp();

    public abstract void requestNewOtp();

    public abstract View getOtpView();

    public void focusOtpView() {
        androidx.viewbinding.ViewBinding rawBinding = this.binding;
        Intrinsics.checkNotNull(rawBinding);
        BaseOtpAlertDialogBinding binding2 = (BaseOtpAlertDialogBinding) rawBinding;
        // A new code (typed or asked for) clears the error message that showMessage showed.
        binding2.root.post(() -> binding2.tvError.setVisibility(View.GONE));
    }

    public final void onOtpChanged(String otpCode) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        View otpView = this.getOtpView();
        OtpView view;
        if (otpView instanceof OtpView) {
            view = (OtpView) otpView;
        } else {
            view = null;
        }
        // The expected length falls back to 6 when the input view is not an OtpView.
        int otpLength = 6;
        if (view != null) {
            otpLength = view.otpLength;
        }
        ButtonType buttonType = this.buttonType;
        // RESEND_CODE always enables the button, while VERIFY enables it only at full length: with
        // length 6, "12345" leaves it disabled and "123456" enables it. Any other type disables
        // it.
        this.setVerifyButtonEnabled(buttonType == ButtonType.RESEND_CODE || buttonType == ButtonType.VERIFY && otpCode.length() == otpLength);
        // Only a non-empty code hides the error, so clearing the input keeps any message on
        // screen.
        if (otpCode.length() > 0) {
            this.focusOtpView();
        }
    }

    public final void setVerifyButtonEnabled(boolean enabled) {
        androidx.viewbinding.ViewBinding rawBinding = this.binding;
        Intrinsics.checkNotNull(rawBinding);
        ((BaseOtpAlertDialogBinding) rawBinding).btn.setEnabled(enabled);
        // The tint follows the enabled state: black when enabled, gray when disabled.
        androidx.viewbinding.ViewBinding rawBinding2 = this.binding;
        Intrinsics.checkNotNull(rawBinding2);
        ((BaseOtpAlertDialogBinding) rawBinding2).btn
                .setBackgroundTintList(this.getContext().getColorStateList(enabled ? ColorResIds.original_black : ColorResIds.gray_color_d8));
    }

    public final void applyButtonType(ButtonType type) {
        this.buttonType = type;
        androidx.viewbinding.ViewBinding rawBinding = this.binding;
        Intrinsics.checkNotNull(rawBinding);
        BaseOtpAlertDialogBinding binding2 = (BaseOtpAlertDialogBinding) rawBinding;
        View actionButton = binding2.btn;
        androidx.viewbinding.ViewBinding rawBinding2 = this.binding;
        Intrinsics.checkNotNull(rawBinding2);
        ((BaseOtpAlertDialogBinding) rawBinding2).btn.setText(this.getContext().getString(type.textRes));
        // Branches on the constant's position in ButtonType rather than its name. The first
        // disables the button and sets an ActionClickListener. The second hides the error,
        // requests a new code, enables the button and makes the next click run
        // OtpVerifyClickListener. The third runs onCloseButtonClick when config.paycellDialog is
        // set, then dismisses.
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                OtpVerificationAlertDialogData config = this.config;
                if (config.paycellDialog) {
                    kotlin.jvm.functions.Function0 onClose = config.onCloseButtonClick;
                    if (onClose != null) {
                        onClose.invoke();
                    }
                }
                this.dismiss();
                return;
            }
            this.focusOtpView();
            this.requestNewOtp();
            this.setVerifyButtonEnabled(true);
            actionButton.setOnClickListener(new OtpVerifyClickListener(this, binding2));
            return;
        }
        this.setVerifyButtonEnabled(false);
        actionButton.setOnClickListener(new app.dialog.ActionClickListener(5, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        androidx.viewbinding.ViewBinding rawBinding = this.binding;
        Intrinsics.checkNotNull(rawBinding);
        BaseOtpAlertDialogBinding binding2 = (BaseOtpAlertDialogBinding) rawBinding;
        TextView textView = binding2.tvTitle;
        OtpVerificationAlertDialogData d = this.config;
        textView.setText(d.title);
        TextView textView2 = binding2.tvDescription;
        textView2.setText(d.description);
        binding2.rlCloseButton.setOnClickListener(new CloseClickListener(this));
        this.applyButtonType(ButtonType.VERIFY);
        View otpView = this.getOtpView();
        // getOtpView may return null, in which case the container stays empty; the add is posted
        // to the container's message queue rather than done at once.
        if (otpView != null) {
            binding2.otpContainer.post(() -> binding2.otpContainer.addView(otpView));
        }
        this.countDownJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragmentManager), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> BaseOtpVerificationSetCountDownTimerKt.setCountDownTimer(this, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final void onDetachedFromWindow() {
        detached = true;
        Job job = this.countDownJob;
        // The job is null only when onCreate never ran, since onCreate always assigns it.
        if (job != null) {
            job.cancel(null);
        }
        super.onDetachedFromWindow();
    }

    public void showMessage(String str) {
        try {
            androidx.viewbinding.ViewBinding rawBinding = this.binding;
            Intrinsics.checkNotNull(rawBinding);
            BaseOtpAlertDialogBinding binding2 = (BaseOtpAlertDialogBinding) rawBinding;
            // Posted to the root view so that the error text is changed on the UI thread whichever
            // thread calls this.
            binding2.root.post(() -> {
                binding2.tvError.setVisibility(View.VISIBLE);
                binding2.tvError.setText(str);
            });
        } catch (Exception e) {
            e.getStackTrace().toString();
        }
    }
}
