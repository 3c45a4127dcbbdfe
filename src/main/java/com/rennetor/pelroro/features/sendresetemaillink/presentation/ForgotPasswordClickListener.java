/*
 * Click handler that reads the phoneNumber argument of SendResetEmailLinkFragment and asks the
 * fragment's view model to run forgotPassword with it.
 */
package com.rennetor.pelroro.features.sendresetemaillink.presentation;

import android.os.BaseBundle;
import android.view.View;



public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final SendResetEmailLinkFragment fragment;

    public ForgotPasswordClickListener(SendResetEmailLinkFragment sendResetEmailLinkFragment) {
        this.fragment = sendResetEmailLinkFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean defaultFlag = SendResetEmailLinkFragment.DEFAULT_FLAG;
        SendResetEmailLinkFragment sendResetEmailLinkFragment = this.fragment;
        SendResetEmailLinkViewModel sendResetEmailLinkViewModel = sendResetEmailLinkFragment.getViewModel();
        BaseBundle arguments = sendResetEmailLinkFragment.getArguments();
        // String.valueOf on a null reference yields the text "null", so a missing bundle or key
        // still reaches forgotPassword as a non-null string.
        String phoneNumber = String.valueOf(arguments != null ? arguments.getString("phoneNumber") : null);
        sendResetEmailLinkViewModel.forgotPassword(phoneNumber);
    }
}
