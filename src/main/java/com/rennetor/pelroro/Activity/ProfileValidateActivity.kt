/*
 * Sends a one-time SMS code to a phone number taken from the intent, then checks the code the user
 * types. onCreateFinished sets the layout, reads the number, sends the first code and starts a
 * three-minute countdown. When the countdown ends, the resend button replaces it, and resending
 * restarts both. Sending and checking each branch on the veriParkNewToken preference: when it is
 * set, a client-credentials token is fetched first and the request goes through the WithToken
 * variant. A valid code sets RESULT_OK and finishes, and the shared countDownTimer is cancelled on
 * back and on destroy.
 */
package com.rennetor.pelroro.Activity

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpResponse
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpResponse
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.UtilsKt.Companion.createValidateOtpRequestModel
import com.rennetor.pelroro.Utils.UtilsKt.Companion.createVeriparSmsOtpRequestModel
import com.rennetor.pelroro.custom_view.ApPinEntryEditText
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileValidateActivity : BaseActivity() {

    //region Values
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set from the intent in getIntentData; if the extra is missing it stays null and is passed as
     * null to both request builders.
     */
    private var phoneNumber: String? = null
    /**
     * Loaded from assets in initViews and applied as a span over the remaining time in the
     * countdown text.
     */
    private var font: Typeface? = null

    //endregion
    override fun getToolBarBinding(): ToolbarbaseBinding? = null
    override fun initViews() {
        font = Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")
    }

    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.rlBackButtonFromSixDigitConfirmation).setOnClickListener { onBackPressed() }

        // This button is visible only after the timer finishes; resending hides it, clears the
        // entered code and restarts the countdown before requesting a new code.
        findViewById<RelativeLayout>(R.id.rlReSendSmsCodeButton).setOnClickListener {
            showToast("Şifreniz $phoneNumber numaralı telefona yeniden gönderildi!")
            findViewById<ApTextView>(R.id.aptCountDownText).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlReSendSmsCodeButton).visibility = View.GONE
            findViewById<ApPinEntryEditText>(R.id.etPinCode).setText("")
            setCountDownTimer()

            sendSmsOtpForValidation(phoneNumber)
        }
        findViewById<RelativeLayout>(R.id.rlAgree).setOnClickListener {
            // Sends whatever is in the PIN field, including an empty or partial code, because no
            // length check happens here.
            checkSecurityCode(phoneNumber, findViewById<ApPinEntryEditText>(R.id.etPinCode).text.toString())
        }
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // The layout must be set first, because every step below looks up views with findViewById.
        setContentView(R.layout.activity_smsconfirmation_six_digit)

        showSoftKeyboard()
        // Must run before the send so that phoneNumber is filled in for the first request.
        getIntentData()
        sendSmsOtpForValidation(phoneNumber)
        setCountDownTimer()
    }

    private fun showSoftKeyboard() {
        // The field takes focus first so that the implicit soft-input request has a target.
        findViewById<ApPinEntryEditText>(R.id.etPinCode).requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(findViewById<ApPinEntryEditText>(R.id.etPinCode), InputMethodManager.SHOW_IMPLICIT)
    }

    private fun getIntentData() {
        phoneNumber = intent.getStringExtra("phoneNumber")
        findViewById<TextView>(R.id.tvEnterYourCode).text = resources.getString(R.string.please_enter_the_code_sent_to_your_mobile_number, phoneNumber)
    }

    private fun setCountDownTimer() {
        // Runs for 180000 ms with a tick every 1000 ms, so the text counts down from 3:00.
        countDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Gives minutes and leftover seconds without padding; for 125000 ms, minutes is 2
                // and seconds is 125 - 120 = 5, which gives "2:5".
                val seconds = String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))

                var stringTime = "" + seconds

                // Pad the seconds part to two digits
                try {
                    // "2:5" splits into ["2","5"] and is rebuilt as "2:05"; if there is no second
                    // part, the catch keeps the unpadded text.
                    val separated: MutableList<String> = stringTime.split(":").toMutableList()
                    if (separated[1].length == 1) {
                        separated[1] = "0" + separated[1]
                    }
                    stringTime = separated[0] + ":" + separated[1]
                } catch (_: Exception) {
                }

                val msg = "Tekrar SMS göndermek için $stringTime saniyeniz var."
                val spannableTextForWarningMessage = SpannableString(msg)
                // Indices 26 to 30 cover the four characters of a time such as "2:05", which
                // starts right after the fixed text before it; the semibold font is applied only
                // there.
                spannableTextForWarningMessage.setSpan(SMSConfirmationSixDigitPelroroPointActivity.CustomTypefaceSpan("", font), 26, 30, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                findViewById<ApTextView>(R.id.aptCountDownText).text = spannableTextForWarningMessage
            }

            // Swaps the countdown text for the resend button so the user can ask for a new code.
            override fun onFinish() {
                findViewById<ApTextView>(R.id.aptCountDownText).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlReSendSmsCodeButton).visibility = View.VISIBLE
            }
        }.start()
    }

    private fun sendSmsOtpForValidation(userPhoneNumber: String?) {
        // The stored preference decides whether the code is sent with a freshly fetched token or
        // directly.
        val isNewToken = MaviApplication.getClientPreferences().veriParkNewToken
        if (isNewToken) {
            // Requests a token with the client_credentials grant; its access_token is handed to
            // sendSmsOtpForValidationWithToken.
            val callTokenAPI = RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials")
            callTokenAPI.enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(call: Call<CreateTokenResponseModel>, response: Response<CreateTokenResponseModel>) {
                    if (response.isSuccessful) {
                        // If the token call fails or returns no body, no code is sent and the user
                        // sees nothing.
                        if (response.body() != null) {
                            sendSmsOtpForValidationWithToken(response.body()!!.access_token, userPhoneNumber)
                        }
                    }
                }

                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {}
            })
        } else {
            val callAPI = RestControllerFactory.getInstance().getVeriparkFactory().sendOtp(createVeriparSmsOtpRequestModel(userPhoneNumber))
            callAPI.enqueue(object : Callback<SendOtpResponse> {
                override fun onResponse(call: Call<SendOtpResponse>, response: Response<SendOtpResponse>) {
                    // Only a body with responseCode 1500 shows the server's message; other codes
                    // and network failures produce no feedback.
                    if (response.body()?.responseCode == 1500) {
                        showToast(response.body()?.responseMessage)
                    }
                }

                override fun onFailure(call: Call<SendOtpResponse>, t: Throwable) {}
            })
        }
    }


    private fun sendSmsOtpForValidationWithToken(accessToken: String, userPhoneNumber: String?) {
        // Same request as the direct branch with the token added, and the response is handled the
        // same way, with a toast only on 1500.
        val callAPI = RestControllerFactory.getInstance().getVeriparkFactory().sendOtpWithToken(accessToken, createVeriparSmsOtpRequestModel(userPhoneNumber))
        callAPI.enqueue(object : Callback<SendOtpResponse> {
            override fun onResponse(call: Call<SendOtpResponse>, response: Response<SendOtpResponse>) {
                if (response.body()?.responseCode == 1500) {
                    showToast(response.body()?.responseMessage)
                }
            }

            override fun onFailure(call: Call<SendOtpResponse>, t: Throwable) {}
        })
    }

    /**
     * Uses the same token branching as sendSmsOtpForValidation. The loading indicator is hidden
     * in the validate callbacks, or when the token request does not succeed.
     */
    private fun checkSecurityCode(mobilePhone: String?, code: String) {
        showLoadingIndicator()
        val isNewToken = MaviApplication.getClientPreferences().veriParkNewToken
        if (isNewToken) {
            val callTokenAPI = RestControllerFactory.getInstance().getCreateTokenFactory()
                                   .createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials")
            callTokenAPI.enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(call: Call<CreateTokenResponseModel>, response: Response<CreateTokenResponseModel>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // The return skips the hideLoadingIndicator below, so the indicator
                            // stays up until a validate callback hides it.
                            checkSecurityCodeWithToken(response.body()!!.access_token, mobilePhone, code)
                            return
                        }
                    }
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
        } else {
            // Direct branch: validates without a token, and its callbacks hide the indicator
            // themselves.
            val callAPI = RestControllerFactory.getInstance().getVeriparkFactory().validateOTP(createValidateOtpRequestModel(mobilePhone, code))
            callAPI.enqueue(object : Callback<ValidateOtpResponse> {
                override fun onResponse(call: Call<ValidateOtpResponse>, response: Response<ValidateOtpResponse>) {
                    hideLoadingIndicator()
                    if (response.body() != null) {
                        // Success needs both responseCode 1200 and isValid true; any other body
                        // clears the field and asks for a retry, while a null body just hides the
                        // indicator.
                        if (response.body()!!.responseCode == 1200 && response.body()!!.isValid) {
                            setResult(Activity.RESULT_OK)
                            // The launching activity receives RESULT_OK once this screen closes.
                            finish()
                        } else {
                            findViewById<ApPinEntryEditText>(R.id.etPinCode).setText(null)
                            showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.")
                        }
                    }
                }

                override fun onFailure(call: Call<ValidateOtpResponse>, t: Throwable) {
                    // On a network failure the field is cleared, but no message is shown.
                    findViewById<ApPinEntryEditText>(R.id.etPinCode).setText(null)
                    hideLoadingIndicator()
                }
            })
        }
    }


    private fun checkSecurityCodeWithToken(accessToken: String, mobilePhone: String?, code: String) {
        // Handles the response exactly as the direct branch does; only the request carries the
        // access token.
        val callAPI = RestControllerFactory.getInstance().getVeriparkFactory().validateOTPWithToken(accessToken, createValidateOtpRequestModel(mobilePhone, code))
        callAPI.enqueue(object : Callback<ValidateOtpResponse> {
            override fun onResponse(call: Call<ValidateOtpResponse>, response: Response<ValidateOtpResponse>) {
                hideLoadingIndicator()
                if (response.body() != null) {
                    if (response.body()!!.responseCode == 1200 && response.body()!!.isValid) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        findViewById<ApPinEntryEditText>(R.id.etPinCode).setText(null)
                        showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.")
                    }
                }
            }

            override fun onFailure(call: Call<ValidateOtpResponse>, t: Throwable) {
                findViewById<ApPinEntryEditText>(R.id.etPinCode).setText(null)
                hideLoadingIndicator()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stops further onTick and onFinish calls from updating views after the screen is left.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        // Also covers exits that do not go through back; a timer already cancelled in
        // onBackPressed is simply cancelled again.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
