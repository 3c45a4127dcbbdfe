package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard;

import android.view.View;

import androidx.lifecycle.t_2;

import com.rennetor.pelroro.common.customview.OTPCodeView;
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto;

import coroutines.CoroutineLauncher;

import app.binding.OrderItemBinding;

/**
 * Sends the code typed into the OTP view to redeem the gift card whose code the fragment holds.
 */
public final class UseGiftCardClickListener implements View.OnClickListener {

    public final ValidateGiftCardOtpFragment fragment;

    public UseGiftCardClickListener(ValidateGiftCardOtpFragment validateGiftCardOtpFragment) {
        this.fragment = validateGiftCardOtpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is cleared before the request is built, so it is already false when the
        // launched request runs.
        this.fragment.resendRequested = false;
        ValidateGiftCardOtpViewModel validateGiftCardOtpViewModel = (ValidateGiftCardOtpViewModel) this.fragment.viewModel.getValue();
        String customerEmail = this.fragment.getClientPreferences().getCustomerEmail();
        String str = this.fragment.giftCardCode;
        // A missing gift card code is sent as an empty string, never as null.
        if (str == null) {
            str = "";
        }
        OrderItemBinding orderItemBinding = this.fragment.binding;
        // With no binding, the OTP code is sent as null; otherwise it is read from the OTPCodeView
        // held in contentGroup.
        UseGiftCardRequestDto useGiftCardRequestDto = new UseGiftCardRequestDto(customerEmail, "current", str, true, orderItemBinding != null ? ((OTPCodeView) orderItemBinding.contentGroup).getOtpCode() : null);
        CoroutineLauncher.launch(t_2.f(validateGiftCardOtpViewModel), null, new ValidateGiftCardOtpViewModel$useMyGiftCard$1(validateGiftCardOtpViewModel, useGiftCardRequestDto, null), 3);
    }
}
