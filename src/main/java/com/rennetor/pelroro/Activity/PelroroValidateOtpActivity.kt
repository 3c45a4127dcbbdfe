/*
 * Drives the SMS one-time code screen. On open it requests a code for the phone number passed in
 * the intent, loads the current registration agreements and starts a three-minute countdown, after
 * which a resend button appears. When the pin field reports a complete code, the code is validated
 * and the number is looked up, and that lookup decides whether the user goes to agreement,
 * registration, web-member or logged-in screens. Each network step has two forms chosen by the
 * veriParkNewToken preference: a direct call, or a client-credentials token request followed by
 * the matching WithToken call. Fields such as phoneNumber, hasCartus, customerMemberShipForm and
 * agreementsModel carry state between the asynchronous callbacks and navigationGo.
 */
package com.rennetor.pelroro.Activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.CustomerMembershipFormResponseModel
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.MobilePhoneExitsResponseModel.MobilePhoneExistsResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpResponse
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpResponse
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.UtilsKt.Companion.createGetCustomerRequestModel
import com.rennetor.pelroro.Utils.UtilsKt.Companion.createMobilePhoneExistsRequest
import com.rennetor.pelroro.Utils.UtilsKt.Companion.createValidateOtpRequestModel
import com.rennetor.pelroro.Utils.UtilsKt.Companion.createVeriparSmsOtpRequestModel
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

import java.util.concurrent.TimeUnit


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennetor.pelroro.custom_view.ApPinEntryEditText
import com.rennetor.pelroro.custom_view.ApTextView

class PelroroValidateOtpActivity : BaseActivity() {
    /**
     * Each of these getters calls findViewById on every access, so they only return views after
     * setContentView in onCreateFinished has run.
     */
    private val aptCountDownText: ApTextView get() = findViewById(R.id.aptCountDownText)
    private val etPinCode: ApPinEntryEditText get() = findViewById(R.id.etPinCode)
    private val rlBackButtonFromSixDigitConfirmation: RelativeLayout get() = findViewById(R.id.rlBackButtonFromSixDigitConfirmation)
    private val rlReSendSmsCodeButton: RelativeLayout get() = findViewById(R.id.rlReSendSmsCodeButton)
    private val tvEnterYourCode: TextView get() = findViewById(R.id.tvEnterYourCode)
    private val tvUpdateInformation: TextView get() = findViewById(R.id.tvUpdateInformation)

    /**
     * Set from the intent and reassigned to the looked-up number before each route. It is used in
     * the resend toast, in the code requests and by the routes in navigationGo.
     */
    private var phoneNumber: String? = null
    /**
     * Loaded in initViews and applied to the time digits of the countdown text. It stays null
     * until then.
     */
    private var font: Typeface? = null
    /**
     * Analytics flags sent as strings. The shown code only ever changes them from "0" to "1", in
     * emailPermission, and never back.
     */
    private var emailPermissionFirebase = "0"
    private var smsPermissionFirebase = "0"
    /**
     * Kept so that onBackPressed and onDestroy can stop the ticks. It is replaced on every resend.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isComeFromMaviRegistration = false
    private var isComeFromMaviLogin = false
    /**
     * Filled by the customer lookup and read by oldAgreementVsNewAgreement. It stays null until a
     * customer lookup returns responseCode 1200.
     */
    private var customerMemberShipForm: List<CustomerMembershipFormResponseModel>? = null
    /**
     * Set by getRegisterAgreement. oldAgreementVsNewAgreement compares its three agreement
     * versions with the customer's forms.
     */
    private var agreementsModel: RegisterAgreementsResponseModel? = null
    /**
     * Passed as the last argument of the WEB route in navigationGo.
     */
    private var hasCartus = false

