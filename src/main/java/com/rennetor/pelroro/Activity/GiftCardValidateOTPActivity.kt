/*
 * Asks the user for a one-time SMS code before a gift card is applied, using the same useGiftCard
 * endpoint twice. On create it sends the gift card code with a null otp and starts a three-minute
 * countdown. It can also show a message from client preferences, either as a tappable link or with
 * an embedded web page. When the pin entry is full, checkSms sends the same request with the typed
 * code, and an error-free successful response sets RESULT_OK and finishes. Resend repeats the
 * first request and restarts the timer, and back press and onDestroy cancel the timer.
 */
package com.rennetor.pelroro.Activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings

import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennetor.pelroro.custom_view.ApPinEntryEditText
import com.rennetor.pelroro.custom_view.ApTextView

class GiftCardValidateOTPActivity : BaseActivity() {
    /**
     * Each of these getters calls findViewById on every access, so none of them can be used before
     * setContentView runs in onCreateFinished.
     */
    private val aptCountDownText: ApTextView get() = findViewById(R.id.aptCountDownText)
    private val etPinCode: ApPinEntryEditText get() = findViewById(R.id.etPinCode)
    private val rlBackButtonFromSixDigitConfirmation: RelativeLayout get() = findViewById(R.id.rlBackButtonFromSixDigitConfirmation)
    private val rlMessage: RelativeLayout get() = findViewById(R.id.rlMessage)
    private val rlReSendSmsCodeButton: RelativeLayout get() = findViewById(R.id.rlReSendSmsCodeButton)
    private val tvEnterYourCode: TextView get() = findViewById(R.id.tvEnterYourCode)
    private val tvMessage: TextView get() = findViewById(R.id.tvMessage)
    private val vwGiftCardContract: WebView get() = findViewById(R.id.vwGiftCardContract)

    /**
     * Set in initViews and read in every onTick, so it must be assigned before the countdown's
     * first tick or lateinit access throws.
     */
    private lateinit var font: Typeface
    private var phoneNumber: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var giftCardCode: String? = null
    private var verificationCode: String? = null


