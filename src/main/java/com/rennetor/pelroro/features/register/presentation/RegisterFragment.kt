/*
 * Runs a two-step registration screen in one layout: the first page takes email and password and
 * asks the view model for an existing customer, and the second takes name, phone, birth date,
 * gender and consents, then submits. Each consent checkbox tap flips a flag in the shared
 * PermissionsModel. validateInputs later checks those flags against whichever agreement set the
 * "defaultContract" preference selects, the same set onViewCreated makes visible. Text and
 * selection listeners restyle the continue and register buttons as fields fill. Page switches come
 * from the activity's ViewPager, AuthenticationFragment back-press events and view model UI states
 * passed to RegisterPageStateHandler, and stored customer data from preferences prefills each page
 * as it is shown.
 */
package com.rennetor.pelroro.features.register.presentation

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.setDebouncedClickListener
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.common.util.DateFormatPattern
import app.binding.FragmentRegisterBinding
import com.rennetor.pelroro.features.authentication.presentation.AuthenticationFragment
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto

import adapters.DropdownAdapter
import analytics.AnalyticsTracker
import chars.isInvalidNameChar
import content.ContentLinks
import app.di.ClientPreferences
import core.defaultDialog
import helpers.applyPhoneNumberFormat
import helpers.formatApiDate
import helpers.setLinkedText
import helpers.setTextColorRes
import app.register.RegisterFragmentHiltBase
import accessibility.TalkbackManager
import app.ui.text.WhitespaceCollapser
import utils.formatPermissionText
import utils.hasValue
import utils.replaceCountryCodeWithZero
import app.res.StringResources
import validation.NameValidator

import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

import kotlin.Pair
import kotlin.text.Regex

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt fragment whose single binding holds both pages as layoutEmailAndPassword and
 * layoutUserInformation, which are shown and hidden rather than navigated; injected fields are
 * ready by onViewCreated.
 */
