/*
 * Runs the full-screen step where the user enters a code sent to their phone to confirm a gift
 * card. onViewCreated reads the phone number and card code from the arguments, starts a countdown,
 * builds the description and the optional agreement message from client preferences, wires the
 * listeners and back handling, and then collects the view model's UI state. A USE_GIFT_CARD state
 * makes useGiftCard send a request through the view model. A later response either closes the
 * dialog and reports success through onGiftCardValidated, or reports that a code was sent,
 * depending on isOtpRequest.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard

import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.OnBackPressedCallback
import app.hilt.HiltFragmentBase
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import com.pelteno.insider.ContentOptimizerDataType
import com.pelteno.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import com.rennetor.pelroro.databinding.FragmentValidateGiftCardOtpBinding
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import giftcard.otp.GiftCardOtpClickListener
import app.di.ClientPreferences

@AndroidEntryPoint
class ValidateGiftCardOtpFragment : HiltFragmentBase(2) {

    //region Fields
    val viewModel: ValidateGiftCardOtpViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var clientPreferences: ClientPreferences

    /**
     * Set by whoever opens the dialog. It is only ever invoked with true, after a successful
     * validation response; closing by back press never calls it.
     */
    var onGiftCardValidated: ((Boolean) -> Unit)? = null

    private var _binding: FragmentValidateGiftCardOtpBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Callers use ?. so that late timer or
     * flow callbacks do nothing instead of crashing.
     */
    val binding get() = _binding
    /**
     * Replaced in onViewCreated and cancelled on destroy, on back press and on successful
     * validation.
     */
    var timer: OtpCountDownTimer? = null
    /**
     * Decides how a success response is read: false means a code check, true means a code was
     * sent.
     */
    var isOtpRequest = false
    private var phoneNumber: String? = null
    var giftCardCode: String? = null
    //endregion Fields

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog window is created, so the full-screen style applies.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentValidateGiftCardOtpBinding.inflate(inflater, container, false)
        // The !! cannot fail because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view; the countdown is cancelled first so no later
        // tick or finish runs without a view.
        timer?.cancel()
        timer = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments both values stay null: phoneNumber is then passed as null into the
        // format strings, and giftCardCode is sent as an empty string.
        phoneNumber = arguments?.getString("phoneNumber")
        giftCardCode = arguments?.getString("giftCardCode")

        // Any earlier countdown is cancelled first, so two timers never update the same views.
        timer?.cancel()
        timer = OtpCountDownTimer(this).apply { start() }
        binding?.let { ui ->
            val messageText = ui.tvMessage
            val messageLayout = ui.rlMessage
            val descriptionText = ui.tvOtpDescription
            descriptionText.text = getString(
                R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card, phoneNumber
            )

            val otpGiftCardMessage =
                clientPreferences.prefs.getString("OtpGiftCardMessage", "").orEmpty()
            // An empty or missing preference hides the whole message block.
            if (otpGiftCardMessage.isEmpty()) {
                messageLayout.visibility = View.GONE
                messageText.text = null
            } else {
                messageLayout.visibility = View.VISIBLE
                messageText.text = clientPreferences.prefs.getString("OtpGiftCardMessage", "")
                // With the content flag on, the link becomes a span over part of the message;
                // otherwise the link is loaded into the embedded web view.
                if (Insider.Instance.getContentBoolWithName(
                        "shouldShowGiftCardOtpAgreementFullScreenWebView",
                        true,
                        ContentOptimizerDataType.ELEMENT
                    )
                ) {
                    val message = clientPreferences.prefs.getString("OtpGiftCardMessage", "")
                    val pattern =
                        Pattern.compile(clientPreferences.prefs.getString("GiftCardOtpUnderline", ""))
                    // For example, message "Read terms and terms" with pattern "terms" matches at
                    // 5–10 and 15–20, and the loop keeps 15–20. With no match, start and end stay
                    // 0.
                    val matcher = pattern.matcher(message)
                    // The span covers the last match of the underline pattern
                    var spanStart = 0
                    var spanEnd = 0
                    while (matcher.find()) {
                        spanStart = matcher.start()
                        spanEnd = matcher.end()
                    }
                    val spannableString = SpannableString(message)
                    spannableString.setSpan(
                        URLSpan(clientPreferences.prefs.getString("GiftCardOtpUnderlineLink", "")),
                        spanStart, spanEnd, 33
                    )
                    messageText.text = spannableString
                    // Taps on the whole message text go to the shared click listener.
                    messageText.setOnClickListener(GiftCardOtpClickListener(this, 2))
                } else {
                    val giftCardText =
                        clientPreferences.prefs.getString("GiftCardOtpUnderlineLink", "")
                    // The web view is shown only when a link is stored; otherwise the plain
                    // message text is all the user sees.
                    if (!giftCardText.isNullOrEmpty()) {
                        val contractWebView = ui.vwGiftCardContract
                        contractWebView.visibility = View.VISIBLE
                        contractWebView.setOnTouchListener(
                            { v, _ ->
                            // The contract scrolls inside the page: the parent may not take the touch.
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            false
                        }
                        )
                        // The page starts zoomed out on a wide viewport, so a page laid out for a
                        // wider screen fits the view.
                        contractWebView.setInitialScale(50)
                        contractWebView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
                        contractWebView.settings.useWideViewPort = true
                        contractWebView.settings.javaScriptEnabled = true
                        val color = resources.getColor(R.color.whiteSmoke)
                        contractWebView.setBackgroundColor(color)

                        val giftCardOtpUnderlineLink =
                            clientPreferences.prefs.getString("GiftCardOtpUnderlineLink", "")
                                .orEmpty()
                        contractWebView.loadUrl(giftCardOtpUnderlineLink)
                    }
                }
            }
        }

        binding?.let { ui ->
            ui.tvResendOtp.setOnClickListener(GiftCardOtpClickListener(this, 0))
            ui.ivClose.setOnClickListener(GiftCardOtpClickListener(this, 1))
            ui.btnUpdate.setOnClickListener(UseGiftCardClickListener(this))
        }

        // Bound to viewLifecycleOwner, so the callback goes away with the view. Back stops the
        // countdown and closes the dialog without reporting a result.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                timer?.cancel()
                dismiss()
            }
        })
        // Collection lives only as long as the view. collectLatest drops the handling of an older
        // state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest { ValidateGiftCardOtpPageState ->
                when (ValidateGiftCardOtpPageState.pageState) {

                    ValidateGiftCardOtpViewModel.PageEvent.USE_GIFT_CARD -> {
                        useGiftCard()
                    }

                    ValidateGiftCardOtpViewModel.PageEvent.USE_GIFT_CARD_RESPONSE_RECEIVED -> {
                        when (val apiState = ValidateGiftCardOtpPageState.useGiftCardApiState) {
                            // The Initial state needs no UI change.
                            CartApiState.Initial -> {}

                            is CartApiState.Success -> {
                                // While isOtpRequest is false, a success answers the code check:
                                // a cart in the answer is stored, the caller is told, the timer
                                // stops and the dialog closes. Once useGiftCard has set it to true,
                                // a success means a code was sent.
                                if (isOtpRequest.not()) {
                                    apiState.uiModel?.let { CheckoutDataHolder.cartUiModel = it }
                                    onGiftCardValidated?.invoke(true)
                                    timer?.cancel()
                                    dismiss()
                                } else {
                                    // The count is raised before the text is chosen: the first
                                    // success gives 1 and the send text, the second gives 2 and
                                    // the resend text.
                                    viewModel.otpSendCount++
                                    binding?.tvResendOtp?.hide()
                                    binding?.tvCountdown?.show()
                                    val res = if (viewModel.otpSendCount > 1) {
                                        R.string.otp_resend_to_your_phone
                                    } else {
                                        R.string.otp_send_to_your_phone
                                    }
                                    Toast.makeText(
                                        requireContext(),
                                        getString(res, phoneNumber),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }

                            is CartApiState.Error -> {
                                // Errors in both modes go to the activity's shared handler; the
                                // timer and the dialog stay as they are.
                                MainActivity.handleError(
                                    requireActivity() as MainActivity, apiState.error
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun useGiftCard() {
        // Set before the request, so the success that follows is treated as a sent code. It is
        // never set back to false in this class.
        isOtpRequest = true
        // The request carries the stored customer email, the card code (or an empty string), and
        // fixed values for the other fields.
        val useGiftCardRequestDto = UseGiftCardRequestDto(
            clientPreferences.customerEmail,
            "current",
            giftCardCode ?: "",
            true,
            null
        )
        viewModel.useMyGiftCard(useGiftCardRequestDto)
    }

    // Hides the countdown and offers resending the code
    fun onCountDownFinished() {
        binding?.tvCountdown?.hide()
        binding?.tvResendOtp?.show()
    }

    /**
     * Replaces the countdown label with the given text; does nothing once the view is gone.
     */
    fun onCountDownTick(message: SpannableStringBuilder) {
        binding?.tvCountdown?.text = message
    }
    //endregion Lifecycle Methods
}
