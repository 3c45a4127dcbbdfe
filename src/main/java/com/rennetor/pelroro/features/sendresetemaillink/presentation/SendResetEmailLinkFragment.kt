/*
 * Shows the confirmation screen after a password-reset link is sent, and fills its texts from the
 * phoneNumber and message arguments. The user can ask for the link again once a 60-second
 * countdown ends. Send again calls the view model's forgotPassword. Each later event that reports
 * a successful forgot-password response restarts the countdown, and the button stays disabled
 * while it runs. Back presses and the close icon share one exit path: it either returns to the
 * membership screen or pops the back stack.
 */
package com.rennetor.pelroro.features.sendresetemaillink.presentation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.resetemail.BaseHiltSendResetFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentSendResetEmailLinkBinding
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import navigation.safeNavigate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.ClientPreferences

class SendResetEmailLinkFragment :
    BaseHiltSendResetFragment<FragmentSendResetEmailLinkBinding>(FragmentSendResetEmailLinkBinding::inflate) {

    override val viewModel: SendResetEmailLinkViewModel by viewModels()

    @Inject
    lateinit var preferences: ClientPreferences

    /**
     * The timer is kept in a field so it can be cancelled on restart and when the view is
     * destroyed.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further ticks and the finish callback from writing to the button after
        // the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customerNumber = arguments?.getString("phoneNumber")
        val email = arguments?.getString("message")
        binding.tvSendPasswordResetLink.text =
            getString(R.string.send_password_reset_link_success, customerNumber)
        binding.tvSendPasswordMessage.text = email
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToNextScreen()
                }
            }
        )
        binding.ivClose.setOnClickListener { navigateToNextScreen() }
        binding.btnSendAgain.setOnClickListener {
            // The phone number is read from the arguments again. If the argument is missing, an
            // empty string is sent.
            viewModel.forgotPassword(arguments?.getString("phoneNumber").orEmpty())
        }

        setCountDownTimer()
        observe(viewModel.events) { state ->
            if (state.pageEvent == SendResetEmailLinkViewModel.PageEvent.FORGOT_PASSWORD_RESPONSE_RECEIVED &&
                state.forgotPasswordApiState is LoginApiState.Success
            ) {
                setCountDownTimer()
            }
        }
    }

    fun navigateToNextScreen() {
        // Only an explicit true flag takes the membership route. A missing argument or false pops
        // the back stack instead.
        if (arguments?.getBoolean("SEND_RESET_EMAIL_LINK_FRAGMENT_COME_FROM_FORGOT_PASSWORD_WITH_HAVE_MEMBER_SHIP_KEY") == true) {
            // Pops back to the membership screen (inclusive) while navigating to it
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.haveMembershipMaviFragment, true)
                .build()
            val bundle = Bundle()
            // The customer saved in preferences is passed to the membership screen under the
            // getCustomer key.
            bundle.putParcelable("getCustomer", preferences.getCustomer())
            findNavController().safeNavigate(R.id.haveMembershipMaviFragment, bundle, navOptions)
        } else {
            findNavController().popBackStack()
        }
    }

    fun setCountDownTimer() {
        // Cancelling the old timer first means only one countdown runs when it is restarted.
        countDownTimer?.cancel()
        binding.btnSendAgain.isEnabled = false

        countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,999 ms left shows as 59.
                val secondsLeft = (millisUntilFinished / 1000L).toString()
                lifecycleScope.launch {
                    binding.btnSendAgain.text =
                        SpannableString(getString(R.string.resend_countdown_text, secondsLeft))
                }
            }

            override fun onFinish() {
                lifecycleScope.launch {
                    binding.btnSendAgain.text = getString(R.string.send_again)
                    // The button is enabled again only when the full 60 seconds have passed.
                    binding.btnSendAgain.isEnabled = true
                }
            }
        }.start()
    }

    companion object {
        const val DEFAULT_FLAG = false
    }
}
