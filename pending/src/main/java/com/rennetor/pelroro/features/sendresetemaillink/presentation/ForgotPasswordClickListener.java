package com.rennetor.pelroro.features.sendresetemaillink.presentation;

import android.os.BaseBundle;
import android.view.View;

import androidx.lifecycle.t_2;

import coroutines.CoroutineLauncher;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final SendResetEmailLinkFragment fragment;

    public ForgotPasswordClickListener(SendResetEmailLinkFragment sendResetEmailLinkFragment) {
        this.fragment = sendResetEmailLinkFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag = SendResetEmailLinkFragment.DEFAULT_FLAG;
        SendResetEmailLinkFragment sendResetEmailLinkFragment = this.fragment;
        SendResetEmailLinkViewModel sendResetEmailLinkViewModel = (SendResetEmailLinkViewModel) sendResetEmailLinkFragment.viewModel.getValue();
        BaseBundle arguments = sendResetEmailLinkFragment.getArguments();
        // String.valueOf turns a missing bundle or a missing "phoneNumber" key into the text
        // "null". The view model then receives that text, never a null reference.
        String phoneNumber = String.valueOf(arguments != null ? arguments.getString("phoneNumber") : null);
        // The request runs asynchronously, so onClick returns before it completes.
        CoroutineLauncher.launch(t_2.f(sendResetEmailLinkViewModel), null, new SendResetEmailLinkViewModel$forgotPassword$1(sendResetEmailLinkViewModel, phoneNumber, null), 3);
    }
}
