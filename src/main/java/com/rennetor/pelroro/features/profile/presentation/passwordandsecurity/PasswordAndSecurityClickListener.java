/*
 * Handles taps on the password-and-security screen, with the action code given at construction
 * choosing the behaviour. Action 0 reads the view model's current password form and checks the
 * current, new and confirmation fields, each with its own validator. It then either shows the
 * first failing field's error message or asks the view model to update the password. Any other
 * action code sends the view model's current two-factor flag to updateTwoFactorVerification.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.password.PasswordField;
import app.password.PasswordFormState;
import app.password.PasswordInvalid;
import app.password.PasswordValid;
import app.password.PasswordValidationResult;

public final class PasswordAndSecurityClickListener implements View.OnClickListener {
    public final PasswordAndSecurityFragment fragment;
    /**
     * 0 means submit the password form; any other value means save the two-factor setting.
     */
    public final int action;

    public PasswordAndSecurityClickListener(PasswordAndSecurityFragment passwordAndSecurityFragment, int action) {
        this.action = action;
        this.fragment = passwordAndSecurityFragment;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless a PasswordInvalid result supplies an error resource id.
        Number errorMessage = null;
        switch (this.action) {
            case 0:
                int defaultPosition = PasswordAndSecurityFragment.DEFAULT_POSITION;
                PasswordAndSecurityFragment passwordAndSecurityFragment = this.fragment;
                PasswordFormState formState = passwordAndSecurityFragment.getViewModel().formState.getValue();
                PasswordField newPassword = formState.newPassword;
                PasswordField newPasswordConfirmation = formState.confirmPassword;
                // Order matters: the first failing field in this order decides which error is
                // shown.
                List passwordFields = CollectionsKt.listOf(new PasswordField[]{formState.currentPassword, newPassword, newPasswordConfirmation});
                boolean allValid = true;
                if (passwordFields == null || !passwordFields.isEmpty()) {
                    Iterator it = passwordFields.iterator();
                    while (it.hasNext()) {
                        PasswordField passwordField = (PasswordField) it.next();
                        // Any result other than PasswordValid counts as a failure and ends the
                        // scan at the first such field.
                        if (!((PasswordValidationResult) passwordField.validator.invoke(passwordField.password) instanceof PasswordValid)) {
                            allValid = false;
                            break;
                        }
                    }
                }
                if (!allValid) {
                    // Show the error of the first invalid field instead of submitting
                    PasswordField invalidField = null;
                    // This second pass runs the validators again, this time looking for a
                    // PasswordInvalid result. If a field failed with some other result type, no
                    // field matches here: nothing is shown and the form is not submitted.
                    Iterator invalidIterator = CollectionsKt.listOf(new PasswordField[]{formState.currentPassword, newPassword, newPasswordConfirmation}).iterator();
                    while (invalidIterator.hasNext()) {
                        PasswordField candidate = (PasswordField) invalidIterator.next();
                        if ((PasswordValidationResult) candidate.validator.invoke(candidate.password) instanceof PasswordInvalid) {
                            invalidField = candidate;
                            break;
                        }
                    }
                    // The chosen field's validator runs once more to obtain its result; with no
                    // invalid field, the result is null and no message follows.
                    PasswordValidationResult validationResult = invalidField != null ? (PasswordValidationResult) invalidField.validator.invoke(invalidField.password) : null;
                    PasswordInvalid passwordInvalid = validationResult instanceof PasswordInvalid ? (PasswordInvalid) validationResult : null;
                    if (passwordInvalid != null) {
                        errorMessage = passwordInvalid.errorRes;
                    }
                    // An invalid form never reaches updatePassword; this case ends with break
                    // whether or not a message was found.
                    if (errorMessage != null) {
                        String message = passwordAndSecurityFragment.getString(errorMessage.intValue());
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        BaseFragment.showMessage(passwordAndSecurityFragment, null, message, null, null, null, null, null, 509);
                        break;
                    }
                    break;
                }
                // Reached only when all three fields returned PasswordValid.
                passwordAndSecurityFragment.getViewModel().updatePassword();
                break;
            default:
                int defaultPosition2 = PasswordAndSecurityFragment.DEFAULT_POSITION;
                PasswordAndSecurityViewModel viewModel2 = this.fragment.getViewModel();
                // The flag the check box shows is the one sent.
                boolean twoFactorEnabled = viewModel2.isTwoFactorEnabled();
                viewModel2.updateTwoFactorVerification(twoFactorEnabled);
                break;
        }
    }
}
