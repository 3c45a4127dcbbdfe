/*
 * Sends a payment-on-delivery verification code request when its view is clicked. The request is
 * built from the customer email in the fragment's preferences and the cart code from the shared
 * checkout holder. It is passed to the view model's sendOtp method.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery;

import android.view.View;

import app.di.ClientPreferences;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendPaymentOnDeliveryVerificationCodeRequestDto;

import kotlin.jvm.internal.Intrinsics;

public final class SendPaymentOnDeliveryOtpClickListener implements View.OnClickListener {

    private final ValidatePaymentOnDeliveryOtpFragment fragment;

    public SendPaymentOnDeliveryOtpClickListener(final ValidatePaymentOnDeliveryOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        // While the fragment has no binding, the click is ignored and no code is requested.
        if (this.fragment.getBinding() == null) {
            return;
        }
        ValidatePaymentOnDeliveryOtpViewModel viewModel = this.fragment.getViewModel();
        ClientPreferences clientPreferences = this.fragment.clientPreferences;
        if (clientPreferences != null) {
            final String customerEmail = clientPreferences.getCustomerEmail();
            final CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
            // Either a missing cart model or a null cart code sends an empty string as the cart
            // code.
            final String cartCode = cartUiModel != null ? cartUiModel.getCode() : null;
            SendPaymentOnDeliveryVerificationCodeRequestDto sendPaymentOnDeliveryVerificationCodeRequestDto =
                    new SendPaymentOnDeliveryVerificationCodeRequestDto(
                            customerEmail,
                            cartCode == null ? "" : cartCode
                    );
            viewModel.sendOtp(sendPaymentOnDeliveryVerificationCodeRequestDto);
            return;
        }
        // This is reached only when the preferences were never set; the call throws, so the null
        // throw below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("clientPreferences");
        throw null;
    }
}
