/*
 * Runs the SMS one-time-code step of registration and then chains the account setup calls that
 * follow it. On start it reads the phone number, email and RegisterUserRequestModel from the
 * intent, sends a code and runs a three-minute countdown that reveals a resend button. A complete
 * pin triggers validation. A valid code leads to callRegisterUser, then mobilePhoneExist,
 * getCustomerDataa and loginCall, each started from the previous Retrofit callback, so the steps
 * run strictly in that order. Every remote OTP, phone and customer step checks the
 * veriParkNewToken preference and, when it is set, first fetches a client_credentials token and
 * continues in the matching WithToken method, while many failures after registration end on the
 * login screen.
 */
package com.rennetor.pelroro.Activity

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AdjustHelper
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.RegisterUserResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.MobilePhoneExitsResponseModel.MobilePhoneExistsResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpResponse
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpResponse
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.RegisterType
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.Utils.UtilsKt
import com.rennetor.pelroro.custom_view.ApPinEntryEditText
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MaviValidateOtpActivity : BaseActivity() {
    /**
     * Number the code is sent to and validated for. It is set from the "phoneNumber" extra,
     * reassigned in the phone check when the user is a pelroroMember, and passed to the login
     * screen on each fallback.
     */
    private var phoneNumber: String? = null
    /**
     * Registration payload from the intent. It is sent unchanged to registerUser, its password is
     * reused by loginCall, and after login it is stored as clientPreferences.maviUserModel.
     */
    private var registerUserRequestModel: RegisterUserRequestModel? = null
    /**
     * Current countdown. It is replaced on each resend and cancelled in onBackPressed and
     * onDestroy, so ticks stop updating the views once the screen closes.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Typeface applied to the remaining-time part of the countdown text; loaded in initViews.
     */
    private var font: Typeface? = null
    /**
     * Email from the intent, used as the username in loginCall and handed to the login screen in
     * the fallbacks.
     */
    private var email: String? = null

    /** Pelroro Request Models */
    private var pelroroAddressModel: PelroroAddressModel = PelroroAddressModel()
    /**
     * These instances live as long as the activity and are filled in place by createSetUserModel,
     * so a second customer lookup overwrites the same objects. pelroroUserRequestModel links the
     * other three.
     */
    private var pelroroAdditionalModel: PelroroAdditionalModel = PelroroAdditionalModel()
    private var pelroroPermissionModel: PelroroPermissionModel = PelroroPermissionModel()
    private var pelroroUserRequestModel: PelroroUserRequestModel = PelroroUserRequestModel()

    /**
     * Wires the back button, the resend button and the pin field; the pin listener validates the
     * typed text against phoneNumber once the field reports complete entry.
     */
    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.rlBackButtonFromSixDigitConfirmation).setOnClickListener { onBackPressed() }
        // The resend button becomes visible only in the timer's onFinish, so the previous
        // countdown has already ended when a new one is started here.
        findViewById<RelativeLayout>(R.id.rlReSendSmsCodeButton).setOnClickListener {
            showToast("Şifreniz $phoneNumber numaralı telefona yeniden gönderildi!")
            findViewById<ApTextView>(R.id.aptCountDownText).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlReSendSmsCodeButton).visibility = View.GONE
            // Clearing the pin drops any half-typed code that belonged to the previous SMS.
            findViewById<ApPinEntryEditText>(R.id.etPinCode).setText("")
            // The timer restarts before the request is sent, so the countdown shows regardless of
            // the send outcome.
            setCountDownTimer()
            sendSmsOtpForValidation(phoneNumber)
        }
        val etPinCode = findViewById<ApPinEntryEditText>(R.id.etPinCode)
        // The field's current text is read when entry completes rather than captured earlier, so
        // the value sent is what the field shows at that moment.
        etPinCode.setOnPinEnteredListener {
            checkSecurityCode(
                phoneNumber,
                findViewById<ApPinEntryEditText>(R.id.etPinCode).text.toString()
            )
        }
    }

    /**
     * Only loads the countdown font; createFromAsset throws if the asset path does not exist.
     */
    override fun initViews() {
        font = Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")
    }

    /**
     * Startup order matters. The layout must be set before any findViewById, and getIntentData
     * must run before the first send because sendSmsOtpForValidation reads phoneNumber.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.activity_smsconfirmation_six_digit)
        showSoftKeyboard()
        getIntentData()
        // The first code is sent automatically; the user taps the resend button only for later
        // codes.
        sendSmsOtpForValidation(phoneNumber)
        setCountDownTimer()
    }

    /**
     * Returns null for this screen, which supplies no toolbar binding.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    /**
     * Focuses the pin field and asks the input method to show the keyboard so the code can be
     * typed without a tap. SHOW_IMPLICIT is a request the system may ignore.
     */
    private fun showSoftKeyboard() {
        findViewById<ApPinEntryEditText>(R.id.etPinCode).requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(findViewById<ApPinEntryEditText>(R.id.etPinCode), InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Reads the three extras passed by the previous screen. A missing extra leaves the field null,
     * and a null phoneNumber is still formatted into the prompt and passed to the OTP calls.
     */
    private fun getIntentData() {
        phoneNumber = intent.getStringExtra("phoneNumber")
        registerUserRequestModel = intent.getParcelableExtra("registerUserRequestModel")
        email = intent.getStringExtra("email")
        findViewById<TextView>(R.id.tvEnterYourCode).text =
            getString(R.string.please_enter_the_code_sent_to_your_mobile_number, phoneNumber)
    }

    /**
     * Starts a 180000 ms countdown that ticks every 1000 ms, so the resend button appears after
     * three minutes. Each tick rewrites aptCountDownText as minutes:seconds.
     */
    private fun setCountDownTimer() {
        countDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are total seconds minus whole minutes. At 125000 ms, minutes = 2 and
                // seconds = 125 - 120 = 5, giving "2:5" before padding.
                var time = String.format(
                    "%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
                time = "$time"
                // Padding turns "2:5" into "2:05"; split yields two parts because the format has
                // exactly one colon.
                try {
                    // Pad the seconds part to two digits
                    val testMinute = time.split(":").toMutableList()
                    if (testMinute[1].length == 1) {
                        testMinute[1] = "0" + testMinute[1]
                    }
                    time = testMinute[0] + ":" + testMinute[1]
                } catch (e: Exception) {

                }
                // The text before $time is 26 characters long, so the span from 26 to 30 covers
                // the four characters of values such as "3:00", "2:05" or "0:59". The minutes
                // never exceed 3, so the time stays four characters.
                val word = SpannableString("Tekrar SMS göndermek için $time saniyeniz var.")
                // CustomTypefaceSpan comes from SMSConfirmationSixDigitPelroroPointActivity and
                // applies font. SPAN_EXCLUSIVE_INCLUSIVE extends the span to text inserted at its
                // end.
                word.setSpan(
                    SMSConfirmationSixDigitPelroroPointActivity.CustomTypefaceSpan("", font),
                    26,
                    30,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                findViewById<ApTextView>(R.id.aptCountDownText).text = word
            }

            // When the three minutes end, the countdown text is hidden and the resend button is
            // shown; the resend listener swaps the two views back.
            override fun onFinish() {
                findViewById<ApTextView>(R.id.aptCountDownText).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlReSendSmsCodeButton).visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Veripark - Sms Otp For Validation
     */
    private fun sendSmsOtpForValidation(userPhoneNumber: String?) {
        // The veriParkNewToken preference chooses between two styles. One fetches a
        // client_credentials token and then calls sendOtpWithToken; the other calls sendOtp
        // directly.
        val veriParkNewToken = MaviApplication.getClientPreferences().veriParkNewToken

        if (veriParkNewToken) {
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_VERIPARK_CLIENT_ID", "YOUR_VERIPARK_CLIENT_SECRET", "client_credentials"
            ).enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    // Only a successful response with a body continues. Otherwise, and in
                    // onFailure, no code is sent and nothing is shown, and the resend button that
                    // appears after the countdown is the way to try again.
                    if (response.isSuccessful && response.body() != null) {
                        sendSmsOtpForValidationWithToken(
                            response.body()!!.access_token,
                            userPhoneNumber
                        )
                    }
                }

                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {

                }

            })
        } else {
            // Direct path: the request is built from the phone number by
            // UtilsKt.createVeriparSmsOtpRequestModel and sent without a token.
            RestControllerFactory.getInstance().veriparkFactory.sendOtp(
                UtilsKt.createVeriparSmsOtpRequestModel(userPhoneNumber)
            ).enqueue(object : Callback<SendOtpResponse> {
                override fun onResponse(
                    call: Call<SendOtpResponse>,
                    response: Response<SendOtpResponse>
                ) {
                    // A toast appears only when responseCode is 1500 and shows the server's
                    // responseMessage; any other code produces no message.
                    if (response.body() != null && response.body()?.responseCode == 1500) {
                        showToast(response.body()?.responseMessage)
                    }
                }

                override fun onFailure(call: Call<SendOtpResponse>, t: Throwable) {

                }

            })
        }
    }
    /**
     * Veripark - Sms Otp For Validation With Token
     */
    private fun sendSmsOtpForValidationWithToken(accessToken: String?, userPhoneNumber: String?) {
        // Same handling as the direct send, but the access token from createRefreshToken is passed
        // along with the request.
        RestControllerFactory.getInstance().veriparkFactory.sendOtpWithToken(
            accessToken, UtilsKt.createVeriparSmsOtpRequestModel(userPhoneNumber)
        )
            .enqueue(object : Callback<SendOtpResponse> {
                override fun onResponse(
                    call: Call<SendOtpResponse>,
                    response: Response<SendOtpResponse>
                ) {
                    if (response.body() != null && response.body()?.responseCode == 1500) {
                        showToast(response.body()?.responseMessage)
                    }
                }

                override fun onFailure(call: Call<SendOtpResponse>, t: Throwable) {

                }

            })
    }

    /**
     * Validates the entered code. The loading indicator shown here is hidden in every outcome of
     * both paths: token errors, validate responses and validate failures.
     */
    private fun checkSecurityCode(mobilePhone: String?, code: String?) {
        showLoadingIndicator()
        val veriParkNewToken = MaviApplication.getClientPreferences().veriParkNewToken

        if (veriParkNewToken) {
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_VERIPARK_CLIENT_ID", "YOUR_VERIPARK_CLIENT_SECRET", "client_credentials"
            ).enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    // A token error hides the indicator and shows the connection message; the
                    // typed pin stays in the field.
                    if (response.isSuccessful && response.body() != null) {
                        checkSecurityCodeWithToken(response!!.body()!!.access_token, mobilePhone, code)
                    } else {
                        hideLoadingIndicator()
                        showToast(getString(R.string.please_check_connection))
                    }
                }

                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(getString(R.string.please_check_connection))
                }

            })
        } else {
            // Direct path: phone and code are packed by UtilsKt.createValidateOtpRequestModel and
            // sent without a token.
            RestControllerFactory.getInstance().veriparkFactory.validateOTP(
                UtilsKt.createValidateOtpRequestModel(
                    mobilePhone,
                    code
                )
            ).enqueue(object : Callback<ValidateOtpResponse> {
                override fun onResponse(
                    call: Call<ValidateOtpResponse>,
                    response: Response<ValidateOtpResponse>
                ) {
                    hideLoadingIndicator()

                    if (response.body() != null) {
                        // Both conditions are needed. responseCode 1200 with isValid true starts
                        // registration, while 1200 with isValid false or null is handled as a
                        // wrong code.
                        if (response.body()?.responseCode == 1200 && response.body()?.isValid == true) {
                            callRegisterUser(registerUserRequestModel)
                        } else {
                            // The pin field is cleared so a fresh code can be typed, and the toast
                            // reports a wrong code.
                            findViewById<ApPinEntryEditText>(R.id.etPinCode).text = null
                            findViewById<ApPinEntryEditText>(R.id.etPinCode).setText("")
                            showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.")
                        }
                    }
                }

                // A network failure clears the pin but shows no message.
                override fun onFailure(call: Call<ValidateOtpResponse>, t: Throwable) {
                    findViewById<ApPinEntryEditText>(R.id.etPinCode).text = null
                    hideLoadingIndicator()
                }

            })
        }
    }

    /**
     * Veripark - Check Security Code With Token
     */
    private fun checkSecurityCodeWithToken(accessToken: String?, mobilePhone: String?, code: String?) {
        // Token variant of validation. Its callback mirrors the direct path, so both paths reach
        // callRegisterUser with the same registerUserRequestModel field.
        RestControllerFactory.getInstance().veriparkFactory.validateOTPWithToken(
            accessToken, UtilsKt.createValidateOtpRequestModel(
                mobilePhone,
                code
            )
        ).enqueue(object : Callback<ValidateOtpResponse> {
            override fun onResponse(
                call: Call<ValidateOtpResponse>,
                response: Response<ValidateOtpResponse>
            ) {
                hideLoadingIndicator()

                if (response.body() != null) {
                    if (response.body()?.responseCode == 1200 && response.body()?.isValid == true) {
                        callRegisterUser(registerUserRequestModel)
                    } else {
                        findViewById<ApPinEntryEditText>(R.id.etPinCode).text = null
                        findViewById<ApPinEntryEditText>(R.id.etPinCode).setText("")
                        showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.")
                    }
                }
            }

            override fun onFailure(call: Call<ValidateOtpResponse>, t: Throwable) {
                findViewById<ApPinEntryEditText>(R.id.etPinCode).text = null
                hideLoadingIndicator()
            }

        })
    }

    /**
     * Posts the registration payload. Success strictly means HTTP 201 with a body, so a 200
     * response, for example, falls to the else branch.
     */
    private fun callRegisterUser(
        registerUserRequestModel: RegisterUserRequestModel?
    ) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().registerUserFactory.registerUser(
            registerUserRequestModel
        ).enqueue(object : Callback<RegisterUserResponseModel> {
            override fun onResponse(
                call: Call<RegisterUserResponseModel>,
                response: Response<RegisterUserResponseModel>
            ) {
                if (response.code() == 201 && response.body() != null) {
                    changeServiceState(false)
                    AnalyticsHelper.getInstance().maviRegisterSuccessEvent(this@MaviValidateOtpActivity)

                    // Permissions become 1 or 0 for analytics; a null smsAndEmailPermission or
                    // flag counts as 0.
                    var mailPermission: Int =
                        if (registerUserRequestModel?.smsAndEmailPermission?.isMEmailPermission == true) 1 else 0
                    var smsPermission: Int =
                        if (registerUserRequestModel?.smsAndEmailPermission?.isMSmsPermission == true) 1 else 0
                    // The analytics calls share one try, so an exception in any of them is only
                    // logged and the flow still reaches mobilePhoneExist. Calls after the failing
                    // one are skipped.
                    try {
                        AnalyticsHelper.getInstance().registerForInbounds(this@MaviValidateOtpActivity, "Üye Ol - Step 2", "register_mavicom", mailPermission.toString(),
                            smsPermission.toString(), "0")

                        AdjustHelper().mavicomRegisterAdjust()
                        AnalyticsHelper.getInstance().userRegisterEvent()
                        // Names, contact phone, birth date and gender come from the request model,
                        // but the email comes from clientPreferences.userMail rather than the
                        // email extra.
                        AnalyticsHelper.getInstance().setUserAttributes(
                            this@MaviValidateOtpActivity,
                            registerUserRequestModel?.firstName,
                            registerUserRequestModel?.lastName,
                            clientPreferences.userMail,
                            registerUserRequestModel?.contactPhone,
                            true,
                            false,
                            null,
                            true,
                            false,
                            mailPermission,
                            smsPermission,
                            registerUserRequestModel?.birthDate,
                            registerUserRequestModel?.gender
                        )


                        val formatDate = getCurrentDateFormatting()

                        AnalyticsHelper.getInstance().setProfileUpdated(formatDate, "", registerUserRequestModel?.contactPhone)
                    } catch (e: Exception) {
                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
                    }

                    // Registration is complete at this point; mobilePhoneExist picks the follow-up
                    // using the phoneNumber field.
                    mobilePhoneExist(phoneNumber)
                } else {
                    // Only a 400 error body is parsed as an ErrorContainerModel; any other non-201
                    // status shows the generic connection message.
                    if(response.code() == 400){
                        try {
                            // ErrorContainerTypeToken supplies the Type so Gson can build an
                            // ErrorContainerModel from the error body stream.
                            val listType = ErrorContainerTypeToken().type
                            val gson = Gson()
                            val erroResponse =
                                gson.fromJson<ErrorContainerModel>(response.errorBody()?.charStream(), listType)
                            // Each error is handled in turn. One whose type is
                            // MobileAppMaintenanceError goes to decodeErrorBody, and every other
                            // error shows its own message, so two plain errors give two toasts.
                            for (i in 0 until erroResponse.errors.size) {
                                if (erroResponse.errors[i].type.equals("MobileAppMaintenanceError")) {
                                    decodeErrorBody(response.errorBody())
                                } else {
                                    showToast(erroResponse.errors[i].message)
                                }
                            }
                        }catch (ex: Exception){
                            // Any exception while reading the error, such as a parse failure or a
                            // missing errors list, ends in the connection message.
                            showToast(getString(R.string.please_check_connection))
                        }
                    }else{
                        showToast(getString(R.string.please_check_connection))
                    }
                }

                // Runs after both branches, so the indicator is hidden once this callback has
                // handed off to mobilePhoneExist or shown an error.
                hideLoadingIndicator()
            }

            // On a transport failure the user stays on this screen with the connection message.
            override fun onFailure(call: Call<RegisterUserResponseModel>, t: Throwable) {
                showToast(getString(R.string.please_check_connection))
                hideLoadingIndicator()
            }

        })
    }

    /**
     * Mobile Phone Exist
     */
    private fun mobilePhoneExist(userPhoneNumber: String?) {
        // Asks mobilePhoneExists about the number and branches on responseCode. 1200 fetches
        // customer data, 1404 goes straight to loginCall, and any other code, a missing body or a
        // failure opens the login screen.
        showLoadingIndicator()
        val veriParkNewToken = MaviApplication.getClientPreferences().veriParkNewToken

        if (veriParkNewToken) {
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_VERIPARK_CLIENT_ID", "YOUR_VERIPARK_CLIENT_SECRET", "client_credentials"
            ).enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // The token path continues in mobilePhoneExistWithToken; a token error
                        // goes to redirectToLogin, which also hides the loading indicator.
                        mobilePhoneExistWithToken(response!!.body()!!.access_token, userPhoneNumber)
                    } else {
                        redirectToLogin()
                    }
                }

                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    redirectToLogin()
                }

            })
        } else {
            RestControllerFactory.getInstance().veriparkFactory.mobilePhoneExists(
                UtilsKt.createMobilePhoneExistsRequest(userPhoneNumber)
            ).enqueue(object : Callback<MobilePhoneExistsResponseModel> {
                override fun onResponse(
                    call: Call<MobilePhoneExistsResponseModel>,
                    response: Response<MobilePhoneExistsResponseModel>
                ) {
                    hideLoadingIndicator()

                    response.body()?.let {
                        if (it.responseCode == 1200) {
                            // Both branches fetch customer data for the same number; the
                            // pelroroMember branch also writes it back into phoneNumber, which the
                            // later login-screen fallbacks pass on.
                            if (it.pelroroMember) {
                                phoneNumber = userPhoneNumber
                                getCustomerDataa(phoneNumber)
                            } else {
                                getCustomerDataa(userPhoneNumber)
                            }

                        } else if (it.responseCode == 1404) {
                            // The customer lookup is skipped, and the user is logged in with the
                            // email extra and the registration password.
                            loginCall(email, registerUserRequestModel?.password)

                        } else {
                            // This inline sequence and the two below match redirectToLogin step
                            // for step.
                            hideLoadingIndicator()
                            showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                            NavigationHelper.getInstance().startLoginMaviActivity(
                                this@MaviValidateOtpActivity,
                                email,
                                phoneNumber,
                                "",
                                ""
                            )
                            finish()
                        }
                    } ?: run {
                        hideLoadingIndicator()
                        showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                        NavigationHelper.getInstance().startLoginMaviActivity(
                            this@MaviValidateOtpActivity,
                            email,
                            phoneNumber,
                            "",
                            ""
                        )
                        finish()
                    }
                }

                override fun onFailure(call: Call<MobilePhoneExistsResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                    NavigationHelper.getInstance().startLoginMaviActivity(
                        this@MaviValidateOtpActivity,
                        email,
                        phoneNumber,
                        "",
                        ""
                    )
                    finish()
                }

            })
        }
    }

    /**
     * Mobile Phone Exist With Token
     */
    private fun mobilePhoneExistWithToken(accessToken: String?, userPhoneNumber: String?) {
        // Token variant. Its branching on responseCode and its fallbacks match the direct path of
        // mobilePhoneExist.
        RestControllerFactory.getInstance().veriparkFactory.mobilePhoneExistsWithToken(
            accessToken, UtilsKt.createMobilePhoneExistsRequest(userPhoneNumber)
        ).enqueue(object : Callback<MobilePhoneExistsResponseModel> {
            override fun onResponse(
                call: Call<MobilePhoneExistsResponseModel>,
                response: Response<MobilePhoneExistsResponseModel>
            ) {
                hideLoadingIndicator()

                response.body()?.let {
                    if (it.responseCode == 1200) {
                        if (it.pelroroMember) {
                            phoneNumber = userPhoneNumber
                            getCustomerDataa(phoneNumber)
                        } else {
                            getCustomerDataa(userPhoneNumber)
                        }

                    } else if (it.responseCode == 1404) {
                        loginCall(email, registerUserRequestModel?.password)

                    } else {
                        hideLoadingIndicator()
                        showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                        NavigationHelper.getInstance().startLoginMaviActivity(
                            this@MaviValidateOtpActivity,
                            email,
                            phoneNumber,
                            "",
                            ""
                        )
                        finish()
                    }
                } ?: run {
                    hideLoadingIndicator()
                    showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                    NavigationHelper.getInstance().startLoginMaviActivity(
                        this@MaviValidateOtpActivity,
                        email,
                        phoneNumber,
                        "",
                        ""
                    )
                    finish()
                }
            }

            override fun onFailure(call: Call<MobilePhoneExistsResponseModel>, t: Throwable) {
                hideLoadingIndicator()
                showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                NavigationHelper.getInstance().startLoginMaviActivity(
                    this@MaviValidateOtpActivity,
                    email,
                    phoneNumber,
                    "",
                    ""
                )
                finish()
            }

        })
    }

    /**
     * Veripark Get Public Key
     */
    private fun getPublicKey(accessToken: String?, mobilePhone: String?) {
        // Reached only from the token path of getCustomerDataa. The returned key is stored in
        // clientPreferences.publicKey before getCustomerDataaWithToken runs, and both calls use
        // the same access token.
        RestControllerFactory.getInstance().veriparkFactory.generatePublicKey(accessToken).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if(response.isSuccessful &&  response.body() != null){
                    clientPreferences.publicKey = response.body()
                    getCustomerDataaWithToken(accessToken,mobilePhone)
                } else {
                    // A failed or empty key response skips both the customer lookup and the login
                    // step and opens the login screen.
                    redirectToLogin()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // The Throwable message is logged under the tag "Error", or an empty string when
                // it has none.
                Log.d("Error", t.message ?: "")
                redirectToLogin()
            }

        })}
    /**
     * Get Customer Data
     */
    private fun getCustomerDataa(mobilePhone: String?) {
        // Fetches the customer record, copies it into clientPreferences and the pelroro request
        // models, and then logs in. On the token path it first gets a token and then a public key
        // through getPublicKey.
        showLoadingIndicator()
        val veriParkNewToken = MaviApplication.getClientPreferences().veriParkNewToken

        if (veriParkNewToken) {
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_VERIPARK_CLIENT_ID", "YOUR_VERIPARK_CLIENT_SECRET", "client_credentials"
            ).enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        getPublicKey(response.body()?.access_token, mobilePhone)
                    } else {
                        redirectToLogin()
                    }
                }

                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    redirectToLogin()
                }

            })
        } else {
            RestControllerFactory.getInstance().veriparkFactory.getCustomer(
                UtilsKt.createGetCustomerRequestModel(mobilePhone)
            ).enqueue(object : Callback<CustomerResponseModel> {
                override fun onResponse(
                    call: Call<CustomerResponseModel>,
                    response: Response<CustomerResponseModel>
                ) {
                    hideLoadingIndicator()

                    // Only a non-null body with responseCode 1200 continues. With a null body the
                    // indicator is hidden and nothing else happens.
                    if (response.body() != null) {
                        if (response.body()?.responseCode == 1200) {

                            // employee is written only when present, so a missing field keeps the
                            // flag stored earlier.
                            response.body()?.employee?.let {
                                clientPreferences.setIsEmployee(it)
                            }
                            clientPreferences.veriparkCustomerCode = response.body()?.customerCode
                            // createSetUserModel runs before this response's cardNumber is stored
                            // below, so it reads the card number already in clientPreferences.
                            createSetUserModel(response.body())
                            clientPreferences.pelroroMail = response.body()?.email
                            clientPreferences.pelroroPhoneNumber = response.body()?.mobilePhone
                            // Owner info joins the names with a space. A null name is printed as
                            // the text "null" by the string template, so a null firstName gives
                            // "null " followed by the last name.
                            clientPreferences.pelroroOwnerInfo =
                                "${response.body()?.firstName} ${response.body()?.lastName}"
                            // Stores the same pelroroUserRequestModel instance that
                            // createSetUserModel just filled.
                            clientPreferences.pelroroUserModel = pelroroUserRequestModel

                            // Both branches call loginCall. With a card number, the number is
                            // first stored and setUserAttributesWithPelroroInfo is called, so
                            // loginCall then sees a non-null pelroroCardNumber.
                            if (response.body()?.cardNumber != null) {
                                clientPreferences.pelroroCardNumber = response.body()?.cardNumber
                                setUserAttributesWithPelroroInfo(
                                    pelroroUserRequestModel,
                                    true,
                                    false
                                )
                                loginCall(email, registerUserRequestModel?.password)
                            } else {
                                loginCall(email, registerUserRequestModel?.password)
                            }

                        } else {
                            hideLoadingIndicator()
                            showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                            NavigationHelper.getInstance().startLoginMaviActivity(
                                this@MaviValidateOtpActivity,
                                email,
                                phoneNumber,
                                "",
                                ""
                            )
                            finish()
                        }
                    }
                }

                // A failed request opens the login screen with the email and phoneNumber fields
                // and closes this activity.
                override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                    showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                    NavigationHelper.getInstance().startLoginMaviActivity(
                        this@MaviValidateOtpActivity,
                        email,
                        phoneNumber,
                        "",
                        ""
                    )
                    finish()
                }

            })
        }
    }

    /**
     * Get Customer Data With Token
     */
    private fun getCustomerDataaWithToken(accessToken: String?, mobilePhone: String?) {
        // Token variant of the customer lookup; it stores the same values and follows the same
        // branches as the direct path.
        RestControllerFactory.getInstance().veriparkFactory.getCustomerWithNewToken(
            accessToken, UtilsKt.createGetCustomerRequestModel(mobilePhone)
        ).enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                hideLoadingIndicator()

                if (response.body() != null) {
                    if (response.body()?.responseCode == 1200) {

                        response.body()?.employee?.let {
                            clientPreferences.setIsEmployee(it)
                        }
                        clientPreferences.veriparkCustomerCode = response.body()?.customerCode
                        createSetUserModel(response.body())
                        clientPreferences.pelroroMail = response.body()?.email
                        clientPreferences.pelroroPhoneNumber = response.body()?.mobilePhone
                        clientPreferences.pelroroOwnerInfo =
                            "${response.body()?.firstName} ${response.body()?.lastName}"
                        clientPreferences.pelroroUserModel = pelroroUserRequestModel

                        if (response.body()?.cardNumber != null) {
                            clientPreferences.pelroroCardNumber = response.body()?.cardNumber
                            setUserAttributesWithPelroroInfo(
                                pelroroUserRequestModel,
                                true,
                                false
                            )
                            loginCall(email, registerUserRequestModel?.password)
                        } else {
                            loginCall(email, registerUserRequestModel?.password)
                        }
                    } else {
                        hideLoadingIndicator()
                        showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                        NavigationHelper.getInstance().startLoginMaviActivity(
                            this@MaviValidateOtpActivity,
                            email,
                            phoneNumber,
                            "",
                            ""
                        )
                        finish()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                NavigationHelper.getInstance().startLoginMaviActivity(
                    this@MaviValidateOtpActivity,
                    email,
                    phoneNumber,
                    "",
                    ""
                )
                finish()
            }

        })
    }

    /**
     * Fills the three part models and links them into pelroroUserRequestModel. It reads the
     * customer response, device data through Utils and values already stored in clientPreferences,
     * and writes nothing to preferences itself.
     */
    private fun createSetUserModel(maviUserModel: CustomerResponseModel?) {
        pelroroAddressModel.name = maviUserModel?.firstName
        pelroroAddressModel.surname = maviUserModel?.lastName
        pelroroAddressModel.email = clientPreferences.userMail
        pelroroAddressModel.gender = maviUserModel?.gender

        // birthDate is copied only when it is not null or empty, so otherwise the address model
        // keeps its earlier value.
        if (Utils.isNotNullAndNotEmpty(maviUserModel?.birthDate)) {
            try {
                pelroroAddressModel.birthDate = maviUserModel?.birthDate
            } catch (e: Exception) {
                pelroroAddressModel.birthDate = null
            }
        }

        // deviceID is set only when Utils.deviceUDID returns a non-empty value; otherwise the
        // previous deviceID stays.
        if (Utils.isNotNullAndNotEmpty(
                Utils.deviceUDID(this)
            )
        ) {
            pelroroAdditionalModel.deviceID = Utils.deviceUDID(this)
        }

        pelroroAdditionalModel.phoneBrand = Build.MANUFACTURER
        pelroroAdditionalModel.phoneModel = Build.MODEL
        pelroroAdditionalModel.appVersion = Utils.appVersion(this)
        pelroroAdditionalModel.wifiAddress = Utils.getWifiMacAddress()
        pelroroAdditionalModel.inhabitCity = ""
        pelroroAdditionalModel.inhabitPlace = ""
        // contractVersion is the stored pelroroAgreementVersion, whatever value was saved before
        // this screen.
        pelroroAdditionalModel.contractVersion =
            clientPreferences.pelroroAgreementVersion
        pelroroAdditionalModel.userIP = Utils.getIpAddress(this)
        pelroroAdditionalModel.os = Utils.getOperationgSystem()

        // Permissions map true to 1 and false or null to 0.
        if (maviUserModel?.emailPermitted == true) {
            pelroroPermissionModel.mailPermission = 1
        } else {
            pelroroPermissionModel.mailPermission = 0
        }

        if (maviUserModel?.smsPermitted == true) {
            pelroroPermissionModel.smsPermission = 1
        } else {
            pelroroPermissionModel.smsPermission = 0
        }

        pelroroUserRequestModel.name = maviUserModel?.firstName
        pelroroUserRequestModel.surname = maviUserModel?.lastName
        pelroroUserRequestModel.channel = "2"
        pelroroUserRequestModel.phoneNumber = maviUserModel?.mobilePhone
        // The card number comes from clientPreferences, not from the customer response passed in.
        pelroroUserRequestModel.cardNumber = clientPreferences.pelroroCardNumber
        pelroroUserRequestModel.additional = pelroroAdditionalModel
        pelroroUserRequestModel.permissions = pelroroPermissionModel
        pelroroUserRequestModel.address = pelroroAddressModel

    }

    /**
     * Common fallback: hide the indicator, show the registration notice and open the login screen
     * prefilled with email and phoneNumber. finish() then closes this activity, so pressing back
     * does not return to code entry.
     */
    private fun redirectToLogin() {
        hideLoadingIndicator()
        showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
        NavigationHelper.getInstance().startLoginMaviActivity(
            this@MaviValidateOtpActivity,
            email,
            phoneNumber,
            "",
            ""
        )
        finish()
    }

    /**
     * The timer is cancelled after super.onBackPressed, and onDestroy cancels it again; a second
     * cancel on a CountDownTimer has no effect.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Logs in with the password grant and stores the credentials. On success it routes by the
     * stored pelroroCardNumber: a non-empty value runs addPelroro and closes, an empty value
     * closes and opens pelroro registration, and null opens nothing and leaves this screen open.
     */
    private fun loginCall(userMail: String?, userPassword: String?) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().createTokenFactory.createToken(
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "password",
            userMail,
            userPassword
        )
            .enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    // isSuccessful accepts any 2xx status, unlike registerUser, which requires
                    // exactly 201.
                    if (response.isSuccessful) {
                        changeServiceState(false)
                        val responseData = response.body()
                        // Email, password, token and the registration model are stored first, and
                        // saveMaviUserToClient and createUserBasket run after them in that order.
                        clientPreferences.userMail = userMail
                        clientPreferences.userPassword = userPassword
                        clientPreferences.userToken = responseData?.access_token
                        clientPreferences.maviUserModel = registerUserRequestModel

                        saveMaviUserToClient(false, true)

                        createUserBasket()
                        if (clientPreferences.pelroroCardNumber != null) {
                            if (clientPreferences.pelroroCardNumber.isNotEmpty()) {
                                // addPelroro runs before finish() here, while the empty-card
                                // branch calls finish() before starting the registration screen.
                                addPelroro(RegisterType.PELRORO_REGISTRATION_HAS_MAVI)
                                finish()
                            } else {
                                finish()
                                NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(
                                    this@MaviValidateOtpActivity,
                                    true,
                                    clientPreferences.pelroroPhoneNumber,
                                    "register"
                                )
                            }
                        }

                        //Analytics - Login With Mavi
                        AnalyticsHelper.getInstance().loginMaviEvent()
                    } else {
                        hideLoadingIndicator()
                        showToast("Kaydınız gerçekleşti.Login sayfasına yönlendiriliyorsunuz!")
                        NavigationHelper.getInstance().startLoginMaviActivity(
                            this@MaviValidateOtpActivity,
                            email,
                            phoneNumber,
                            "",
                            ""
                        )
                        finish()
                    }
                    // Hides the indicator after either branch, including after finish() was
                    // requested.
                    hideLoadingIndicator()
                }

                // A network failure leaves the user here with the connection message and no
                // navigation, even though registration already returned 201 earlier in the chain.
                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    showToast(getString(R.string.please_check_connection))
                    hideLoadingIndicator()
                }
            })
    }
}
