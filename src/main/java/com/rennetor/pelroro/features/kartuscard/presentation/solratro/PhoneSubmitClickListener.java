/*
 * Handles the submit button on the registration phone screen. It first tags two analytics events,
 * then checks the typed number. Depending on the session's OTP token, the verification flag and
 * the fragment's arguments, it then shows a prompt, starts an access token request, starts an OTP
 * request or navigates to the agreement screen. Both requests are only launched in the view
 * model's scope; the listener returns without waiting on them.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro;

import android.os.BaseBundle;
import android.os.Bundle;

import analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModelKt;

import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.pelteno.insider.Insider;

import com.rennetor.pelroro.databinding.FragmentSolraTroBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.ui.text.TextFormatKt;

import analytics2.InsiderTracker;

import app.util2.MessageUtils;
import app.util2.NavigationHelper;

// Validates the entered phone number, then requests an access token, opens the agreement screen or sends the OTP.
public final class PhoneSubmitClickListener implements android.view.View.OnClickListener {
    public final com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment;

    public PhoneSubmitClickListener(com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        // Both tracking blocks throw if the fragment's analyticsHelper was never set, and this
        // happens before any validation runs.
        AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        InsiderTracker insiderTracker = analyticsHelper.insiderTracker;
        // A failure while tagging an event is logged and swallowed, so a tracking problem does not
        // stop the submit.
        try {
            Insider.Instance.tagEvent("pelroro_devam_et").build();
            insiderTracker.logSuccess("pelroroResumeEvent");
        } catch (java.lang.Exception e) {
            insiderTracker.logError("pelroroResumeEvent", e);
        }
        AnalyticsTracker analyticsHelper2 = fragment.analyticsHelper;
        if (analyticsHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        InsiderTracker insiderTracker2 = analyticsHelper2.insiderTracker;
        try {
            Insider.Instance.tagEvent("pelroro_uyelik_devam_et").build();
            insiderTracker2.logSuccess("pelroroRegisterResumeClickEvent");
        } catch (java.lang.Exception e) {
            insiderTracker2.logError("pelroroRegisterResumeClickEvent", e);
        }
        // The text is read twice: here to find a first digit, then again below to count every
        // digit.
        java.lang.String input = java.lang.String.valueOf(fragment.getBinding().etPhoneNumber.getText());
        boolean z = false;
        int startIndex = 0;
        int endIndex = input.length() - 1;
        // The number is valid only if it contains a digit and exactly ten digits in total.
        while (true) {
            // Non-digits before the first digit are skipped, and if no digit is found, z stays
            // false. For example, "(532) 123 45 67" has ten digits and passes, "+90 532 123 45 67"
            // has twelve and fails, and "abc" has none and fails.
            if (startIndex <= endIndex) {
                if (!java.lang.Character.isDigit(input.charAt(startIndex))) {
                    startIndex++;
                } else {
                    java.lang.String phoneNumber = java.lang.String.valueOf(fragment.getBinding().etPhoneNumber.getText());
                    java.lang.StringBuilder sb = new java.lang.StringBuilder();
                    for (int i2 = 0; i2 < phoneNumber.length(); i2++) {
                        char charAt = phoneNumber.charAt(i2);
                        if (java.lang.Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    if (sb.toString().length() == 10) {
                        z = true;
                    }
                    break;
                }
            } else {
                break;
            }
        }
        // An invalid number only shows a prompt; no request is made.
        if (!z) {
            java.lang.String str = fragment.getString(StringResources.phone_valid_prompt);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            MessageUtils.showMessage(fragment, str);
        } else if (fragment.getSessionManager().getOtpAccessToken() == null && !fragment.getSessionManager().isOtpVerified()) {
            SolraTroViewModel viewModel = fragment.getViewModel();
            // Only the first three request fields are set; the remaining five are null.
            GenerateAccessTokenRequestDto generateAccessTokenRequestDto = new GenerateAccessTokenRequestDto("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials", null, null, null, null, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SolraTroViewModel$generateAccessToken$1(viewModel, generateAccessTokenRequestDto, null));
        } else {
            BaseBundle arguments = fragment.getArguments();
            // Coming back from OTP validation goes straight to the agreement screen with the
            // stored token and customer, without checking the verification flag again.
            if (arguments != null && arguments.getBoolean("COME_FROM_VALIDATION_OTP_FRAGMENT")) {
                Bundle bundle = new Bundle();
                bundle.putString("otpAccessToken", fragment.getSessionManager().getOtpAccessToken());
                bundle.putBoolean("comeFromPelroro", true);
                bundle.putParcelable("getCustomer", fragment.getSessionManager().getCustomer());
                NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.agreementFragment, bundle, 4);
            } else if (!TextFormatKt.isNotNullOrEmpty(fragment.getSessionManager().getOtpAccessToken()) || !fragment.getSessionManager().isOtpVerified()) {
                SolraTroViewModel viewModel2 = fragment.getViewModel();
                // Only the digits of the input are sent, the same digits counted during
                // validation.
                java.lang.String phoneNumber2 = TextFormatKt.extractDigits(java.lang.String.valueOf(fragment.getBinding().etPhoneNumber.getText()));
                java.lang.String otpAccessToken = fragment.getSessionManager().getOtpAccessToken();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SolraTroViewModel$sendOtp$1(viewModel2, phoneNumber2, otpAccessToken, null));
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putString("otpAccessToken", fragment.getSessionManager().getOtpAccessToken());
                bundle2.putBoolean("comeFromPelroro", true);
                bundle2.putParcelable("getCustomer", fragment.getSessionManager().getCustomer());
                NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.agreementFragment, bundle2, 4);
            }
        }
    }
}
