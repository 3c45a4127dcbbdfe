/*
 * Single-argument callback whose type picks one of two jobs. Type 0 receives a reCAPTCHA response
 * and keeps its token in the fragment's pendingText. Other types receive an ApiErrorModel and act
 * only when its error is invalid_grant. They then match the description against a fixed list, in
 * order, to pick an alert, open an OTP dialog, or report a bad code on the dialog already open.
 * Every path returns Unit.INSTANCE.
 */
package app.membership.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import adapters.SizeAdapter;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipStateHandler;
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.ResendOtpAction;

import app.di.BaseFragment;
import app.di.OtpVerificationAlertDialogData;

import app.payment.CodeInputField;

import app.res.StringResources;

import functions.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


/**
 * Type 0 stores the captcha token; any other type shows the matching login error.
 */
public final class MembershipLoginHandler implements UnaryFunction {

    public final /* synthetic */ int type;
    public final HaveMembershipMaviFragment fragment;

    public /* synthetic */ MembershipLoginHandler(HaveMembershipMaviFragment haveMembershipMaviFragment, int i) {
        this.type = i;
        this.fragment = haveMembershipMaviFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String token;
        switch (this.type) {
            case 0:
                SafetyNetApi.RecaptchaTokenResponse it = (SafetyNetApi.RecaptchaTokenResponse) obj;
                token = it.getTokenResult();
                // Each new response replaces the previous token, so only the latest one is kept on
                // the fragment.
                this.fragment.pendingText = token;
                return Unit.INSTANCE;
            default:
                ApiErrorModel apiErrorModel = (ApiErrorModel) obj;
                // A null model, or any error other than invalid_grant, shows nothing and just
                // returns Unit.
                if (apiErrorModel != null) {
                    HaveMembershipMaviFragment haveMembershipMaviFragment2 = this.fragment;
                    if (Intrinsics.areEqual(apiErrorModel.getError(), "invalid_grant")) {
                        String errorDescription2 = apiErrorModel.getErrorDescription();
                        String showCaptcha2 = apiErrorModel.getShowCaptcha();
                        // Matching is exact and case-sensitive through Intrinsics.areEqual, which
                        // also compares nulls without throwing. "Bad credentials" hits this
                        // branch. "Bad Credentials Exception" needs showCaptcha equal to "true";
                        // otherwise it reaches the fallback, which shows that description text.
                        if (Intrinsics.areEqual(errorDescription2, "Bad credentials")) {
                            String string2 = haveMembershipMaviFragment2.getString(StringResources.invalid_credentials);
                            BaseFragment.showAlert(haveMembershipMaviFragment2, null, string2, null, null, null, null, null, 509);
                        } else if (Intrinsics.areEqual(showCaptcha2, "true") && Intrinsics.areEqual(errorDescription2, "Bad Credentials Exception")) {
                            String string3 = haveMembershipMaviFragment2.getString(StringResources.invalid_credentials);
                            // This alert and the next one are given a MembershipCompletionCallback
                            // that calls requestHint on the fragment. The plain credentials alert
                            // above passes no callback.
                            BaseFragment.showAlert(haveMembershipMaviFragment2, null, string3, null, null, null, null, new MembershipCompletionCallback(haveMembershipMaviFragment2, 0), 253);
                        } else if (Intrinsics.areEqual(showCaptcha2, "true") && Intrinsics.areEqual(errorDescription2, "Invalid recaptcha code")) {
                            String string4 = haveMembershipMaviFragment2.getString(StringResources.invalid_credentials_with_captcha);
                            BaseFragment.showAlert(haveMembershipMaviFragment2, null, string4, null, null, null, null, new MembershipCompletionCallback(haveMembershipMaviFragment2, 1), 253);
                        } else if (Intrinsics.areEqual(errorDescription2, "User is disabled")) {
                            String string5 = haveMembershipMaviFragment2.getString(StringResources.user_disabled);
                            BaseFragment.showAlert(haveMembershipMaviFragment2, null, string5, null, null, null, null, new SizeAdapter(17), 253);
                        } else if (Intrinsics.areEqual(errorDescription2, "two.factor.otp.verification.required")) {
                            Context context = haveMembershipMaviFragment2.requireContext();
                            LifecycleOwner fragmentManager = haveMembershipMaviFragment2.getViewLifecycleOwner();
                            String string6 = haveMembershipMaviFragment2.getString(StringResources.two_factor_verification);
                            String string7 = haveMembershipMaviFragment2.getString(StringResources.two_factor_verification_please_enter_otp);
                            // The dialog gets a state handler of type 1 and a resend action, both
                            // bound to the same fragment.
                            HaveMembershipStateHandler haveMembershipStateHandler = new HaveMembershipStateHandler(haveMembershipMaviFragment2, 1);
                            ResendOtpAction resendAction = new ResendOtpAction(haveMembershipMaviFragment2);
                            OtpVerificationAlertDialogData otpVerificationAlertDialogData = new OtpVerificationAlertDialogData(string6, string7, haveMembershipStateHandler, resendAction, null, false, 100);
                            CodeInputField codeInputField = new CodeInputField(context, fragmentManager, otpVerificationAlertDialogData, 2);
                            // Keeping the dialog in credentialsClient lets a later
                            // validate.two.factor.exception error write its message into this same
                            // dialog.
                            haveMembershipMaviFragment2.credentialsClient = codeInputField;
                            codeInputField.show();
                        } else if (Intrinsics.areEqual(errorDescription2, "validate.two.factor.exception")) {
                            CodeInputField codeInputField2 = haveMembershipMaviFragment2.credentialsClient;
                            // If no OTP dialog was opened first, the invalid-code error is dropped
                            // without any alert.
                            if (codeInputField2 != null) {
                                String string8 = haveMembershipMaviFragment2.getString(StringResources.error_invalid_confirmation_code);
                                codeInputField2.showMessage(string8);
                            }
                        } else {
                            // Fallback for any other description: the server text is shown as it
                            // is, and the unknown_error string is used only when the description
                            // is null.
                            String string = apiErrorModel.getErrorDescription();
                            if (string == null) {
                                string = haveMembershipMaviFragment2.getString(StringResources.unknown_error);
                            }
                            BaseFragment.showAlert(haveMembershipMaviFragment2, null, string, null, null, null, null, null, 509);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
