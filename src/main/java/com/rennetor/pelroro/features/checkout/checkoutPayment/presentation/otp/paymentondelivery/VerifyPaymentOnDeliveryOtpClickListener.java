/*
 * Verifies the code the customer typed on the payment-on-delivery OTP page when its view is
 * clicked. It combines the customer email from preferences, the cart code from the shared checkout
 * holder and the code from the OTP view into one request. That request goes to the view model's
 * verifyOtp method. A missing fragment binding skips the click, and missing preferences throw.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery;

import android.view.View;

import app.di.ClientPreferences;

import com.rennetor.pelroro.databinding.FragmentValidatePaymentOnDeliveryOtpBinding;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidatePaymentOnDeliveryVerificationCodeRequestDto;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPaymentOnDeliveryOtpClickListener implements View.OnClickListener {

    private final ValidatePaymentOnDeliveryOtpFragment fragment;
    /**
     * This binding is passed in at construction, and the typed code is read from it on each click.
     * The null check below looks at the fragment's current binding instead.
     */
    private final FragmentValidatePaymentOnDeliveryOtpBinding otpHolder;

    public VerifyPaymentOnDeliveryOtpClickListener(final ValidatePaymentOnDeliveryOtpFragment fragment, final FragmentValidatePaymentOnDeliveryOtpBinding binding) {
        this.fragment = fragment;
        this.otpHolder = binding;
    }

    @Override
    public final void onClick(final View it) {
        if (this.fragment.getBinding() == null) {
            return;
        }
        ValidatePaymentOnDeliveryOtpViewModel viewModel = this.fragment.getViewModel();
        ClientPreferences clientPreferences = this.fragment.clientPreferences;
        if (clientPreferences != null) {
            final String customerEmail = clientPreferences.getCustomerEmail();
            final CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
            // A null cart model or cart code becomes an empty cart code. The OTP string is passed
            // on as the view returns it, with no length check here.
            final String cartCode = cartUiModel != null ? cartUiModel.getCode() : null;
            ValidatePaymentOnDeliveryVerificationCodeRequestDto params =
                    new ValidatePaymentOnDeliveryVerificationCodeRequestDto(
                            customerEmail,
                            cartCode == null ? "" : cartCode,
                            this.otpHolder.otpCodeView.getOtpCode()
                    );
            viewModel.verifyOtp(params);
            return;
        }
        // This is reached only when the preferences were never set; the call throws, so the null
        // throw below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("clientPreferences");
        throw null;
    }
}
