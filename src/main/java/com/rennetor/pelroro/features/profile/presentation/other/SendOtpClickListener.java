/*
 * Dismisses the given alert dialog and then asks the fragment's view model to send the code.
 */
package com.rennetor.pelroro.features.profile.presentation.other;

import android.app.AlertDialog;
import android.view.View;



public final class SendOtpClickListener
implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final ProfileSettingsFragment fragment;

    public SendOtpClickListener(AlertDialog alertDialog, ProfileSettingsFragment fragment) {
        this.alertDialog = alertDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int n = ProfileSettingsFragment.defaultIndex;
        // The dialog is closed before the request starts, so it does not stay open while the code
        // is sent.
        this.alertDialog.dismiss();
        ProfileSettingsViewModel profileSettingsViewModel = this.fragment.getViewModel();
        profileSettingsViewModel.sendOtp();
    }
}
