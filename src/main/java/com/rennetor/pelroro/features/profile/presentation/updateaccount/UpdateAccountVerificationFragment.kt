/*
 * Drives the verification-code step of an account update: it reads the account info argument,
 * shows the code prompt with the stored customer's mobile phone, and wires the resend and update
 * buttons to debounced listeners that receive this fragment. View-model state goes to a state
 * handler built around the fragment. Countdown ticks rewrite the timer text, and when the
 * countdown ends the resend link replaces it. Logging out clears the session, resets the deeplink
 * counter and sends the user to authentication.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import app.binding.FragmentUpdateAccountInfoOtpBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.AccountInfoUiModel
import dagger.hilt.android.AndroidEntryPoint
import app.di.ClientPreferences
import app.di.DeeplinkStateHolder
import profile.hilt.HiltBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.res.ResourceIds
import app.res.StringResources
import app.util2.NavigationHelper

@AndroidEntryPoint
class UpdateAccountVerificationFragment :
    HiltBaseFragment<FragmentUpdateAccountInfoOtpBinding>(
        FragmentUpdateAccountInfoOtpBinding::inflate,
    ) {
    override val viewModel: UpdateAccountVerificationViewModel by viewModels()
    @JvmField var accountInfo: AccountInfoUiModel? = null
    /**
     * Null until onViewCreated, then true only when the registration key holds a value, whatever
     * the other key contains.
     */
    @JvmField var hasAccountInfo: Boolean? = null
    /**
     * Cancelled in onDestroyView, because the tick and finish callbacks below write to binding.
     */
    @JvmField var countDownTimer: OtpCountdownTimer? = null

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    companion object {
        /**
         * Value emitted into the deeplink counter on logout.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        hasAccountInfo = getSpecifiedArgumentOrNull<AccountInfoUiModel>("PELRORO_REGISTRATION_USER_INFORMATION_FRAGMENT_ACCOUNT_INFO") != null
        // The accountInfoUiModel key wins; the registration key is only a fallback, and
        // accountInfo stays null when both are absent.
        accountInfo = getSpecifiedArgumentOrNull<AccountInfoUiModel>("accountInfoUiModel")
            ?: getSpecifiedArgumentOrNull<AccountInfoUiModel>("PELRORO_REGISTRATION_USER_INFORMATION_FRAGMENT_ACCOUNT_INFO")
        // The format argument is null when no customer or customer record is stored.
        binding
            .tvOtpDescription.text =
            getString(StringResources.please_enter_the_code_sent_to_your_mobile_number, preferences.getCustomer()?.customer?.mobilePhone)
        with(binding) {
            // Resend and update use the same listener type with the same animator value; it is
            // handed the fragment itself.
            tvResendOtp.setOnClickListener(
                DebouncedClickListener(tvResendOtp, ButtonAnimator(20, tvResendOtp), analyticsHelper, this@UpdateAccountVerificationFragment)
            )
            ivClose.setOnClickListener { findNavController().popBackStack() }
            btnUpdate.setOnClickListener(
                DebouncedClickListener(btnUpdate, ButtonAnimator(20, btnUpdate), analyticsHelper, this@UpdateAccountVerificationFragment)
            )
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; back behaves like
        // the close icon.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
        // Rendering of every state is delegated to the handler, which receives this fragment.
        observeState(viewModel.state, UpdateAccountStateHandler(this))
    }

    /**
     * Reads a parcelable fragment argument, using the typed lookup on API 33 and above.
     */
    private inline fun <reified T : Parcelable> getSpecifiedArgumentOrNull(key: String): T? {
        val args = arguments ?: return null
        // API 33 and above use the typed lookup; older versions cast safely, so a value of the
        // wrong type gives null instead of throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(key) as? T
        }
    }

    fun logOut() {
        // lifecycleScope is cancelled when the fragment is destroyed, so a destroy during the
        // delay skips the reset and the navigation.
        lifecycleScope.launch {
            preferences.clearSession()
            delay(500)
            DeeplinkStateHolder.deeplinkCounter.emit(DEFAULT_VALUE)
            d_2.a = null

            // popUpTo with inclusive false keeps the home page on the back stack beneath
            // authentication.
            NavigationHelper.navigate(
                findNavController(),
                ResourceIds.authenticationFragment,
                null,
                NavOptions.Builder()
                    .setPopUpTo(ResourceIds.homePageFragment, false)
                    .build(),
            )
        }
    }

    /**
     * Countdown timer başladıktan sonra tick, bittiğinde finished callback'leri
     */
    fun onCountdownTick(formattedTime: SpannableStringBuilder) {
        // lifecycleScope runs on the main dispatcher, so the text is set on the UI thread
        // whichever thread calls this.
        lifecycleScope.launch {
            binding.tvCountdown.text = formattedTime
        }
    }

    fun onCountdownFinished() {
        lifecycleScope.launch {
            // Timer text and resend link swap visibility once the countdown ends.
            binding.tvCountdown.hide()
            binding.tvResendOtp.show()
        }
    }
}
