/*
 * Handles a tap on the forgot-password screen by sending the phone-number field's text to the view
 * model's forgotPassword call, but only when the fragment's own validation passes.
 */
package com.rennetor.pelroro.features.forgotpassword.presentation;

import android.view.View;



import com.rennetor.pelroro.databinding.FragmentForgotPasswordBinding;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        // Reading the field forces ForgotPasswordFragment's class initialization
        int i = ForgotPasswordFragment.classInitTrigger;
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        // A false result from validatePhoneNumber ends the click here, so no request is made and
        // the field is left as it is.
        if (forgotPasswordFragment.validatePhoneNumber(true)) {
            ForgotPasswordViewModel forgotPasswordViewModel = forgotPasswordFragment.viewModelLazy.getValue();
            // The text is read from the binding at the moment of the click, so it matches what the
            // user sees in the field.
            String strValueOf = String.valueOf(forgotPasswordFragment.getBinding().aetPhoneNumberForgotPassword.getText());
            forgotPasswordViewModel.forgotPassword(strValueOf);
        }
    }
}
