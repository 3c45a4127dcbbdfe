/*
 * Submits the entered gift-card OTP. A click turns the fragment's OTP-request flag off, then
 * builds a UseGiftCardRequestDto from the stored customer e-mail, the literal "current", the
 * gift-card code, true and the code typed in the OTP view, and hands it to the view model's
 * useMyGiftCard.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard;

import android.view.View;


import com.rennetor.pelroro.common.customview.OTPCodeView;
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto;


import com.rennetor.pelroro.databinding.FragmentValidateGiftCardOtpBinding;

public final class UseGiftCardClickListener implements View.OnClickListener {

    public final ValidateGiftCardOtpFragment fragment;

    public UseGiftCardClickListener(ValidateGiftCardOtpFragment validateGiftCardOtpFragment) {
        this.fragment = validateGiftCardOtpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.setOtpRequest(false);
        ValidateGiftCardOtpViewModel validateGiftCardOtpViewModel = this.fragment.getViewModel();
        String customerEmail = this.fragment.getClientPreferences().getCustomerEmail();
        String str = this.fragment.getGiftCardCode();
        // A missing gift-card code is sent as an empty string rather than null.
        if (str == null) {
            str = "";
        }
        FragmentValidateGiftCardOtpBinding orderItemBinding = this.fragment.getBinding();
        // If the view binding is gone, the OTP code goes into the request as null.
        UseGiftCardRequestDto useGiftCardRequestDto = new UseGiftCardRequestDto(customerEmail, "current", str, true, orderItemBinding != null ? orderItemBinding.otpCodeView.getOtpCode() : null);
        validateGiftCardOtpViewModel.useMyGiftCard(useGiftCardRequestDto);
    }
}
