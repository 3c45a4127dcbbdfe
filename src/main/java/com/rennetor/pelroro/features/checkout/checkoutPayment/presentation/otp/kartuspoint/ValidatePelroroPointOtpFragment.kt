/*
 * Collects and checks a one-time code for using Pelroro card points during checkout. Tapping
 * timerText sets SEND in the view model's page state, and the collector below then requests a
 * code. A successful send hides timerText, shows titleText and starts a countdown that reverses
 * this swap when it ends. A non-empty code is sent for validation; a non-null cart result updates
 * CheckoutDataHolder, reports true through otpValidFlow and closes the dialog. The timer and
 * binding exist only between onCreateView and onDestroyView.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.hilt.HiltFragmentBase
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.customview.OTPCodeView
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeApiState
import app.binding.OtpVerifyBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.di.ClientPreferences

/**
 * Full-screen dialog for the Pelroro point OTP. The collected page state moves it through three
 * steps: SEND starts the request, SEND_OTP handles the send result, and VALIDATE_OTP handles the
 * check of the entered code.
 */
class ValidatePelroroPointOtpFragment : HiltFragmentBase(0) {


    /**
     * Null outside the view lifecycle, so every later access goes through ?. and does nothing once
     * the view is gone.
     */
    private var binding: OtpVerifyBinding? = null

    /**
     * At most one timer is kept here: each successful send cancels the previous timer before
     * starting a new one, and onDestroyView cancels and clears it.
     */
    @JvmField var countDownTimer: CountDownTimer? = null

    /**
     * Read from the "phoneNumber" argument in onViewCreated, empty when that argument is missing,
     * and used only in display text.
     */
    private var phoneNumber = ""

    /**
     * Raw string from the KEY_VALIDATE_USE_PELRORO_CARD_POINT argument, passed unchanged into the
     * validate request; empty if absent.
     */
    private var usePelroroCardPoint = ""

    @Inject
    lateinit var clientPreferences: ClientPreferences


    /**
     * Scoped to this fragment, so its send count and page state outlive configuration changes.
     */
    private val viewModelLazy: ValidatePelroroPointViewModel by viewModels()
    fun getViewModel(): ValidatePelroroPointViewModel {
        return viewModelLazy
    }

    /**
     * Set by the caller; the code here invokes it only with true, after a successful validation
     * and before the dialog closes.
     */
    var otpValidFlow : ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or the full-screen theme
        // does not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment machinery.
        val rootView: View =
            inflater.inflate(R.layout.fragment_validate_pelroro_point_otp, container, false)

