/*
 * Builds a request for a Pelroro point verification code and hands it to the fragment's view model
 * when the bound view is clicked. The request carries the customer email read from the fragment's
 * client preferences at click time, so those preferences must be set before the first click.
 * Unlike the validate listener, this listener does not check the fragment's binding.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint;

import android.view.View;

import androidx.lifecycle.t_2;

import app.di.ClientPreferences;

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto;

import lr.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a Pelroro point OTP request for the stored customer email on every click of the bound view.
 */
public final class SendPelroroPointOtpClickListener implements View.OnClickListener {

    private final ValidatePelroroPointOtpFragment fragment;

    public SendPelroroPointOtpClickListener(final ValidatePelroroPointOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ValidatePelroroPointViewModel viewModel = this.fragment.getViewModel();
        ClientPreferences clientPreferences = this.fragment.clientPreferences;
        // When the preferences field is still null, the click throws
        // UninitializedPropertyAccessException instead of sending a request with no email.
        if (clientPreferences != null) {
            final String customerEmail = clientPreferences.getCustomerEmail();
            SendUsePelroroCardPointVerificationCodeRequestDto sendUsePelroroCardPointVerificationCodeRequestDto =
                    new SendUsePelroroCardPointVerificationCodeRequestDto(
                            customerEmail,
                            "PELRORO_OTP_CODE"
                    );
            // launch in the view model scope with the default context and start mode
            u_2.i(
                    t_2.f(viewModel),
                    null,
                    new ValidatePelroroPointViewModel$sendOtp$1(viewModel, sendUsePelroroCardPointVerificationCodeRequestDto, null),
                    3
            );
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientPreferences");
        // This line is never reached, because the call above always throws.
        throw null;
    }
}
