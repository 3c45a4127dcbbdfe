/*
 * Collects the details for a Pelroro card membership: name, surname, phone, optional email, birth
 * date, gender, SMS and email permissions, and agreement approvals. It validates them and sends
 * them as an encrypted save-customer request that either registers a new card member or updates an
 * existing customer. onCreateFinished creates the request models, starts a remote-config fetch
 * that picks the permission layout, and downloads the agreement texts whose versions go into the
 * request. Intent extras can prefill the form from a customer lookup. The register button checks
 * the email first and then saves; the save button saves directly. A successful save is followed by
 * a phone check and a user-existence check, which choose the next screen. When
 * clientPreferences.veriParkNewToken is set, every customer-service call is preceded by a
 * client-credentials token request and continues in its WithToken variant.
 */
package com.rennetor.pelroro.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.rennetor.pelroro.Adapter.GenderSpinnerAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AdjustHelper
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.CustomerMembershipForm
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel
import com.rennetor.pelroro.Model.RequestModel.PelroroRegisterUserRequestModel
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel
import com.rennetor.pelroro.Model.RequestModel.MembershipAgreementModel
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.MobilePhoneExitsResponseModel.MobilePhoneExistsResponseModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.APSpannableTextBuilder
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.RegisterType
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.Utils.UtilsKt
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.ImageView
import android.widget.RelativeLayout
import com.rennetor.pelroro.custom_view.MaviButton
import com.rennetor.pelroro.custom_view.MaviEditText
import com.rennetor.pelroro.custom_view.MaviSpinner

/**
 * Implements the BaseActivity hooks getToolBarBinding, initListeners, initViews and
 * onCreateFinished. The view properties below only resolve once onCreateFinished has set the
 * layout.
 */
class SolraTroActivity : BaseActivity() {
    /**
     * Each view property is a getter, not a cached field, so every read runs findViewById again. A
     * read before setContentView, or on a layout without that id, yields no view.
     */
    private val aetUserMail: MaviEditText get() = findViewById(R.id.aetUserMail)
    private val aetUserName: MaviEditText get() = findViewById(R.id.aetUserName)
    private val aetUserPhoneNumber: MaviEditText get() = findViewById(R.id.aetUserPhoneNumber)
    private val aetUserSurname: MaviEditText get() = findViewById(R.id.aetUserSurname)
    private val aptMembershipAgreementText: TextView get() = findViewById(R.id.aptMembershipAgreementText)
    private val aptMembershipAgreementTextGroup2: TextView get() = findViewById(R.id.aptMembershipAgreementTextGroup2)
    private val aptRegistrationWarning: TextView get() = findViewById(R.id.aptRegistrationWarning)
    private val aptUserAgreementPermissionText: TextView get() = findViewById(R.id.aptUserAgreementPermissionText)
    private val aptUserSegmentationPurposes: TextView get() = findViewById(R.id.aptUserSegmentationPurposes)
    private val aptUserTransferredAbroad: TextView get() = findViewById(R.id.aptUserTransferredAbroad)
    private val btnUserBirthDate: MaviButton get() = findViewById(R.id.btnUserBirthDate)
    private val clearBirthDate: ImageView get() = findViewById(R.id.clearBirthDate)
    private val imgCheckBoxClarificationText: ImageView get() = findViewById(R.id.imgCheckBoxClarificationText)
    private val imgCheckBoxEmailPermission: ImageView get() = findViewById(R.id.imgCheckBoxEmailPermission)
    private val imgCheckBoxEmailPermissionSecond: ImageView get() = findViewById(R.id.imgCheckBoxEmailPermissionSecond)
    private val imgCheckBoxMembershipAgreement: ImageView get() = findViewById(R.id.imgCheckBoxMembershipAgreement)
    private val imgCheckBoxMembershipAgreementGroup2: ImageView get() = findViewById(R.id.imgCheckBoxMembershipAgreementGroup2)
    private val imgCheckBoxSmsPermission: ImageView get() = findViewById(R.id.imgCheckBoxSmsPermission)
    private val imgCheckBoxSmsPermissionSecond: ImageView get() = findViewById(R.id.imgCheckBoxSmsPermissionSecond)
    private val imgCheckBoxUserAgreementPermission: ImageView get() = findViewById(R.id.imgCheckBoxUserAgreementPermission)
    private val imgCheckBoxUserSegmentationPurposes: ImageView get() = findViewById(R.id.imgCheckBoxUserSegmentationPurposes)
    private val imgCheckBoxUserTransferredAbroad: ImageView get() = findViewById(R.id.imgCheckBoxUserTransferredAbroad)
    private val llPermissionOptionOne: LinearLayout get() = findViewById(R.id.llPermissionOptionOne)
    private val llPermissionOptionSecond: LinearLayout get() = findViewById(R.id.llPermissionOptionSecond)
    private val rlBackButtonFromPelroroSecondActivity: RelativeLayout get() = findViewById(R.id.rlBackButtonFromPelroroSecondActivity)
    private val rlBtnClarificationText: RelativeLayout get() = findViewById(R.id.rlBtnClarificationText)
    private val rlBtnMailPermission: RelativeLayout get() = findViewById(R.id.rlBtnMailPermission)
    private val rlBtnRegister: RelativeLayout get() = findViewById(R.id.rlBtnRegister)
    private val rlBtnSave: RelativeLayout get() = findViewById(R.id.rlBtnSave)
    private val rlBtnSmsPermission: RelativeLayout get() = findViewById(R.id.rlBtnSmsPermission)
    private val rlBtnUserAgreementPermission: RelativeLayout get() = findViewById(R.id.rlBtnUserAgreementPermission)
    private val rlBtnUserBirtDate: RelativeLayout get() = findViewById(R.id.rlBtnUserBirtDate)
    private val rlBtnUserSegmentationPurposes: RelativeLayout get() = findViewById(R.id.rlBtnUserSegmentationPurposes)
    private val rlBtnUserTransferredAbroad: RelativeLayout get() = findViewById(R.id.rlBtnUserTransferredAbroad)
    private val rlEmailPermission: RelativeLayout get() = findViewById(R.id.rlEmailPermission)
    private val rlMembershipAgreement: RelativeLayout get() = findViewById(R.id.rlMembershipAgreement)
    private val rlMembershipAgreementGroup2: RelativeLayout get() = findViewById(R.id.rlMembershipAgreementGroup2)
    private val rlSmsPermission: RelativeLayout get() = findViewById(R.id.rlSmsPermission)
    private val spnUserGender: MaviSpinner get() = findViewById(R.id.spnUserGender)
    private val tvClarificationText: TextView get() = findViewById(R.id.tvClarificationText)
    private val tvEmailPermission: TextView get() = findViewById(R.id.tvEmailPermission)
    private val tvEmailSmsPermission: TextView get() = findViewById(R.id.tvEmailSmsPermission)
    private val tvSmsPermission: TextView get() = findViewById(R.id.tvSmsPermission)
    /**
     * These fields hold the values accepted by checkRegistrationForm. userName and userSurname are
     * refreshed from the edit texts on every validation pass, so they are only current after
     * checkRegistrationForm has run.
     */
    private var userName: String? = null
    private var userSurname: String? = null
    /**
     * Holds the phone as bare digits without the mask's leading zero, written by the mask
     * listener, the intent or fillCustomerFields. checkRegistrationForm accepts it only at exactly
     * 10 characters, and the request builders send it, not the field text.
     */
    var userPhoneNumber: String? = null
    private var userMail: String? = null
    private var userGender: String? = null
    private var userBirthDate: String? = null
    /**
     * Display form of the birth date, day.month.year. userBirthDate keeps year-month-day for the
     * request; null means no birth date, and createVeriparkSaveCustomerRequest then leaves
     * birthDate unset.
     */
    private var userBirthDateText: String? = null
    private var pelroroCardNumber: String? = null
    /**
     * Filled from a successful customer lookup (responseCode 1200). The save request itself takes
     * the code from clientPreferences.veriparkCustomerCode or the intent, not from this field.
     */
    private var customerCode: String = ""
    /**
     * Each flag mirrors a checkbox. For SMS and email, each toggle also writes 1 or 0 into
     * pelroroPermissionModel, and the request builders read that model rather than the flags.
     */
    private var smsPermission: Boolean = false
    private var emailPermission: Boolean = false
    /**
     * Set by getIntentValues when the intent says the user has a web account. It decides whether
     * the save request carries the stored customer code or null.
     */
    private var hasPelroro: Boolean = false
    /**
     * These agreement flags start false and flip on each checkbox tap. checkRegistrationForm
     * requires one group or the other, depending on clientPreferences.defaultContract.
     */
    private var membershipAgreement: Boolean = false
    private var membershipAgreementGroup2: Boolean = false
    private var userAgreementPermission: Boolean = false
    private var clarificationText: Boolean = false
    private var segmentationPurposes: Boolean = false
    private var transferredAbroad: Boolean = false
    /**
     * Results of the last checkRegistrationForm pass, combined in its final boolean. isValidEmail
     * is true for an empty email, because email is optional.
     */
    private var isValidName: Boolean = false
    private var isValidSurname: Boolean = false
    private var isValidPhoneNumber: Boolean = false
    private var isValidEmail: Boolean = false
    private var isValidGender: Boolean = false
    /**
     * Read from the intent. It only picks which of two alert strings appears before the app is
     * restarted on the main screen when a phone or user check fails.
     */
    private var isComeFromMaviRegistration: Boolean = false
    private var apSpannableTextBuilder: APSpannableTextBuilder? = null
    /**
     * Set only when the agreement download returns a body with a non-null pelroroAgreement. Until
     * then agreementApprove and openAgreementFromSpan see null versions and texts.
     */
    private var agreementsModel: RegisterAgreementsResponseModel? = null
    /**
     * Request models created in onCreateFinished and mutated in place by the create* builders and
     * permission listeners. The same instances are later stored in clientPreferences after a
     * successful save.
     */
    private var pelroroUserRequestModel: PelroroUserRequestModel? = null
    private var pelroroAdditionalModel: PelroroAdditionalModel? = null
    private var pelroroAddressModel: PelroroAddressModel? = null
    private var pelroroRegisterUserRequestModel: PelroroRegisterUserRequestModel? = null
    private var pelroroPermissionModel: PelroroPermissionModel? = null
    /**
     * Agreement descriptors. setMemberShipAgreementCode fills them with a code and the downloaded
     * version, and the user and register request models attach them.
     */
    private var expressConsentAgreementModel: MembershipAgreementModel? = null
    private var foreignConsentAgreementModel: MembershipAgreementModel? = null
    private var membershipAgreementModel: MembershipAgreementModel? = null
    private var kvkkAgreementModel: MembershipAgreementModel? = null
    /**
     * Null until a button sets it. true when the email must be sent (save button, or email not
     * already in use); false when the user chose to continue without email.
     * createRegisterUserModel reads it when it decides whether to keep the email.
     */
    private var checkEmail: Boolean? = null
    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Remote-config value read in checkForUpdate. "old" selects the older user-agreement text and
     * makes tapping that text open the agreement screen.
     */
    private var pelroroAgreementView: String? = null