        // Every listed view must exist in the layout, otherwise inflation fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
                )

        val btnUpdate = findRequiredView<Button>(R.id.btnUpdate)
        findRequiredView<ConstraintLayout>(R.id.clToolbar)
        val ivClose = findRequiredView<ImageView>(R.id.ivClose)
        val otpCodeView = findRequiredView<OTPCodeView>(R.id.otpCodeView)
        findRequiredView<TextView>(R.id.tvContactCustomerService)
        val tvCountdown = findRequiredView<TextView>(R.id.tvCountdown)
        val tvOtpDescription = findRequiredView<TextView>(R.id.tvOtpDescription)
        findRequiredView<TextView>(R.id.tv_otp_title)
        val resendCode = findRequiredView<TextView>(R.id.tvResendOtp)
        // The root is cast to ConstraintLayout, so the layout's root element must be one or this
        // line throws.
        binding = OtpVerifyBinding(
            rootView as ConstraintLayout,
            btnUpdate,
            ivClose,
            otpCodeView,
            tvCountdown,
            tvOtpDescription,
            resendCode,
            0
        )


        return rootView

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled here so no tick or finish call keeps running after the view is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read on every view creation, so a recreated view picks them up again.
        phoneNumber = arguments?.getString("phoneNumber").orEmpty()
        usePelroroCardPoint = arguments?.getString("KEY_VALIDATE_USE_PELRORO_CARD_POINT").orEmpty()
        binding?.messageText?.text =
            getString(R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card,phoneNumber)
        // Back press closes the dialog; the callback is tied to viewLifecycleOwner and is removed
        // with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        })
        binding?.let { safeBinding ->
            safeBinding.timerText.setOnClickListener {
                // The tap only sets SEND; the request itself is made by the collector below when
                // it sees that state.
                getViewModel().pageStateFlow.update {
                    it.copy(
                        pageState = ValidatePelroroPointViewModel.PageEvent.SEND
                    )
                }
            }
            safeBinding.logoImage.setOnClickListener { dismiss() }

            safeBinding.button.setOnClickListener {
                val code = safeBinding.otpCodeView.otp
                // An empty code shows a toast and sends nothing, while a partly filled code is
                // still sent.
                if (code.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.please_enter_the_code),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // The code is checked with the points it spends; the answer comes back as
                // VALIDATE_OTP.
                getViewModel().validateOtp(
                    ValidateUsePelroroCardPointRequestDto(
                        clientPreferences.getCustomerEmail(),
                        CheckoutDataHolder.cartUiModel?.code.orEmpty(),
                        usePelroroCardPoint,
                        code
                    )
                )
            }
        }
        // collectLatest drops the handling of an older state when a newer one arrives, and
        // collection stops with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().pageStates.collectLatest { uiModel ->

                when (uiModel.pageState) {
                    ValidatePelroroPointViewModel.PageEvent.SEND -> {
                        // Only the customer email and a fixed literal go into the request; the
                        // phone number is not sent.
                        getViewModel().sendOtp(
                            dto = SendUsePelroroCardPointVerificationCodeRequestDto(
                                clientPreferences.getCustomerEmail(),
                                "PELRORO_OTP_CODE"
                            )
                        )
                    }

                    ValidatePelroroPointViewModel.PageEvent.SEND_OTP -> {
                        when (val state = uiModel.sendOtpApiState) {
                            is SendUsePelroroCardPointVerificationCodeApiState.Initial -> Unit
                            is SendUsePelroroCardPointVerificationCodeApiState.Success -> {
                                // A success without a model stops here, with no count bump, no
                                // timer and no toast.
                                val sendOtpResult = state.uiModel ?: return@collectLatest
                                // Bumped before the toast check, and a count above 1 selects the
                                // resend wording, so once two sends have succeeded the toast says
                                // the code was resent.
                                getViewModel().sendCount++
                                binding?.let {
                                    it.timerText.hide()
                                    it.titleText.show()
                                }
                                countDownTimer?.cancel()
                                // The timer is given this fragment and started at once; the cancel
                                // just above keeps two timers from driving the same text.
                                countDownTimer = PelroroPointOtpCountDownTimer(this@ValidatePelroroPointOtpFragment).apply {
                                    start()
                                }
                                // The toast appears only when the message contains "smsSent";
                                // otherwise the countdown still runs without one.
                                if (sendOtpResult.message?.contains("smsSent") == true) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(
                                            if (getViewModel().sendCount > 1) {
                                                R.string.otp_resend_to_your_phone
                                            } else {
                                                R.string.otp_send_to_your_phone
                                            },
                                            phoneNumber
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            is SendUsePelroroCardPointVerificationCodeApiState.Error -> {
                                (requireActivity() as MainActivity).handleError(state.error)
                            }
                        }
                    }

                    ValidatePelroroPointViewModel.PageEvent.VALIDATE_OTP -> {
                        when (val state = uiModel.validateOtpApiState) {
                            is CartApiState.Initial -> Unit
                            is CartApiState.Success -> {

                                // The holder is updated only for a non-null model, before onResult
                                // runs.
                                state.uiModel?.let { CheckoutDataHolder.cartUiModel = it }

                                // A non-null model counts as success: the caller is told, the
                                // timer stops and the dialog closes.
                                state.uiModel?.let {
                                    otpValidFlow?.invoke(true)
                                    // Stopped here as well, so no tick arrives between this call
                                    // and the view being torn down by dismiss.
                                    countDownTimer?.cancel()
                                    dismiss()

                                } ?: run {
                                    // A null model clears the entered digits and shows an error
                                    // toast, leaving the dialog open for another try.
                                    binding?.otpCodeView?.resetFields()
                                    Toast.makeText(
                                        requireContext(),
                                        resources.getString(R.string.otp_error),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }
                            }
                            is CartApiState.Error -> {
                                (requireActivity() as MainActivity).handleError(state.error)
                            }
                        }

                    }
                }
            }

        }

    }

    /**
     * Hides titleText and shows timerText again, so a tap can request a new code.
     */
    fun onCountDownFinished() {
        binding?.run {
            titleText.hide()
            timerText.show()
        }
    }

    /**
     * Shows the formatted remaining time it is given; it does nothing after the view is destroyed.
     */
    fun onCountDownTick(time: SpannableStringBuilder) {
        binding?.titleText?.text = time
    }

}
