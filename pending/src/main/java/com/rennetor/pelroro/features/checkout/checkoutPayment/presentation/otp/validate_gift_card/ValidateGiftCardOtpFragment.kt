/*
 * Shows the gift-card OTP entry screen. It reads the phone number and gift-card code from the
 * fragment arguments, starts a countdown timer, and builds an optional agreement message from
 * shared preferences, either as an embedded web view or as text with one link span. Submitting
 * sends a four-character code to the view model for validation, while the resend link restarts the
 * timer and calls the use-gift-card request again. One observer on the view model state handles
 * each page event, and the resendPending flag makes the next success response after a resend show
 * only a toast. Closing or pressing back pops the back stack.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validate_gift_card

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.AnalyticsHelper
import app.di.BaseFragment
import app.di.ClientPreferences as AppPreferences
import com.rennetor.pelroro.common.utils.AppPreferencesKeys
import com.rennetor.pelroro.databinding.FragmentValidateGiftCardOtpBinding
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartErrorPropertiesUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.ValidationGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.ValidateGiftCardModel
import com.pelteno.insider.ContentOptimizerDataType
import com.pelteno.insider.Insider
import java.util.regex.Pattern
import javax.inject.Inject

class ValidateGiftCardOtpFragment :
    BaseFragment<FragmentValidateGiftCardOtpBinding>(FragmentValidateGiftCardOtpBinding::inflate) {

    /**
     * Both come from the fragment arguments in onViewCreated and stay null if the key is missing;
     * they are passed into the validation and use-gift-card requests.
     */
    private var phoneNumber: String? = null
    private var giftCardCode: String? = null
    private val viewModel: ValidateGiftCardOtpViewModel by viewModels()

    /**
     * Set in onViewCreated before any click listener exists, then replaced with a fresh started
     * instance on each resend.
     */
    private lateinit var timer: OtpCountDownTimer
    /**
     * Set by useMyGiftCard and cleared by whichever of the two success events arrives next, so
     * that response is taken as the resend acknowledgement rather than a real result.
     */
    private var resendPending = false

    @Inject
    lateinit var clientPreferences: AppPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    companion object {
        /**
         * Start and end of the link span when the underline pattern never matches, which leaves a
         * zero-length span at the start of the text.
         */
        private const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumber = arguments?.getString("phoneNumber")
        giftCardCode = arguments?.getString("giftCardCode")
        timer = OtpCountDownTimer(this@ValidateGiftCardOtpFragment).apply {
            start()
        }
        binding.tvOtpDescription.text = getString(
            R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card,
            phoneNumber,
        )
        // The message row is shown only when the stored OtpGiftCardMessage text is non-empty;
        // otherwise it is hidden and any old text is cleared.
        var msgPart = clientPreferences?.sharedPreferences?.getString("OtpGiftCardMessage", "")
        if (msgPart.isNullOrEmpty()) {
            binding.rlMessage.visibility = View.GONE
            binding.tvMessage.text = null
        } else {
            binding.rlMessage.visibility = View.VISIBLE
            binding.tvMessage.text =
                clientPreferences?.sharedPreferences?.getString("OtpGiftCardMessage", "")

            // The content flag defaults to true, so the inline link is used unless the flag is
            // false, and only then is the web view considered.
            if (!Insider.Instance.getContentBoolWithName(
                    "shouldShowGiftCardOtpAgreementFullScreenWebView",
                    true,
                    ContentOptimizerDataType.ELEMENT
                )
            ) {
                msgPart =
                    clientPreferences?.sharedPreferences?.getString("GiftCardOtpUnderlineLink", "")

                // The web view appears only when a link URL is stored; with no URL the row shows
                // just the plain message.
                if(!msgPart.isNullOrEmpty()) {
                    binding.vwGiftCardContract.visibility = View.VISIBLE
                    // Stopping parents from intercepting keeps scroll containers from taking
                    // gestures inside the web view; returning false still lets the web view handle
                    // the touch itself.
                    binding.vwGiftCardContract.setOnTouchListener { v, event ->
                        v.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                    binding.vwGiftCardContract.setInitialScale(50)
                    binding.vwGiftCardContract.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR)
                    binding.vwGiftCardContract.getSettings().setUseWideViewPort(true)
                    binding.vwGiftCardContract.getSettings().setJavaScriptEnabled(true)
                    binding.vwGiftCardContract.setBackgroundColor(resources.getColor(R.color.whiteSmoke))
                    binding.vwGiftCardContract.loadUrl(
                        clientPreferences?.sharedPreferences?.getString(
                            "GiftCardOtpUnderlineLink",
                            ""
                        ).orEmpty()
                    )
                }
            } else {
                val inputStr =
                    clientPreferences?.sharedPreferences?.getString("OtpGiftCardMessage", "")
                // The regex is read from preferences, so which part of the message gets the link
                // is decided by stored data.
                val pattern =
                    Pattern.compile(
                        clientPreferences?.sharedPreferences?.getString(
                            "GiftCardOtpUnderline",
                            ""
                        )
                    )
                val m = pattern.matcher(inputStr)

                // The last match of the underline pattern becomes the link
                var startIndex = INITIAL_VALUE
                var endIndex = INITIAL_VALUE
                while (m.find()) {
                    startIndex = m.start()
                    endIndex = m.end()
                }
                // Example: message "Read the terms now" with pattern "terms" gives one match,
                // start 9 and end 14, so only "terms" carries the URL; with two matches only the
                // later range is used.
                val ss = SpannableString(inputStr)
                val clickableSpan: URLSpan =
                    URLSpan(clientPreferences?.sharedPreferences?.getString("GiftCardOtpUnderlineLink", ""))

                ss.setSpan(clickableSpan,startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvMessage.setText(ss)
                // The click only records an analytics event, and only when the injected
                // preferences are non-null; the URL span on the text carries the link itself.
                binding.tvMessage.setOnClickListener {
                    clientPreferences?.let {
                        analyticsHelper.logGiftCardEvent()
                    }
                }
            }
        }

        // Resend starts a new timer, clears the typed digits and calls the use-gift-card request
        // again, which marks the next success response as the resend acknowledgement.
        binding.tvResendOtp.setOnClickListener {
            timer = OtpCountDownTimer(this@ValidateGiftCardOtpFragment).apply {
                start()
            }
            binding.otpCodeView.clearOtp()
            useMyGiftCard()
        }

        binding.btnUpdate.setOnClickListener {

            // Only a code of exactly four characters is sent; an empty or differently sized code
            // shows a toast and makes no request.
            if (binding.otpCodeView.getOtpValue()
                    .isNullOrEmpty() || binding.otpCodeView.getOtpValue().length != 4
            ) {
                Toast
                    .makeText(
                        context,
                        getString(R.string.wrong_6_digit_code),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            } else {
                // The email is read with a null default, so a user with no stored email is sent as
                // null.
                viewModel.getGiftCardValidation(
                    dto = ValidationGiftCardRequestDto(
                        phoneNumber = phoneNumber,
                        giftCardNumber = giftCardCode,
                        otpToken = binding.otpCodeView.getOtpValue(),
                        customerId = clientPreferences.customerId(),
                    ),

                    email = clientPreferences.sharedPreferences.getString(
                        AppPreferencesKeys.USER_EMAIL,
                        null
                    )
                )
            }
        }

        // Registered against the view lifecycle so it is removed with the view; back and the close
        // icon both just pop this fragment off the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            },
        )
        binding.ivClose.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Each state emission is dispatched on its page event; both success branches cast the
        // matching api state straight to Success without checking it first.
        observe(viewModel.state) { pageState ->
            when (pageState.pageEvent) {
                ValidateGiftCardOtpViewModel.PageEvent.VALIDATION_SUCCESS -> {
                    val validateGiftCardModel = (pageState.validateGiftCardApiState as CartApiState.Success<ValidateGiftCardModel?>).data
                    // A pending resend consumes this event: the flag is cleared, a toast confirms
                    // the new code and the rest of the branch is skipped.
                    if (resendPending) {
                        resendPending = false
                        Toast.makeText(context, getString(R.string.new_code_sent), Toast.LENGTH_SHORT).show()
                        return@observe
                    }
                    // Only a model with success true leads to a visible cart reload; any other
                    // result, including a null model, opens an error dialog.
                    if (validateGiftCardModel?.success == true) {
                        viewModel.getCurrentCart(isVisible = true)
                    } else {
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.CustomMaterialDialogTheme
                        )
                            .apply {
                                // The dialog uses the first error entry the view model finds for
                                // this model; with a null model the title and message are built
                                // from null.
                                val errorProperties: CartErrorPropertiesUiModel? =
                                    validateGiftCardModel?.let { model ->
                                        viewModel.findErrorPropertiesResponseFor(model)[0]
                                    }
                                setTitle(
                                    Html.fromHtml(
                                        errorProperties?.title,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                )
                                setMessage(
                                    Html.fromHtml(
                                        errorProperties?.message,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                )
                                setPositiveButton(R.string.got_it, null)
                                show()
                            }
                    }
                }

                ValidateGiftCardOtpViewModel.PageEvent.USE_GIFT_CARD_RESPONSE_RECEIVED -> {
                    val response = (pageState.useGiftCardApiState as CartApiState.Success<CartUiModel?>).data

                    if (resendPending) {
                        resendPending = false
                        Toast.makeText(context, getString(R.string.new_code_sent), Toast.LENGTH_SHORT).show()
                        return@observe
                    }

                    // Errors in the returned cart open a dialog built from the first entry; an
                    // empty or missing list is treated as success.
                    if (response?.cartErrorPropertiesResponse?.isNotEmpty() == true) {
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.CustomMaterialDialogTheme
                        )
                            .apply {
                                setTitle(
                                    Html.fromHtml(
                                        response.cartErrorPropertiesResponse?.first()?.title,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                )
                                setMessage(
                                    Html.fromHtml(
                                        response.cartErrorPropertiesResponse?.first()?.message,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                )
                                setPositiveButton(R.string.got_it, null)
                                show()
                            }
                    } else {
                        // An empty result under the CheckGiftCardRequest key signals whichever
                        // listener is registered for it that the gift card was applied.
                        parentFragmentManager.setFragmentResult(
                            "CheckGiftCardRequest",
                            bundleOf()
                        )
                    }
                }

                ValidateGiftCardOtpViewModel.PageEvent.FAILURE -> {
                    // Any failure clears the entered code so the user types it again.
                    binding.otpCodeView.clearOtp()
                }

                else -> Unit
            }
        }
    }

    /**
     * Also used by the resend link; setting resendPending first makes the next success event show
     * only the new-code toast. The request targets the cart named current, marks the card as
     * default and leaves sendMail null.
     */
    fun useMyGiftCard() {
        resendPending = true
        viewModel.useMyGiftCard(
            UseGiftCardRequestDto(
                customerId = clientPreferences.customerId(),
                cartId = "current",
                giftCardNumber = giftCardCode.orEmpty(),
                default = true,
                sendMail = null
            )
        )
    }
}
