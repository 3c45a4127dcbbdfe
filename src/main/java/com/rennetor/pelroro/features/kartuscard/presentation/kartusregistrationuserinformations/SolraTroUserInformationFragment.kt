/*
 * Drives a card registration and profile-edit form: it reads an OTP token, an optional customer
 * and a phone number from the fragment arguments, then shows or hides consent rows according to
 * stored preference flags. Each consent checkbox flips one field of a single shared
 * PermissionsModel and announces its new state through TalkbackManager. When a customer is passed,
 * the form is prefilled, switched to edit mode and its editable fields are limited by the stored
 * customer flags; those steps run after the preference-based visibility, so edit mode wins. The
 * view model's state is collected last, and renderAgreements fills the consent texts with links on
 * a Success state. The register button copies the token and birth date onto public fields and
 * hands the fragment to RegisterSubmitClickListener.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import accessibility.TalkbackManager
import adapter.GenderAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentSolraTroUserInformationBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import android.app.DatePickerDialog
import dialog.click.ButtonAnimator
import java.util.Calendar
import java.util.Locale
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel
import app.di.ClientPreferences
import javax.inject.Inject
import app.analytics.AnalyticsHelper
import app.solratro.SolraTroFragmentBase
import app.ui.text.WhitespaceCollapser
import app.ui.text.stripMarkers
import util.DateFormatter
import util.applyLinks
import util.applyPhoneMask
import util.setOnClickWithAnalytics

/**
 * Binding inflation is delegated to SolraTroFragmentBase through the generated inflate reference,
 * so binding is only usable between view creation and destruction.
 */
