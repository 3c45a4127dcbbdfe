/*
 * Runs the OTP validation screen. onViewCreated reads the register request, phone number and
 * comeFromPelroro flag from the arguments and fills the prompt text. It wires the back, resend and
 * approve buttons. It also routes system back presses to navigateUp and hands the view model's
 * uiState to ValidateOtpStateObserver. Shared state such as the countdown timer and OTP code sits
 * in public fields. navigateAfterCustomerCheck picks the next destination from the customer model.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import base.BindingFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.setOnSafeClickListener
import dialog.click.ButtonAnimator
import app.binding.FragmentValidateOtpBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import compat.getRegisterUserRequest
import app.analytics.AnalyticsHelper
import javax.inject.Inject
import app.pelroro.core.FragmentNavigation
import navigationutils.navigate
import app.di.ClientPreferences

class ValidateOtpFragment :
    BindingFragment<FragmentValidateOtpBinding>(FragmentValidateOtpBinding::inflate) {

    /**
     * viewModels() scopes this view model to the fragment, so it lasts across view recreation.
     */
    private val validateOtpViewModel: ValidateOtpViewModel by viewModels()
    @JvmField var registerUserRequest: RegisterUserRequestDto? = null
    @JvmField var phoneNumber: String? = null
    @JvmField var comeFromPelroro: Boolean? = false
    /**
     * Cancelled in onDestroyView, so a pending tick or finish does not run after the view is gone.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var otpCode: String? = null

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Hands the same instance to BindingFragment through its overridden viewModel property.
     */
    override val viewModel get() = validateOtpViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed extension getter is used; older versions use the deprecated
        // untyped getParcelable with a safe cast, so a wrong type yields null.
        registerUserRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getRegisterUserRequest()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("registerUserRequestDto") as? RegisterUserRequestDto
        }
        phoneNumber = (arguments?.getString("phoneNumber"))
        comeFromPelroro = arguments?.getBoolean("comeFromPelroro", false)
        binding.tvEnterYourCode.text =
            getString(
                R.string.please_enter_the_code_sent_to_your_mobile_number,
                phoneNumber
            )

        // The resend and approve buttons share the ValidateOtpClickListener class with this
        // fragment, but each has its own ButtonAnimator bound to that button.
        with(binding) {
            rlBackButtonFromSixDigitConfirmation.setOnSafeClickListener(
                analyticsHelper,
                TalkBackAction.LOGIN_BUTTON
            ) {
                FragmentNavigation.from(this@ValidateOtpFragment).navigateUp()
            }
            rlReSendSmsCodeButton.setOnClickListener(
                ValidateOtpClickListener(rlReSendSmsCodeButton, ButtonAnimator(20, rlReSendSmsCodeButton), analyticsHelper, this@ValidateOtpFragment)
            )
            btnApprove.setOnClickListener(
                ValidateOtpClickListener(btnApprove, ButtonAnimator(20, btnApprove), analyticsHelper, this@ValidateOtpFragment)
            )
        }

        // Bound to viewLifecycleOwner, so it is removed with the view; it is enabled from the
        // start, so back always navigates up instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    FragmentNavigation.from(this@ValidateOtpFragment).navigateUp()
                }
            }
        )

        observe(validateOtpViewModel.uiState, ValidateOtpStateObserver(this))
    }

    /**
     * Routes in this order: incomplete membership goes to the agreement screen, a youth-eligible
     * customer goes to youth verification, and an app or web member goes to the
     * existing-membership screen; anything else navigates up.
     */
    fun navigateAfterCustomerCheck(checkOtpResponse: GetCustomerUiModel?) {
        // Incomplete membership goes to the agreement screen with the stored token and
        // comeFromPelroro forced to true.
        if (!AnalyticsHelper.isMembershipComplete(checkOtpResponse)) {
            val args = Bundle().apply {
                putString("otpAccessToken", preferences.getToken())
                putBoolean("comeFromPelroro", true)
                putParcelable("getCustomer", checkOtpResponse)
            }

            FragmentNavigation.from(this).navigate(
                id = R.id.agreementFragment,
                args = args
            )
        } else {
            // If checkOtpResponse is null here, customer is null, both checks below are false, and
            // the flow ends at navigateUp.
            val customer = checkOtpResponse?.customer
            // The youth check comes before the membership check, so a youth-eligible app member
            // still goes to the verification screen.
            if (customer?.isAvailableForYouthApplication == true) {
                FragmentNavigation.from(this).navigate(
                    id = R.id.pelroroGencVerifyFragment,
                    args = Bundle().apply {
                        putBoolean("comeFromPelroroRegister", true)
                    }
                )
            } else {
                // Either membership flag is enough; the customer model is passed on so the next
                // screen can show it.
                if (checkOtpResponse?.customer?.isAppMember == true || checkOtpResponse?.customer?.isWebMember == true) {
                    val args = Bundle().apply {
                        putParcelable(
                            "getCustomer",
                            checkOtpResponse
                        )
                    }

                    FragmentNavigation.from(this).navigate(
                        id = R.id.haveMembershipMaviFragment,
                        args = args
                    )
                } else {
                    // A customer with complete membership but no membership flag is sent back to
                    // the previous screen.
                    FragmentNavigation.from(this).navigateUp()
                }

            }
        }
    }
}
