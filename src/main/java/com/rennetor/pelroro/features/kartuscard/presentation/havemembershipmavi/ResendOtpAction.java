/*
 * Requests a new two-factor OTP for the email currently typed in the fragment's email field. It
 * launches the view model's resendTwoFactorOTP coroutine in the view model's scope and returns
 * Unit at once, without waiting for the request.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import databinding.FragmentHaveMembershipMaviBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpAction implements functions.NullaryFunction {
    public final HaveMembershipMaviFragment fragment;

    public ResendOtpAction(HaveMembershipMaviFragment haveMembershipMaviFragment) {
        this.fragment = haveMembershipMaviFragment;
    }

    @Override
    public final Object invoke() {
        HaveMembershipMaviFragment this$0 = this.fragment;
        HaveMembershipMaviViewModel viewModel = this$0.getViewModel();
        // The email is read when the action runs, so any edit made after the first request is used
        // for the resend.
        String userEmail = this$0.getBinding().emailInput.getText().toString();
        Intrinsics.checkNotNullParameter(userEmail, "userEmail");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HaveMembershipMaviViewModel$resendTwoFactorOTP$1(viewModel, userEmail, null));
        return Unit.INSTANCE;
    }
}
