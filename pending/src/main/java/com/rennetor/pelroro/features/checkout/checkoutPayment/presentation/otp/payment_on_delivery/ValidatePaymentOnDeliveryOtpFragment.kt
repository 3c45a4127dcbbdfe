/*
 * Sets up the payment-on-delivery OTP screen once its view exists: it reads the phone number
 * argument, shows it in the description, wires resend, close and submit clicks, and passes back
 * presses and OTP state changes to listener objects that hold this fragment.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.payment_on_delivery

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import app.di.BaseFragment
import com.rennetor.pelroro.databinding.FragmentValidatePaymentOnDeliveryOtpBinding
import listener.CloseClickListener
import observer.StateObserver
import app.di.ClientPreferences as AppPreferences
class ValidatePaymentOnDeliveryOtpFragment :
    BaseFragment<FragmentValidatePaymentOnDeliveryOtpBinding, ValidatePaymentOnDeliveryOtpViewModel>(
        FragmentValidatePaymentOnDeliveryOtpBinding::inflate
    ) {
    private var countDownTimer: CountDownTimer? = null
    private var phoneNumber: String? = null
    lateinit var appPreferences: AppPreferences

    override val viewModel: ValidatePaymentOnDeliveryOtpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when the "phoneNumber" argument is absent, and the next line still formats it
        // into the description.
        phoneNumber = arguments?.getString("phoneNumber")
        binding.tvOtpDescription.text = getString(com.rennetor.pelroro.R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card, phoneNumber)
        binding.tvResendOtp.setOnClickListener(ResendClickListener(this))
        binding.ivClose.setOnClickListener(CloseClickListener(3, this))
        binding.btnUpdate.setOnClickListener(SubmitClickListener(this, binding))
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, StateObserver(13, this))
        observe(viewModel.otpState, OtpStateObserver(this))
    }

}