    /**
     * setContentView must come first because the view getters depend on it, and getIntentData must
     * run before useGiftCardCode because it fills giftCardCode.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.activity_validate_otp_gift_card)
        showSoftKeyboard()
        getIntentData()
        // With a missing or empty code no request is sent, but the countdown still starts.
        if (!giftCardCode.isNullOrEmpty())
            useGiftCardCode(giftCardCode)
        setCountDownTimer()
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null

    }

    override fun initViews() {
        font = Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")
    }

    override fun initListeners() {

        rlBackButtonFromSixDigitConfirmation.setOnClickListener { onBackPressed() }

        // Resend is only visible after onFinish, so the old timer has already ended when
        // setCountDownTimer replaces it. The toast appears at once, before the repeated request
        // answers.
        rlReSendSmsCodeButton.setOnClickListener {
            showToast("Şifreniz $phoneNumber numaralı telefona yeniden gönderildi!")
            aptCountDownText.visibility = View.VISIBLE
            rlReSendSmsCodeButton.visibility = View.GONE
            etPinCode.setText("")
            setCountDownTimer()
            if (!giftCardCode.isNullOrEmpty())
                useGiftCardCode(giftCardCode)
        }

        // Fires once the pin entry is complete, and sends the field's current text together with
        // the stored gift card code.
        etPinCode.setOnPinEnteredListener { str ->
            checkSms(giftCardCode, etPinCode.text.toString())
        }

    }

    private fun showSoftKeyboard() {
        etPinCode.requestFocus()
        val imm: InputMethodManager? =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.showSoftInput(etPinCode, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun getIntentData() {
        // The phone number comes from the stored user model, not the intent, and is used both in
        // the prompt text and in the resend toast.
        phoneNumber = getClientPreferences().getMaviUserModel().getContactPhone()
        giftCardCode = (intent.getStringExtra("giftCardCode"))

        // An empty stored message hides the message area; otherwise insiderParametre decides
        // whether the link opens full screen or loads inline.
        if (getClientPreferences().getOtpGiftCardMessage().isNullOrEmpty()) {
            rlMessage.isVisible(false)
            tvMessage.text = null
        } else {
            rlMessage.isVisible(true)
            tvMessage.text = getClientPreferences().getOtpGiftCardMessage()
            insiderParametre()
        }
        tvEnterYourCode.text = resources.getString(
            R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card,
            phoneNumber
        )
    }

    private fun setCountDownTimer() {

        // 180000 ms is three minutes, with one tick per 1000 ms.
        countDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Minutes, then the leftover seconds: for 125000 ms, toMinutes gives 2 and 125 −
                // 120 gives 5, producing "2:5".
                var formattedTime = String.format(
                    "%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                var timeText = formattedTime
                try {
                    // pad single-digit seconds with a leading zero
                    val parts = timeText.split(":").toMutableList()
                    // Pads the seconds so "2:5" becomes "2:05". Any split or index error is
                    // swallowed and the unpadded text is kept.
                    if (parts[1].length == 1)
                        parts[1] = "0" + parts[1]
                    timeText = parts.first() + ":" + parts[1]

                } catch (e: Exception) {
                }
                var ss = SpannableString(
                    "Tekrar SMS göndermek için " +

                            "$timeText" + " saniyeniz var."
                )
                // The prefix "Tekrar SMS göndermek için " is 26 characters long, so 26..30 covers
                // the four-character m:ss time such as "2:05". Minutes never exceed 3, so the time
                // is always four characters.
                ss.setSpan(
                    SMSConfirmationSixDigitPelroroPointActivity.CustomTypefaceSpan("", font),
                    26, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                aptCountDownText.text = ss
            }


            // When the timer ends, the countdown text is swapped for the resend button.
            override fun onFinish() {
                aptCountDownText.visibility = View.GONE
                rlReSendSmsCodeButton.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }


    /**
     * Calls the same endpoint as useGiftCardCode but passes the typed otp. Success means an HTTP
     * success with no error messages in the body.
     */
    private fun checkSms(giftCardCode: String?, otp: String) {
        showLoadingIndicator()
        val call: Call<UserCardContainerModel?> =
            RestControllerFactory.getInstance().giftCardFactory.useGiftCard(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserCard(),
                giftCardCode,
                getClientPreferences().getUserToken(),
                true,
                otp
            )
        call.enqueue(object : Callback<UserCardContainerModel?> {
            override fun onResponse(
                call: Call<UserCardContainerModel?>,
                response: Response<UserCardContainerModel?>
            ) {
                hideLoadingIndicator()
                if (response.isSuccessful) {
                    // A null or empty errorMessages list counts as verified; the caller gets
                    // RESULT_OK with an empty intent.
                    if (response.body()?.errorMessages.isNullOrEmpty()) {
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        // Clears the pin so the user can type the code again, then shows the first
                        // server error.
                        etPinCode.setText("")
                        showToast(response.body()?.errorMessages?.first()?.message)
                    }
                } else {
                    showToast(response.body()?.errorMessages?.first()?.message)
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                hideLoadingIndicator()
                // A network failure keeps the entered pin and only shows a connection message.
                showToast(resources.getString(R.string.please_check_connection))
            }
        })

    }

    /**
     * Sends the gift card code with a null otp. A non-null otpVerificationCode in the body is
     * stored; otherwise the first error message, if any, is shown.
     */
    private fun useGiftCardCode(giftCardCode: String?) {
        showLoadingIndicator()
        val call: Call<UserCardContainerModel?> =
            RestControllerFactory.getInstance().giftCardFactory.useGiftCard(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserCard(),
                giftCardCode,
                getClientPreferences().getUserToken(),
                true,
                null
            )
        call.enqueue(object : Callback<UserCardContainerModel?> {
            override fun onResponse(
                call: Call<UserCardContainerModel?>,
                response: Response<UserCardContainerModel?>
            ) {
                hideLoadingIndicator()
                if (response.isSuccessful) {
                    val code: String? = response.body()?.otpVerificationCode
                    if (code != null) {
                        verificationCode = code
                    } else
                        showToast(response.body()?.errorMessages?.firstOrNull()?.message)
                } else {
                    showToast(response.body()?.errorMessages?.first()?.message)
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                hideLoadingIndicator()
                showToast(resources.getString(R.string.please_check_connection))
            }
        })

    }

    /**
     * Cancels the timer after the default back handling, so a pending tick or finish cannot update
     * views of a closing screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (countDownTimer != null)
            countDownTimer?.cancel()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The analytics flag picks the display mode. When set, the matched text becomes a link and
     * tapping the message opens the link in a web view screen. When not set, an embedded WebView
     * loads the link, but only if the link is non-empty.
     */
    private fun insiderParametre() {
        if (AnalyticsHelper.getInstance().shouldShowGiftCardOtpAgreementFullScreenWebView())
        {
            spanableString()
            tvMessage.setOnClickListener {
                NavigationHelper.getInstance().startWebViewActivity(
                    this,
                    getClientPreferences().getGiftCardOtpUnderlineLink()
                )
            }
        } else {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getGiftCardOtpUnderlineLink())) {
                initWebView()
            }
        }
    }

    private fun initWebView() {
        vwGiftCardContract.visibility = View.VISIBLE
        // Stops the scrolling parent from taking the touch, so the WebView can scroll inside it.
        // Returning false lets the WebView still handle the event itself.
        vwGiftCardContract.setOnTouchListener { _, _ ->
            vwGiftCardContract.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        // Starts at 50 percent scale with a wide viewport so the whole page fits the small
        // embedded area.
        vwGiftCardContract.setInitialScale(50)
        vwGiftCardContract.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        vwGiftCardContract.settings.useWideViewPort = true
        vwGiftCardContract.settings.javaScriptEnabled = true
        vwGiftCardContract.setBackgroundColor(resources.getColor(R.color.whiteSmoke));
        vwGiftCardContract.loadUrl(getClientPreferences().getGiftCardOtpUnderlineLink())
    }


    /**
     * Turns the stored message into a clickable link. The stored underline text is used as a
     * regex, and the span covers its match.
     */
    private fun spanableString() {
        val buttonText = getClientPreferences().getOtpGiftCardMessage()
        var startIndex = 0
        var endIndex = 0
        val patt: Pattern = Pattern.compile(getClientPreferences().getGiftCardOtpUnderline())
        val matcher: Matcher = patt.matcher(buttonText)

        // Only the last match is kept: if the pattern occurs twice, only the second occurrence is
        // linked. With no match, the span stays 0..0 and nothing is clickable.
        while (matcher.find()) {
            startIndex = matcher.start()
            endIndex = matcher.end()
        }
        val spannableStringBuilder = SpannableString(buttonText)
        val clickableSpan: ClickableSpan =
            URLSpan(getClientPreferences().getGiftCardOtpUnderlineLink())
        spannableStringBuilder.setSpan(
            clickableSpan, startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvMessage.text = spannableStringBuilder
    }

}
