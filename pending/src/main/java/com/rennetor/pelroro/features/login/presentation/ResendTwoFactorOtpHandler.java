package com.rennetor.pelroro.features.login.presentation;

import androidx.lifecycle.ViewModelKt;

import com.rennetor.pelroro.databinding.FragmentLoginBinding;

import coroutines.CoroutineLauncher;

import functions.NullaryFunction;

import lang.Unit;

public final class ResendTwoFactorOtpHandler implements NullaryFunction {
    public final LoginFragment fragment;

    public ResendTwoFactorOtpHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
        LoginFragment fragment = this.fragment;
        LoginViewModel viewModel = fragment.getViewModel();
        String identifier = String.valueOf(((FragmentLoginBinding) fragment.getBinding()).editTextUsername.getText());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoginViewModel$resendTwoFactorOTP$1(viewModel, null, identifier), 3);
        return Unit.INSTANCE;
    }
}