class SolraTroUserInformationFragment :
    SolraTroFragmentBase<FragmentSolraTroUserInformationBinding>(
        FragmentSolraTroUserInformationBinding::inflate
    ) {

    /**
     * Injected preferences backing every flag read here (contract layout, permission layout,
     * agreement view, login and customer segment checks).
     */
    @Inject
    lateinit var preferences: ClientPreferences

    /** The stored session (card number, customer), under the name the form's listeners read it by. */
    val sessionManager: ClientPreferences get() = preferences

    /**
     * Tracker passed to every setOnClickWithAnalytics call so taps are reported alongside their
     * action.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Speaks checkbox states and marks the image checkboxes as CheckBox for accessibility
     * services.
     */
    @Inject
    lateinit var talkbackManager: TalkbackManager

    /**
     * Read once from the arguments in onViewCreated and forwarded to onRegisterClicked on each
     * tap.
     */
    private var otpAccessToken: String? = null
    /**
     * Null unless the arguments carry a GetCustomerUiModel under "getCustomer"; a non-null
     * customer inside it switches the form into edit mode.
     */
    @JvmField var customerModel: GetCustomerUiModel? = null
    /**
     * Set either by the date picker or by DateFormatter when a customer's birth date parses; stays
     * null if a stored date cannot be formatted, even though the raw text is shown.
     */
    @JvmField var formattedBirthDate: String? = null

    override val viewModel: SolraTroUserInformationViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; first touched when the
     * spinner gets its adapter.
     */
    private val spinnerAdapter by lazy {
        GenderAdapter(requireContext())
    }

    /**
     * One model shared by all checkbox listeners and by the customer prefill; the register tap
     * passes this same instance, so it carries whatever the user last toggled.
     */
    @JvmField val permissions = PermissionsModel()

    /**
     * Wires an image checkbox to one permission flag through a getter and a setter lambda, so each
     * flag needs no listener of its own.
     */
    fun setupPermissionCheckBox(
        view: ImageView,
        label: TextView,
        isGranted: () -> Boolean,
        onChanged: (Boolean) -> Unit
    ) {
        // Only the spoken state is set here; the checkbox image keeps whatever the layout or the
        // customer prefill gave it until the first tap.
        updatePermissionDescription(isGranted(), view, label)
        view.setOnClickListener {
            // The new value is taken from the model, not from the image, so a prefill that set the
            // model first is respected: if the model holds true, the first tap writes false and
            // shows the unchecked icon.
            val granted = !isGranted()
            onChanged(granted)
            view.setImageResource(if (granted) R.drawable.ic_check_black else R.drawable.ic_uncheck_black)
            updatePermissionDescription(granted, view, label)
        }
    }

    /**
     * Builds the spoken text as the granted or denied string, a full stop, then the label's
     * current text, and announces it on the checkbox view.
     */
    fun updatePermissionDescription(isGranted: Boolean, view: ImageView, label: TextView) {
        if (isGranted) {
            talkbackManager.announce("${getString(R.string.permission_granted)}. ${label.text}", view)
        } else {
            talkbackManager.announce("${getString(R.string.permission_denied)}. ${label.text}", view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key leave the token null; the register flow still
        // receives it as null.
        otpAccessToken = arguments?.getString("otpAccessToken")
        customerModel = arguments?.let {
            // From API 33 (TIRAMISU) the typed getParcelable is used; older versions use the
            // untyped call and a safe cast, so a value of another type becomes null instead of
            // throwing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("getCustomer", GetCustomerUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<android.os.Parcelable>("getCustomer") as? GetCustomerUiModel
            }
        }

        // The adapter is set before any spinner selection below, since setSelection needs
        // positions the adapter supplies.
        binding.spnGender.adapter = spinnerAdapter

        // An absent key counts as true, so a fresh install shows the membership and user-agreement
        // rows and hides the clarification, segmentation, transfer-abroad and second-group rows;
        // false swaps the two groups.
        if (preferences.prefs.getBoolean("defaultContract", true)) {
            binding.rlBtnClarificationText.hide()
            binding.rlMembershipAgreement.show()
            binding.rlBtnUserAgreementPermission.show()
            binding.rlBtnUserSegmentationPurposes.hide()
            binding.rlBtnUserTransferredAbroad.hide()
            binding.rlMembershipAgreementGroup2.hide()
        } else {
            binding.rlBtnClarificationText.show()
            binding.rlMembershipAgreement.hide()
            binding.rlBtnUserAgreementPermission.hide()
            binding.rlBtnUserSegmentationPurposes.show()
            binding.rlBtnUserTransferredAbroad.show()
            binding.rlMembershipAgreementGroup2.show()
        }

        // An absent key counts as false, so the combined mail-and-SMS row is shown by default;
        // true shows the separate mail and SMS rows instead. The email permission row is hidden in
        // both cases.
        if (preferences.prefs.getBoolean("pelroro_permission_option_default", false)) {
            binding.rlBtnMailPermission.show()
            binding.rlBtnSmsPermission.show()

            binding.rlBtnMailSmsPermission.hide()
            binding.rlEmailPermission.hide()
        } else {
            binding.rlBtnMailPermission.hide()
            binding.rlBtnSmsPermission.hide()

            binding.rlBtnMailSmsPermission.show()
            binding.rlEmailPermission.hide()
        }

        // The back arrow goes through the activity's back dispatcher, so any registered back
        // callbacks still run.
        binding.toolbar.ivBack.setOnClickWithAnalytics(analyticsHelper, this, TalkBackAction.LOGIN_BUTTON) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.rlBirthDate.setOnClickWithAnalytics(analyticsHelper, this) {
            onBirthDateClicked()
        }

        // formattedBirthDate is read when the lambda runs, so a date picked after setup is the one
        // submitted.
        binding.btnPelroroRegister.setOnClickWithAnalytics(analyticsHelper, this) {
            onRegisterClicked(otpAccessToken, formattedBirthDate, permissions)
        }

        // The email checkbox is wired inline with the same steps setupPermissionCheckBox performs:
        // speak the state, then on tap invert the model flag, swap the icon and speak again.
        val emailCheckBox = binding.ivCheckBoxEmailPermission
        val emailLabel = binding.aptEmailPermission
        val isEmailGranted = { permissions.emailPermission }
        val onEmailChanged = { granted: Boolean -> permissions.emailPermission = granted }
        updatePermissionDescription(isEmailGranted(), emailCheckBox, emailLabel)
        emailCheckBox.setOnClickListener {
            val granted = !isEmailGranted()
            onEmailChanged(granted)
            emailCheckBox.setImageResource(if (granted) R.drawable.ic_check_black else R.drawable.ic_uncheck_black)
            updatePermissionDescription(granted, emailCheckBox, emailLabel)
        }

        setupPermissionCheckBox(
            binding.imgCheckBoxClarificationText,
            binding.tvClarificationText,
            { permissions.clarificationTextPermission },
            { permissions.clarificationTextPermission = it }
        )
        setupPermissionCheckBox(
            binding.ivCheckBoxSmsPermission,
            binding.aptSmsPermission,
            { permissions.smsPermission },
            { permissions.smsPermission = it }
        )
        setupPermissionCheckBox(
            binding.imgCheckBoxUserAgreementPermission,
            binding.aptUserAgreementPermissionText,
            { permissions.userAgreementPermission },
            { permissions.userAgreementPermission = it }
        )
        setupPermissionCheckBox(
            binding.imgCheckBoxMembershipAgreement,
            binding.aptMembershipAgreementText,
            { permissions.pelroroMembershipAgreementPermission },
            { permissions.pelroroMembershipAgreementPermission = it }
        )
        setupPermissionCheckBox(
            binding.imgCheckBoxUserSegmentationPurposes,
            binding.aptUserSegmentationPurposes,
            { permissions.userSegmentationPurposesPermission },
            { permissions.userSegmentationPurposesPermission = it }
        )
        setupPermissionCheckBox(
            binding.imgCheckBoxUserTransferredAbroad,
            binding.aptUserTransferredAbroad,
            { permissions.userTransferredAbroadPermission },
            { permissions.userTransferredAbroadPermission = it }
        )
        setupPermissionCheckBox(
            binding.imgCheckBoxMembershipAgreementGroup2,
            binding.aptMembershipAgreementTextGroup2,
            { permissions.pelroroMembershipAgreementGroup2Permission },
            { permissions.pelroroMembershipAgreementGroup2Permission = it }
        )

        // The phone mask is applied before any number is set, so prefilled numbers pass through
        // it.
        binding.etGsmNo.applyPhoneMask()

        // A non-empty number from the arguments is shown and the field locked; null or an empty
        // string leaves the field editable and blank.
        val phoneNumber = arguments?.getString("PELRORO_REGISTRATION_FRAGMENT_USER_PHONE_NUMBER")
        phoneNumber?.takeIf { it.isNotEmpty() }?.let {
            binding.etGsmNo.setText(it)
            binding.etGsmNo.isEnabled = false
        }

        // Tags every image checkbox, including the email one wired inline, with the CheckBox class
        // name so they are read as checkboxes.
        talkbackManager.applyAccessibilityClass(
            "android.widget.CheckBox",
            binding.ivCheckBoxEmailPermission,
            binding.ivCheckBoxSmsPermission,
            binding.imgCheckBoxClarificationText,
            binding.imgCheckBoxUserAgreementPermission,
            binding.imgCheckBoxMembershipAgreement,
            binding.imgCheckBoxUserSegmentationPurposes,
            binding.imgCheckBoxUserTransferredAbroad,
            binding.imgCheckBoxMembershipAgreementGroup2
        )

        // Edit mode only runs when both the customer model and its inner customer are non-null;
        // otherwise the form stays a blank registration.
        customerModel?.let { customerData ->
            customerData.customer?.let { customer ->

                if (preferences.isUserLoggedIn()) {
                    // The title switches to the profile text only for a logged-in user; a passed
                    // customer without login keeps the default title.
                    binding.toolbar.tvTitle.text = getString(R.string.profile_information)
                }
                binding.apply {

                    btnPelroroRegister.text = requireContext().getString(R.string.save_address)
                    rlEmailPermission.show()
                    aptRegistrationWarning.hide()

                    // The customer's card number is stored in preferences as soon as the form is
                    // prefilled, before any save.
                    preferences.setPelroroCardNumber(customer.cardNumber)

                    val mobilePhone = customer.mobilePhone
                    if (!mobilePhone.isNullOrEmpty()) {
                        // A 10-character number gets the mask applied again before setText; other
                        // lengths are set as they are, on a field already masked at setup.
                        if (mobilePhone.length == 10) {
                            etGsmNo.applyPhoneMask()
                            etGsmNo.setText(mobilePhone)
                        } else {
                            etGsmNo.setText(mobilePhone)
                        }
                    }

                    val userName = customer.firstName
                    if (!userName.isNullOrEmpty()) {
                        etUserName.setText(userName)
                    }

                    val userSurname = customer.lastName
                    if (!userSurname.isNullOrEmpty()) {
                        etUserSurname.setText(userSurname)
                    }

                    val userEmail = customer.email
                    if (!userEmail.isNullOrEmpty()) {
                        etEmail.setText(userEmail)
                    }

                    // A null or empty birth date leaves the date row and its clear button
                    // untouched.
                    val birthDate = customer.birthDate
                    birthDate?.takeIf { it.isNotEmpty() }?.let {
                        clearBirthDate.show()

                        // When DateFormatter returns null the stored string is shown as is and
                        // formattedBirthDate is left unchanged, so only a formatted value is
                        // submitted.
                        DateFormatter.format(it)?.let { formatted ->
                            formattedBirthDate = formatted
                            tvBirthDate.text = formatted
                        } ?: run {
                            tvBirthDate.text = it
                        }
                    }

                    // Maps gender codes to spinner positions: -1 to 0, 1 to 1, 2 to 2; any other
                    // value falls to position 1.
                    when (customer.gender) {
                        -1 -> spnGender.setSelection(0)
                        1 -> spnGender.setSelection(1)
                        2 -> spnGender.setSelection(2)
                        else -> spnGender.setSelection(1)
                    }

                    //Email Permission Groups
                    if (customer.emailPermitted == true) {
                        // Only an explicit true checks the box; false and null both uncheck it and
                        // clear the model flag.
                        ivCheckBoxEmailPermission.setImageResource(R.drawable.ic_check_black)
                        permissions.emailPermission = true
                    } else {
                        ivCheckBoxEmailPermission.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.emailPermission = false
                    }

                    //Sms Permission Groups
                    if (customer.smsPermitted == true) {
                        ivCheckBoxSmsPermission.setImageResource(R.drawable.ic_check_black)
                        permissions.smsPermission = true
                    } else {
                        ivCheckBoxSmsPermission.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.smsPermission = false
                    }

                    //Email Permission Groups
                    if (customer.emailPermitted == true) {
                        // Repeats the customer's email flag on the second email checkbox image;
                        // the model is written with the same value, so the outcome is unchanged.
                        imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.ic_check_black)
                        permissions.emailPermission = true
                    } else {
                        imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.emailPermission = false
                    }

                    //Sms Permission Groups
                    if (customer.smsPermitted == true) {
                        // Same mirroring for the second SMS checkbox image, again writing the
                        // identical SMS flag.
                        imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.ic_check_black)
                        permissions.smsPermission = true
                    } else {
                        imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.smsPermission = false
                    }

                    //Bottom Information
                    val warningText = resources.getString(
                        R.string.user_register_warning_pelroro,
                        AnalyticsHelper.buildWebUrl("pelroro-aydinlatma-metni", false)
                    )
                    // Each pair maps a link text inside the warning to the page it opens; here the
                    // web URL is built with false, while renderAgreements builds it with true.
                    aptRegistrationWarning.applyLinks(
                        warningText,
                        arrayOf(
                            SpannableString(AnalyticsHelper.buildWebUrl("pelroro-aydinlatma-metni", false)) to {
                                openAnalyticsWebView(AnalyticsHelper.buildWebUrl("pelroro-aydinlatma-metni", false))
                            },
                            SpannableString(getString(R.string.clarification_text)) to {
                                openAnalyticsWebView(getString(R.string.clarification_text))
                            }
                        )
                    )

                    // stripMarkers is applied to the resource text before links are attached, and
                    // the accessibility text replaces what is spoken for the label.
                    aptEmailPermission.applyLinks(
                        stripMarkers(resources.getString(R.string.user_permission_mail_new)),
                        arrayOf(
                            SpannableString(getString(R.string.spannable_text_here)) to {
                                openAnalyticsWebView(getString(R.string.spannable_text_here))
                            },
                        ),
                        accessibilityText = getString(R.string.E_MAIL)
                    )

                    aptSmsPermission.applyLinks(
                        stripMarkers(resources.getString(R.string.user_permission_sms_new)),
                        arrayOf(
                            SpannableString(getString(R.string.spannable_text_here)) to {
                                openAnalyticsWebView(getString(R.string.spannable_text_here))
                            },
                        ),
                        accessibilityText = getString(R.string.SMS)
                    )

                    // These visibility calls run after the preference-based ones near the top, so
                    // in edit mode the separate mail and SMS rows always show and every agreement
                    // row is hidden regardless of the stored flags.
                    rlBtnMailPermission.show()
                    rlBtnSmsPermission.show()

                    rlBtnMailSmsPermission.hide()
                    rlBtnUserAgreementPermission.hide()
                    rlMembershipAgreement.hide()
                    rlBtnUserSegmentationPurposes.hide()
                    rlBtnUserTransferredAbroad.hide()
                    rlMembershipAgreementGroup2.hide()
                    rlBtnClarificationText.hide()

                    // Name and surname are locked for segment-one customers and for employees;
                    // anyone else may edit them.
                    val isEditable =
                        !preferences.isSegmentOneCustomer() && !preferences.isEmployee()

                    etUserName.isEnabled = isEditable
                    etUserSurname.isEnabled = isEditable

                    // A validated birth date hides the clear button, overriding the show from the
                    // prefill above.
                    clearBirthDate.visibility =
                        if (preferences.isBirthDateValidated()) View.GONE else View.VISIBLE
                    // The phone field is enabled for anyone who is not an employee, which also
                    // unlocks a field disabled earlier by the argument number.
                    etGsmNo.isEnabled = !preferences.isEmployee()

                    // The not-editable warning appears only for a segment-one customer who is not
                    // an employee; employees are locked without a message.
                    if (isEditable || preferences.isEmployee()) pelroroGencRegistrationWarning.hide() else {
                        pelroroGencRegistrationWarning.text = getString(R.string.pelroro_not_editable_message)
                        pelroroGencRegistrationWarning.show()
                    }
                }
            }
        }


        binding.apply {
            // Whitespace collapsing is attached after the prefill, so the setText calls above do
            // not pass through these watchers; only later typing does.
            etUserName.addTextChangedListener(WhitespaceCollapser(etUserName))
            etUserSurname.addTextChangedListener(WhitespaceCollapser(etUserSurname))
        }

        // Collection starts last, after all views are configured, so state updates handled through
        // SolraTroStateObserver find the form already set up.
        collectFlow(viewModel.uiState, SolraTroStateObserver(this))
    }

    /**
     * Initial does nothing, Error goes to showError, and Success rebuilds every consent label with
     * its links.
     */
    fun renderAgreements(state: GetRegisterAgreementsApiState) {
        when (state) {
            GetRegisterAgreementsApiState.Initial -> Unit
            is GetRegisterAgreementsApiState.Success -> {
                // Captured by the link lambdas below; the agreement entries are picked from it
                // only when a link is tapped.
                val response = state.uiModel

                // Fills the combined mail-and-SMS label, whose row is shown when the
                // separate-permissions flag is false.
                binding.tvEmailSmsPermission.applyLinks(
                    stripMarkers(resources.getString(R.string.user_permission_email_sms_new)),
                    arrayOf(
                        SpannableString(getString(R.string.spannable_text_here)) to {
                            openAnalyticsWebView(getString(R.string.spannable_text_here))
                        },
                    )
                )

                // Rebuilds the email and SMS labels even if the customer prefill already linked
                // them, so the last applied text wins.
                binding.aptEmailPermission.applyLinks(
                    stripMarkers(resources.getString(R.string.user_permission_mail_new)),
                    arrayOf(
                        SpannableString(getString(R.string.spannable_text_here)) to {
                            openAnalyticsWebView(getString(R.string.spannable_text_here))
                        },
                    ),
                    accessibilityText = getString(R.string.E_MAIL)
                )


                binding.aptSmsPermission.applyLinks(
                    stripMarkers(resources.getString(R.string.user_permission_sms_new)),
                    arrayOf(
                        SpannableString(getString(R.string.spannable_text_here)) to {
                            openAnalyticsWebView(getString(R.string.spannable_text_here))
                        },
                    ),
                    accessibilityText = getString(R.string.SMS)
                )

                // A missing key reads as an empty string, so only the exact value "old" selects
                // the two-link agreement text; anything else uses the explicit-consent text.
                if (preferences.prefs.getString(
                        "pelroro_agreement_view",
                        ""
                    ) == "old"
                ) {

                    binding.aptUserAgreementPermissionText.applyLinks(
                        stripMarkers(resources.getString(R.string.user_permission_pelroro)),
                        arrayOf(
                            SpannableString(getString(R.string.pelroro_card_account_program_spannable)) to {
                                openAnalyticsWebView(getString(R.string.pelroro_card_account_program_spannable))
                            },
                            SpannableString(getString(R.string.pelroro_agreement_spannable)) to {
                                openAnalyticsWebView(getString(R.string.pelroro_agreement_spannable))
                            },
                        )
                    )
                    binding.aptUserAgreementPermissionText.show()
                } else {
                    binding.aptUserAgreementPermissionText.applyLinks(
                        stripMarkers(resources.getString(R.string.user_permission_pelroro_new)),
                        arrayOf(
                            SpannableString(getString(R.string.explicit_consent)) to {
                                openAnalyticsWebView(getString(R.string.explicit_consent))
                            },
                        )
                    )
                }

                // Rebuilds the registration warning with the web URL built with true, replacing
                // the text set during the customer prefill.
                binding.aptRegistrationWarning.let {
                    val text = resources.getString(
                        R.string.user_register_warning_pelroro,
                        AnalyticsHelper.buildWebUrl("pelroro-aydinlatma-metni", true),
                    )

                    it.applyLinks(
                        text,
                        arrayOf(
                            SpannableString(
                                AnalyticsHelper.buildWebUrl(
                                    "pelroro-aydinlatma-metni",
                                    true
                                )
                            ) to {
                                openAnalyticsWebView(
                                    AnalyticsHelper.buildWebUrl(
                                        "pelroro-aydinlatma-metni",
                                        true
                                    )
                                )
                            },
                            SpannableString(getString(R.string.clarification_text)) to {
                                openAnalyticsWebView(
                                    getString(R.string.clarification_text)
                                )
                            }
                        )
                    )
                }

                // The user agreement label is shown after both branches, whatever its row's
                // visibility.
                binding.aptUserAgreementPermissionText.show()

                binding.tvClarificationText.applyLinks(
                    stripMarkers(resources.getString(R.string.user_clarification_text)),
                    arrayOf(
                        SpannableString(getString(R.string.clarification_text)) to {
                            openAnalyticsWebView(
                                getString(R.string.clarification_text)
                            )
                        },
                    )
                )

                // Tapping opens the fourth agreement; the list must hold at least four entries,
                // because index 3 is read when the link is tapped.
                binding.aptMembershipAgreementText.applyLinks(
                    stripMarkers(resources.getString(R.string.pelroro_membership_agreement)),
                    arrayOf(
                        SpannableString(getString(R.string.pelroro_agreement_title)) to {
                            val model = response.list[3]
                            openRegisterAgreements(model)
                        },
                    )
                )

                // The segmentation link opens the first agreement (index 0); every consent link
                // relies on the list keeping this order.
                binding.aptUserSegmentationPurposes.applyLinks(
                    stripMarkers(resources.getString(R.string.user_segmentation_purposes)),
                    arrayOf(
                        SpannableString(getString(R.string.explicit_consent)) to {
                            val model = response.list[0]
                            openRegisterAgreements(model)
                        },
                    )
                )

                // The transfer-abroad link opens the second agreement (index 1).
                binding.aptUserTransferredAbroad.applyLinks(
                    stripMarkers(resources.getString(R.string.user_transferred_abroad)),
                    arrayOf(
                        SpannableString(getString(R.string.explicit_consent)) to {
                            val model = response.list[1]
                            openRegisterAgreements(model)
                        },
                    )
                )

                // The second-group membership link opens the third agreement (index 2), while the
                // first-group label uses index 3.
                binding.aptMembershipAgreementTextGroup2.applyLinks(
                    stripMarkers(resources.getString(R.string.pelroro_membership_agreement)),
                    arrayOf(
                        SpannableString(getString(R.string.pelroro_agreement_title)) to {
                            val model = response.list[2]
                            openRegisterAgreements(model)
                        },
                    )
                )
            }
            is GetRegisterAgreementsApiState.Error -> showError(state.error)
        }
    }

    /** The birth-date row: a date picker; the chosen day is shown and sent as dd.MM.yyyy. */
    fun onBirthDateClicked() {
        // The picker opens on today's month and day, 18 years back. For a choice of 5 March 2000
        // the callback gets month 2 (zero-based), so the text becomes "05.03.2000".
        val today = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            formattedBirthDate = String.format(Locale.ROOT, "%02d.%02d.%04d", day, month + 1, year)
            binding.tvBirthDate.text = formattedBirthDate
            binding.clearBirthDate.show()
        }, today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** The register button: the form is checked and sent by RegisterSubmitClickListener. */
    fun onRegisterClicked(otpAccessToken: String?, birthDate: String?, permissions: PermissionsModel) {
        // Both values are written to the fragment's fields before the listener runs, so anything
        // reading them from this fragment sees the values of this tap.
        customerNumber = otpAccessToken
        registrationNumber = birthDate
        val button = binding.btnPelroroRegister
        // A new listener and animator are built on every tap and invoked directly with the button,
        // rather than set as the button's listener.
        RegisterSubmitClickListener(button, ButtonAnimator(20, button), analyticsHelper, this).onClick(button)
    }

    /** The token sent beside the form: the one the phone code's check gave. */
    @JvmField var customerNumber: String? = null

    /** The birth date sent with the form (dd.MM.yyyy). */
    @JvmField var registrationNumber: String? = null

    /** Opens a text or page of the programme (a link or the site page named by the link text). */
    fun openAnalyticsWebView(url: String) {
        // The root view is passed as the clicked view; the url string is handed over unchanged.
        AgreementLinkClickListener(this, url).onClick(binding.root)
    }

    /** Opens an agreement's own text. */
    fun openRegisterAgreements(model: RegisterAgreementUiModel?) {
        // A null model does nothing; a null text is sent as an empty string.
        model?.let { AgreementLinkClickListener(this, it.text.orEmpty()).onClick(binding.root) }
    }

    companion object {
        const val DEFAULT_POSITION : Int = 0

        /** Read (and unused) by the Java listeners. */
        const val `$stable`: Int = 0
    }
}
