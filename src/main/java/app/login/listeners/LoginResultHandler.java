/*
 * Reacts to the results of a login attempt on a LoginFragment: mode 0 turns an ApiErrorModel into
 * a dialog, an OTP prompt or a message inside that prompt, and every other mode stores a reCAPTCHA
 * token on the fragment. In mode 0 only the error code "invalid_grant" is handled; its description
 * then picks the branch by exact, case-sensitive match, and the view model state is reset after
 * whichever branch ran. Dialog actions are LoginDeferredAction instances, and the two-factor
 * branch keeps its CodeInputField in the fragment's tracker field so that a later validation error
 * can be shown inside it.
 */
package app.login.listeners;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.login.presentation.LoginFragment;
import com.rennetor.pelroro.features.login.presentation.LoginStateHandler;
import com.rennetor.pelroro.features.login.presentation.ResendTwoFactorOtpHandler;

import app.di.BaseFragment;
import app.di.OtpVerificationAlertDialogData;
import app.payment.CodeInputField;


import app.res.StringResources;

import app.ui.text.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final LoginFragment fragment;

    public LoginResultHandler(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Mode 0 handles a login error returned by the API
                ApiErrorModel error = (ApiErrorModel) obj;
                int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
                // A null error, or any error code other than "invalid_grant", returns Unit without
                // a dialog and without resetting the view model state.
                if (error != null) {
                    String errorString = error.getError();
                    if (Intrinsics.areEqual(errorString, "invalid_grant")) {
                        String errorDescription = error.getErrorDescription();
                        String showCaptcha = error.getShowCaptcha();
                        LoginFragment loginFragment = this.fragment;
                        // This match needs the lowercase "Bad credentials"; the captcha case below
                        // checks a different description.
                        if (Intrinsics.areEqual(errorDescription, "Bad credentials")) {
                            String string = loginFragment.getString(StringResources.invalid_credentials);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            BaseFragment.showDialog$default(loginFragment, null, string, null, null, null, null, null, 509);
                        } else if (Intrinsics.areEqual(showCaptcha, "true") && Intrinsics.areEqual(errorDescription, "Bad Credentials Exception")) {
                            String captchaMessage = "";
                            // A non-empty message saved under "captcha_Error_Message" in
                            // preferences is used before the bundled string.
                            if (TextFormatKt.isNotNullOrEmpty(loginFragment.getPreferences().prefs.getString("captcha_Error_Message", null))) {
                                String savedMessage = loginFragment.getPreferences().prefs.getString("captcha_Error_Message", null);
                                if (savedMessage != null) {
                                    captchaMessage = savedMessage;
                                }
                            } else {
                                captchaMessage = loginFragment.getString(StringResources.invalid_credentials_with_captcha);
                                Intrinsics.checkNotNull(captchaMessage);
                            }
                            // LoginDeferredAction mode 0 goes to the dialog and requests a phone
                            // number hint when invoked.
                            BaseFragment.showDialog$default(loginFragment, null, captchaMessage, null, null, null, null, new LoginDeferredAction(loginFragment, 0), 253);
                        } else if (Intrinsics.areEqual(showCaptcha, "true") && Intrinsics.areEqual(errorDescription, "Invalid recaptcha code")) {
                            String captchaMessage = "";
                            if (TextFormatKt.isNotNullOrEmpty(loginFragment.getPreferences().prefs.getString("captcha_Error_Message", null))) {
                                String savedMessage = loginFragment.getPreferences().prefs.getString("captcha_Error_Message", null);
                                if (savedMessage != null) {
                                    captchaMessage = savedMessage;
                                }
                            } else {
                                captchaMessage = loginFragment.getString(StringResources.invalid_credentials_with_captcha);
                                Intrinsics.checkNotNull(captchaMessage);
                            }
                            BaseFragment.showDialog$default(loginFragment, null, captchaMessage, null, null, null, null, new LoginDeferredAction(loginFragment, 1), 253);
                        } else if (Intrinsics.areEqual(errorDescription, "User is disabled")) {
                            String disabledMessage = loginFragment.getString(StringResources.user_disabled);
                            Intrinsics.checkNotNullExpressionValue(disabledMessage, "getString(...)");
                            // Mode 2 falls into LoginDeferredAction's default branch, which opens
                            // forgot password.
                            BaseFragment.showDialog$default(loginFragment, null, disabledMessage, null, null, null, null, new LoginDeferredAction(loginFragment, 2), 253);
                        } else if (Intrinsics.areEqual(errorDescription, "two.factor.otp.verification.required")) {
                            // A new CodeInputField replaces any earlier one in tracker, with
                            // LoginStateHandler mode 1 and ResendTwoFactorOtpHandler passed in its
                            // dialog data.
                            Context requireContext = loginFragment.requireContext();
                            LifecycleOwner parentFragmentManager = loginFragment.getViewLifecycleOwner();
                            String title = loginFragment.getString(StringResources.two_factor_verification);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String prompt = loginFragment.getString(StringResources.two_factor_verification_please_enter_otp);
                            Intrinsics.checkNotNullExpressionValue(prompt, "getString(...)");
                            LoginStateHandler loginStateHandler = new LoginStateHandler(loginFragment, 1);
                            loginFragment.tracker = new CodeInputField(requireContext, parentFragmentManager, new OtpVerificationAlertDialogData(title, prompt, loginStateHandler, new ResendTwoFactorOtpHandler(loginFragment), null, false, 100), 2);
                            CodeInputField codeInputField = loginFragment.tracker;
                            if (codeInputField != null) {
                                codeInputField.show();
                            }
                        } else if (Intrinsics.areEqual(errorDescription, "validate.two.factor.exception")) {
                            // If no OTP input was ever created, nothing is shown, though the state
                            // is still reset below.
                            CodeInputField codeInputField = loginFragment.tracker;
                            if (codeInputField != null) {
                                String invalidCodeMessage = loginFragment.getString(StringResources.error_invalid_confirmation_code);
                                Intrinsics.checkNotNullExpressionValue(invalidCodeMessage, "getString(...)");
                                codeInputField.showMessage(invalidCodeMessage);
                            }
                        } else {
                            String message;
                            // Any other description is shown as it came, or the unknown_error
                            // string when the server sent none.
                            if (error.getErrorDescription() != null) {
                                message = error.getErrorDescription();
                                Intrinsics.checkNotNull(message);
                            } else {
                                message = loginFragment.getString(StringResources.unknown_error);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            }
                            BaseFragment.showDialog$default(loginFragment, null, message, null, null, null, null, null, 509);
                        }
                        // Runs after every invalid_grant branch, the OTP branches included.
                        loginFragment.getViewModel().resetState();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Other modes store the reCAPTCHA token of the verification response
                SafetyNetApi.RecaptchaTokenResponse response = (SafetyNetApi.RecaptchaTokenResponse) obj;
                int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
                // A missing token leaves pendingMessage null rather than keeping an older value.
                this.fragment.pendingMessage = response.getTokenResult();
                return Unit.INSTANCE;
            }
        }
    }
}
