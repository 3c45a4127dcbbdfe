/*
 * Screen where the user types the code that allows card points to be used. It reads the phone
 * number and point value from its arguments and hands them to the view model through request DTOs.
 * It reacts to one state flow whose event says which response arrived. A send whose status is true
 * starts a three-minute countdown. A cart returned from validation moves the user on to payment
 * method selection.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.pelroro_point

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentValidatePelroroPointOtpBinding
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeApiState
import app.di.ClientPreferences as AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidatePelroroPointOtpFragment :
    BaseFragment<FragmentValidatePelroroPointOtpBinding>(FragmentValidatePelroroPointOtpBinding::inflate) {

    @Inject
    lateinit var eventTracker: AppPreferences

    override val viewModel: ValidatePelroroPointViewModel by viewModels()

    /**
     * Set in onViewCreated, which runs before any listener or collector can read it.
     */
    private lateinit var phoneNumber: String

    private lateinit var point: String

    /**
     * Lateinit, so a send before any earlier one skips the cancel in setCountDownTimer. Later
     * sends cancel the old timer first, so two timers never write the label at once.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to an empty string, not null, so the lateinit fields are
        // always set.
        phoneNumber = arguments?.getString("phoneNumber") ?: ""
        point = arguments?.getString("point") ?: ""

        binding.tvOtpDescription.text = getString(R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card, phoneNumber)

        // Back press is tied to the view lifecycle and does the same as the close icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        binding.tvResendOtp.setOnClickListener {
            val sendUsePelroroCardPointVerificationCodeRequestDto = SendUsePelroroCardPointVerificationCodeRequestDto(point = point)
            viewModel.sendOtp(sendUsePelroroCardPointVerificationCodeRequestDto)
        }

        binding.ivClose.setOnClickListener { findNavController().popBackStack() }

        binding.btnUpdate.setOnClickListener {
            // The countdown's visibility acts as the code-still-valid flag. While it shows, the
            // typed code is sent for validation. Otherwise the tap only swaps the countdown for
            // the resend link, as onFinish does.
            if (binding.tvCountdown.visibility == View.VISIBLE) {
                val validateUsePelroroCardPointRequestDto = ValidateUsePelroroCardPointRequestDto(code = binding.otpCodeView.text.toString(), point = point)
                viewModel.validateOtp(validateUsePelroroCardPointRequestDto)
                return@setOnClickListener
            }
            binding.tvCountdown.visibility = View.GONE
            binding.tvResendOtp.visibility = View.VISIBLE
        }

        // The event picks which of the two API states is read, because the state holds both at
        // once.
        collectFlow(viewModel.state) {
            when (it.event) {
                ValidatePelroroPointViewModel.PageEvent.ON_SEND_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED -> {
                    when (it.sendState) {
                        is SendUsePelroroCardPointVerificationCodeApiState.Success -> {
                            // A null status counts as a failure, like false. When the description
                            // is null, the generic error text is shown.
                            if (it.sendState.data.status == true) setCountDownTimer() else showMessage(it.sendState.data.description ?: getString(R.string.something_went_wrong))
                            if (it.sendState.data.status == true) binding.tvCountdown.visibility = View.VISIBLE
                        }

                        is SendUsePelroroCardPointVerificationCodeApiState.Error ->
                            showMessage(getString(R.string.something_went_wrong))

                        else -> Unit
                    }
                }

                ValidatePelroroPointViewModel.PageEvent.ON_VALIDATE_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED -> {
                    when (it.cartState) {
                        is CartApiState.Success -> {
                            // The returned cart goes to the payment screen as its second argument,
                            // with null passed first.
                            val direction = ValidatePelroroPointOtpFragmentDirections.actionValidatePelroroPointOtpFragmentToSelectPaymentMethodFragment(null, it.cartState.data)
                            findNavController().navigate(direction)
                        }

                        is CartApiState.Error ->
                            showMessage(getString(R.string.something_went_wrong))

                        else -> Unit
                    }
                }

                else -> Unit
            }
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // Counts down the OTP validity; when it runs out the resend option is shown instead of the countdown
    private fun setCountDownTimer() {
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // 180_000 ms with a 1_000 ms tick gives three minutes. For example, 125_000 ms left gives
        // 125 seconds, formatted as "02:05".
        countDownTimer = object : CountDownTimer(180_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1_000L
                val timerText = SpannableStringBuilder(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60))
                // The label is changed inside the fragment's lifecycleScope, which runs on the
                // main dispatcher.
                lifecycleScope.launch {
                    binding.tvCountdown.text = timerText
                }
            }

            // When the time runs out, the resend link takes the countdown's place. After that the
            // confirm button no longer validates until a new send succeeds.
            override fun onFinish() {
                lifecycleScope.launch {
                    binding.tvCountdown.visibility = View.GONE
                    binding.tvResendOtp.visibility = View.VISIBLE
                }
            }
        }.start()
    }
}
