/*
 * Reacts to each PageState passed in, choosing a branch by the ordinal of its page event. Ordinal
 * 0 asks the view model to load user information. Ordinal 1 applies the loaded user's two-factor
 * availability, 2 reports the two-factor update result, 3 reports the password update result, and
 * 4 does nothing; any other ordinal throws NoWhenBranchMatchedException. In each API branch, an
 * Error is shown through BaseFragment.showError and a Success updates the screen. Every branch
 * that returns gives Unit.INSTANCE.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity;

import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import kotlin.Unit;

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationUiModel;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel;

import kotlin.NoWhenBranchMatchedException;

import functions.UnaryFunction;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ConsignmentUtils;


public final class PasswordAndSecurityPageStateHandler implements UnaryFunction {
    public final PasswordAndSecurityFragment fragment;

    public PasswordAndSecurityPageStateHandler(PasswordAndSecurityFragment passwordAndSecurityFragment) {
        this.fragment = passwordAndSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing anything other than a PageState makes this cast throw ClassCastException.
        PageState pageState = (PageState) obj;
        int defaultPosition = PasswordAndSecurityFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // Ordinals follow the declaration order of PasswordAndSecurityViewModel.PageEvent, so
        // reordering its constants changes which branch runs.
        int ordinal = pageState.pageEvent.ordinal();
        String text = null;
        PasswordAndSecurityFragment passwordAndSecurityFragment = this.fragment;
        // This block handles ordinals 2 to 4; ordinals 0 and 1 skip it and continue with the code
        // after it.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                UpdateTwoFactorVerificationApiState updateTwoFactorVerificationApiState = pageState.updateTwoFactorVerificationApiState;
                if (Intrinsics.areEqual(updateTwoFactorVerificationApiState, UpdateTwoFactorVerificationApiState.Initial.INSTANCE)) {
                    // Initial state, do nothing
                } else if (updateTwoFactorVerificationApiState instanceof UpdateTwoFactorVerificationApiState.Error) {
                    BaseFragment.showError(passwordAndSecurityFragment, ((UpdateTwoFactorVerificationApiState.Error) updateTwoFactorVerificationApiState).getError(), null, 14);
                } else {
                    if (!(updateTwoFactorVerificationApiState instanceof UpdateTwoFactorVerificationApiState.Success)) {
                        // Any two-factor state other than Initial, Error or Success throws here.
                        throw new NoWhenBranchMatchedException();
                    }
                    UpdateTwoFactorVerificationApiState.Success success = (UpdateTwoFactorVerificationApiState.Success) updateTwoFactorVerificationApiState;
                    UpdateTwoFactorVerificationUiModel uiModel = success.getUiModel();
                    Boolean succeeded = uiModel != null ? uiModel.getSuccess() : null;
                    // Whether the submit state is refreshed and the saved message is shown depends
                    // on ConsignmentUtils.orFalse of the model's success flag. That flag is null
                    // when the Success carries no model.
                    if (ConsignmentUtils.orFalse(succeeded)) {
                        passwordAndSecurityFragment.updateSubmitState();
                        String message = passwordAndSecurityFragment.getString(StringResources.password_and_security_your_changes_have_been_saved);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        BaseFragment.showMessage(passwordAndSecurityFragment, null, message, null, null, null, null, null, 509);
                    }
                }
            } else if (ordinal != 3) {
                // Ordinal 4 has no handling and falls straight to the return.
                if (ordinal != 4) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                UpdatePasswordApiState updatePasswordApiState = pageState.updatePasswordApiState;
                if (Intrinsics.areEqual(updatePasswordApiState, UpdatePasswordApiState.Initial.INSTANCE)) {
                    // Initial state, do nothing
                } else if (updatePasswordApiState instanceof UpdatePasswordApiState.Error) {
                    BaseFragment.showError(passwordAndSecurityFragment, ((UpdatePasswordApiState.Error) updatePasswordApiState).getError(), null, 14);
                } else {
                    if (!(updatePasswordApiState instanceof UpdatePasswordApiState.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UpdatePasswordApiState.Success passwordSuccess = (UpdatePasswordApiState.Success) updatePasswordApiState;
                    UpdatePasswordUiModel passwordUiModel = passwordSuccess.getUiModel();
                    PasswordAndSecurityViewModel viewModel = passwordAndSecurityFragment.getViewModel();
                    // The model was already taken from this immutable snapshot, so resetting the
                    // page state first does not lose the message.
                    viewModel.resetPageState();
                    if (passwordUiModel != null) {
                        text = passwordUiModel.getMessage();
                    }
                    // A null or empty message from the response means nothing is shown.
                    if (text != null && text.length() != 0) {
                        int defaultPosition2 = PasswordAndSecurityFragment.DEFAULT_POSITION;
                        BaseFragment.showMessage(passwordAndSecurityFragment, null, text, null, null, null, null, null, 509);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Ordinal 0 only starts the user-information request and reads none of the API states.
        if (ordinal == 0) {
            PasswordAndSecurityViewModel viewModel = passwordAndSecurityFragment.getViewModel();
            viewModel.getUserInformation();
            return Unit.INSTANCE;
        }
        // Only ordinal 1 reaches this point.
        RegisterUserApiState registerUserApiState = pageState.registerUserApiState;
        if (Intrinsics.areEqual(registerUserApiState, RegisterUserApiState.Initial.INSTANCE)) {
            // Initial state, do nothing
        } else if (registerUserApiState instanceof RegisterUserApiState.Error) {
            BaseFragment.showError(passwordAndSecurityFragment, ((RegisterUserApiState.Error) registerUserApiState).getError(), null, 14);
        } else {
            if (!(registerUserApiState instanceof RegisterUserApiState.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            RegisterUserApiState.Success registerSuccess = (RegisterUserApiState.Success) registerUserApiState;
            RegisterUserUiModel registerUiModel = registerSuccess.getUiModel();
            PasswordAndSecurityViewModel viewModel = passwordAndSecurityFragment.getViewModel();
            // Null when the Success carries no model; the value passes through
            // ConsignmentUtils.orFalse before it is stored as the view model's two-factor flag.
            Boolean twoFactorAuthenticationAvailable = registerUiModel != null ? registerUiModel.isTwoFactorAuthenticationAvailable() : null;
            viewModel.setTwoFactorEnabled(ConsignmentUtils.orFalse(twoFactorAuthenticationAvailable));
            // Runs after setTwoFactorEnabled, so any read of the flag it makes sees the new value.
            passwordAndSecurityFragment.updateSubmitState();
        }
        return Unit.INSTANCE;
    }
}
