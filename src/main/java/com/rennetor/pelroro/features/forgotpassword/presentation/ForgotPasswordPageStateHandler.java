/*
 * Reacts to each PageState the forgot-password fragment receives, choosing a branch from the
 * ordinal of its page event. Ordinals 0 and 2 do nothing, and ordinal 1 acts on the API state. On
 * success it builds a Bundle from the phone number, the response message and a membership flag
 * taken from the fragment's arguments. It then navigates to the reset-link destination, clears the
 * field and notifies the view model. Any other ordinal throws, and the method otherwise returns
 * Unit.
 */
package com.rennetor.pelroro.features.forgotpassword.presentation;

import android.os.BaseBundle;
import android.os.Bundle;

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel;

import app.di.BaseFragment;

import com.rennetor.pelroro.databinding.FragmentForgotPasswordBinding;

import app.pelroro.core.FragmentNavigation;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.NavOptions;

import app.util2.NavigationHelper;

import app.res.ResourceIds;

import kotlin.Unit;

public final class ForgotPasswordPageStateHandler implements UnaryFunction {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordPageStateHandler(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PageState pageState = (PageState) obj;
        // Reading the field forces ForgotPasswordFragment's class initialization
        int i = ForgotPasswordFragment.classInitTrigger;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // The ordinal decides the branch. For example, an event with ordinal 1 reaches the
        // API-state handling, 0 and 2 fall through to return Unit, and 3 or above throws.
        int i2 = pageState.pageEvent.ordinal();
        if (i2 != 0) {
            ForgotPasswordFragment forgotPasswordFragment = this.fragment;
            if (i2 != 1) {
                if (i2 != 2) {
                    // Ordinal 2 is an accepted event with no action, so only ordinals outside 0..2
                    // reach this throw.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                LoginApiState loginApiState = pageState.forgotPasswordApiState;
                // An Initial state means no result has arrived yet, so nothing is shown and the
                // screen stays put.
                if (!Intrinsics.areEqual(loginApiState, LoginApiState.Initial.INSTANCE)) {
                    if (loginApiState instanceof LoginApiState.Success) {
                        LoginUiModel loginUiModel = ((LoginApiState.Success) loginApiState).getUiModel();
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNumber", String.valueOf(forgotPasswordFragment.getBinding().aetPhoneNumberForgotPassword.getText()));
                        // A Success carrying no UI model still navigates, with a null message in
                        // the bundle.
                        bundle.putString("message", loginUiModel != null ? loginUiModel.getMessage2() : null);
                        BaseBundle baseBundle = forgotPasswordFragment.getArguments();
                        // The membership flag is copied only when the fragment has arguments.
                        // Bundle.getBoolean yields false when the key is absent, so the target
                        // then receives false.
                        if (baseBundle != null) {
                            boolean comeFromMemberShip = baseBundle.getBoolean("FORGOT_PASSWORD_FRAGMENT_COME_FROM_HAVE_MEMBER_SHIP");
                            bundle.putBoolean("SEND_RESET_EMAIL_LINK_FRAGMENT_COME_FROM_FORGOT_PASSWORD_WITH_HAVE_MEMBER_SHIP_KEY", comeFromMemberShip);
                        }
                        int i3 = ResourceIds.forgotPasswordFragment;
                        // Popping up to the forgot-password destination inclusively removes it
                        // from the back stack, so Back from the next screen does not return here.
                        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(i3, true).build();
                        int i4 = ResourceIds.sendResetEmailLinkFragment;
                        NavigationHelper.navigate(FragmentNavigation.findNavController(forgotPasswordFragment), i4, bundle, navOptions);
                        // The field is cleared only after the phone number has already been copied
                        // into the bundle, because the bundle is built from this same text.
                        forgotPasswordFragment.getBinding().aetPhoneNumberForgotPassword.setText("");
                        ForgotPasswordViewModel forgotPasswordViewModel = forgotPasswordFragment.viewModelLazy.getValue();
                        // The view model is told about the navigation only after it has happened
                        // and the field is cleared.
                        forgotPasswordViewModel.setPageNavigateToNextScreen();
                    } else {
                        if (!(loginApiState instanceof LoginApiState.Error)) {
                            // Besides Initial, only Success and Error are handled, so any other
                            // API state type throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        // The error object goes to BaseFragment.showError, and the remaining
                        // arguments are passed through unchanged.
                        BaseFragment.showError(forgotPasswordFragment, ((LoginApiState.Error) loginApiState).getError(), null, 14);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