    /**
     * Returns null, so this screen supplies no toolbar binding to BaseActivity.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding? =
        null

    /**
     * Wires every click, focus and touch handler. It needs the layout already set, because each
     * view property looks its view up on access.
     */
    override fun initListeners() {

        rlBackButtonFromPelroroSecondActivity.setOnClickListener {
            onBackPressed()
        }

        setPhoneFormatListener()
        setPermissionListeners()
        setOnFocusChangedListenerForAllEditTexts()

        // Register path: validate, set the mail permission flag, fill both request models, then
        // ask the server whether the email is in use. checkEmailPage decides whether the email
        // goes into the save request.
        rlBtnRegister.setOnClickListener {
            if (checkRegistrationForm()) {
                // Mail permission counts only when there is an email. For example, a ticked email
                // box with an empty email field still sends mailPermission 0.
                if (emailPermission && !userMail.isNullOrEmpty()) {
                    pelroroPermissionModel?.mailPermission = 1
                } else {
                    pelroroPermissionModel?.mailPermission = 0
                }
                // createSetUserModel must run before the save succeeds, because the success
                // handlers store pelroroUserRequestModel in clientPreferences and read its phone
                // number.
                createSetUserModel()
                createRegisterUserModel()
                checkEmailPage(aetUserMail.text)
            }
        }
        // Save path, used when the intent marks an existing card holder. It skips the email check,
        // always sends the email, and passes isRegister false, so giveVirtualCard is false and the
        // non-card success branch runs.
        rlBtnSave.setOnClickListener {
            if (checkRegistrationForm()) {
                checkEmail = true
                createSetUserModel()
                callSaveCustomerMethod(createVeriparkSaveCustomerRequest(false, true))
            }
        }

        // Clearing resets both the button text and userBirthDate to null, so the next request
        // carries no birth date.
        clearBirthDate.setOnClickListener {
            clearBirthDate.visibility = View.GONE
            btnUserBirthDate.button.text = ""
            userBirthDate = null
        }

        // On each touch the gender spinner gets a fresh GenderSpinnerAdapter, and the previous
        // selection index is put back so the user's choice survives the adapter swap.
        spnUserGender.spinner.setOnTouchListener { view, motionEvent ->

            val selectedGenderPosition = spnUserGender.spinner.selectedItemPosition
            spnUserGender.spinner.adapter = GenderSpinnerAdapter(
                this,
                R.layout.item_spinner_gender,
                resources.getStringArray(R.array.genders_clear),
                layoutInflater
            )
            spnUserGender.spinner.setSelection(selectedGenderPosition)

            // Returning false lets the touch continue to the spinner, so it still opens its
            // drop-down.
            false

        }
    }

    /**
     * The span builder must exist before setAgreementString runs after the remote-config fetch.
     * Its click callback passes the tapped span text to openAgreementFromSpan.
     */
    override fun initViews() {
        apSpannableTextBuilder = APSpannableTextBuilder()
        apSpannableTextBuilder?.setOnClickListener { s -> openAgreementFromSpan(s) }
        setBirthDatePicker()
        setSpinnerItem()
    }

    /**
     * Setup order: layout first, then the request models, then the asynchronous config and
     * agreement loads, and finally intent handling, which can start a customer lookup whose
     * callback writes into the models created here.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.activity_registration_pelroro_second)

        // The models are created here so that the permission listeners and network callbacks,
        // which use ?. on them, find instances rather than silently skipping writes.
        pelroroUserRequestModel = PelroroUserRequestModel()
        pelroroRegisterUserRequestModel = PelroroRegisterUserRequestModel()
        pelroroPermissionModel = PelroroPermissionModel()
        pelroroAdditionalModel = PelroroAdditionalModel()
        pelroroAddressModel = PelroroAddressModel()
        membershipAgreementModel = MembershipAgreementModel()
        expressConsentAgreementModel = MembershipAgreementModel()
        foreignConsentAgreementModel = MembershipAgreementModel()
        kvkkAgreementModel = MembershipAgreementModel()

        // Both calls are asynchronous. Agreement texts and the permission layout appear only when
        // their callbacks run, and a failed agreement download closes the screen.
        getRemoteConfigSmsEmailPermissionContainer()
        getRegisterAgreement()
        if (intent != null) {
            getIntentValues(intent!!)
        }

        hideSoftKeyboard()

        // defaultContract picks the agreement group shown. true shows the user agreement plus
        // membership agreement and the warning text; false shows clarification, segmentation,
        // transfer-abroad and the second membership agreement. checkRegistrationForm checks the
        // same group.
        if (clientPreferences.defaultContract) {
            aptRegistrationWarning?.visibility = View.VISIBLE
            rlBtnClarificationText?.visibility = View.GONE
            rlMembershipAgreement?.visibility = View.VISIBLE
            rlBtnUserAgreementPermission?.visibility = View.VISIBLE
            rlBtnUserSegmentationPurposes?.visibility = View.GONE
            rlBtnUserTransferredAbroad?.visibility = View.GONE
            rlMembershipAgreementGroup2?.visibility = View.GONE
        } else {
            aptRegistrationWarning?.visibility = View.GONE
            rlBtnClarificationText?.visibility = View.VISIBLE
            rlMembershipAgreement?.visibility = View.GONE
            rlBtnUserAgreementPermission?.visibility = View.GONE
            rlBtnUserSegmentationPurposes?.visibility = View.VISIBLE
            rlBtnUserTransferredAbroad?.visibility = View.VISIBLE
            rlMembershipAgreementGroup2?.visibility = View.VISIBLE
        }

    }

    /**
     * Handles only request code 999: RESULT_OK ticks the user-agreement box and sets
     * userAgreementPermission; RESULT_CANCELED clears both. Other codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 999) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    imgCheckBoxUserAgreementPermission.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
                    userAgreementPermission = true
                }
                Activity.RESULT_CANCELED -> {
                    imgCheckBoxUserAgreementPermission.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
                    userAgreementPermission = false
                }
            }
        }
    }

    /**
     * Chooses one of three setups from the hasWebAccount and hasPelroroAccount extras; both
     * default to false when missing. If phoneNumber is absent in the first two cases, nothing in
     * the form changes.
     */
    private fun getIntentValues(intent: Intent) {

        val hasWebAccount = intent.getBooleanExtra("hasWebAccount", false)
        val hasPelroroAccount = intent.getBooleanExtra("hasPelroroAccount", false)

        when {
            // Existing web and card account: look the customer up to prefill the form, show the
            // save button, and lock phone and email so the saved customer keeps them.
            hasWebAccount && hasPelroroAccount -> {
                if (intent.getStringExtra("phoneNumber") != null) {
                    userPhoneNumber = intent.getStringExtra("phoneNumber")
                    pelroroCardNumber = intent.getStringExtra("pelroroCardNumber")

                    // Pelroro veripark data
                    getCustomerData(userPhoneNumber)

                    // The card number from the intent is stored right away, before the customer
                    // lookup returns. A successful lookup then overwrites it with the card number
                    // from the response.
                    clientPreferences.pelroroCardNumber = pelroroCardNumber

                    rlBtnSave.visibility = View.VISIBLE
                    rlBtnRegister.visibility = View.GONE
                    aetUserPhoneNumber.editText.isEnabled = false
                    aetUserMail.editText.isEnabled = false
                    // Removing the key listener together with disabling the field keeps the phone
                    // from being edited by hardware keys.
                    aetUserPhoneNumber.editText.setOnKeyListener(null)

                    hasPelroro = true
                }
            }
            // Web account without a card: prefill from the lookup in the same way, but show the
            // register button so the request asks for a virtual card.
            hasWebAccount && !hasPelroroAccount -> {
                if (intent.getStringExtra("phoneNumber") != null) {
                    userPhoneNumber = intent.getStringExtra("phoneNumber")
                    pelroroCardNumber = intent.getStringExtra("pelroroCardNumber")

                    // Pelroro veripark data
                    getCustomerData(userPhoneNumber)

                    clientPreferences.pelroroCardNumber = pelroroCardNumber

                    rlBtnSave.visibility = View.GONE
                    rlBtnRegister.visibility = View.VISIBLE
                    aetUserPhoneNumber.editText.isEnabled = false
                    aetUserMail.editText.isEnabled = false
                    aetUserPhoneNumber.editText.setOnKeyListener(null)

                    hasPelroro = true
                }
            }
            else -> {
                // Neither account: only the phone number is prefilled and locked; name, email and
                // the other fields stay for the user to type.
                if (intent.getStringExtra("phoneNumber") != null) {
                    userPhoneNumber = intent.getStringExtra("phoneNumber")
                    aetUserPhoneNumber.editText.isEnabled = false
                    aetUserPhoneNumber.editText.setOnKeyListener(null)

                    // A 10-digit number is formatted for display through phoneFormatter; any other
                    // length is shown unchanged.
                    if (userPhoneNumber?.length == 10) {
                        aetUserPhoneNumber.setText(phoneFormatter(userPhoneNumber))
                    } else {
                        aetUserPhoneNumber.setText(userPhoneNumber)
                    }

                    rlBtnSave.visibility = View.VISIBLE
                    rlBtnRegister.visibility = View.GONE
                }
                rlBtnSave.visibility = View.GONE
                rlBtnRegister.visibility = View.VISIBLE
                hasPelroro = false
            }
        }
        // Read for every intent regardless of the case above. It is used only by the failure
        // branches of the phone and user checks.
        isComeFromMaviRegistration =
            intent.getBooleanExtra("isComeFromMaviRegistration", false)

    }