    /**
     * Route keys matched by the when in navigationGo.
     */
    companion object {
        const val WEB = "web"
        const val PELRORO = "pelroro"
        const val WEB_KATUS_NULL = "web_pelroro_null"
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    override fun initListeners() {
        rlBackButtonFromSixDigitConfirmation.setOnClickListener { onBackPressed() }

        // This button is only visible after the countdown's onFinish, so the previous timer has
        // already ended when setCountDownTimer replaces it here. The toast is shown before the
        // request is sent, whatever the request's outcome.
        rlReSendSmsCodeButton.setOnClickListener {
            showToast("Şifreniz $phoneNumber numaralı telefona yeniden gönderildi!")

            aptCountDownText.visibility = View.VISIBLE
            rlReSendSmsCodeButton.visibility = View.GONE

            // Clears any partial entry, so the next pin-entered event carries only digits typed
            // for the new code.
            etPinCode.setText("")

            setCountDownTimer()

            sendSmsOtpForValidation(phoneNumber)
        }

        // Fires when the pin field is complete. Its text becomes the code in checkSecurityCode,
        // paired with the number from the intent.
        etPinCode.setOnPinEnteredListener {
            checkSecurityCode(
                phoneNumber,
                etPinCode.text.toString()
            )
        }
    }

    override fun initViews() {
        // The font is read from the app assets and is later passed to the span that styles the
        // countdown digits.
        font = Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // Must run before the calls below, because they all reach views through the findViewById
        // getters.
        setContentView(R.layout.activity_smsconfirmation_six_digit)

        showSoftKeyboard()
        // Reads phoneNumber before sendSmsOtpForValidation uses it. If the order were swapped, the
        // code would be requested for a null number.
        getIntentData()
        // The code request and the agreement request are both enqueued here and may complete in
        // either order.
        sendSmsOtpForValidation(phoneNumber)
        getRegisterAgreement()
        setCountDownTimer()
    }

    private fun showSoftKeyboard() {
        // Focus comes first because showSoftInput targets the focused input view. SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        etPinCode.requestFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager.showSoftInput(etPinCode, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun getIntentData() {
        // This is null when the extra is absent, and that null then flows into the text below and
        // into every request model.
        phoneNumber = intent.getStringExtra("phoneNumber")
        isComeFromMaviRegistration = intent.getBooleanExtra("isComeFromMaviRegistration", false)
        isComeFromMaviLogin = intent.getBooleanExtra("isComeFromMaviLogin", false)
        // The number fills the format argument of this string resource.
        tvEnterYourCode.text = this@PelroroValidateOtpActivity.resources.getString(
            R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card, phoneNumber
        )
        tvUpdateInformation.text = this@PelroroValidateOtpActivity.resources.getString(
            R.string.information_update_confirmation_gift_card
        )
    }

    /**
     * Counts down 180000 ms in steps of 1000 ms, which gives three minutes with one tick per
     * second.
     */
    private fun setCountDownTimer() {
        countDownTimer = object : CountDownTimer(180000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Takes the minutes, then the seconds left after removing whole minutes. For
                // 125000 ms this gives 2 and 125 - 120 = 5, so the text is "2:5".
                var dd: String = String.format(
                    "%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
                dd = "" + dd
                // Pads the seconds, turning "2:5" into "2:05". Minutes never exceed 3 here, so the
                // text is always one digit, a colon and two digits, for example "3:00" on the
                // first tick.
                try {
                    // Pad the seconds part to two digits
                    var list = dd.split(":").toMutableList()

                    if (list[1].length == 1) {
                        list[1] = "0" + list[1]
                    }
                    dd = list[0] + ":" + list[1]

                } catch (e: java.lang.Exception) {
                }
                // The prefix "Tekrar SMS göndermek için " is 26 characters long, so the range 26
                // to 30 covers exactly the four-character time such as "2:05". Only that part gets
                // the loaded font.
                val sb = SpannableString("Tekrar SMS göndermek için $dd saniyeniz var.")
                sb.setSpan(
                    SMSConfirmationSixDigitPelroroPointActivity.CustomTypefaceSpan(
                        "",
                        font
                    ), 26, 30,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                aptCountDownText.text = sb
            }

            // Swaps the countdown text for the resend button. The resend click reverses this and
            // starts a new timer.
            override fun onFinish() {
                aptCountDownText.visibility = View.GONE
                rlReSendSmsCodeButton.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Sends the SMS code, either directly or, when veriParkNewToken is set, after fetching a
     * client-credentials token and handing it to sendSmsOtpForValidationWithToken. Only the token
     * step shows a connection toast on error. The send step itself shows the server message only
     * for responseCode 1500 and stays silent for other codes and on failure.
     */
    private fun sendSmsOtpForValidation(userPhoneNumber:String?){
        val newToken = MaviApplication.getClientPreferences().veriParkNewToken
        if (newToken){
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "client_credentials"
            ).enqueue(object :
                Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    // A missing body counts as a failed token response, so the !! below only runs
                    // on a body that was just checked non-null.
                    if (response.isSuccessful && response.body() != null){
                        sendSmsOtpForValidationWithToken(response.body()!!.access_token,userPhoneNumber)
                    } else {
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }

                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
        }else{
            RestControllerFactory.getInstance().veriparkFactory.sendOtp(
                createVeriparSmsOtpRequestModel(userPhoneNumber)
            ).enqueue(object :
                Callback<SendOtpResponse?> {
                override fun onResponse(
                    call: Call<SendOtpResponse?>,
                    response: Response<SendOtpResponse?>
                ) {
                    val responseModel = response.body()

                    // Shows the server's responseMessage only when the body exists and its code is
                    // 1500.
                    if (responseModel != null && responseModel.responseCode == 1500) {
                        showToast(response.body()?.responseMessage)
                    }
                }

                override fun onFailure(call: Call<SendOtpResponse?>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Handles responses the same way as the direct branch of sendSmsOtpForValidation, but passes
     * the fetched token along with the request model.
     */
    private fun sendSmsOtpForValidationWithToken(newToken :String?  , userPhoneNumber:String?){
        RestControllerFactory.getInstance().veriparkFactory.sendOtpWithToken(
            newToken, createVeriparSmsOtpRequestModel(userPhoneNumber)
        ).enqueue(object :
            Callback<SendOtpResponse?> {
            override fun onResponse(
                call: Call<SendOtpResponse?>,
                response: Response<SendOtpResponse?>
            ) {
                val responseModel = response.body()

                if (responseModel != null && responseModel.responseCode == 1500) {
                    showToast(response.body()?.responseMessage)
                }
            }

            override fun onFailure(call: Call<SendOtpResponse?>, t: Throwable) {
            }
        })
    }

    /**
     * Shows the loading indicator and validates the entered code, either directly or through a
     * fresh token and checkSecurityCodeWithToken. On responseCode 1200 with isValid true the flow
     * continues to mobilePhoneExist. Any other answer with a body clears the pin field and asks
     * the user to retry.
     */
    private fun checkSecurityCode(mobilePhone: String?, code: String?) {
        showLoadingIndicator()

        val newToken = MaviApplication.getClientPreferences().veriParkNewToken
        // In the token path, hideLoadingIndicator runs in checkSecurityCodeWithToken's
        // callbacks, or here when the token call fails.
        if (newToken){
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "client_credentials"
            ).enqueue(object :
                Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        checkSecurityCodeWithToken(response.body()!!.access_token,mobilePhone,code)
                    } else {
                        hideLoadingIndicator()
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }
                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
        }else{
            RestControllerFactory.getInstance().veriparkFactory.validateOTP(
                createValidateOtpRequestModel(mobilePhone, code)
            ).enqueue(object :
                Callback<ValidateOtpResponse?> {
                override fun onResponse(
                    call: Call<ValidateOtpResponse?>,
                    response: Response<ValidateOtpResponse?>
                ) {
                    // Hidden before branching, because mobilePhoneExist shows the indicator again
                    // when the code is accepted.
                    hideLoadingIndicator()
                    val responseModel = response.body()

                    // A null body, for example from an HTTP error status, leaves the pin and the
                    // screen unchanged and shows no message.
                    if (responseModel != null) {
                        if (responseModel.responseCode == 1200 && responseModel.isValid) {
                            // Passes the phoneNumber field, not the mobilePhone parameter. On this
                            // path both hold the number from the intent.
                            mobilePhoneExist(phoneNumber)
                        } else {
                            // Clearing the field lets the user type a new code, and the next
                            // complete entry fires the pin listener again.
                            etPinCode.text = null
                            etPinCode.setText("")

                            showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.")
                        }
                    }
                }

                // A network failure clears the pin but shows no message.
                override fun onFailure(call: Call<ValidateOtpResponse?>, t: Throwable) {
                    etPinCode.text = null

                    hideLoadingIndicator()
                }
            })
        }

    }

    /**
     * Token form of the direct branch in checkSecurityCode. Each response leads to the same
     * outcome as there.
     */
    private fun checkSecurityCodeWithToken(newToken : String? , mobilePhone: String?, code: String?) {
        RestControllerFactory.getInstance().veriparkFactory.validateOTPWithToken(
            newToken,
            createValidateOtpRequestModel(mobilePhone, code)
        ).enqueue(object :
            Callback<ValidateOtpResponse?> {
            override fun onResponse(
                call: Call<ValidateOtpResponse?>,
                response: Response<ValidateOtpResponse?>
            ) {
                hideLoadingIndicator()
                val responseModel = response.body()

                if (responseModel != null) {
                    if (responseModel.responseCode == 1200 && responseModel.isValid) {
                        mobilePhoneExist(phoneNumber)
                    } else {
                        etPinCode.text = null
                        etPinCode.setText("")

                        showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.")
                    }
                }
            }

            override fun onFailure(call: Call<ValidateOtpResponse?>, t: Throwable) {
                etPinCode.text = null

                hideLoadingIndicator()
            }
        })

    }

    /**
     * Looks up the number after a valid code and routes by the result. With responseCode 1200, a
     * stored maviUserModel leads to the combined agreement screen. Otherwise pelroroMember leads
     * to getCustomerData, webMember alone leads to the WEB route, and neither leads to
     * registration with the returned customerCode. Code 1404 takes the WEB_KATUS_NULL route, and
     * any other code shows the server message.
     */
    private fun mobilePhoneExist(userPhoneNumber: String?) {
        showLoadingIndicator()

        val newToken = MaviApplication.getClientPreferences().veriParkNewToken
        // In the token path, hideLoadingIndicator runs in mobilePhoneExistWithToken's
        // callbacks, or here when the token call fails.
        if (newToken){
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "client_credentials"
            ).enqueue(object :
                Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        mobilePhoneExistWithToken(response.body()!!.access_token,userPhoneNumber)
                    } else {
                        hideLoadingIndicator()
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }
                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
        }else{
            RestControllerFactory.getInstance().veriparkFactory.mobilePhoneExists(
                createMobilePhoneExistsRequest(userPhoneNumber)
            ).enqueue(object : Callback<MobilePhoneExistsResponseModel?> {
                override fun onResponse(
                    call: Call<MobilePhoneExistsResponseModel?>,
                    response: Response<MobilePhoneExistsResponseModel?>
                ) {
                    hideLoadingIndicator()

                    val responseModel = response.body()

                    if (responseModel != null) {
                        if (responseModel.responseCode == 1200) {
                            // This check runs before the membership flags, so a stored model takes
                            // precedence, and the three preference writes below are skipped on
                            // this branch.
                            if(clientPreferences.maviUserModel != null){
                                NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(this@PelroroValidateOtpActivity,clientPreferences.maviUserModel.contactPhone)
                            }else{
                                if (responseModel.pelroroMember) {
                                    // phoneNumber is assigned before each route because
                                    // navigationGo and the registration call read the field, not
                                    // the parameter.
                                    phoneNumber = userPhoneNumber
                                    getCustomerData(userPhoneNumber)
                                }else{
                                    if (responseModel.webMember) {
                                        phoneNumber = userPhoneNumber
                                        // Always false here, because this branch runs only when
                                        // pelroroMember is false.
                                        hasCartus = responseModel.pelroroMember
                                        navigationGo(WEB)
                                    }else{
                                        phoneNumber = userPhoneNumber
                                        NavigationHelper.getInstance().startRegistrationPelroroActivity(this@PelroroValidateOtpActivity, phoneNumber, false, false, responseModel.customerCode)
                                        // finish() takes this screen off the back stack after
                                        // registration starts, so back does not return to code
                                        // entry.
                                        finish()
                                    }
                                }

                                // These writes run after whichever of the three membership
                                // branches above has started its route.
                                clientPreferences.isPelroroMember = responseModel.pelroroMember
                                clientPreferences.isWebMember = responseModel.webMember
                                clientPreferences.isPelroroLogin = true
                            }
                        }else if(responseModel.responseCode == 1404){
                            // The 1404 case stores the number and takes the WEB_KATUS_NULL route,
                            // and writes none of the membership preferences.
                            phoneNumber = userPhoneNumber
                            navigationGo(WEB_KATUS_NULL)
                        } else {
                            showToast(responseModel.responseMessage)
                        }
                    }
                }

                override fun onFailure(call: Call<MobilePhoneExistsResponseModel?>, t: Throwable) {
                    // This failure path hides the loading indicator shown in
                    // mobilePhoneExist.
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
        }
    }

    /**
     * Token form of the direct branch in mobilePhoneExist, with the same routing for each
     * responseCode and the same preference writes.
     */
    private fun mobilePhoneExistWithToken(newToken :String? , userPhoneNumber: String?) {
        RestControllerFactory.getInstance().veriparkFactory.mobilePhoneExistsWithToken(
            newToken,
            createMobilePhoneExistsRequest(userPhoneNumber)
        ).enqueue(object : Callback<MobilePhoneExistsResponseModel?> {
            override fun onResponse(
                call: Call<MobilePhoneExistsResponseModel?>,
                response: Response<MobilePhoneExistsResponseModel?>
            ) {
                hideLoadingIndicator()

                val responseModel = response.body()

                if (responseModel != null) {
                    if (responseModel.responseCode == 1200) {
                        if(clientPreferences.maviUserModel != null){
                            NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(this@PelroroValidateOtpActivity,clientPreferences.maviUserModel.contactPhone)
                        }else{
                            if (responseModel.pelroroMember) {
                                phoneNumber = userPhoneNumber
                                getCustomerData(userPhoneNumber)
                            }else{
                                if (responseModel.webMember) {
                                    phoneNumber = userPhoneNumber
                                    hasCartus = responseModel.pelroroMember
                                    navigationGo(WEB)
                                }else{
                                    phoneNumber = userPhoneNumber
                                    NavigationHelper.getInstance().startRegistrationPelroroActivity(this@PelroroValidateOtpActivity, phoneNumber, false, false, responseModel.customerCode)
                                    finish()
                                }
                            }

                            clientPreferences.isPelroroMember = responseModel.pelroroMember
                            clientPreferences.isWebMember = responseModel.webMember
                            clientPreferences.isPelroroLogin = true
                        }
                    }else if(responseModel.responseCode == 1404){
                        phoneNumber = userPhoneNumber
                        navigationGo(WEB_KATUS_NULL)
                    } else {
                        showToast(responseModel.responseMessage)
                    }
                }
            }

            override fun onFailure(call: Call<MobilePhoneExistsResponseModel?>, t: Throwable) {
                hideLoadingIndicator()
                showToast(resources.getString(R.string.please_check_connection))
            }
        })
    }

    //getCustomer
    private fun getCustomerData(mobilePhone: String?) {
        // Loads the full customer record for a known member. On responseCode 1200 it keeps the
        // membership forms for the agreement check, reports the analytics event and hands the
        // record to the PELRORO route.
        showLoadingIndicator()

        val newToken = MaviApplication.getClientPreferences().veriParkNewToken
        // In the token path, hideLoadingIndicator runs in getCustomerDataWithToken's
        // callbacks, or here when the token call fails.
        if (newToken){
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "client_credentials"
            ).enqueue(object :
                Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        getCustomerDataWithToken(response.body()!!.access_token,mobilePhone)
                    } else {
                        hideLoadingIndicator()
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }
                override fun onFailure(call: Call<CreateTokenResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })

        }else{
            RestControllerFactory.getInstance().veriparkFactory.getCustomer(
                createGetCustomerRequestModel(mobilePhone)
            ).enqueue(object :
                Callback<CustomerResponseModel?> {
                override fun onResponse(
                    call: Call<CustomerResponseModel?>,
                    response: Response<CustomerResponseModel?>
                ) {
                    hideLoadingIndicator()

                    val responseModel = response.body()

                    if (responseModel != null) {
                        if (responseModel.responseCode == 1200) {
                            // Must be stored before navigationGo, because
                            // oldAgreementVsNewAgreement reads this field during routing.
                            customerMemberShipForm = responseModel.customerMembershipForms
                            emailPermission()
                            navigationGo(PELRORO, responseModel)
                        } else {
                            showToast(responseModel.responseMessage)
                        }
                    }
                }

                override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
        }
    }

    /**
     * Token form of the direct branch in getCustomerData, with the same handling for each
     * response.
     */
    private fun getCustomerDataWithToken(newToken : String? , mobilePhone: String?) {
        RestControllerFactory.getInstance().veriparkFactory.getCustomerWithNewToken(
            newToken,
            createGetCustomerRequestModel(mobilePhone)
        ).enqueue(object :
            Callback<CustomerResponseModel?> {
            override fun onResponse(
                call: Call<CustomerResponseModel?>,
                response: Response<CustomerResponseModel?>
            ) {
                hideLoadingIndicator()

                val responseModel = response.body()

                if (responseModel != null) {
                    if (responseModel.responseCode == 1200) {
                        customerMemberShipForm = responseModel.customerMembershipForms
                        emailPermission()
                        navigationGo(PELRORO, responseModel)
                    } else {
                        showToast(responseModel.responseMessage)
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                hideLoadingIndicator()
                showToast(resources.getString(R.string.please_check_connection))
            }
        })
    }

    /**
     * Copies the customer record into clientPreferences for the logged-in state. With a null
     * record every setter receives null except setPelroroUserActive(true). setUserMail takes the
     * email as it is, while setPelroroMail is called only for a non-empty email.
     */
    fun fillCustomerFields(responseModel: CustomerResponseModel?) {
        clientPreferences.setPelroroUserActive(true)
        clientPreferences.setPelroroCardNumber(responseModel?.cardNumber)
        clientPreferences.setVeriparkCustomerCode(responseModel?.customerCode)
        clientPreferences.setUserMail(responseModel?.email)
        if (responseModel?.email?.isNotEmpty() == true) {
            clientPreferences.setPelroroMail(responseModel.email)
        }
        clientPreferences.setPelroroPhoneNumber(responseModel?.mobilePhone)

        // Builds a user model and an address model from the same first and last names. Only the
        // address model also takes birthDate and email.
        val pelroroUserRequestModel = PelroroUserRequestModel().apply {
            surname = responseModel?.lastName
            name = responseModel?.firstName
            phoneNumber = responseModel?.mobilePhone
        }

        val pelroroAddressModel = PelroroAddressModel().apply {
            birthDate = responseModel?.birthDate
            name = responseModel?.firstName
            email = responseModel?.email
            surname = responseModel?.lastName
        }

        clientPreferences.setPelroroUserModel(pelroroUserRequestModel)
        clientPreferences.setPelroroAddressModel(pelroroAddressModel)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stops further ticks from updating views after the user leaves by back navigation. The
        // finish() paths cancel it in onDestroy.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        // Cancels before super so that no later tick writes to this screen's views. Every finish()
        // path ends up here.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * phoneNumber and hasCartus are read from fields, so callers set them before calling. customer
     * is used only by the PELRORO route.
     */
    private fun navigationGo(webOrPelroro: String, customer: CustomerResponseModel? = null) {
        // Reads the stored permissions at call time, so the flags sent reflect the preferences as
        // they are when routing starts.
        emailPermission()

        when (webOrPelroro) {
            // Used for responseCode 1404. It passes false for both flags, and the screen closes.
            WEB_KATUS_NULL ->{
                NavigationHelper.getInstance().startRegistrationPelroroSecondActivity(this, phoneNumber, false,false)
                finish()
            }
            // Used for web-only members. It passes true as the third argument and hasCartus as the
            // fourth, and the screen closes.
            WEB -> {
                NavigationHelper.getInstance()
                    .startRegistrationPelroroSecondActivity(this, phoneNumber, true,hasCartus)
                finish()
            }

            PELRORO -> {
                // With no email, the agreement versions decide. If they are current, the customer
                // is saved and the logged-in main screen opens. If they are outdated, the
                // agreement screen opens for this number. finish() runs only on the logged-in
                // branch. Any email goes through checkEmailPage instead.
                if (customer?.email.isNullOrEmpty()) {
                    if (oldAgreementVsNewAgreement()) {
                        fillCustomerFields(customer)

                        NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                            this,
                            FragmentType.FRAGMENT_LOGGED_IN_PELRORO,
                            null
                        )
                        finish()
                    } else {
                        NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(
                            this,
                            customer?.mobilePhone
                        )
                    }
                } else {
                    checkEmailPage(customer)
                }
            }
        }
    }

    /**
     * Checks whether the customer's email already belongs to an account, then routes. If the
     * agreements are current, it saves the customer and opens the membership screen when success
     * is true, or the logged-in main screen otherwise. If they are outdated, it opens the
     * agreement screen. None of these branches calls finish().
     */
    private fun checkEmailPage(customer: CustomerResponseModel?) {
        showLoadingIndicator()

        // Queries by the card account's email with the fixed arguments "1" and "PELRORO".
        RestControllerFactory.getInstance().isUserExistingFactory
            .isUserExisting(customer?.email, "1", "PELRORO")
            .enqueue(object : Callback<ResponseModel?> {
                override fun onResponse(call: Call<ResponseModel?>, response: Response<ResponseModel?>) {
                    hideLoadingIndicator()

                    // Inside run, success refers to the body. A null body shows the connection
                    // toast. A non-null body with an unsuccessful HTTP status leaves the screen as
                    // it is, with the indicator already hidden.
                    response.body()?.run {
                        if (response.isSuccessful) {
                            if (oldAgreementVsNewAgreement()) {
                                fillCustomerFields(customer)

                                // fillCustomerFields has already run above, so both destinations
                                // start with the customer stored in preferences.
                                if (success) {
                                    NavigationHelper.getInstance().startHaveMembershipMaviActivity(this@PelroroValidateOtpActivity,customer?.email)
                                }else{
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                                        this@PelroroValidateOtpActivity,
                                        FragmentType.FRAGMENT_LOGGED_IN_PELRORO,
                                        null
                                    )
                                }
                            } else {
                                NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(
                                    this@PelroroValidateOtpActivity,
                                    customer?.mobilePhone
                                )
                            }
                        }
                    } ?: kotlin.run {
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }

                override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    private fun emailPermission() {
        // Each permission that is on raises its flag to "1". Because the fields are never reset, a
        // flag raised by an earlier call stays "1".
        if (clientPreferences.getEmailPermission()) {
            emailPermissionFirebase = "1"
        }
        if (clientPreferences.getSmsPermission()) {
            smsPermissionFirebase = "1"
        }
        // The PELRORO route calls emailPermission once in getCustomerData and again in
        // navigationGo, so this event is reported for both calls.
        AnalyticsHelper.getInstance().registerForInbounds(
            this,
            "SMS Güvenlik Kodu",
            "Register",
            emailPermissionFirebase,
            smsPermissionFirebase,
            "1"
        )
    }

    /**
     * Runs alongside the OTP request when the screen opens. agreementsModel stays null until this
     * succeeds. A response with no pelroroAgreement, or a network failure, closes this screen.
     */
    private fun getRegisterAgreement() {
        RestControllerFactory.getInstance().registerAgreementFactory.registerAgreements
            .enqueue(object : Callback<RegisterAgreementsResponseModel?> {
                override fun onResponse(
                    call: Call<RegisterAgreementsResponseModel?>,
                    response: Response<RegisterAgreementsResponseModel?>
                ) {
                    // A non-successful status or a null body leaves agreementsModel untouched, and
                    // the screen stays open.
                    if (response.isSuccessful) {
                        response.body()?.run {
                            if (pelroroAgreement == null) {
                                finish()
                                showToast(resources.getString(R.string.try_again_later))
                            } else {
                                // Stores the whole body, so all three agreements compared in
                                // oldAgreementVsNewAgreement come from this one response.
                                agreementsModel = response.body()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<RegisterAgreementsResponseModel?>, t: Throwable) {
                    finish()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    // True only when the customer's signed versions of form types 2, 5 and 6 all match the current agreements
    private fun oldAgreementVsNewAgreement(): Boolean {
        // Each flag starts false, so if a form type is missing from the customer's list the result
        // is false. Example: forms of types 2 and 5 that match but no type 6 give true && true &&
        // false = false.
        var pelroroAgreementMatch = false
        var expressPelroroAgreementMatch = false
        var expressYurtDisiAgreementMatch = false

        // A null form list skips the loop, and the method returns false. If a type appears more
        // than once, the last entry of that type in the list sets its flag.
        customerMemberShipForm?.forEach {
            if (it?.customerMembershipFormType == 2) {
                pelroroAgreementMatch = agreementsModel?.pelroroAgreement?.version == it.formVersion
            }

            if (it?.customerMembershipFormType == 5) {
                expressPelroroAgreementMatch =
                    agreementsModel?.expressConsentPelroroAgreement?.version == it.formVersion
            }

            if (it?.customerMembershipFormType == 6) {
                expressYurtDisiAgreementMatch =
                    agreementsModel?.foreignExpressConsentAgreement?.version == it.formVersion
            }
        }

        return pelroroAgreementMatch && expressPelroroAgreementMatch && expressYurtDisiAgreementMatch
    }
}
