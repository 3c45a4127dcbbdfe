/*
 * Handles a pick in the environment chooser dialog by using the clicked position to index the
 * environment array. It tells the fragment to switch only when the choice differs from the current
 * environment.
 */
package com.rennetor.pelroro.features.home.presentation;

import android.content.DialogInterface;

import com.rennetor.pelroro.common.util.AppEnvironment;

public final class EnvironmentDialogListener implements DialogInterface.OnClickListener {
    public final AppEnvironment[] environments;
    public final AppEnvironment currentEnvironment;
    public final HomePageFragment fragment;

    public EnvironmentDialogListener(AppEnvironment[] appEnvironmentArr, AppEnvironment appEnvironment, HomePageFragment homePageFragment) {
        this.environments = appEnvironmentArr;
        this.currentEnvironment = appEnvironment;
        this.fragment = homePageFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Assumes the dialog lists its items in the same order as environments; an out-of-range
        // position throws.
        AppEnvironment appEnvironment = this.environments[i];
        if (appEnvironment == this.currentEnvironment) {
            dialogInterface.dismiss();
            return;
        }
        // Dismisses the dialog before the environment change starts.
        dialogInterface.dismiss();
        this.fragment.performEnvironmentChange(appEnvironment);
    }
}
