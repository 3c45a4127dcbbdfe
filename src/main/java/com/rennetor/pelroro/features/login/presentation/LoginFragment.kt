/*
 * Drives the sign-in screen. On view creation it fills and styles the mail field and shows or
 * hides the guest-checkout note. It also wires the login button, the forgot-password link and both
 * text fields to helper listener classes that receive this fragment. Page states from
 * LoginViewModel flow to LoginStateHandler. The remaining methods open the forgot-password screen,
 * request a reCAPTCHA token whose result goes to LoginResultHandler, and restyle the login button
 * from the current field lengths.
 */
package com.rennetor.pelroro.features.login.presentation

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import app.di.ClientPreferences
import app.pelroro.core.FragmentNavigation
import app.login.listeners.HiltLoginFragmentBase
import app.login.listeners.LoginResultHandler
import app.login.listeners.LoginTextWatcher
import app.payment.CodeInputField
import app.ui.clicks.NavigationClickListener
import app.util2.NavigationHelper
import dialog.click.ButtonAnimator
import com.google.android.gms.safetynet.SafetyNet
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentLoginBinding
import com.rennetor.pelroro.features.authentication.presentation.AuthenticationFragment
import javax.inject.Inject

class LoginFragment : HiltLoginFragmentBase<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    /**
     * The view model is created lazily on first access and scoped to this fragment, so it outlives
     * recreation of the fragment's view.
     */
    override val viewModel: LoginViewModel by viewModels()

    @JvmField var isInitialized: Boolean = true

    @JvmField var pendingEmail: String? = null
    @JvmField var pendingPassword: String? = null
    @JvmField var pendingMessage: String? = null

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @JvmField var tracker: CodeInputField? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A signed-in, non-guest user gets a locked mail field holding the stored e-mail
        binding.etMail.setText(
            if (preferences.isLoggedIn() && !preferences.isGuestUser()) {
                // These lines run while the setText argument is evaluated, so the field is locked
                // before any text is set. A null customer still leaves it locked, with empty text.
                binding.etMail.isClickable = false
                binding.etMail.isEnabled = false
                binding.etMail.setTextColor(requireContext().getColor(R.color.steel))
                preferences.customer?.email
            } else {
                null
            }
        )

        binding.tvForgotPassword.paintFlags =
            binding.tvForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The flag is read straight from shared preferences. An unset key counts as false, which
        // hides the note.
        if (preferences.sharedPreferences.getBoolean("guest_checkout", false)) {
            show(binding.tvGuestCheckoutMessage)
        } else {
            hide(binding.tvGuestCheckoutMessage)
        }

        // This runs after the stored e-mail is set, so an address handed over from registration
        // takes its place. Resetting it to "" makes it apply only once.
        if (AuthenticationFragment.comeFromRegisterEmail.isNotEmpty()) {
            binding.etMail.setText(AuthenticationFragment.comeFromRegisterEmail)
            AuthenticationFragment.comeFromRegisterEmail = ""
        }
        val btnLogin = binding.btnLogin
        val action = TalkBackAction.LOGIN_BUTTON
        // Clicks go to LoginButtonClickListener, which is given this fragment and a ButtonAnimator
        // for the same button.
        btnLogin.setOnClickListener(
            LoginButtonClickListener(btnLogin, ButtonAnimator(20, btnLogin), analyticsHelper, this)
        )

        val tvForgotPassword = binding.tvForgotPassword
        tvForgotPassword.setOnClickListener(
            NavigationClickListener(tvForgotPassword, ButtonAnimator(20, tvForgotPassword), analyticsHelper, this)
        )

        binding.etMail.addTextChangedListener(LoginTextWatcher(this, 0))
        binding.etPassword.addTextChangedListener(LoginTextWatcher(this, 1))

        // Each emitted page state gets a fresh LoginStateHandler bound to this fragment.
        observe(viewModel.pageState) { LoginStateHandler(this, 0).invoke(it) }
    }

    fun openForgotPassword() {
        val bundle = Bundle()
        // The mail text is passed under the key "phoneNumber". It is an empty string if nothing
        // was typed.
        bundle.putString("phoneNumber", binding.etMail.text.toString())

        NavigationHelper.navigate(FragmentNavigation.findNavController(this), R.id.forgotPasswordFragment, bundle)
    }

    /**
     * Asks reCAPTCHA (SafetyNet) for a token after the backend asked for one; the token goes with
     * the next sign-in as captchaResponse.
     */
    fun requestPhoneNumberHint() {
        val activity = requireActivity()
        val task = SafetyNet.getClient(activity).verifyWithRecaptcha(RECAPTCHA_SITE_KEY)
        // The listener is tied to the activity, so Play services drops it when the activity stops.
        // The SafetyNet response goes to LoginResultHandler.
        task.addOnSuccessListener(activity) { LoginResultHandler(this, 1).invoke(it) }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        private const val RECAPTCHA_SITE_KEY = "<recaptcha-site-key>"

        @JvmStatic
        fun LoginFragment.refreshLoginButtonState() {
            // Both fields need at least two characters for the dark active style. For example,
            // mail "ab" with password "x" keeps the gray style. Only the background and text color
            // change, not whether the button can be clicked.
            if (binding.etMail.text.toString().length >= 2 && binding.etPassword.text.toString().length >= 2) {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_original_black_5)
                binding.btnLogin.setTextColor(requireContext().getColor(R.color.white))
            } else {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_gray_login)
                binding.btnLogin.setTextColor(requireContext().getColor(R.color.original_black))
            }
        }
    }
}
