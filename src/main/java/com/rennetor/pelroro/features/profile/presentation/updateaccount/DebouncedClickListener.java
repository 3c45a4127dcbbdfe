/*
 * Handles clicks for two controls of the account update verification screen, and the constructor
 * used decides the path: the Button constructor sets mode 1, which validates the typed code, and
 * the TextView constructor sets mode 0, which requests a new code. Both paths block repeat taps by
 * making the view unclickable and posting the re-enable task 500 ms later. Each then records an
 * analytics action, reads the customer's mobile phone from the fragment's preferences and passes
 * it to the fragment's view model.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;

import app.binding.FragmentUpdateAccountInfoOtpBinding;

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

import dialog.click.ButtonAnimator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Any value other than 1 falls to the default branch, so mode 0 and any unexpected value both
     * take the resend path.
     */
    public final int mode;
    public final TextView targetView;
    /**
     * Posted on the clicked view with postDelayed, so it must be a Runnable; nothing in this class
     * makes the view clickable again, so the view stays blocked until this task or other code
     * does.
     */
    public final ButtonAnimator reenableTask;
    public final AnalyticsTracker analytics;
    public final UpdateAccountVerificationFragment fragment;

    public DebouncedClickListener(Button button, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, UpdateAccountVerificationFragment updateAccountVerificationFragment) {
        this.mode = 1;
        TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
        this.targetView = button;
        this.reenableTask = buttonAnimator;
        this.analytics = analyticsTracker;
        this.fragment = updateAccountVerificationFragment;
    }

    public DebouncedClickListener(TextView textView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, UpdateAccountVerificationFragment updateAccountVerificationFragment) {
        this.mode = 0;
        TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
        this.targetView = textView;
        this.reenableTask = buttonAnimator;
        this.analytics = analyticsTracker;
        this.fragment = updateAccountVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        String mobilePhone;
        CustomerUiModel customer;
        String phoneForValidation;
        CustomerUiModel customerForValidation;
        switch (this.mode) {
            case 1:
                // Update button: validate the entered OTP code
                Button button = (Button) this.targetView;
                // Throttling: with taps at 0 ms and 200 ms, the first disables the view and the
                // second returns here with no tracking and no request; taps count again only once
                // the view is clickable.
                if (!button.isClickable()) {
                    return;
                }
                button.setClickable(false);
                button.postDelayed(reenableTask, 500L);
                analytics.trackTalkBackAction(TalkBackAction.UPDATE_BUTTON);
                // Runs after the view is disabled and the tap tracked, so a null view throws
                // NullPointerException while the view still waits on the posted task.
                Intrinsics.checkNotNull(view);
                UpdateAccountVerificationFragment updateAccountVerificationFragment = fragment;
                GetCustomerUiModel getCustomerUiModel = updateAccountVerificationFragment.getPreferences().getCustomer();
                // A missing preferences entry, customer or phone ends the click silently, after it
                // was already tracked and the view disabled.
                if (getCustomerUiModel == null || (customerForValidation = getCustomerUiModel.getCustomer()) == null || (phoneForValidation = customerForValidation.getMobilePhone()) == null) {
                    return;
                }
                UpdateAccountVerificationViewModel viewModel = updateAccountVerificationFragment.getViewModel();
                // Read at click time, so the code sent is whatever the OTP view holds at that
                // moment.
                String otpCode = updateAccountVerificationFragment.getBinding().otpView.getCode();
                Intrinsics.checkNotNullParameter(otpCode, "otp");
                // Starts validation in the view model's coroutine scope and returns without
                // waiting; the coroutine is cancelled if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountVerificationViewModel$validateOtp$1(viewModel, phoneForValidation, otpCode, null));
                return;
            default:
                // Resend text: request a new OTP code
                TextView textView = this.targetView;
                if (!textView.isClickable()) {
                    return;
                }
                textView.setClickable(false);
                textView.postDelayed(reenableTask, 500L);
                analytics.trackTalkBackAction(TalkBackAction.RESEND_SMS_CODE);
                Intrinsics.checkNotNull(view);
                UpdateAccountVerificationFragment resendFragment = fragment;
                GetCustomerUiModel resendUiModel = resendFragment.getPreferences().getCustomer();
                // Same null chain as the validate path: without a stored phone no new code is
                // requested.
                if (resendUiModel == null || (customer = resendUiModel.getCustomer()) == null || (mobilePhone = customer.getMobilePhone()) == null) {
                    return;
                }
                UpdateAccountVerificationViewModel resendViewModel = resendFragment.getViewModel();
                // The sendOtp helper takes only the view model and the phone; this method starts
                // no coroutine of its own here.
                UpdateAccountVerificationViewModelSendOtpKt.sendOtp(resendViewModel, mobilePhone);
                return;
        }
    }
}