    /**
     * Fills every agreement and permission label with clickable spans from APSpannableTextBuilder.
     * LinkMovementMethod is set on each so taps reach the spans and then openAgreementFromSpan. It
     * runs only after the remote-config fetch completes.
     */
    private fun setAgreementString() {

        tvEmailSmsPermission.movementMethod = LinkMovementMethod.getInstance()
        tvEmailSmsPermission.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_permission_email_sms_new)),
            TextView.BufferType.SPANNABLE
        )

        tvEmailPermission.movementMethod = LinkMovementMethod.getInstance()
        tvEmailPermission.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_permission_mail_new)),
            TextView.BufferType.SPANNABLE
        )

        tvSmsPermission.movementMethod = LinkMovementMethod.getInstance()
        tvSmsPermission.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_permission_sms_new)),
            TextView.BufferType.SPANNABLE
        )

        // The "old" view uses the user_permission_pelroro text; any other value, including an
        // empty or missing one, uses the newer text.
        if (pelroroAgreementView == "old") {
            aptUserAgreementPermissionText.movementMethod = LinkMovementMethod.getInstance()
            aptUserAgreementPermissionText.setText(
                apSpannableTextBuilder?.makeText(resources.getString(R.string.user_permission_pelroro)),
                TextView.BufferType.SPANNABLE
            )
            aptUserAgreementPermissionText.visibility = View.VISIBLE
        } else {
            aptUserAgreementPermissionText.movementMethod = LinkMovementMethod.getInstance()
            aptUserAgreementPermissionText.setText(
                apSpannableTextBuilder?.makeText(resources.getString(R.string.user_permission_pelroro_new)),
                TextView.BufferType.SPANNABLE
            )
        }

        // This warning text is later replaced with the profile-update warning when
        // fillCustomerFields runs.
        aptRegistrationWarning.movementMethod = LinkMovementMethod.getInstance()
        aptRegistrationWarning.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_register_warning)),
            TextView.BufferType.SPANNABLE
        )

        aptUserAgreementPermissionText.visibility = View.VISIBLE

        tvClarificationText?.movementMethod = LinkMovementMethod.getInstance()
        tvClarificationText?.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_clarification_text)),
            TextView.BufferType.SPANNABLE
        )

        aptMembershipAgreementText.movementMethod = LinkMovementMethod.getInstance()
        aptMembershipAgreementText.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.pelroro_membership_agreement)),
            TextView.BufferType.SPANNABLE
        )

        aptUserSegmentationPurposes.movementMethod = LinkMovementMethod.getInstance()
        aptUserSegmentationPurposes.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_segmentation_purposes)),
            TextView.BufferType.SPANNABLE
        )

        aptUserTransferredAbroad.movementMethod = LinkMovementMethod.getInstance()
        aptUserTransferredAbroad.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_transferred_abroad)),
            TextView.BufferType.SPANNABLE
        )

        aptMembershipAgreementTextGroup2.movementMethod = LinkMovementMethod.getInstance()
        aptMembershipAgreementTextGroup2.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.pelroro_membership_agreement)),
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Copies a found customer into the form. Only non-empty values overwrite fields. The
     * permission state is applied to both checkbox sets, so whichever layout checkForUpdate shows
     * matches the server.
     */
    private fun fillCustomerFields(customerResponseModel: CustomerResponseModel) {
        // Mail, phone, name, surname, birthdate, gender, emailPermission, smsPermission

        if (Utils.isNotNullAndNotEmpty(customerResponseModel.mobilePhone)) {
            // Only a 10-digit phone is formatted and copied into userPhoneNumber. Any other length
            // is shown as text but leaves userPhoneNumber unchanged, so validation uses whatever
            // value was there before.
            if (customerResponseModel.mobilePhone.length == 10) {
                aetUserPhoneNumber.setText(phoneFormatter(customerResponseModel.mobilePhone))
                aetUserPhoneNumber.setOnKeyListener(null)
                userPhoneNumber = customerResponseModel.mobilePhone
            } else {
                aetUserPhoneNumber.setText(customerResponseModel.mobilePhone)
            }
        }

        if (Utils.isNotNullAndNotEmpty(customerResponseModel.firstName)) {
            aetUserName.setText(customerResponseModel.firstName)
        }
        if (Utils.isNotNullAndNotEmpty(customerResponseModel.lastName)) {
            aetUserSurname.setText(customerResponseModel.lastName)
        }
        if (Utils.isNotNullAndNotEmpty(customerResponseModel.email)) {
            aetUserMail.setText(customerResponseModel.email)
            userMail = customerResponseModel.email
        }
        // The date is cut by fixed positions, assuming a year-month-day prefix. For example,
        // "1990-05-17T00:00:00" gives day "17", month "05" and year "1990", so the button shows
        // "17.05.1990" and the request later gets "1990-05-17".
        if (Utils.isNotNullAndNotEmpty(customerResponseModel.birthDate)) {
            clearBirthDate.visibility = View.VISIBLE
            try {
                val day = customerResponseModel.birthDate.substring(8, 10)
                val month = customerResponseModel.birthDate.substring(5, 7)
                val year = customerResponseModel.birthDate.substring(0, 4)
                userBirthDateText = "$day.$month.$year"
                userBirthDate = "$year-$month-$day"
                btnUserBirthDate.button.text = userBirthDateText
            } catch (e: Exception) {
                // A string shorter than ten characters throws from substring. The raw value is
                // then shown, and userBirthDate keeps its previous value.
                btnUserBirthDate.button.text = customerResponseModel.birthDate
            }
        }

        when {
            // Maps the server gender code to a spinner position: -1 gives position 0 (no choice),
            // 1 gives position 2 (MALE), and 2 or any other value gives position 1 (FEMALE).
            // Selecting the position fires onItemSelected, which sets userGender.
            customerResponseModel.gender == -1 -> spnUserGender.spinner.setSelection(0)
            customerResponseModel.gender == 1 -> spnUserGender.spinner.setSelection(2)
            customerResponseModel.gender == 2 -> spnUserGender.spinner.setSelection(1)
            else -> spnUserGender.spinner.setSelection(1)
        }

        // Sets the flag, the checkbox image and the 0/1 value in pelroroPermissionModel together,
        // so the flag and the request value stay in step.
        if (customerResponseModel.emailPermitted) {
            emailPermission = true
            imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked)
            pelroroPermissionModel?.mailPermission = 1

        } else {
            emailPermission = false
            imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            pelroroPermissionModel?.mailPermission = 0
        }

        if (customerResponseModel.smsPermitted) {
            smsPermission = true
            imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked)
            pelroroPermissionModel?.smsPermission = 1
        } else {
            smsPermission = false
            imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            pelroroPermissionModel?.smsPermission = 0
        }

        // Repeats the same state on the second layout's checkboxes. Both layouts share the same
        // flags, so either one shows the server's choice.
        if (customerResponseModel.emailPermitted) {
            emailPermission = true
            imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked)
            pelroroPermissionModel?.mailPermission = 1

        } else {
            emailPermission = false
            imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            pelroroPermissionModel?.mailPermission = 0
        }

        if (customerResponseModel.smsPermitted) {
            smsPermission = true
            imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked)
            pelroroPermissionModel?.smsPermission = 1
        } else {
            smsPermission = false
            imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            pelroroPermissionModel?.smsPermission = 0
        }

        // A prefilled customer sees the profile-update warning in place of the registration
        // warning set by setAgreementString.
        aptRegistrationWarning.movementMethod = LinkMovementMethod.getInstance()
        aptRegistrationWarning.setText(
            apSpannableTextBuilder?.makeText(resources.getString(R.string.user_profile_update_warning)),
            TextView.BufferType.SPANNABLE
        )

        // Uppercases the just-filled name and surname, matching what validation does to typed
        // input.
        setAllCapsForAllEditTexts()
        hideSoftKeyboard()
    }

    /**
     * Rewrites name and surname in uppercase with the default locale. Only these two fields
     * change, even though it is called from focus changes on phone and email as well.
     */
    private fun setAllCapsForAllEditTexts() {
        aetUserName.editText.setText(aetUserName.editText.text.toString().uppercase(Locale.getDefault()))
        aetUserSurname.editText.setText(aetUserSurname.editText.text.toString().uppercase(Locale.getDefault()))
    }

    /**
     * Downloads the agreement texts and versions. A missing pelroroAgreement or a network failure
     * finishes the screen with a toast. An unsuccessful HTTP response or an empty body does
     * nothing, leaving agreementsModel null.
     */
    private fun getRegisterAgreement() {
        RestControllerFactory.getInstance().registerAgreementFactory.registerAgreements.enqueue(
            object : Callback<RegisterAgreementsResponseModel> {
                override fun onResponse(
                    call: Call<RegisterAgreementsResponseModel>,
                    response: Response<RegisterAgreementsResponseModel>
                ) {
                    if (response.isSuccessful) {
                        val registerAgreement = response.body()
                        if (registerAgreement != null) {
                            val pelroroAgreement = registerAgreement.pelroroAgreement
                            // The card agreement is required for this screen, so without it the
                            // activity closes rather than let the user register against an unknown
                            // version.
                            if (pelroroAgreement == null) {
                                finish()
                                showToast(resources.getString(R.string.try_again_later))
                            } else {
                                // Storing the model comes before setMemberShipAgreementCode, which
                                // reads versions from it. The card agreement version also goes to
                                // clientPreferences for the request builders.
                                agreementsModel = response.body()
                                setMemberShipAgreementCode()
                                clientPreferences.pelroroAgreementVersion =
                                    pelroroAgreement.version
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<RegisterAgreementsResponseModel>, t: Throwable) {
                    finish()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    /**
     * Builds the four approval records sent with every save request, each marked accepted with the
     * same timestamp and device IP. The type values 1, 2, 5 and 6 are paired with the
     * clarification, card, express-consent and foreign express-consent versions.
     */
    private fun agreementApprove(): ArrayList<CustomerMembershipForm> {
        val customerMembershipForms: ArrayList<CustomerMembershipForm> = ArrayList()
        val c = Calendar.getInstance()
        // SimpleDateFormat without a locale or time zone uses the device defaults, so the
        // timestamp is local time, for example "2024-03-05 14:07:09" style.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate: String = df.format(c.time)

        // A version is null when agreementsModel is null or lacks that agreement; the record is
        // still added with that null version.
        val userMembershipForm1 = CustomerMembershipForm(
            agreementsModel?.clarificationTextAgreement?.version,
            1,
            true,
            formattedDate, Utils.getIpAddress(this)
        )

        val userMembershipForm2 = CustomerMembershipForm(
            agreementsModel?.pelroroAgreement?.version,
            2,
            true,
            formattedDate, Utils.getIpAddress(this)
        )

        val userMembershipForm3 = CustomerMembershipForm(
            agreementsModel?.expressConsentPelroroAgreement?.version,
            5,
            true,
            formattedDate, Utils.getIpAddress(this)
        )

        val userMembershipForm4 = CustomerMembershipForm(
            agreementsModel?.foreignExpressConsentAgreement?.version,
            6,
            true,
            formattedDate, Utils.getIpAddress(this)
        )

        customerMembershipForms.add(userMembershipForm1)
        customerMembershipForms.add(userMembershipForm2)
        customerMembershipForms.add(userMembershipForm3)
        customerMembershipForms.add(userMembershipForm4)

        return customerMembershipForms
    }

    /**
     * Looks up the customer by phone to prefill the form. With veriParkNewToken it first requests
     * a token and continues in getCustomerDataWithToken. Otherwise it calls getCustomer directly.
     * The loading indicator is hidden in every branch that ends the chain.
     */
    private fun getCustomerData(mobilePhone: String?) {
        showLoadingIndicator()
        if (MaviApplication.clientPreferences.veriParkNewToken) {
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET", "client_credentials"
            ).enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    // Only a successful response with a body passes its access token on. Otherwise
                    // the chain stops here with a connection toast.
                    if (response.isSuccessful && response.body() != null) {
                        getCustomerDataWithToken(response.body()!!.access_token, mobilePhone)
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
        } else {
            // Retrofit yields a null body for non-2xx responses, so such responses only hide the
            // loading indicator and show nothing.
            RestControllerFactory.getInstance().veriparkFactory
                .getCustomer(UtilsKt.createGetCustomerRequestModel(mobilePhone)).enqueue(
                    object : Callback<CustomerResponseModel> {
                        override fun onResponse(
                            call: Call<CustomerResponseModel>,
                            response: Response<CustomerResponseModel>
                        ) {
                            hideLoadingIndicator()
                            val result = response.body()
                            if (result != null) {
                                // Only responseCode 1200 counts as found. The customer code and
                                // card number are stored in clientPreferences before the form is
                                // filled; any other code shows the server's message.
                                if (result.responseCode == 1200) {
                                    customerCode = result.customerCode
                                    clientPreferences.veriparkCustomerCode =
                                        result.customerCode
                                    clientPreferences.pelroroCardNumber = result.cardNumber
                                    fillCustomerFields(result)
                                } else {
                                    showToast(result.responseMessage)
                                }
                            }
                        }

                        // Transport failure here clears preferences and shows the login error
                        // through the BaseActivity helper, unlike the token branch, which only
                        // shows a toast.
                        override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                            hideLoadingIndicator()
                            clearPrefAndShowPelroroLoginError()
                        }
                    })
        }
    }

    /**
     * Token variant of the lookup, with the same success and failure handling as the direct branch
     * of getCustomerData. The loading indicator shown there is hidden here.
     */
    private fun getCustomerDataWithToken(accessToken: String?, mobilePhone: String?) {
        RestControllerFactory.getInstance().veriparkFactory
            .getCustomerWithNewToken(
                accessToken,
                UtilsKt.createGetCustomerRequestModel(mobilePhone)
            ).enqueue(
            object : Callback<CustomerResponseModel> {
                override fun onResponse(
                    call: Call<CustomerResponseModel>,
                    response: Response<CustomerResponseModel>
                ) {
                    hideLoadingIndicator()
                    val result = response.body()
                    if (result != null) {
                        if (result.responseCode == 1200) {
                            customerCode = result.customerCode
                            clientPreferences.veriparkCustomerCode =
                                result.customerCode
                            clientPreferences.pelroroCardNumber = result.cardNumber
                            fillCustomerFields(result)
                        } else {
                            showToast(result.responseMessage)
                        }
                    }
                }

                override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    clearPrefAndShowPelroroLoginError()
                }
            })
    }

    /**
     * Sends the save-customer request, with a token first when veriParkNewToken is set. On success
     * it stores the entered profile in clientPreferences and starts mobilePhoneExist, which leads
     * to the next screen.
     */
    private fun callSaveCustomerMethod(saveCustomerRequestModel: SaveCustomerRequestModel) {
        showLoadingIndicator()
        if (MaviApplication.clientPreferences.veriParkNewToken) {
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET", "client_credentials"
            ).enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        callSaveCustomerMethodWithToken(
                            response.body()!!.access_token,
                            saveCustomerRequestModel
                        )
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

        } else {
            RestControllerFactory.getInstance().veriparkFactory
                .saveCustomerData(saveCustomerRequestModel)
                .enqueue(object : Callback<SaveCustomerResponseModel> {
                    override fun onResponse(
                        call: Call<SaveCustomerResponseModel>,
                        response: Response<SaveCustomerResponseModel>
                    ) {
                        // The indicator is hidden before mobilePhoneExist shows it again, so it
                        // briefly goes away between the two calls.
                        hideLoadingIndicator()
                        response.body()?.let {
                            if (it.responseCode == 1200) {
                                // giveVirtualCard is true only on the register path. That branch
                                // stores the returned card number and address model and reports a
                                // registration event; the save path instead marks the user active
                                // and logs a login event.
                                if (saveCustomerRequestModel.giveVirtualCard) {
                                    clientPreferences.pelroroCardNumber = it.cardNumber
                                    // The stored mail is blank when the request's email is null or
                                    // empty (the no-email case); otherwise it is the plain email
                                    // kept locally by createVeriparkSaveCustomerRequest.
                                    clientPreferences.pelroroMail =
                                        if (saveCustomerRequestModel.email.isNullOrEmpty()) "" else clientPreferences.pelroroLocalMail
                                    clientPreferences.pelroroPhoneNumber =
                                        clientPreferences.pelroroLocalPhoneNumber
                                    // The owner info joins the locally kept first and last name
                                    // with one space, for example "AYSE" and "YILMAZ" become "AYSE
                                    // YILMAZ".
                                    clientPreferences.pelroroOwnerInfo =
                                        clientPreferences.pelroroLocalFirstName + " " + clientPreferences.pelroroLocalLasttName
                                    clientPreferences.pelroroUserModel = pelroroUserRequestModel
                                    clientPreferences.pelroroAddressModel = pelroroAddressModel

                                    // The boolean pair differs between the branches: false, true
                                    // after a card registration and true, false after a plain
                                    // save. setUserAttributesWithPelroroInfo is a BaseActivity
                                    // helper.
                                    setUserAttributesWithPelroroInfo(
                                        clientPreferences.pelroroUserModel,
                                        false,
                                        true
                                    )
                                    AdjustHelper().pelroroRegisterAdjust()

                                    // The register branch checks the phone from userPhoneNumber;
                                    // the save branch below uses the phone stored in
                                    // pelroroUserRequestModel by createSetUserModel. Both hold the
                                    // same digits when the form was just validated.
                                    mobilePhoneExist(userPhoneNumber)
                                } else {
                                    AnalyticsHelper.getInstance()
                                        .loginMavikartusForInbounds(this@SolraTroActivity, "", "login_mavikartus")
                                    clientPreferences.pelroroUserActive = true
                                    clientPreferences.pelroroMail = clientPreferences.pelroroLocalMail
                                    clientPreferences.pelroroPhoneNumber = clientPreferences.pelroroLocalPhoneNumber
                                    clientPreferences.pelroroOwnerInfo = clientPreferences.pelroroLocalFirstName + " " + clientPreferences.pelroroLocalLasttName
                                    clientPreferences.pelroroUserModel = pelroroUserRequestModel

                                    setUserAttributesWithPelroroInfo(
                                        pelroroUserRequestModel,
                                        true,
                                        false
                                    )

                                    mobilePhoneExist(pelroroUserRequestModel?.phoneNumber)
                                }
                            } else {
                                // Any responseCode other than 1200 shows the server's message and
                                // leaves the user on the form to retry. A null body falls to the
                                // connection toast.
                                showToast(response.body()?.responseMessage)
                            }
                        } ?: showToast(resources.getString(R.string.please_check_connection))
                    }

                    override fun onFailure(call: Call<SaveCustomerResponseModel>, t: Throwable) {
                        hideLoadingIndicator()
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                })
        }
    }

    /**
     * Token variant of the save. Its success and failure handling is identical to the direct
     * branch of callSaveCustomerMethod, so a change to one must be made in both.
     */
    private fun callSaveCustomerMethodWithToken(
        accessToken: String?,
        saveCustomerRequestModel: SaveCustomerRequestModel
    ) {
        RestControllerFactory.getInstance().veriparkFactory
            .saveCustomerDataWithToken(accessToken, saveCustomerRequestModel)
            .enqueue(object : Callback<SaveCustomerResponseModel> {
                override fun onResponse(
                    call: Call<SaveCustomerResponseModel>,
                    response: Response<SaveCustomerResponseModel>
                ) {
                    hideLoadingIndicator()
                    response.body()?.let {
                        if (it.responseCode == 1200) {
                            if (saveCustomerRequestModel.giveVirtualCard) {
                                clientPreferences.pelroroCardNumber = it.cardNumber
                                clientPreferences.pelroroMail =
                                    if (saveCustomerRequestModel.email.isNullOrEmpty()) "" else clientPreferences.pelroroLocalMail
                                clientPreferences.pelroroPhoneNumber =
                                    clientPreferences.pelroroLocalPhoneNumber
                                clientPreferences.pelroroOwnerInfo =
                                    clientPreferences.pelroroLocalFirstName + " " + clientPreferences.pelroroLocalLasttName
                                clientPreferences.pelroroUserModel = pelroroUserRequestModel
                                clientPreferences.pelroroAddressModel = pelroroAddressModel

                                setUserAttributesWithPelroroInfo(
                                    clientPreferences.pelroroUserModel,
                                    false,
                                    true
                                )
                                AdjustHelper().pelroroRegisterAdjust()

                                mobilePhoneExist(userPhoneNumber)
                            } else {
                                AnalyticsHelper.getInstance()
                                    .loginMavikartusForInbounds(this@SolraTroActivity, "", "login_mavikartus")
                                clientPreferences.pelroroUserActive = true
                                clientPreferences.pelroroMail = clientPreferences.pelroroLocalMail
                                clientPreferences.pelroroPhoneNumber =
                                    clientPreferences.pelroroLocalPhoneNumber
                                clientPreferences.pelroroOwnerInfo =
                                    clientPreferences.pelroroLocalFirstName + " " + clientPreferences.pelroroLocalLasttName
                                clientPreferences.pelroroUserModel = pelroroUserRequestModel

                                setUserAttributesWithPelroroInfo(
                                    pelroroUserRequestModel,
                                    true,
                                    false
                                )
                                mobilePhoneExist(pelroroUserRequestModel?.phoneNumber)
                            }
                        } else {
                            showToast(response.body()?.responseMessage)
                        }
                    } ?: showToast(resources.getString(R.string.please_check_connection))
                }

                override fun onFailure(call: Call<SaveCustomerResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    /**
     * Confirms the phone with the customer service after a save. On responseCode 1200 it records
     * login and membership flags and moves on to isUserExisting; with veriParkNewToken it goes
     * through a token request first.
     */
    private fun mobilePhoneExist(phoneNumber: String?) {
        showLoadingIndicator()
        if (MaviApplication.clientPreferences.veriParkNewToken) {
            RestControllerFactory.getInstance().createTokenFactory.createRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET", "client_credentials"
            ).enqueue(object : Callback<CreateTokenResponseModel> {
                override fun onResponse(
                    call: Call<CreateTokenResponseModel>,
                    response: Response<CreateTokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        mobilePhoneExistWithToken(response.body()!!.access_token, phoneNumber)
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

        } else {
            RestControllerFactory.getInstance().veriparkFactory
                .mobilePhoneExists(UtilsKt.createMobilePhoneExistsRequest(phoneNumber))
                .enqueue(object : Callback<MobilePhoneExistsResponseModel> {
                    override fun onResponse(
                        call: Call<MobilePhoneExistsResponseModel>,
                        response: Response<MobilePhoneExistsResponseModel>
                    ) {
                        hideLoadingIndicator()
                        val mobilePhoneResponse = response.body()
                        if (mobilePhoneResponse != null) {
                            // The member flags come straight from the response and are stored
                            // before isUserExisting runs, so screens opened from that callback see
                            // them.
                            if (mobilePhoneResponse.responseCode == 1200) {
                                clientPreferences.pelroroUserActive = true
                                clientPreferences.isPelroroLogin = true
                                clientPreferences.isPelroroMember =
                                    mobilePhoneResponse.pelroroMember
                                clientPreferences.isWebMember = mobilePhoneResponse.webMember

                                // finish() is called right after the user check is enqueued, so
                                // that call's callback picks the next screen while this activity
                                // is already finishing.
                                isUserExisting(phoneNumber)
                                finish()

                            } else {
                                showToast(mobilePhoneResponse.responseMessage)
                            }
                        }
                    }

                    // A transport failure restarts the app on the main screen, clearing the
                    // activity stack, with an alert chosen by isComeFromMaviRegistration.
                    override fun onFailure(call: Call<MobilePhoneExistsResponseModel>, t: Throwable) {
                        hideLoadingIndicator()
                        if (isComeFromMaviRegistration) {
                            showToast(getString(R.string.alert_pelroro_can_not_continue_after_mavi))
                            NavigationHelper.getInstance()
                                .startMainActivityByKillingActivities(this@SolraTroActivity)
                        } else {
                            showToast(getString(R.string.alert_mavi_can_not_continue_after_pelroro))
                            NavigationHelper.getInstance()
                                .startMainActivityByKillingActivities(this@SolraTroActivity)
                        }
                    }
                })
        }

    }

    /**
     * Token variant of the phone check. Its handling matches the direct branch of
     * mobilePhoneExist; keep the two in step.
     */
    private fun mobilePhoneExistWithToken(accessToken: String?, phoneNumber: String?) {
        RestControllerFactory.getInstance().veriparkFactory
            .mobilePhoneExistsWithToken(accessToken, UtilsKt.createMobilePhoneExistsRequest(phoneNumber))
            .enqueue(object : Callback<MobilePhoneExistsResponseModel> {
                override fun onResponse(
                    call: Call<MobilePhoneExistsResponseModel>,
                    response: Response<MobilePhoneExistsResponseModel>
                ) {
                    hideLoadingIndicator()
                    val mobilePhoneResponse = response.body()
                    if (mobilePhoneResponse != null) {
                        if (mobilePhoneResponse.responseCode == 1200) {
                            clientPreferences.pelroroUserActive = true
                            clientPreferences.isPelroroLogin = true
                            clientPreferences.isPelroroMember =
                                mobilePhoneResponse.pelroroMember
                            clientPreferences.isWebMember = mobilePhoneResponse.webMember

                            isUserExisting(phoneNumber)
                            finish()

                        } else {
                            showToast(mobilePhoneResponse.responseMessage)
                        }
                    }
                }

                override fun onFailure(call: Call<MobilePhoneExistsResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    if (isComeFromMaviRegistration) {
                        showToast(getString(R.string.alert_pelroro_can_not_continue_after_mavi))
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(
                            this@SolraTroActivity
                        )
                    } else {
                        showToast(getString(R.string.alert_mavi_can_not_continue_after_pelroro))
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(
                            this@SolraTroActivity
                        )
                    }
                }
            })
    }

    /**
     * Asks whether a user exists for the phone, with an empty email and type "PELRORO". A
     * non-empty message means an account exists and chooses between linking and a membership
     * screen; an empty message opens the logged-in card page.
     */
    private fun isUserExisting(userPhoneNumber: String?) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().isUserExistingFactory
            .isUserExisting("", userPhoneNumber, "PELRORO")
            .enqueue(object : Callback<ResponseModel> {
                override fun onResponse(
                    call: Call<ResponseModel>,
                    response: Response<ResponseModel>
                ) {
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        val promptResult = response.body()
                        if (promptResult != null) {
                            // With an existing session (maviUserModel set) the card is added to it
                            // through addPelroro; without one the user is sent to the
                            // have-membership screen with the server's message.
                            if (Utils.isNotNullAndNotEmpty(promptResult.message)) {
                                clientPreferences.pelroroUserActive = true
                                if (clientPreferences.maviUserModel != null) {
                                    addPelroro(RegisterType.PELRORO_REGISTRATION_HAS_MAVI)
                                } else {
                                    NavigationHelper.getInstance()
                                        .startHaveMembershipMaviActivity(
                                            this@SolraTroActivity,
                                            promptResult.message
                                        )
                                }
                                finish()
                            } else {

                                // No message means no other account to link, so the main screen
                                // opens directly on the logged-in card fragment.
                                finish()
                                clientPreferences.pelroroUserActive = true
                                NavigationHelper.getInstance()
                                    .startMainActivityWithFragmentCode(
                                        this@SolraTroActivity,
                                        FragmentType.FRAGMENT_LOGGED_IN_PELRORO,
                                        null
                                    )
                            }
                        }
                    } else {
                        // A non-successful HTTP response is handled like a failed phone check: the
                        // app restarts on the main screen with the matching alert.
                        if (isComeFromMaviRegistration) {
                            showToast(getString(R.string.alert_pelroro_can_not_continue_after_mavi))
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(
                                this@SolraTroActivity
                            )
                        } else {
                            showToast(getString(R.string.alert_mavi_can_not_continue_after_pelroro))
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(
                                this@SolraTroActivity
                            )
                        }
                    }
                }

                // A transport failure only shows a toast and leaves navigation as it is; by then
                // mobilePhoneExist has already called finish().
                override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                    showToast("Lütfen internet bağlantınızı kontrol ediniz.")
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Checks the entered email with the user-exists endpoint before registering. Whether to send
     * it then depends on the success flag and the hasWebAccount extra. An unsuccessful HTTP
     * response with a body does nothing.
     */
    private fun checkEmailPage(email: String?) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().isUserExistingFactory
            .isUserExisting(email, "1", "PELRORO").enqueue(object : Callback<ResponseModel> {
                override fun onResponse(
                    call: Call<ResponseModel>,
                    response: Response<ResponseModel>
                ) {
                    hideLoadingIndicator()
                    val promptResult = response.body()
                    promptResult?.let {
                        if (response.isSuccessful) {
                            // success true means the email is already known. A web-account user
                            // keeps it in the request (checkEmail false, sent through the
                            // hasWebAccount branch); other users are asked whether to continue
                            // without it.
                            if (it.success) {
                                if (intent.getBooleanExtra("hasWebAccount", false)) {
                                    checkEmail = false
                                    callSaveCustomerMethod(
                                        createVeriparkSaveCustomerRequest(
                                            isRegister = true,
                                            checkEmail = false
                                        )
                                    )
                                } else {
                                    showEmailAgain()
                                }
                            } else {
                                // success false means the email is free, so it is sent together
                                // with its permission flag.
                                checkEmail = true
                                callSaveCustomerMethod(
                                    createVeriparkSaveCustomerRequest(
                                        isRegister = true,
                                        checkEmail = true
                                    )
                                )
                            }
                        }
                    } ?: showToast(resources.getString(R.string.please_check_connection))
                }

                override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    /**
     * Each checkbox toggles its flag and image. The SMS and email boxes, in both layouts, also
     * write 1 or 0 into pelroroPermissionModel, which the request builders read.
     */
    private fun setPermissionListeners() {
        rlBtnMailPermission.setOnClickListener {
            // This box and rlEmailPermission below share emailPermission, so a tap on either
            // layout's box flips the same value. Each tap updates only its own image.
            emailPermission = !emailPermission
            if (emailPermission) {
                imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked)
                pelroroPermissionModel?.mailPermission = 1

            } else {
                imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked)
                pelroroPermissionModel?.mailPermission = 0
            }
        }
        rlBtnSmsPermission.setOnClickListener {
            smsPermission = !smsPermission
            if (smsPermission) {
                imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked)
                pelroroPermissionModel?.smsPermission = 1
            } else {
                imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked)
                pelroroPermissionModel?.smsPermission = 0
            }
        }
        // Tapping the user-agreement text opens the agreement screen only when the remote-config
        // view is "old". Otherwise the text's own spans handle taps.
        aptUserAgreementPermissionText.setOnClickListener {
            if (pelroroAgreementView == "old") {
                NavigationHelper.getInstance()
                    .startPelroroAgreementActivity(this, false, false, null)
            }
        }
        // The user-agreement box can also be set through onActivityResult for request 999. Both
        // routes write the same flag.
        imgCheckBoxUserAgreementPermission.setOnClickListener {
            userAgreementPermission = !userAgreementPermission
            if (userAgreementPermission) {
                imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked)
            } else {
                imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            }
        }
        // Second-layout SMS box. It shares smsPermission with rlBtnSmsPermission, so both layouts
        // toggle one state.
        rlSmsPermission.setOnClickListener {
            smsPermission = !smsPermission
            if (smsPermission) {
                imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked)
                pelroroPermissionModel?.smsPermission = 1
            } else {
                imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked)
                pelroroPermissionModel?.smsPermission = 0
            }
        }
        rlEmailPermission.setOnClickListener {
            emailPermission = !emailPermission
            if (emailPermission) {
                imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked)
                pelroroPermissionModel?.mailPermission = 1
            } else {
                imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked)
                pelroroPermissionModel?.mailPermission = 0
            }
        }
        // The membership and agreement boxes only change local flags; checkRegistrationForm reads
        // them, and they are not copied into any request field.
        imgCheckBoxMembershipAgreement.setOnClickListener {
            membershipAgreement = !membershipAgreement
            if (membershipAgreement) {
                imgCheckBoxMembershipAgreement.setImageResource(R.drawable.rectangular_checkbox_checked)
            } else {
                imgCheckBoxMembershipAgreement.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            }
        }
        imgCheckBoxUserSegmentationPurposes.setOnClickListener {
            segmentationPurposes = !segmentationPurposes
            if (segmentationPurposes) {
                imgCheckBoxUserSegmentationPurposes.setImageResource(R.drawable.rectangular_checkbox_checked)
            } else {
                imgCheckBoxUserSegmentationPurposes.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            }
        }
        imgCheckBoxUserTransferredAbroad.setOnClickListener {
            transferredAbroad = !transferredAbroad
            if (transferredAbroad) {
                imgCheckBoxUserTransferredAbroad.setImageResource(R.drawable.rectangular_checkbox_checked)
            } else {
                imgCheckBoxUserTransferredAbroad.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            }
        }
        imgCheckBoxMembershipAgreementGroup2.setOnClickListener {
            membershipAgreementGroup2 = !membershipAgreementGroup2
            if (membershipAgreementGroup2) {
                imgCheckBoxMembershipAgreementGroup2.setImageResource(R.drawable.rectangular_checkbox_checked)
            } else {
                imgCheckBoxMembershipAgreementGroup2.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            }
        }
        imgCheckBoxClarificationText.setOnClickListener {
            clarificationText = !clarificationText
            if (clarificationText) {
                imgCheckBoxClarificationText.setImageResource(R.drawable.rectangular_checkbox_checked)
            } else {
                imgCheckBoxClarificationText.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            }
        }
    }

    /**
     * Any focus change on the four fields, and a tap on the user-agreement row, uppercases name
     * and surname so the stored text is uppercase before validation reads it.
     */
    private fun setOnFocusChangedListenerForAllEditTexts() {
        aetUserName.editText.setOnFocusChangeListener { view, b -> setAllCapsForAllEditTexts() }
        aetUserSurname.editText.setOnFocusChangeListener { view, b -> setAllCapsForAllEditTexts() }
        aetUserPhoneNumber.editText.setOnFocusChangeListener { view, b -> setAllCapsForAllEditTexts() }
        aetUserMail.editText.setOnFocusChangeListener { view, b -> setAllCapsForAllEditTexts() }
        rlBtnUserAgreementPermission.setOnClickListener { setAllCapsForAllEditTexts() }
    }

    /**
     * Validates in a fixed order: name, surname, phone, email, gender, then the agreement group
     * picked by defaultContract. Most failures show an alert and return false at once. The final
     * boolean also combines the isValid flags.
     */
    private fun checkRegistrationForm(): Boolean {
        // Uppercasing first means every name check below runs on the uppercase text.
        setAllCapsForAllEditTexts()
        if (Utils.isNotNullAndNotEmpty(aetUserName.text)) {
            userName = aetUserName.text
            // A name must pass the length and alphabet-only checks in Utils, then must not contain
            // three identical, four consonant or three vowel letters in a row.
            if (Utils.isValidLength(userName) && Utils.isStringOnlyAlphabet(userName)) {
                isValidName = true
                if (Utils.isThreeSiblingLettersAreSame(aetUserName.text)) {
                    showAlertDialog(
                        "",
                        "Adınızda 3 harf yanyana aynı olamaz."
                    )
                    isValidName = false
                    return false
                } else if (Utils.isFourSiblingLettersAreConsonant(aetUserName.text)) {
                    showAlertDialog(
                        "",
                        "Adınızda 4 sessiz harf yanyana olamaz."
                    )
                    isValidName = false
                    return false
                } else if (Utils.isThreeSiblingLettersAreVowel(aetUserName.text)) {
                    showAlertDialog(
                        "",
                        "Adınızda 3 sesli harf yanyana olamaz."
                    )
                    isValidName = false
                    return false
                } else if (isValidName) {
                    userName = aetUserName.text
                }
            } else {
                showAlertDialog("", "Lütfen geçerli bir ad giriniz.")
                isValidName = false
                return false
            }
            if (Utils.isNotNullAndNotEmpty(aetUserSurname.text)) {
                userSurname = aetUserSurname.text
                if (Utils.isValidLength(userSurname) && Utils.isStringOnlyAlphabet(userSurname)) {
                    isValidSurname = true
                    if (Utils.isThreeSiblingLettersAreSame(aetUserSurname.text)) {
                        showAlertDialog(
                            "",
                            "Soyadınızda 3 harf yanyana aynı olamaz."
                        )
                        isValidSurname = false
                    }
                    if (Utils.isFourSiblingLettersAreConsonant(aetUserSurname.text)) {
                        showAlertDialog(
                            "",
                            "Soyadınızda 4 sessiz harf yanyana olamaz."
                        )
                        isValidSurname = false
                    }
                    if (Utils.isThreeSiblingLettersAreVowel(aetUserSurname.text)) {
                        showAlertDialog(
                            "",
                            "Soyadınızda 3 sesli harf yanyana olamaz."
                        )
                        isValidSurname = false
                    } else if (isValidSurname) {
                        userSurname = aetUserSurname.text
                    }
                } else {
                    showAlertDialog("", "Lütfen geçerli bir soyad giriniz.")
                    isValidSurname = false
                }
            } else {
                showAlertDialog("", "Lütfen geçerli bir soyad giriniz.")
                isValidSurname = false
                return false
            }

        } else {
            showAlertDialog("", "Lütfen geçerli bir ad giriniz.")
            isValidName = false
            return false
        }

        // The phone is taken from userPhoneNumber, not the field. For example, "0 (532) 123 45 67"
        // typed through the mask gives "5321234567", ten digits, and passes.
        if (Utils.isNotNullAndNotEmpty(userPhoneNumber)) {
            if (userPhoneNumber?.length == 10) {
                isValidPhoneNumber = true
            } else {
                showAlertDialog("", "Lütfen geçerli bir telefon numarası giriniz.")
                return false
            }
        } else {
            showAlertDialog("", "Lütfen geçerli bir telefon numarası giriniz.")
            return false
        }
        // An empty email is valid because email is optional. A non-empty one must pass
        // Utils.isValidEmail.
        userMail = aetUserMail.text
        if (userMail == null || userMail?.isEmpty() == true) {
            isValidEmail = true
        } else {
            isValidEmail = Utils.isValidEmail(userMail)

            if (!isValidEmail) {
                showAlertDialog("", "Lütfen geçerli bir e-posta adresi giriniz.")
                return false
            }
        }

        // Spinner position 0 sets userGender to "", so the gender check fails until FEMALE or MALE
        // is chosen.
        if (userGender != null && userGender?.isNotEmpty() == true) {
            isValidGender = true
        } else {
            isValidGender = false
            showAlertDialog("", "Lütfen cinsiyet alanını boş bırakmayınız.")
            return false
        }


        if (clientPreferences.defaultContract) {
            // When both boxes are unchecked, both turn red before the alert, so the user sees
            // every missing approval at once, not just the first.
            if (!userAgreementPermission && !membershipAgreement) {
                imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.checkbox_red)
                imgCheckBoxMembershipAgreement.setImageResource(R.drawable.checkbox_red)
            }
            if (!userAgreementPermission) {
                showAlertDialog("", "Lütfen sözleşmeleri onaylayınız.")
                imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.checkbox_red)

                AnalyticsHelper.getInstance().formErrorEventForInBounds(
                    this,
                    "-",
                    "Kullanıcı Sözleşmesi",
                    "Lütfen, Nova Kartuş Üye Programı ve Kullanıcı Sözleşmesini onaylayınız."
                )
                return false
            } else if (!membershipAgreement) {
                showAlertDialog("", "Lütfen sözleşmeleri onaylayınız.")
                imgCheckBoxMembershipAgreement.setImageResource(R.drawable.checkbox_red)
                return false
            }


            // Reached only after every early return passed, so this combines the stored validity
            // flags with the two approvals of the default group.
            return isValidName && isValidSurname && isValidPhoneNumber && userAgreementPermission && isValidGender && membershipAgreement && isValidEmail


        } else {
            // In the second group all four boxes turn red when none is ticked; otherwise only the
            // first missing one, in the order below, turns red.
            if (!clarificationText && !segmentationPurposes && !transferredAbroad && !membershipAgreementGroup2) {
                imgCheckBoxClarificationText.setImageResource(R.drawable.checkbox_red)
                imgCheckBoxUserSegmentationPurposes.setImageResource(R.drawable.checkbox_red)
                imgCheckBoxUserTransferredAbroad.setImageResource(R.drawable.checkbox_red)
                imgCheckBoxMembershipAgreementGroup2.setImageResource(R.drawable.checkbox_red)
            }
            if (!clarificationText) {
                showAlertDialog("", "Lütfen sözleşmeleri onaylayınız.")
                imgCheckBoxClarificationText.setImageResource(R.drawable.checkbox_red)
                return false
            } else if (!segmentationPurposes) {
                showAlertDialog("", "Lütfen sözleşmeleri onaylayınız.")
                imgCheckBoxUserSegmentationPurposes.setImageResource(R.drawable.checkbox_red)
                return false
            } else if (!transferredAbroad) {
                showAlertDialog("", "Lütfen sözleşmeleri onaylayınız.")
                imgCheckBoxUserTransferredAbroad.setImageResource(R.drawable.checkbox_red)
                return false
            } else if (!membershipAgreementGroup2) {
                showAlertDialog("", "Lütfen sözleşmeleri onaylayınız.")
                imgCheckBoxMembershipAgreementGroup2.setImageResource(R.drawable.checkbox_red)
                return false
            }

            return isValidName && isValidSurname && isValidPhoneNumber && isValidGender && clarificationText && segmentationPurposes && transferredAbroad && membershipAgreementGroup2 && isValidEmail

        }
    }

    /**
     * Sets up Firebase Remote Config with the in-app XML defaults and fetches with zero cache
     * expiration. The complete listener runs on success and failure alike, so checkForUpdate
     * always runs and falls back to the defaults.
     */
    private fun getRemoteConfigSmsEmailPermissionContainer() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        firebaseRemoteConfig?.setConfigSettings(
            FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build()
        )

        firebaseRemoteConfig?.setDefaults(R.xml.remote_config_defaults)

        // activateFetched must come before checkForUpdate, so the values read there are the newly
        // fetched ones rather than the previous set.
        firebaseRemoteConfig?.fetch(0)?.addOnCompleteListener {
            firebaseRemoteConfig?.activateFetched()
            checkForUpdate()
        }
    }

    /**
     * The pelroro_permission_option_default flag picks which of the two permission layouts is
     * visible. The agreement-view string is stored first, because setAgreementString reads it.
     */
    private fun checkForUpdate() {
        val isDefaultView = firebaseRemoteConfig?.getBoolean("pelroro_permission_option_default")
        pelroroAgreementView = firebaseRemoteConfig?.getString("pelroro_agreement_view")
        if (isDefaultView == true) {
            llPermissionOptionOne.visibility = View.VISIBLE
            llPermissionOptionSecond.visibility = View.GONE
        } else {
            llPermissionOptionOne.visibility = View.GONE
            llPermissionOptionSecond.visibility = View.VISIBLE
        }
        setAgreementString()
    }

    /**
     * Position 0 is the empty choice, 1 is FEMALE and 2 is MALE. Other positions leave userGender
     * unchanged. fillCustomerFields and the request builders use the same positions.
     */
    private fun setSpinnerItem() {
        spnUserGender.spinner.adapter = GenderSpinnerAdapter(
            this,
            R.layout.item_spinner_gender,
            resources.getStringArray(R.array.genders_clear), layoutInflater
        )

        spnUserGender.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    setAllCapsForAllEditTexts()
                }

                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    setAllCapsForAllEditTexts()
                    when (i) {
                        0 -> userGender = ""
                        1 -> userGender = "FEMALE"
                        2 -> userGender = "MALE"
                    }
                }
            }
    }

    private fun setPhoneFormatListener() {
        val editText = aetUserPhoneNumber.editText
        // In the input-mask syntax each [0] is one required digit, so the user types the nine
        // digits after the fixed "0 (5", giving a ten-digit number without the leading zero.
        val listener =
            MaskedTextChangedListener(
                "0 (5[00]) [000][00][00]",
                true,
                editText,
                null, object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                        // Keep the entered number as digits only, without the leading zero of the mask
                        userPhoneNumber = editText.text.toString().filter { it.isDigit() }.removePrefix("0")
                    }
                }
            )
        // The same listener formats text changes and handles focus, so the mask's prefix appears
        // when the field gains focus.
        editText.addTextChangedListener(listener)
        editText.onFocusChangeListener = listener
    }

    /**
     * Shows the clear icon at once; cancelling hides it again. The picker's initial year, year
     * range and max date keep the chosen date in a plausible past range.
     */
    private fun showDatePicker() {
        clearBirthDate.visibility = View.VISIBLE
        setAllCapsForAllEditTexts()
        val date = Calendar.getInstance()
        val day = date.get(Calendar.DAY_OF_MONTH)
        val month = date.get(Calendar.MONTH)
        val year = date.get(Calendar.YEAR)
        // Opens 25 years before today on today's month and day, for example in 2024 on 1994 with
        // the current month and day.
        val pickerDialog = DatePickerFragmentDialog.newInstance(
            null,
            date.get(Calendar.YEAR) - 25,
            month,
            day
        )
        pickerDialog.show(supportFragmentManager, "tag")
        // Limits the years to between 100 and 13 years ago, for example 1924 to 2011 when the
        // current year is 2024. The max date also stops any future day.
        pickerDialog.setYearRange(year - 100, year - 13)

        pickerDialog.setMaxDate(System.currentTimeMillis())

        // monthOfYear is zero-based, so 4 becomes "05"; a day of 7 becomes "07". The button shows
        // "07.05.1990", and userBirthDate gets "1990-05-07".
        pickerDialog.setOnDateSetListener { view, yearText, monthOfYear, dayOfMonth ->
            val displayMonthOfYear =
                if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()
            val displayDayOfMonth =
                if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
            val birthDateText = "$displayDayOfMonth.$displayMonthOfYear.$yearText"
            userBirthDate = "$yearText-$displayMonthOfYear-$displayDayOfMonth"
            btnUserBirthDate.button.text = birthDateText
        }

        // Cancelling hides the clear icon but keeps any date picked earlier in userBirthDate and
        // on the button.
        pickerDialog.setOnCancelListener {
            clearBirthDate.visibility = View.GONE
            pickerDialog.dismiss()
        }
    }

    /**
     * The outer view, its inner button and the surrounding row all open the picker, so a tap
     * anywhere in the row works.
     */
    private fun setBirthDatePicker() {
        btnUserBirthDate.setOnClickListener {
            showDatePicker()
        }
        btnUserBirthDate.button.setOnClickListener {
            showDatePicker()
        }
        rlBtnUserBirtDate.setOnClickListener {
            showDatePicker()
        }
    }

    /**
     * Maps the tapped span text to a title and agreement body and opens the conditions screen.
     * Matching is exact, so "Açık Rıza " with a trailing space and "Açık Rıza" without it open
     * different agreements. An unmatched span opens the screen with an empty title and text.
     */
    private fun openAgreementFromSpan(span: String?) {
        var title: String = ""
        var text: String? = ""
        var withFooter = false
        // Most bodies come from agreementsModel and are null until the agreement download has
        // succeeded. The "burada" span passes a fixed web address as the text, and withFooter
        // false.
        when (span) {
            "Üyelik Sözleşmesi" -> {
                title = "Üyelik Sözleşmesi"
                text = agreementsModel?.membershipAgreement?.text
                withFooter = true
            }

            "Açık Rıza " -> {
                title = "Açık Rıza"
                text = agreementsModel?.foreignExpressConsentAgreement?.text
                withFooter = true
            }

            "Aydınlatma Metnini" -> {
                title = "Aydınlatma Metni"
                text = agreementsModel?.clarificationTextAgreement?.text
                withFooter = true
            }

            "burada" -> {
                title = "Ticari Elektronik İleti Onayı"
                text = "https://www.store.example/elektronik-ileti-onayi?isMobile=true"
                withFooter = false
            }

            "https://www.rennetor.com/KVKK-aydinlatma-metni" -> {
                title = getString(R.string.kvkk_agreement_title)
                text = agreementsModel?.clarificationTextAgreement?.text
                withFooter = true
            }

            "Kartuş Üyelik Sözleşmesi" -> {
                title = "Kartuş Üyelik Sözleşmesi"
                text = agreementsModel?.pelroroAgreement?.text
                withFooter = true
            }

            "Açık Rıza" -> {
                title = "Açık Rıza"
                text = agreementsModel?.expressConsentPelroroAgreement?.text
                withFooter = true
            }

        }
        NavigationHelper.getInstance()
            .startMembershipConditionsActivity(
                this,
                title,
                text, withFooter
            )
    }

    /**
     * Request gender code from the spinner: position 1 (FEMALE) gives 2; any other position gives
     * 1. Validation has already rejected position 0 before a request is built.
     */
    private fun getGender(): Int {
        return if (spnUserGender.spinner.selectedItemPosition == 1) {
            2
        } else
            1
    }

    /**
     * Turns a 0/1 permission into a boolean. Null counts as true and only 0 is false; for example,
     * an untouched permission model with no mailPermission value gives emailPermitted true.
     */
    private fun getintToBoolean(number: Int?): Boolean {
        return when {
            number == null -> true
            number == 0 -> false
            else -> true
        }
    }

    /**
     * Fills the four agreement descriptors with fixed codes and the downloaded versions, clearing
     * language and text so only code and version are sent. It runs only after agreementsModel has
     * been stored.
     */
    private fun setMemberShipAgreementCode() {

        membershipAgreementModel?.code = "membership-contract"
        membershipAgreementModel?.language = null
        membershipAgreementModel?.text = null
        membershipAgreementModel?.version = agreementsModel?.membershipAgreement?.version

        expressConsentAgreementModel?.code = "express-consent-contract"
        expressConsentAgreementModel?.language = null
        expressConsentAgreementModel?.text = null
        expressConsentAgreementModel?.version =
            agreementsModel?.expressConsentAgreement?.version

        foreignConsentAgreementModel?.code = "foreign-express-consent-contract"
        foreignConsentAgreementModel?.language = null
        foreignConsentAgreementModel?.text = null
        foreignConsentAgreementModel?.version =
            agreementsModel?.foreignExpressConsentAgreement?.version

        kvkkAgreementModel?.code = "clarification-contract"
        kvkkAgreementModel?.language = null
        kvkkAgreementModel?.text = null
        kvkkAgreementModel?.version = agreementsModel?.clarificationTextAgreement?.version

    }

    /**
     * Fills pelroroRegisterUserRequestModel from the form and device data, reusing the shared
     * address, additional and permission models, so values written here also show up in
     * pelroroUserRequestModel, which references the same instances.
     */
    private fun createRegisterUserModel(): PelroroRegisterUserRequestModel? {
        pelroroRegisterUserRequestModel?.name = aetUserName.text
        pelroroRegisterUserRequestModel?.surname = aetUserSurname.text
        pelroroRegisterUserRequestModel?.phoneNumber = userPhoneNumber

        // The email is kept when checkEmail is true or the user has a web account; otherwise it is
        // cleared. Because it is called before checkEmailPage, checkEmail here still holds the
        // value from an earlier attempt.
        if (checkEmail == true) {
            pelroroAddressModel?.email = aetUserMail.text
        } else if (intent.getBooleanExtra("hasWebAccount", false)) {
            pelroroAddressModel?.email = aetUserMail.text
        } else {
            pelroroAddressModel?.email = null
        }

        pelroroAddressModel?.modifyUser = "shopapp"
        pelroroAddressModel?.birthDate = userBirthDate
        if (spnUserGender.spinner.selectedItemPosition == 1) {
            pelroroAddressModel?.gender = 0
        } else if (spnUserGender.spinner.selectedItemPosition == 2) {
            pelroroAddressModel?.gender = 1
        }

        // deviceID is only overwritten with a non-empty UDID, so an empty result keeps any earlier
        // value.
        if (Utils.isNotNullAndNotEmpty(Utils.deviceUDID(this))) {
            pelroroAdditionalModel?.deviceID = Utils.deviceUDID(this)
        }

        pelroroAdditionalModel?.userIP = Utils.getIpAddress(this)
        pelroroAdditionalModel?.appVersion = Utils.appVersion(this)

        if (Utils.isNotNullAndNotEmpty(clientPreferences.pelroroAgreementVersion)) {
            pelroroAdditionalModel?.contractVersion =
                clientPreferences.pelroroAgreementVersion
        }
        pelroroAdditionalModel?.phoneModel = Build.MODEL
        pelroroAdditionalModel?.phoneBrand = Build.MANUFACTURER
        pelroroAdditionalModel?.wifiAddress = Utils.getWifiMacAddress()
        pelroroAdditionalModel?.os = Utils.getOperationgSystem()

        pelroroRegisterUserRequestModel?.channel = 2
        pelroroRegisterUserRequestModel?.cardNumber = pelroroCardNumber
        pelroroRegisterUserRequestModel?.additional = pelroroAdditionalModel
        pelroroRegisterUserRequestModel?.permissions = pelroroPermissionModel
        pelroroRegisterUserRequestModel?.address = pelroroAddressModel
        pelroroRegisterUserRequestModel?.membershipAgreement = membershipAgreementModel
        pelroroRegisterUserRequestModel?.expressConsentAgreement = expressConsentAgreementModel
        pelroroRegisterUserRequestModel?.foreignConsentAgreement = foreignConsentAgreementModel

        return pelroroRegisterUserRequestModel
    }

    /**
     * Builds the save request. isRegister becomes giveVirtualCard, and checkEmail decides whether
     * the email goes in. The plain values are kept in clientPreferences, while personal fields are
     * passed through UtilsKt.encryptMessageByRSA.
     */
    private fun createVeriparkSaveCustomerRequest(
        isRegister: Boolean,
        checkEmail: Boolean
    ): SaveCustomerRequestModel {
        val saveCustomerRequestModel = SaveCustomerRequestModel()

        // Keep the entered values locally for the Kartuş account.
        clientPreferences.pelroroLocalMail = aetUserMail.text
        clientPreferences.pelroroLocalPhoneNumber = userPhoneNumber
        clientPreferences.pelroroLocalFirstName = aetUserName.text
        clientPreferences.pelroroLocalLasttName = aetUserSurname.text

        // Name, surname, phone, email and the timestamp are encrypted; birth date, gender and
        // device data are sent as they are.
        saveCustomerRequestModel.firstName =
            UtilsKt.encryptMessageByRSA(aetUserName.text)

        saveCustomerRequestModel.lastName =
            UtilsKt.encryptMessageByRSA(aetUserSurname.text)

        saveCustomerRequestModel.giveVirtualCard = isRegister
        saveCustomerRequestModel.mobilePhone = UtilsKt.encryptMessageByRSA(userPhoneNumber)

        // Email goes in when checkEmail is set or the intent has hasWebAccount; otherwise it is
        // sent as an empty string with emailPermitted false, whatever the checkbox says.
        if (checkEmail) {
            val email = aetUserMail.text
            saveCustomerRequestModel.email = UtilsKt.encryptMessageByRSA(email)
            saveCustomerRequestModel.emailPermitted =
                getintToBoolean(pelroroPermissionModel?.mailPermission)
        } else if (intent.getBooleanExtra("hasWebAccount", false)) {
            saveCustomerRequestModel.email = UtilsKt.encryptMessageByRSA(aetUserMail.text)
            saveCustomerRequestModel.emailPermitted =
                getintToBoolean(pelroroPermissionModel?.mailPermission)
        } else {
            saveCustomerRequestModel.email = ""
            saveCustomerRequestModel.emailPermitted = false
        }
        // A null birth date leaves the field unset rather than sending an empty string.
        if (userBirthDate != null) {
            saveCustomerRequestModel.birthDate = userBirthDate
        }
        saveCustomerRequestModel.gender = getGender()

        saveCustomerRequestModel.deviceID = Utils.isNotNullAndNotEmptyReturn(Utils.deviceUDID(this))
        saveCustomerRequestModel.userIP = Utils.isNotNullAndNotEmptyReturn(Utils.getIpAddress(this))
        saveCustomerRequestModel.appVersion =
            Utils.isNotNullAndNotEmptyReturn(Utils.appVersion(this))
        saveCustomerRequestModel.pelroroFormVersion =
            Utils.isNotNullAndNotEmptyReturn(clientPreferences.pelroroAgreementVersion)
        saveCustomerRequestModel.phoneModel = Build.MODEL
        saveCustomerRequestModel.phoneBrand = Build.MANUFACTURER
        saveCustomerRequestModel.wifiMacAddress = Utils.getWifiMacAddress()
        saveCustomerRequestModel.operatingSystem = Utils.getOperationgSystem()
        saveCustomerRequestModel.channel = Utils.getChannel()
        saveCustomerRequestModel.storeCode = Utils.getStoreCode()
        saveCustomerRequestModel.cardNumber = null
        saveCustomerRequestModel.requestId = Utils.getRequestId()
        saveCustomerRequestModel.dataPermitted = true

        // The stored customer code is used only for users marked hasPelroro. An intent
        // customerCode extra then overrides either value.
        if (hasPelroro) {
            saveCustomerRequestModel.customerCode =
                clientPreferences.veriparkCustomerCode
        } else {
            saveCustomerRequestModel.customerCode = null
        }
        saveCustomerRequestModel.smsPermitted =
            getintToBoolean(pelroroPermissionModel?.smsPermission)
        saveCustomerRequestModel.otpVerified = true
        saveCustomerRequestModel.customerMembershipForms = agreementApprove()

        if (intent.getStringExtra("customerCode") != null) {
            saveCustomerRequestModel.customerCode = intent.getStringExtra("customerCode")
        }
        // The timestamp is Unix time in whole seconds, for example 1700000000123 ms gives
        // "1700000000", encrypted before sending.
        saveCustomerRequestModel.timeStamp =
            UtilsKt.encryptMessageByRSA((System.currentTimeMillis() / 1000).toString())

        return saveCustomerRequestModel
    }

    /**
     * Fills pelroroUserRequestModel with form values, device data, the agreement descriptors and
     * the shared permission and address models. The success handlers store this model in
     * clientPreferences and read its phoneNumber.
     */
    private fun createSetUserModel(): PelroroUserRequestModel? {
        pelroroAddressModel?.name = aetUserName.text
        pelroroAddressModel?.surname = aetUserSurname.text
        pelroroAddressModel?.email = aetUserMail.text
        pelroroAddressModel?.birthDate = userBirthDate
        pelroroAddressModel?.modifyUser = "shopapp"

        // Same mapping as getGender: position 1 (FEMALE) gives 2 and position 2 (MALE) gives 1.
        // Position 0 leaves any earlier gender in the address model.
        if (spnUserGender.spinner.selectedItemPosition == 1) {
            pelroroAddressModel?.gender = 2
        } else if (spnUserGender.spinner.selectedItemPosition == 2) {
            pelroroAddressModel?.gender = 1
        }

        if (Utils.isNotNullAndNotEmpty(Utils.deviceUDID(this))) {
            pelroroAdditionalModel?.deviceID = Utils.deviceUDID(this)
        }

        pelroroAdditionalModel?.phoneBrand = Build.MANUFACTURER
        pelroroAdditionalModel?.phoneModel = Build.MODEL
        pelroroAdditionalModel?.appVersion = Utils.appVersion(this)
        pelroroAdditionalModel?.wifiAddress = Utils.getWifiMacAddress()
        pelroroAdditionalModel?.inhabitCity = ""
        pelroroAdditionalModel?.inhabitPlace = ""

        if (Utils.isNotNullAndNotEmpty(clientPreferences.pelroroAgreementVersion)) {
            pelroroAdditionalModel?.contractVersion =
                clientPreferences.pelroroAgreementVersion
        }

        pelroroAdditionalModel?.userIP = Utils.getIpAddress(this)
        pelroroAdditionalModel?.os = Utils.getOperationgSystem()

        pelroroUserRequestModel?.membershipAgreement = membershipAgreementModel
        pelroroUserRequestModel?.expressConsentAgreement = expressConsentAgreementModel
        pelroroUserRequestModel?.foreignExpressConsentAgreement = foreignConsentAgreementModel
        pelroroUserRequestModel?.name = aetUserName.text
        pelroroUserRequestModel?.surname = aetUserSurname.text
        pelroroUserRequestModel?.channel = "2"
        pelroroUserRequestModel?.phoneNumber = userPhoneNumber
        pelroroUserRequestModel?.cardNumber = pelroroCardNumber
        pelroroUserRequestModel?.additional = pelroroAdditionalModel
        pelroroUserRequestModel?.permissions = pelroroPermissionModel
        pelroroUserRequestModel?.address = pelroroAddressModel

        return pelroroUserRequestModel
    }

    /**
     * Asks a user whose email is already known whether to register without it. Continue sends the
     * save request without email; abort closes the dialog and leaves the form as it is.
     */
    fun showEmailAgain() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_email_again)
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.alert_radius)

        val rlBtnAbort = dialog.findViewById<LinearLayout>(R.id.llBtnAbort)
        val llBtnGoOn = dialog.findViewById<LinearLayout>(R.id.llBtnGoOn)

        // checkEmail is set to false before the request is built, matching the argument passed, so
        // createRegisterUserModel on a later attempt sees the same choice.
        llBtnGoOn.setOnClickListener {
            checkEmail = false
            callSaveCustomerMethod(
                createVeriparkSaveCustomerRequest(
                    isRegister = true,
                    checkEmail = false
                )
            )
            dialog.dismiss()
            dialog.cancel()
        }

        rlBtnAbort.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
        }

        dialog.show()
    }
}