@AndroidEntryPoint
class RegisterFragment :
    RegisterFragmentHiltBase<FragmentRegisterBinding>(FragmentRegisterBinding::inflate) {

    /**
     * Supplies the feature flags read here ("defaultContract", guest checkout, agreement view),
     * login state, token, segment and employee checks, and the stored customer used for prefill.
     */
    @Inject
    lateinit var preferences: ClientPreferences
    /**
     * Sets TalkBack descriptions and class names on the image views used as checkboxes.
     */
    @Inject
    lateinit var talkbackManager: TalkbackManager

    /**
     * Passed to every debounced click listener set up in onViewCreated.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Holds the birth date in machine form: the date picker writes yyyy-MM-dd, and
     * populateCustomerInfo writes formatApiDate output in PATTERN_2; stays null until either runs.
     */
    @JvmField var birthDateFormatted: String? = null
    @JvmField var savedEmail: String? = null
    @JvmField var savedPassword: String? = null
    @JvmField var registerRequest: RegisterUserRequestDto? = null
    /**
     * Passed unchanged to viewModel.sendOtp and null until something assigns it.
     */
    @JvmField var otpSessionId: String? = null
    /**
     * Scoped to this fragment, so it outlives configuration changes along with it.
     */
    override val viewModel: RegisterMailViewModel by viewModels()
    /**
     * The one source of truth for consent state, written by checkbox taps and
     * populateCustomerPermissions and read by validateInputs; checkbox images only mirror these
     * flags.
     */
    @JvmField val permissions = PermissionsModel()

    /**
     * Checks in a fixed order (first name, last name, phone, gender, then consents) and stops at
     * the first failure after showing exactly one dialog. It returns true only when every check
     * passes, and submitRegistration makes no network call otherwise.
     */
    private fun validateInputs(): Boolean {
        val n = NameValidator(requireContext())

        val firstNameRaw = binding.layoutUserInformation.aetFirstName.text.toString()
        val firstName = firstNameRaw.trim()
        val fieldNameWrongCaseRegex = "^[ğĞ].*"
        // Looks at the untrimmed text, so it judges the character actually typed first even when
        // trimming would remove it.
        if (firstNameRaw.isNotEmpty() && isInvalidNameChar(firstNameRaw.first())) {
            defaultDialog(message = n.getMessage(
                R.string.invalid_name_case
            ))
            return false
        }
        if (firstName.isEmpty()) {
            defaultDialog(message = n.getMessage(
                R.string.missing_information_name
            ))
            return false
        }
        // After trimming, a length of 1 or 51 fails, as does text the validator's nameRegex
        // rejects or text starting with ğ or Ğ; all share one message. Example: "A" fails on
        // length, while "Ali" passes this step.
        if (firstName.length !in 2..50
            || !n.nameRegex.matches(firstName)
            || Regex(fieldNameWrongCaseRegex).matches(firstName)
        ) {
            defaultDialog(message = n.getMessage(
                R.string.invalid_name_case
            ))
            return false
        }
        // Comes last, so the repeated-letter message is shown only for names that are otherwise
        // well formed.
        if (!n.hasNoRepeatedLetters(firstName)) {
            defaultDialog(message = n.getMessage(
                R.string.same_letter_case_name
            ))
            return false
        }

        // The last name repeats the first-name sequence with its own messages, using a second
        // validator built from the same context.
        val lastNameValidator = NameValidator(requireContext())
        val lastNameWrongCaseRegex = "^[ğĞ].*"
        val lastNameRaw = binding.layoutUserInformation.aetLastName.text.toString()
        val lastName = lastNameRaw.trim()
        if (lastNameRaw.isNotEmpty() && isInvalidNameChar(lastNameRaw.first())) {
            defaultDialog(message = lastNameValidator.getMessage(R.string.invalid_last_name_case))
            return false
        }
        if (lastName.isEmpty()) {
            defaultDialog(message = lastNameValidator.getMessage(R.string.missing_information_last_name))
            return false
        }
        if (lastName.length !in 2..50
            || !lastNameValidator.nameRegex.matches(lastName)
            || Regex(lastNameWrongCaseRegex).matches(lastName)
        ) {
            defaultDialog(message = lastNameValidator.getMessage(R.string.invalid_last_name_case))
            return false
        }
        if (!lastNameValidator.hasNoRepeatedLetters(lastName)) {
            defaultDialog(message = lastNameValidator.getMessage(R.string.same_letter_case_last_name))
            return false
        }

        val context = requireContext()
        Regex("^[\\p{L}]{2,}(?: [\\p{L}]{2,}){0,2}$")
        // Read untrimmed and as formatted by applyPhoneNumberFormat, so the 13-character rule
        // below counts the formatted text, not bare digits.
        val phoneNumber = binding.layoutUserInformation.aetPhoneNumber.text.toString()
        if (phoneNumber.isEmpty()) {
            defaultDialog(message = context.getString(R.string.phone_no_empty_case))
            return false
        }
        if (phoneNumber.length != 13) {
            defaultDialog(message = context.getString(R.string.phone_no_missing_case))
            return false
        }

        val genderContext = requireContext()
        Regex("^[\\p{L}]{2,}(?: [\\p{L}]{2,}){0,2}$")
        // Position 0 is the placeholder entry from the gender adapter, so it counts as no choice.
        if (binding.layoutUserInformation.spnGender.selectedItemPosition == 0) {
            defaultDialog(message = genderContext.getString(R.string.invalid_gender))
            return false
        }


        // Uses the same key and default (true) as onViewCreated, which shows either the
        // two-agreement rows or the four-consent rows; both must read it the same way or users
        // would be asked to tick hidden boxes.
        val isDefaultAgreement = preferences.prefs.getBoolean("defaultContract", true)
        if (isDefaultAgreement) {
            // With both boxes unticked, both turn red at once; otherwise only the missing one is
            // marked. A red icon stays until that box is tapped, when bindPermissionCheckbox
            // redraws it.
            if (!permissions.userAgreementPermission && !permissions.membershipAgreementPermission) {
                binding.layoutUserInformation.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.checkbox_red)
                binding.layoutUserInformation.imgCheckBoxMembershipAgreement.setImageResource(R.drawable.checkbox_red)
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                return false
            }
            if (!permissions.userAgreementPermission) {
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                binding.layoutUserInformation.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.checkbox_red)
                return false
            }

            if (!permissions.membershipAgreementPermission) {
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                binding.layoutUserInformation.imgCheckBoxMembershipAgreement.setImageResource(R.drawable.checkbox_red)
                return false
            }

        } else {
            // The four-consent set follows the same pattern: all four red when none is ticked,
            // otherwise the first missing one in this order is marked and reported.
            if (!permissions.clarificationTextPermission && !permissions.userSegmentationPurposesPermission && !permissions.userTransferredAbroadPermission && !permissions.membershipAgreementGroup2Permission) {
                binding.layoutUserInformation.imgCheckBoxClarificationText.setImageResource(R.drawable.checkbox_red)
                binding.layoutUserInformation.imgCheckBoxUserSegmentationPurposes.setImageResource(R.drawable.checkbox_red)
                binding.layoutUserInformation.imgCheckBoxUserTransferredAbroad.setImageResource(R.drawable.checkbox_red)
                binding.layoutUserInformation.imgCheckBoxMembershipAgreementGroup2.setImageResource(R.drawable.checkbox_red)
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                return false
            }
            if (!permissions.clarificationTextPermission) {
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                binding.layoutUserInformation.imgCheckBoxClarificationText.setImageResource(R.drawable.checkbox_red)
                return false
            }

            if (!permissions.userSegmentationPurposesPermission) {
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                binding.layoutUserInformation.imgCheckBoxUserSegmentationPurposes.setImageResource(R.drawable.checkbox_red)
                return false
            }

            if (!permissions.userTransferredAbroadPermission) {
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                binding.layoutUserInformation.imgCheckBoxUserTransferredAbroad.setImageResource(R.drawable.checkbox_red)
                return false
            }

            if (!permissions.membershipAgreementGroup2Permission) {
                defaultDialog(message = getString(R.string.please_confirm_the_contracts))
                binding.layoutUserInformation.imgCheckBoxMembershipAgreementGroup2.setImageResource(R.drawable.checkbox_red)
                return false
            }
        }

        return true
    }

    /**
     * Ties one image checkbox to one PermissionsModel flag through getter and setter. The initial
     * icon and description come from the current flag, and each tap flips the flag, then redraws
     * and re-announces. Example: flag false, tap, setter(true), check icon and "granted"
     * description.
     */
    private fun bindPermissionCheckbox(
        checkbox: ImageView,
        label: TextView,
        getter: () -> Boolean,
        setter: (Boolean) -> Unit
    ) {
        checkbox.setImageResource(
            if (getter()) R.drawable.ic_check_black else R.drawable.ic_uncheck_black
        )

        announcePermissionState(checkbox, label, getter())

        checkbox.setOnClickListener {
            // Reads the flag at tap time instead of capturing it, so values written elsewhere,
            // such as by populateCustomerPermissions, are respected.
            val isChecked = !getter()
            setter(isChecked)
            checkbox.setImageResource(
                if (isChecked) R.drawable.ic_check_black else R.drawable.ic_uncheck_black
            )
            announcePermissionState(checkbox, label, isChecked)
        }
    }

    /**
     * Builds the description as the granted or denied string, ". " and the label's current text.
     * Labels are read at bind time and again on every tap, so link text applied later in
     * onViewCreated only appears after the first tap.
     */
    fun announcePermissionState(
        checkbox: ImageView,
        label: TextView,
        isChecked: Boolean
    ) {
        if (isChecked) {
            talkbackManager.setDescription(
                getString(R.string.permission_granted) + ". ${label.text}",
                checkbox
            )
        } else {
            talkbackManager.setDescription(
                getString(R.string.permission_denied) + ". ${label.text}",
                checkbox
            )
        }
    }

    /**
     * A null customer model or null customer leaves everything as is. Otherwise the email field is
     * filled when an email exists, and the email and SMS flags and icons are overwritten; null and
     * false both mean unticked.
     */
    private fun populateCustomerPermissions(customerData: GetCustomerUiModel?) {
        customerData?.customer?.let { customerInfo ->
            binding.layoutEmailAndPassword.run {
                customerInfo.email?.let { email ->
                    aetRegisterEmail.setText(email)
                }

                if(customerInfo.emailPermitted == true) {
                    ivCheckBoxEmailPermission.setImageResource(R.drawable.ic_check_black)
                    permissions.emailPermission = true
                } else {
                    ivCheckBoxEmailPermission.setImageResource(R.drawable.ic_uncheck_black)
                    permissions.emailPermission = false
                }
            }

            if(customerInfo.smsPermitted == true) {
                binding.layoutUserInformation.imgCheckBoxSmsPermission.setImageResource(R.drawable.ic_check_black)
                permissions.smsPermission = true
            } else {
                binding.layoutUserInformation.imgCheckBoxSmsPermission.setImageResource(R.drawable.ic_uncheck_black)
                permissions.smsPermission = false
            }
        }
    }

    /**
     * Fills the second page from stored customer data; each field is written only when its value
     * is non-null, so other input is kept.
     */
    private fun populateCustomerInfo(customerData: GetCustomerUiModel?) {
        binding.layoutUserInformation.run {
            val textViewBirthDate = tvUserBirthDate
            customerData?.customer?.let { customerInfo ->
                customerInfo.firstName?.let { firstName ->
                    aetFirstName.setText(firstName)
                }
                customerInfo.lastName?.let { lastName ->
                    aetLastName.setText(lastName)
                }
                // A stored mobile number is shown greyed out and made non-editable, so it cannot
                // be changed on this page.
                customerInfo.mobilePhone?.let { phone ->
                    aetPhoneNumber.run {
                        setText(phone)
                        setTextColorRes(R.color.gray_color_10)
                        isEnabled = false
                        isClickable = false
                    }
                }
                // The stored gender string is used directly as a spinner index behind the
                // placeholder, so "1" selects the second entry; toInt throws on non-numeric text.
                customerInfo.gender?.let { gender ->
                    spnGender.setSelection(gender.toInt())
                }
                textViewBirthDate.setTextColorRes(android.R.color.black)
                customerInfo.birthDate?.let { birthdate ->
                    if (birthdate.isNotEmpty()) {
                        // The same API date is rendered twice: PATTERN_2 goes to
                        // birthDateFormatted and PATTERN_6 to the visible text. An empty string
                        // leaves both untouched.
                        birthDateFormatted = birthdate.run {
                            formatApiDate(
                                this,
                                DateFormatPattern.PATTERN_1,
                                DateFormatPattern.PATTERN_2
                            )
                        }
                        textViewBirthDate.text = birthdate.run {
                            formatApiDate(
                                this,
                                DateFormatPattern.PATTERN_1,
                                DateFormatPattern.PATTERN_6
                            )
                        }
                    }
                }
                // Segment-one customers and employees get locked name fields; this is recomputed
                // on every populate, so the lock follows the current preferences.
                val segment1orEmployee = preferences.isSegmentOneCustomer() || preferences.isEmployee()
                aetFirstName.isEnabled = !segment1orEmployee
                aetLastName.isEnabled = !segment1orEmployee
            }
        }
    }

    /**
     * Does nothing beyond the dialog when validation fails. With a stored token and logged-in
     * state it requests an OTP for the entered phone after replaceCountryCodeWithZero, passing the
     * current otpSessionId; otherwise it asks the view model for a client-credentials access
     * token.
     */
    fun submitRegistration() {
        if (validateInputs()) {
            if (preferences.getToken().hasValue() && preferences.isLoggedIn()
            ) {
                viewModel.sendOtp(
                    binding.layoutUserInformation.aetPhoneNumber.text.toString().replaceCountryCodeWithZero()
                    , otpSessionId
                )
            } else {
                viewModel.generateAccessToken(
                    GenerateAccessTokenRequestDto(
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "client_credentials"
                    )
                )
            }
        }
    }

    /**
     * Sets label texts first so the initial checkbox announcements have text, then picks the
     * consent set, wires clicks, text watchers and accessibility, and starts observing back-press
     * events, the pager and view model state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutEmailAndPassword.run {
            aptEmailPermission.text =
                getString(R.string.mavi_email_agreement_text)
        }

        binding.layoutUserInformation.run {
            tvClarificationText.text =
                getString(R.string.user_clarification_text)

            aptUserSegmentationPurposes.text =
                getString(R.string.user_segmentation_purposes)
            aptUserTransferredAbroad.text =
                getString(R.string.user_transferred_abroad)
            aptMembershipAgreementTextGroup2.text =
                getString(R.string.user_membership_agreement)
        }

        when {
            // True, also the result when the key is unset, keeps the user and membership agreement
            // rows and hides the four-consent rows; false reverses this and also hides the
            // registration warning.
            preferences.prefs.getBoolean(
                "defaultContract",
                true
            ) -> {
               binding.layoutUserInformation.rlBtnClarificationText.hide()
               binding.layoutUserInformation.rlBtnUserSegmentationPurposes.hide()
               binding.layoutUserInformation.rlBtnUserTransferredAbroad.hide()
               binding.layoutUserInformation.rlMembershipAgreementGroup2.hide()
            }
            else -> {
                binding.layoutUserInformation.aptRegistrationWarning.hide()
                binding.layoutUserInformation.rlMembershipAgreement.hide()
                binding.layoutUserInformation.rlBtnUserAgreementPermission.hide()
                binding.layoutUserInformation.rlBtnClarificationText.show()
                binding.layoutUserInformation.rlMembershipAgreementGroup2.show()
                binding.layoutUserInformation.rlBtnUserSegmentationPurposes.show()
                binding.layoutUserInformation.rlBtnUserTransferredAbroad.show()
            }
        }

        // Only the exact, case-sensitive stored value "old" gets this plain linked string; any
        // other value, including none, gets the segmentation text with a consent link set further
        // down.
        if (preferences.prefs.getString("mavi_agreement_view", "")
                .equals("old", ignoreCase = false)
        ) {
            binding.layoutUserInformation.aptUserAgreementPermissionText.movementMethod = LinkMovementMethod.getInstance()
            binding.layoutUserInformation.aptUserAgreementPermissionText.text =
                getString(R.string.user_permission_mavi)
        }

        // The guest checkout message shows only when that flag is stored as true.
        if (preferences.prefs.getBoolean("guest_checkout", false)) {
            binding.layoutEmailAndPassword.tvGuestCheckoutMessage.show()
        } else {
            binding.layoutEmailAndPassword.tvGuestCheckoutMessage.hide()
        }
        binding.layoutUserInformation.rlBtnUserBirthDate.run {
            setDebouncedClickListener(
                actionType = TalkBackAction.LOGIN_BUTTON,
                analyticsHelper = analyticsHelper
            ) {
                // The picker opens on today's date each time, not on a date already chosen.
                val calendar = Calendar.getInstance()
                // The callback month is zero-based, hence month + 1. Example: picking 7 May 1990
                // gives month 4, stores "1990-05-07" and shows "07.05.1990"; Locale.US keeps
                // digits ASCII on any device locale.
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        birthDateFormatted = String.format(
                            Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth
                        )
                        binding.layoutUserInformation.tvUserBirthDate.text = String.format(
                            Locale.US, "%02d.%02d.%04d", dayOfMonth, month + 1, year
                        )
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

        }
        binding.layoutEmailAndPassword.btnGoOn.run {
            setDebouncedClickListener(
                analyticsHelper = analyticsHelper
            ) {
                // Continue sends only the email; the password fields are only checked for length
                // by updateFirstPageButtonState.
                viewModel.getCustomer(
                    binding.layoutEmailAndPassword.aetRegisterEmail.text.toString(),
                )
            }
        }

        binding.btnRegister.run {
            setDebouncedClickListener(
                analyticsHelper = analyticsHelper
            ) {
                submitRegistration()
            }
        }

        // All eight consent checkboxes get bindings, including rows hidden by the current contract
        // set, so every flag in PermissionsModel can be toggled.
        bindPermissionCheckbox(
            checkbox = binding.layoutEmailAndPassword.ivCheckBoxEmailPermission,
            label = binding.layoutEmailAndPassword.aptEmailPermission,
            getter = { permissions.emailPermission },
            setter = { permissions.emailPermission = it }
        )
        bindPermissionCheckbox(
            checkbox = binding.layoutUserInformation.imgCheckBoxClarificationText,
            label = binding.layoutUserInformation.tvClarificationText,
            getter = { permissions.clarificationTextPermission },
            setter = { permissions.clarificationTextPermission = it }
        )
        bindPermissionCheckbox(
            checkbox = binding.layoutUserInformation.imgCheckBoxSmsPermission,
            label = binding.layoutUserInformation.tvSmsPermission,
            getter = { permissions.smsPermission },
            setter = { permissions.smsPermission = it }
        )
        bindPermissionCheckbox(
            checkbox = binding.layoutUserInformation.imgCheckBoxUserAgreementPermission,
            label = binding.layoutUserInformation.aptUserAgreementPermissionText,
            getter = { permissions.userAgreementPermission },
            setter = { permissions.userAgreementPermission = it }
        )
        bindPermissionCheckbox(
            checkbox = binding.layoutUserInformation.imgCheckBoxMembershipAgreement,
            label = binding.layoutUserInformation.aptMembershipAgreementText,
            getter = { permissions.membershipAgreementPermission },
            setter = { permissions.membershipAgreementPermission = it }
        )
        bindPermissionCheckbox(
            checkbox = binding.layoutUserInformation.imgCheckBoxUserSegmentationPurposes,
            label = binding.layoutUserInformation.aptUserSegmentationPurposes,
            getter = { permissions.userSegmentationPurposesPermission },
            setter = { permissions.userSegmentationPurposesPermission = it }
        )
        bindPermissionCheckbox(
            checkbox = binding.layoutUserInformation.imgCheckBoxUserTransferredAbroad,
            label = binding.layoutUserInformation.aptUserTransferredAbroad,
            getter = { permissions.userTransferredAbroadPermission },
            setter = { permissions.userTransferredAbroadPermission = it }
        )
        bindPermissionCheckbox(
            checkbox = binding.layoutUserInformation.imgCheckBoxMembershipAgreementGroup2,
            label = binding.layoutUserInformation.aptMembershipAgreementTextGroup2,
            getter = { permissions.membershipAgreementGroup2Permission },
            setter = { permissions.membershipAgreementGroup2Permission = it }
        )

        // A link tap opens a dialog showing the whole label text it belongs to.
        val onAgreementLinkClick: (String) -> Unit = { text ->
            defaultDialog(message = text)
        }

        // Makes the link part of the text clickable in the shared link colour.
        fun handleEmailPermissionClick(
            phonePermission: AppCompatTextView,
            baseText: String,
            linkText: String
        ) {
            // One link per label, coloured with maviDarkBlueColor; its click passes baseText to
            // onAgreementLinkClick.
            phonePermission.setLinkedText(
                baseText,
                arrayOf(
                    Pair<SpannableString, () -> Unit>(
                        SpannableString(linkText),
                        { onAgreementLinkClick(baseText) }
                    )
                ),
                R.color.maviDarkBlueColor
            )
        }

        handleEmailPermissionClick(
            phonePermission = binding.layoutEmailAndPassword.aptEmailPermission,
            baseText = getString(R.string.user_permission_mail),
            linkText = getString(R.string.spannable_text_here)
        )
        handleEmailPermissionClick(
            phonePermission = binding.layoutUserInformation.tvSmsPermission,
            baseText = getString(R.string.user_permission_sms),
            linkText = getString(R.string.spannable_text_here)
        )
        handleEmailPermissionClick(
            phonePermission = binding.layoutUserInformation.aptMembershipAgreementText,
            baseText = getString(R.string.user_membership_agreement),
            linkText = getString(R.string.membership_agreement)
        )
        // Unless the old agreement view is stored, the user agreement label is built from the
        // segmentation text after formatPermissionText, with explicit_consent as the link.
        var baseText = getString(R.string.user_segmentation_purposes)
        baseText = formatPermissionText(baseText)
        if (!preferences.prefs.getString("mavi_agreement_view", "")
                .equals("old", ignoreCase = false)
        ) {
            handleEmailPermissionClick(
                phonePermission = binding.layoutUserInformation.aptUserAgreementPermissionText,
                baseText = baseText,
                linkText = getString(R.string.explicit_consent)
            )
        }

        // The warning string embeds a URL from ContentLinks, and only its clarification_text
        // phrase becomes the tappable span.
        val baseText2 = getString(
            R.string.user_register_warning,
            ContentLinks.getUrl("pelroro-aydinlatma-metni", true)
        )
        handleEmailPermissionClick(
            phonePermission = binding.layoutUserInformation.aptRegistrationWarning,
            baseText = baseText2,
            linkText = getString(R.string.clarification_text)
        )

        // Any first-page field change restyles the continue button from all three fields, not only
        // the edited one.
        binding.layoutEmailAndPassword.aetRegisterEmail.doAfterTextChanged {
            updateFirstPageButtonState(this)
        }
        binding.layoutEmailAndPassword.aetRegisterPassword.doAfterTextChanged {
            updateFirstPageButtonState(this)
        }
        binding.layoutEmailAndPassword.aetRetypeRegisterPassword.doAfterTextChanged {
            updateFirstPageButtonState(this)
        }
        binding.layoutUserInformation.aetFirstName.doAfterTextChanged {
            updateSecondPageButtonState(this)
        }
        binding.layoutUserInformation.aetLastName.doAfterTextChanged {
            updateSecondPageButtonState(this)
        }
        binding.layoutUserInformation.aetPhoneNumber.doAfterTextChanged {
            updateSecondPageButtonState(this)
        }
        // Watching the birth date text view means both a picked date and a prefilled one restyle
        // the register button.
        binding.layoutUserInformation.tvUserBirthDate.doAfterTextChanged {
            updateSecondPageButtonState(this)
        }
        // Selecting or clearing the gender spinner both recompute the register button style.
        binding.layoutUserInformation.spnGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                updateSecondPageButtonState(this@RegisterFragment)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                updateSecondPageButtonState(this@RegisterFragment)
            }
        }

        // Attaches the phone formatting that the 13-character check in validateInputs relies on.
        applyPhoneNumberFormat(binding.layoutUserInformation.aetPhoneNumber)

        // Makes TalkBack announce these image views as checkboxes, matching the descriptions set
        // in announcePermissionState.
        talkbackManager.setClassName(
            "android.widget.CheckBox",
            binding.layoutUserInformation.imgCheckBoxSmsPermission,
            binding.layoutUserInformation.imgCheckBoxClarificationText,
            binding.layoutUserInformation.imgCheckBoxUserAgreementPermission,
            binding.layoutUserInformation.imgCheckBoxMembershipAgreement,
            binding.layoutUserInformation.imgCheckBoxUserSegmentationPurposes,
            binding.layoutUserInformation.imgCheckBoxUserTransferredAbroad,
            binding.layoutUserInformation.imgCheckBoxMembershipAgreementGroup2
        )

        // Back-press events are collected from here for the life of this view.
        observeEvent()

        // Collapses whitespace while typing names; validateInputs still trims, so edge spaces are
        // handled either way.
        binding.layoutUserInformation.aetFirstName.addTextChangedListener(
            WhitespaceCollapser(binding.layoutUserInformation.aetFirstName)
        )
        binding.layoutUserInformation.aetLastName.addTextChangedListener(
            WhitespaceCollapser(binding.layoutUserInformation.aetLastName)
        )

        // Entry 0 is the placeholder that validateInputs and updateSecondPageButtonState treat as
        // no selection, so the order of these three strings matters.
        val genderAdapter = DropdownAdapter(
            requireContext(),
            R.layout.layout_spinner_gender,
            arrayOf(
                getString(R.string.gender_with_asterisk),
                getString(R.string.man),
                getString(R.string.woman)
            ),
            1
        )
        binding.layoutUserInformation.spnGender.adapter = genderAdapter


        // The pager belongs to the activity and outlives this view; selecting page 1 resets this
        // fragment to its first page. The callback is removed when the view lifecycle is
        // destroyed, so a recreated view does not leave an old callback reaching into a stale
        // binding.
        val pager = requireActivity().findViewById<ViewPager2>(R.id.viewPagerAuthentication)
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 1) firstPageVisible()
            }
        }
        pager.registerOnPageChangeCallback(pageChangeCallback)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
        })

        // Each emitted state is handed to a new RegisterPageStateHandler built around this
        // fragment.
        observe(viewModel.uiState) {
            RegisterPageStateHandler(this).invoke(it)
        }
    }

    /**
     * Collects in the view lifecycle scope with collectLatest; a true event returns to the first
     * page and false is ignored.
     */
    private fun observeEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            AuthenticationFragment.backPressEvents.collectLatest { isVisible ->
                if (isVisible) {
                    firstPageVisible()
                }
            }
        }
    }

    /**
     * Shows the email page, clears the phone field, sets both the view model flag and the
     * companion firstPageShown, then re-reads the stored customer, which overwrites any email and
     * SMS toggles made so far. It runs in the view lifecycle scope, so it is skipped once the view
     * is gone.
     */
    fun firstPageVisible() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.run {
                layoutEmailAndPassword.root.show()
                layoutUserInformation.root.hide()
                btnRegister.hide()
                layoutUserInformation.aetPhoneNumber.setText("")
            }
            viewModel.isFirstPageVisible = true
            firstPageShown = true
            populateCustomerPermissions(preferences.getCustomer())
        }
    }

    /**
     * Shows the user-information page and register button, then prefills them from the stored
     * customer via populateCustomerInfo.
     */
    fun secondPageVisible() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.run {
                layoutEmailAndPassword.root.hide()
                layoutUserInformation.root.show()
                btnRegister.show()
            }
            populateCustomerInfo(preferences.getCustomer())
        }
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance for the whole process;
         * firstPageVisible sets it to true.
         */
        @JvmField var firstPageShown = false

        /**
         * Only changes look: continue turns black with white text once email, password and retype
         * each have at least 2 characters, and gray otherwise, while its click listener stays
         * active. Example: "ab", "cd", "ef" is enough.
         */
        fun updateFirstPageButtonState(fragment: RegisterFragment) {
            fragment.binding.layoutEmailAndPassword.run {
                val allFieldsFilled =
                    aetRegisterEmail.text.toString().length >= 2 &&
                            aetRegisterPassword.text.toString().length >= 2 &&
                            aetRetypeRegisterPassword.text.toString().length >= 2

                if (allFieldsFilled) {
                    btnGoOn.setBackgroundResource(R.drawable.bg_btn_original_black_5)
                    btnGoOn.setTextColor(fragment.requireContext().getColor(R.color.white))
                } else {
                    btnGoOn.setBackgroundResource(R.drawable.bg_btn_gray_login)
                    btnGoOn.setTextColor(fragment.requireContext().getColor(R.color.original_black))
                }
            }
        }

        /**
         * Same styling rule for register: names and phone need 2 or more characters, the birth
         * date any text and gender a pick past the placeholder. The 2-character phone threshold is
         * below the 13 that validateInputs demands, so a black button does not mean submission
         * will pass.
         */
        fun updateSecondPageButtonState(fragment: RegisterFragment) {
            fragment.binding.layoutUserInformation.run {
                val allFieldsFilled =
                    aetFirstName.text.toString().length >= 2 &&
                            aetLastName.text.toString().length >= 2 &&
                            aetPhoneNumber.text.toString().length >= 2 &&
                            tvUserBirthDate.text.toString().length > 0 &&
                            spnGender.selectedItemPosition != 0

                if (allFieldsFilled) {
                    fragment.binding.btnRegister.setBackgroundResource(R.drawable.bg_btn_original_black_5)
                    fragment.binding.btnRegister.setTextColor(fragment.requireContext().getColor(R.color.white))
                } else {
                    fragment.binding.btnRegister.setBackgroundResource(R.drawable.bg_btn_gray_login)
                    fragment.binding.btnRegister.setTextColor(fragment.requireContext().getColor(R.color.original_black))
                }
            }
        }
    }

}
