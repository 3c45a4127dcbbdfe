/*
 * Confirms a logout from a dialog. It closes the dialog, then starts the view model's logout
 * coroutine and passes it a type-1 ProfileActionProvider as the action to run.
 */
package com.rennetor.pelroro.features.profile.presentation;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ProfileFragment fragment;

    public LogoutDialogClickListener(Dialog dialog, ProfileFragment profileFragment) {
        this.dialog = dialog;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stable = ProfileFragment.$stable;
        // The dialog is closed before the coroutine starts, so it is gone whatever the logout does
        // afterwards.
        this.dialog.dismiss();
        ProfileFragment profileFragment = this.fragment;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // Type 1 takes the default branch of ProfileActionProvider.invoke. That branch clears the
        // session and navigates to the home page.
        ProfileActionProvider logoutAction = new ProfileActionProvider(profileFragment, 1);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileViewModel$logout$1(viewModel, logoutAction, null));
    }
}
