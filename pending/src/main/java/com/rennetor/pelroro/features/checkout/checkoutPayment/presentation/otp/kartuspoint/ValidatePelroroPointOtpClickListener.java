/*
 * Turns a click into a request that checks the entered Pelroro point code. It gathers the customer
 * email from preferences, the cart code from the shared checkout holder, the fragment's point
 * amount and the code typed into the OTP view. It then hands the request to the view model's
 * validate block. Nothing happens while the fragment's binding is null, and a missing preferences
 * field throws.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint;

import android.view.View;

import androidx.lifecycle.t_2;

import app.di.ClientPreferences;

import app.binding.OtpVerifyBinding;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto;

import lr.u_2;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatePelroroPointOtpClickListener implements View.OnClickListener {

    private final ValidatePelroroPointOtpFragment fragment;
    /**
     * This binding is captured at construction. The code is read from its OTP view at click time,
     * not from the fragment's current binding.
     */
    private final OtpVerifyBinding otpHolder;

    public ValidatePelroroPointOtpClickListener(final ValidatePelroroPointOtpFragment fragment, final OtpVerifyBinding binding) {
        this.fragment = fragment;
        this.otpHolder = binding;
    }

    @Override
    public final void onClick(View view) {
        // A null fragment binding drops the click, and no request is built.
        if (this.fragment.binding == null) {
            return;
        }
        ValidatePelroroPointViewModel viewModel = this.fragment.getViewModel();
        ClientPreferences clientPreferences = this.fragment.clientPreferences;
        if (clientPreferences != null) {
            final String customerEmail = clientPreferences.getCustomerEmail();
            final CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
            // A missing cart model or a null cart code becomes an empty string in the request, and
            // so does a null point amount.
            final String cartCode = cartUiModel != null ? cartUiModel.getCode() : null;
            ValidateUsePelroroCardPointRequestDto validateUsePelroroCardPointRequestDto =
                    new ValidateUsePelroroCardPointRequestDto(
                            customerEmail,
                            cartCode == null ? "" : cartCode,
                            this.fragment.pointAmount != null ? this.fragment.pointAmount : "",
                            this.otpHolder.otpView.getOtpCode()
                    );
            // Uses the same launch call as the send listener, with the validate block in place of
            // the send block.
            u_2.i(
                    t_2.f(viewModel),
                    null,
                    new ValidatePelroroPointViewModel$validateOtp$1(viewModel, validateUsePelroroCardPointRequestDto, null),
                    3
            );
            return;
        }
        // This is reached only when the preferences were never set; the call throws, so the null
        // throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("clientPreferences");
        throw null;
    }
}
