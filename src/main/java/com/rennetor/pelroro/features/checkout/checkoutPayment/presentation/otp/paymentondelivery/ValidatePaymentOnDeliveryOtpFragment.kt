/*
 * Runs a screen that requests a payment-on-delivery verification code and checks the code the user
 * enters, all driven by one view-model state stream. The NONE state sends the first request.
 * SEND_OTP_CODE results start a countdown and show a toast. VALIDATE_OTP_CODE results either
 * report success through verifiedFlag and close, or clear the input. The binding and countdown
 * timer are shared state, created with the view and released together in onDestroyView.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.databinding.FragmentValidatePaymentOnDeliveryOtpBinding
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendPaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendValidatePaymentOnDeliveryVerificationCodeApiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.hilt.HiltFragmentBase
import app.di.ClientPreferences

@AndroidEntryPoint
class ValidatePaymentOnDeliveryOtpFragment : HiltFragmentBase(1) {

    /**
     * Set only between onCreateView and onDestroyView; every use goes through a safe call, so
     * updates that arrive after the view is gone do nothing.
     */
    var binding: FragmentValidatePaymentOnDeliveryOtpBinding? = null
    val viewModel by viewModels<ValidatePaymentOnDeliveryOtpViewModel>()
    /**
     * Invoked with true only after the server reports a successful verification, just before the
     * screen closes; this code never invokes it with false.
     */
    var verifiedFlag: ((Boolean) -> Unit)? = null
    private var phoneNumber: String? = null
    /**
     * At most one timer is kept here: each successful send cancels the old timer before creating a
     * new one, and onDestroyView cancels it and drops it.
     */
    @JvmField var countDownTimer: PaymentOnDeliveryOtpCountDownTimer? = null

    @Inject
    lateinit var clientPreferences: ClientPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_validate_payment_on_delivery_otp, container, false)
        binding = FragmentValidatePaymentOnDeliveryOtpBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is stopped together with the binding so it does not outlive the views it was
        // created for.
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is null when the argument is missing, and then the first code is never requested.
        phoneNumber = arguments?.getString(ARGUMENT_PHONE_NUMBER)

        binding?.tvOtpDescription?.text =
            getString(R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card, phoneNumber)

        binding?.run {
            tvResendOtp.setOnClickListener(SendPaymentOnDeliveryOtpClickListener(this@ValidatePaymentOnDeliveryOtpFragment))
            ivClose.setOnClickListener { dismiss() }
            btnUpdate.setOnClickListener(VerifyPaymentOnDeliveryOtpClickListener(this@ValidatePaymentOnDeliveryOtpFragment, this))
        }

        // The callback is registered against the view lifecycle, so it is removed along with the
        // view; back closes the screen instead of navigating.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        })

        // Collection runs only while the view exists; collectLatest drops the handling of an older
        // state once a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                when (state.pageState) {
                    // Requests the first code as soon as the screen opens
                    ValidatePaymentOnDeliveryOtpViewModel.PageEvent.NONE -> {
                        // The phone number only gates the request: the request itself carries the
                        // customer email and the cart code, and the cart code becomes an empty
                        // string when there is no cart.
                        if (phoneNumber != null) {
                            viewModel.sendOtp(
                                SendPaymentOnDeliveryVerificationCodeRequestDto(
                                    clientPreferences.getCustomerEmail(),
                                    CheckoutDataHolder.cartUiModel?.code.orEmpty()
                                )
                            )
                        }
                    }

                    ValidatePaymentOnDeliveryOtpViewModel.PageEvent.SEND_OTP_CODE -> {
                        when (val result = state.sendOtpApiState) {
                            is SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial -> Unit

                            is SendValidatePaymentOnDeliveryVerificationCodeApiState.Success -> {
                                // A success with no model is ignored: there is no count, no timer
                                // and no toast.
                                if (result.uiModel != null) {
                                    // This count picks the toast text. Starting from 0, the first
                                    // success makes it 1 and shows the sent message; any later
                                    // success makes it 2 or more and shows the resent message.
                                    viewModel.sendOtpCount += 1
                                    binding?.tvResendOtp?.hide()
                                    binding?.tvCountdown?.show()
                                    // The old timer is cancelled before it is replaced, so two
                                    // timers never update the countdown at once.
                                    countDownTimer?.cancel()
                                    countDownTimer = PaymentOnDeliveryOtpCountDownTimer(this@ValidatePaymentOnDeliveryOtpFragment)
                                    countDownTimer?.start()

                                    val message = if (viewModel.sendOtpCount > 1) {
                                        R.string.otp_resend_to_your_phone
                                    } else {
                                        R.string.otp_send_to_your_phone
                                    }

                                    Toast.makeText(
                                        requireContext(),
                                        getString(message, phoneNumber),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            is SendValidatePaymentOnDeliveryVerificationCodeApiState.Error -> {
                                // The host activity must be MainActivity; with any other host the
                                // cast throws.
                                MainActivity.handleError(requireActivity() as MainActivity, result.error)
                            }
                        }
                    }
                    ValidatePaymentOnDeliveryOtpViewModel.PageEvent.VALIDATE_OTP_CODE -> {
                        when (val result = state.verifyOtpApiState) {
                            is SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial -> Unit

                            is SendValidatePaymentOnDeliveryVerificationCodeApiState.Success -> {
                                if (result.uiModel != null) {
                                    // A null success flag is treated as failure, the same as
                                    // false.
                                    if (result.uiModel?.success == true) {
                                        verifiedFlag?.invoke(true)
                                        countDownTimer?.cancel()
                                        dismiss()
                                    } else {
                                        // A wrong code clears the entered digits but leaves the
                                        // screen and the countdown running, so the user can try
                                        // again.
                                        binding?.otpCodeView?.resetFields()

                                        Toast.makeText(
                                            requireContext(),
                                            getString(R.string.otp_error),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }

                            is SendValidatePaymentOnDeliveryVerificationCodeApiState.Error -> {
                                // Verification errors go through the same handler and need the
                                // same MainActivity cast as send errors.
                                MainActivity.handleError(requireActivity() as MainActivity, result.error)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The caller must set this Bundle key; the number is shown in the description and the
         * toasts, and without it no code is sent.
         */
        const val ARGUMENT_PHONE_NUMBER = "phoneNumber"
    }
}
