/*
 * Callback that asks for a new two-factor code. It reads the mail field's current text, passes it
 * to LoginViewModel.resendTwoFactorOTP and returns Unit.
 */
package com.rennetor.pelroro.features.login.presentation;

import androidx.lifecycle.ViewModelKt;

import com.rennetor.pelroro.databinding.FragmentLoginBinding;

import functions.NullaryFunction;

import kotlin.Unit;

public final class ResendTwoFactorOtpHandler implements NullaryFunction {
    public final LoginFragment fragment;

    public ResendTwoFactorOtpHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
        LoginFragment fragment = this.fragment;
        String identifier = String.valueOf(fragment.getBinding().etMail.getText());
        fragment.getViewModel().resendTwoFactorOTP(identifier);
        return Unit.INSTANCE;
    }
}
