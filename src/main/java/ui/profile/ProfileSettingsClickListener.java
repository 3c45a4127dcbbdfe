/*
 * Runs one of four profile-settings actions on the given fragment, chosen by the integer passed at
 * construction. The actions are: navigate up, open the system notification settings for this app,
 * open the app's store page, or show a delete-account confirmation dialog. Every branch uses the
 * fragment's context or navigation, so the fragment must be attached when a click arrives.
 */
package ui.profile;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsFragment;
import com.rennetor.pelroro.features.profile.presentation.other.SendOtpClickListener;


import app.pelroro.core.FragmentNavigation;

import app.res.LayoutIds;
import app.res.ResourceIds;

import app.util2.ViewFinder;

public final class ProfileSettingsClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the fixed actions below. Any other value shows the delete-account dialog.
     */
    public final int action;
    public final ProfileSettingsFragment fragment;

    public ProfileSettingsClickListener(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.action = i;
        this.fragment = profileSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ProfileSettingsFragment.defaultIndex;
                FragmentNavigation.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                int i2 = ProfileSettingsFragment.defaultIndex;
                ProfileSettingsFragment profileSettingsFragment = this.fragment;
                profileSettingsFragment.getClass();
                Intent intent = new Intent();
                // Both the older app_package/app_uid extras and the EXTRA_APP_PACKAGE key are set,
                // so the settings screen finds the app across Android versions.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", profileSettingsFragment.requireContext().getPackageName());
                intent.putExtra("app_uid", profileSettingsFragment.requireContext().getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", profileSettingsFragment.requireContext().getPackageName());
                profileSettingsFragment.startActivity(intent);
                return;
            case 2:
                int i3 = ProfileSettingsFragment.defaultIndex;
                ProfileSettingsFragment profileSettingsFragment2 = this.fragment;
                profileSettingsFragment2.getClass();
                // The market: scheme targets an installed store app first.
                Uri parse = Uri.parse("market://details?id=com.example.app&hl=tr");
                Intent intent3 = new Intent("android.intent.action.VIEW", parse);
                intent3.addFlags(1208483840);
                try {
                    profileSettingsFragment2.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Uri parse2 = Uri.parse("http://play.google.com/store/apps/details?id=com.example.app&hl=tr");
                    profileSettingsFragment2.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    return;
                }
            default:
                int i4 = ProfileSettingsFragment.defaultIndex;
                ProfileSettingsFragment profileSettingsFragment3 = this.fragment;
                // Inflates the dialog layout without a parent. The root is later cast to
                // LinearLayout for setView.
                View inflate = LayoutInflater.from(profileSettingsFragment3.getContext()).inflate(LayoutIds.dialog_delete_account, (ViewGroup) null, false);
                int i5 = ResourceIds.btnNo;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i5, inflate);
                if (linearLayout != null) {
                    i5 = ResourceIds.btnOK;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(i5, inflate);
                    if (linearLayout2 != null) {
                        i5 = ResourceIds.tvChangeDeliveryBasket;
                        // This text view is only checked for presence and is not otherwise used.
                        if (((TextView) ViewFinder.findChildViewById(i5, inflate)) != null) {
                            // The dialog is created and shown before the buttons are wired; both
                            // listeners capture this dialog instance.
                            AlertDialog show = new AlertDialog.Builder(profileSettingsFragment3.requireContext()).setView((LinearLayout) inflate).create();
                            show.show();
                            // The OK button passes the dialog and the fragment to
                            // SendOtpClickListener, and No only dismisses the dialog.
                            linearLayout2.setOnClickListener(new SendOtpClickListener(show, profileSettingsFragment3));
                            linearLayout.setOnClickListener(v -> show.dismiss());
                            return;
                        }
                    }
                }
                // i5 holds the id of the lookup that failed, so the message names the missing
                // dialog view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
        }
    }
}
