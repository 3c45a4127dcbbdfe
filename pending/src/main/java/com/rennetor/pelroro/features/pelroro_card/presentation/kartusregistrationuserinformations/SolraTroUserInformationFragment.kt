/*
 * Drives a registration and profile form for a card customer. It reads an OTP token and an
 * optional customer from the fragment arguments. Shared-preference flags choose which permission
 * and agreement rows are visible, and a passed customer then fills the fields and overrides that
 * layout. Each checkbox image goes through setupPermissionToggle, which flips one field of the
 * single PermissionsModel, swaps the icon and announces the new state through TalkbackManager. The
 * register button builds a PelroroCreateRequest from the field texts, the spinner item and that
 * model. Once the view model's agreementsState reports success, renderAgreements replaces the
 * agreement links, but only when a customer was passed in.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations

import accessibility.TalkbackManager
import adapter.GenderAdapter
import analytics.AnalyticsHelper
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import com.rennetor.pelroro.MainActivity
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.AppConstant
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.setSafeClick
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentSolraTroUserInformationBinding
import com.rennetor.pelroro.features.pelroro_card.data.model.request.PelroroCreateRequest
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel
import device.DeviceInfo
import input.FieldTextWatcher
import logging.AppLogger
import app.di.ClientPreferences as AppPreferences
import util.DateFormatter
import util.resetFocus
import util.setLinkText
import util.toHtmlText
import javax.inject.Inject

/**
 * BaseFragment inflates the binding through the passed inflate reference, and it supplies observe
 * and showErrorDialog used further down.
 */
class SolraTroUserInformationFragment :
    BaseFragment<FragmentSolraTroUserInformationBinding>(FragmentSolraTroUserInformationBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(). It takes the create request and exposes
     * agreementsState, which is observed at the end of onViewCreated.
     */
    override val viewModel: SolraTroUserInformationViewModel by viewModels()

    /**
     * Injected lateinit property, so reading it before injection throws. onViewCreated reads
     * several flags from it through sharedPreferences and its helper methods.
     */
    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Taken from the "otpAccessToken" argument. If the argument is absent it stays null and is
     * sent as an empty string through orEmpty().
     */
    private var otpAccessToken: String? = null
    /**
     * Customer passed under "getCustomer". A non-null value switches the form to edit mode, makes
     * the birth-date row navigate to verification instead of popping back, and lets
     * renderAgreements build links.
     */
    private var customer: GetCustomerUiModel? = null

    /**
     * Lazy because requireContext() and resources need an attached fragment; it is first touched
     * in onViewCreated. The order of the string array fixes which spinner item becomes which
     * gender code at submit.
     */
    private val genderAdapter: GenderAdapter by lazy {
        GenderAdapter(requireContext(), resources.getStringArray(R.array.array_user_gender_pelroro_register).toList(), {})
    }

    /**
     * Set only when the customer's birth date parses through DateFormatter.format. Otherwise it
     * stays null and the request is sent with a null birthDate.
     */
    private var formattedBirthDate: String? = null

    @Inject
    lateinit var analyticsHelper : AnalyticsHelper

    @Inject
    lateinit var talkbackManager : TalkbackManager

    /**
     * One model shared by all toggle handlers and by the customer prefill. The submitted request
     * reads only emailPermission and smsPermission from it.
     */
    private val permissions = PermissionsModel()

    /**
     * The value lives outside this method, behind the getter and setter lambdas, so each click
     * reads the current value rather than one captured at setup. Example: the value is false, so a
     * click stores true, shows ic_check_black and announces the granted string followed by the row
     * text.
     */
    private fun setupPermissionToggle(
        triggerImage: AppCompatImageView,
        triggerText: AppCompatTextView,
        getPermissionValue: () -> Boolean,
        setPermissionValue: (Boolean) -> Unit
    ) {
        // Announces the starting state once at setup. The icon is not touched here, so it keeps
        // whatever the layout or later prefill code sets.
        announcePermissionState(getPermissionValue(), triggerImage, triggerText)
        triggerImage.setOnClickListener {
            // The getter is read on every click, so a first click after the customer prefill flips
            // the prefilled value and not the one present at setup.
            val newValue = !getPermissionValue()
            setPermissionValue(newValue)
            triggerImage.setImageResource(if (newValue) R.drawable.ic_check_black else R.drawable.ic_uncheck_black)
            announcePermissionState(newValue, triggerImage, triggerText)
        }
    }

    /**
     * Builds "<granted or denied string>. <row text>" and passes the image view along with it to
     * TalkbackManager.announce.
     */
    private fun announcePermissionState(
        granted: Boolean,
        triggerImage: AppCompatImageView,
        triggerText: AppCompatTextView
    ) {
        val prefix = if (granted) getString(R.string.permission_granted)
        else getString(R.string.permission_denied)
        talkbackManager.announce("$prefix. ${triggerText.text}", triggerImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are read before any listener or prefill below uses them.
        arguments?.let { bundle ->
            otpAccessToken = bundle.getString("otpAccessToken")
            customer = bundle.getParcelable("getCustomer")
        }

        binding.spnGender.adapter = genderAdapter


        // A missing "defaultContract" key counts as true, which shows the membership and user
        // agreement rows. False shows the clarification, segmentation, transferred-abroad and
        // second membership rows. The customer block later hides all of these rows whichever
        // branch ran.
        if(preferences.sharedPreferences.getBoolean("defaultContract", true)) {
            binding.rlBtnClarificationText.hide()
            binding.rlMembershipAgreement.show()
            binding.rlBtnUserAgreementPermission.show()
            binding.rlBtnUserSegmentationPurposes.hide()
            binding.rlBtnUserTransferredAbroad.hide()
            binding.rlMembershipAgreementGroup2.hide()
        }else{
            binding.rlBtnClarificationText.show()
            binding.rlMembershipAgreement.hide()
            binding.rlBtnUserAgreementPermission.hide()
            binding.rlBtnUserSegmentationPurposes.show()
            binding.rlBtnUserTransferredAbroad.show()
            binding.rlMembershipAgreementGroup2.show()
        }

        // A missing "pelroro_permission_option_default" key counts as false, which shows the
        // combined mail/SMS row. The email permission row is hidden in both branches.
        if(preferences.sharedPreferences.getBoolean("pelroro_permission_option_default", false)){
            binding.rlBtnMailPermission.show()
            binding.rlBtnSmsPermission.show()
            binding.rlBtnMailSmsPermission.hide()
            binding.rlEmailPermission.hide()
        }else{
            binding.rlBtnMailPermission.hide()
            binding.rlBtnSmsPermission.hide()
            binding.rlBtnMailSmsPermission.show()
            binding.rlEmailPermission.hide()
        }
        // Everything in this block runs in order, so the customer prefill near the end overrides
        // the defaults and visibility set above it.
        with(binding) {
            // Back in the toolbar goes through the activity's onBackPressed and not through the
            // nav controller.
            toolbar.ivBack.setOnClickListener { requireActivity().onBackPressed() }

            // With a customer, it navigates to verification and passes the phone argument, or the
            // current etGsmNo text when the argument is absent, plus "" and true. Without a
            // customer it only pops the back stack.
            rlBirthDate.setOnClickListener {
                if (customer != null) {
                    findNavController().navigate(
                        SolraTroUserInformationFragmentDirections.actionSolraTroUserInformationFragmentToVerificationFragment(
                            arguments?.getString(
                                "PELRORO_REGISTRATION_FRAGMENT_USER_PHONE_NUMBER"
                            ) ?: etGsmNo.text.toString(), "", true
                        )
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
            // The request is built at click time, so it carries the current field texts and
            // permission state, including changes made after prefill.
            btnPelroroRegister.setSafeClick {
                val request = PelroroCreateRequest(
                    birthDate = formattedBirthDate,
                    clientId = "<CLIENT_ID>",
                    customerName = etUserName.text.toString(),
                    customerSurname = etUserSurname.text.toString(),
                    email = etEmail.text.toString(),
                    gender = when (spnGender.selectedItemId.toInt()) {
                        0 -> "E"
                        1 -> "K"
                        else -> ""
                    },
                    gsmNo = etGsmNo.text.toString().replace(" ", ""),
                    otpAccessToken = otpAccessToken.orEmpty(),
                    emailPermission = permissions.emailPermission,
                    smsPermission = permissions.smsPermission,
                    permissionControl = true,
                )
                // The view model sends the request, so this fragment does no further work on the
                // click.
                viewModel.pelroroUserRegister(request)
            }

            //Permissions
            ivCheckBoxEmailPermission.let { iv ->
                setupPermissionToggle(
                    iv, aptEmailPermission,
                    { permissions.emailPermission },
                    { value ->
                        permissions.emailPermission = value
                        AppLogger.log(value.toString(), "debug_logger")

                    }
                )
            }
            // This toggle and the ones below only store their value in the model. None of these
            // fields goes into the create request.
            setupPermissionToggle(
                imgCheckBoxClarificationText, tvClarificationText,
                { permissions.clarificationText },
                { value -> permissions.clarificationText = value }
            )
            setupPermissionToggle(
                ivCheckBoxSmsPermission, aptSmsPermission,
                { permissions.smsPermission },
                { value -> permissions.smsPermission = value }
            )
            setupPermissionToggle(
                imgCheckBoxUserAgreementPermission, aptUserAgreementPermissionText,
                { permissions.userAgreementPermission },
                { value -> permissions.userAgreementPermission = value }
            )
            setupPermissionToggle(
                imgCheckBoxMembershipAgreement, aptMembershipAgreementText,
                { permissions.membershipAgreement },
                { value -> permissions.membershipAgreement = value }
            )
            setupPermissionToggle(
                imgCheckBoxUserSegmentationPurposes, aptUserSegmentationPurposes,
                { permissions.userSegmentationPurposes },
                { value -> permissions.userSegmentationPurposes = value }
            )
            setupPermissionToggle(
                imgCheckBoxUserTransferredAbroad, aptUserTransferredAbroad,
                { permissions.userTransferredAbroad },
                { value -> permissions.userTransferredAbroad = value }
            )
            setupPermissionToggle(
                imgCheckBoxMembershipAgreementGroup2, aptMembershipAgreementTextGroup2,
                { permissions.membershipAgreementGroup2 },
                { value -> permissions.membershipAgreementGroup2 = value }
            )

            // Runs before the phone field is filled from the arguments or the customer below.
            etGsmNo.resetFocus()

            // If the argument is absent, the null-safe call and toString() log the text "null".
            AppLogger.log(
                arguments?.getString(
                    "PELRORO_REGISTRATION_FRAGMENT_USER_PHONE_NUMBER"
                )
                    .toString(), "debug_logger"
            )
            // The customer's mobile phone takes precedence in this log; the argument is used only
            // when the customer or its phone is null.
            AppLogger.log(
                customer?.customer?.mobilePhone ?: arguments?.getString(
                    "PELRORO_REGISTRATION_FRAGMENT_USER_PHONE_NUMBER"
                )
                    .toString(), "debug_logger"
            )
            // A non-empty phone argument fills the field and locks it. An empty string leaves the
            // field editable. The customer prefill below may replace the text but never re-enables
            // the field.
            arguments?.getString(
                "PELRORO_REGISTRATION_FRAGMENT_USER_PHONE_NUMBER"
            )?.let {
                if (it.isNotEmpty()) {
                    etGsmNo.setText(it)
                    etGsmNo.isEnabled = false
                }
            }

            // Registers the eight primary checkbox images with TalkbackManager under the class
            // name "android.widget.CheckBox". The named argument comes first and the views follow
            // as a vararg.
            talkbackManager.setupAccessibility(
                checkBoxIds =
                    "android.widget.CheckBox",
                binding.ivCheckBoxEmailPermission,
                ivCheckBoxSmsPermission,
                imgCheckBoxClarificationText,
                imgCheckBoxUserAgreementPermission,
                imgCheckBoxMembershipAgreement,
                imgCheckBoxUserSegmentationPurposes,
                imgCheckBoxUserTransferredAbroad,
                imgCheckBoxMembershipAgreementGroup2,
            )

            // Edit mode runs only when both the customer wrapper and its inner customer are
            // non-null, and it comes after the default visibility set above.
            customer?.customer?.let {
                with(it) {
                    // The title changes only for existing card users. The button text changes for
                    // every customer.
                    if (preferences.isPelroroCardUser()) {
                        toolbar.tvTitle.text = getString(R.string.profile_information)
                    }
                    binding.btnPelroroRegister.text = requireContext().getString(R.string.save_address)
                    binding.rlEmailPermission.show()
                    binding.aptRegistrationWarning.hide()

                    // Stores the customer's card number through preferences on every view creation
                    // in edit mode.
                    preferences.saveCardNumber(cardNumber)

                    // A phone of exactly 10 characters resets focus and then sets the text. Any
                    // other non-empty value only sets the text. A null or empty phone leaves
                    // whatever the argument put there.
                    if (!mobilePhone.isNullOrEmpty() && mobilePhone.length == 10) {
                        etGsmNo.resetFocus()
                        etGsmNo.setText(mobilePhone)
                    } else if (!mobilePhone.isNullOrEmpty() && mobilePhone.isNotEmpty()) {
                        etGsmNo.setText(mobilePhone)
                    }

                    // Each name and email field is overwritten only by a non-empty value, so blank
                    // customer data keeps the current field text.
                    if (!firstName.isNullOrEmpty()) {
                        etUserName.setText(firstName)
                    }

                    if (!lastName.isNullOrEmpty()) {
                        etUserSurname.setText(lastName)
                    }

                    if (!email.isNullOrEmpty()) {
                        etEmail.setText(email)
                    }

                    // A non-empty date shows the clear control. If DateFormatter returns null, the
                    // raw string is displayed but formattedBirthDate stays null, so submit sends
                    // no birth date.
                    birthDate?.takeIf { it.isNotEmpty() }?.let {
                        clearBirthDate.show()
                        val formattedBirth = DateFormatter.format(it)
                        if (formattedBirth != null) {
                            formattedBirthDate = formattedBirth
                            tvBirthDate.text = formattedBirth
                        } else {
                            tvBirthDate.text = it
                        }
                    }

                    // Customer codes map to spinner positions: -1 goes to 0, 1 to 1 and 2 to 2.
                    // Any other value, for example 0, falls back to position 1.
                    if (gender == -1) {
                        spnGender.setSelection(0)
                    } else if (gender == 1) {
                        spnGender.setSelection(1)
                    } else if (gender == 2) {
                        spnGender.setSelection(2)
                    } else {
                        spnGender.setSelection(1)
                    }

                    // The comparison with true makes a null flag count as not permitted. The icon
                    // and the model are set together so the toggle's next click starts from the
                    // prefilled value.
                    if (emailPermitted == true) {
                        ivCheckBoxEmailPermission.setImageResource(R.drawable.ic_check_black)
                        permissions.emailPermission = true
                    } else {
                        ivCheckBoxEmailPermission.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.emailPermission = false
                    }

                    if (smsPermitted == true) {
                        ivCheckBoxSmsPermission.setImageResource(R.drawable.ic_check_black)
                        permissions.smsPermission = true
                    } else {
                        ivCheckBoxSmsPermission.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.smsPermission = false
                    }

                    // Mirrors the same flags onto the second pair of images. It writes the same
                    // values to the model again, so the result matches the block above.
                    if (emailPermitted == true) {
                        imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.ic_check_black)
                        permissions.emailPermission = true
                    } else {
                        imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.emailPermission = false
                    }

                    if (smsPermitted == true) {
                        imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.ic_check_black)
                        permissions.smsPermission = true
                    } else {
                        imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.ic_uncheck_black)
                        permissions.smsPermission = false
                    }



                    // This link text uses DeviceInfo.getLinkText(..., false). The first link opens
                    // web content, which requires the host activity to be MainActivity because of
                    // the cast. The second link navigates by the route string
                    // "pelroroTextAgreement". renderAgreements later rebuilds this text with the
                    // true variant.
                    aptRegistrationWarning.setLinkText(
                        getString(
                            R.string.user_register_warning_pelroro,
                            DeviceInfo.getLinkText("pelroro-aydinlatma-metni", false)
                        ),
                        linkTextPairs = arrayOf(
                            Pair(
                                SpannableString(DeviceInfo.getLinkText("pelroro-aydinlatma-metni", false))
                            ) {
                                (activity as MainActivity).showWebViewContent(
                                    "https://content.example/contents/Pelroro-Clarification-Text.html"
                                )
                            },
                            Pair(SpannableString(getString(R.string.clarification_text))) {
                                findNavController().navigate(
                                    "pelroroTextAgreement"
                                )
                            }
                        )
                    )

                    // These email and SMS links open web content. A successful agreements load
                    // replaces them with navigation to the preferences screen.
                    aptEmailPermission.setLinkText(
                        resources.getString(R.string.user_permission_mail_new).toHtmlText(),
                        linkTextPairs = arrayOf(
                            Pair(SpannableString(getString(R.string.spannable_text_here))) {
                                (activity as MainActivity).showWebViewContent(
                                    "https://content.example/contents/PelroroEmailCommunication.html"
                                )
                            }
                        ),
                        title = getString(R.string.E_MAIL)
                    )

                    aptSmsPermission.setLinkText(
                        resources.getString(R.string.user_permission_sms_new).toHtmlText(),
                        linkTextPairs = arrayOf(
                            Pair(SpannableString(getString(R.string.spannable_text_here))) {
                                (activity as MainActivity).showWebViewContent(
                                    "https://content.example/contents/PelroroSmsCommunication.html"
                                )
                            }
                        ),
                        title = getString(R.string.SMS)
                    )


                    // In edit mode the separate mail and SMS rows are shown, and the combined row
                    // and every agreement row are hidden, whatever the two preference flags chose
                    // above.
                    binding.rlBtnMailPermission.show()
                    binding.rlBtnSmsPermission.show()
                    binding.rlBtnMailSmsPermission.hide()
                    binding.rlBtnUserAgreementPermission.hide()
                    binding.rlMembershipAgreement.hide()
                    binding.rlBtnUserSegmentationPurposes.hide()
                    binding.rlBtnUserTransferredAbroad.hide()
                    binding.rlMembershipAgreementGroup2.hide()
                    binding.rlBtnClarificationText.hide()


                    // Names stay editable unless registration is locked and not completed.
                    // Example: locked true and completed false give false, which disables both
                    // name fields and shows the warning.
                    val prefs = preferences
                    val isEditable =
                        !prefs.isRegistrationLocked() || prefs.hasCompletedRegistration()

                    etUserName.isEnabled = isEditable
                    etUserSurname.isEnabled = isEditable
                    // Clear-date visibility follows isCardNumberHidden and overrides the show()
                    // called during birth-date prefill.
                    clearBirthDate.isVisible = !prefs.isCardNumberHidden()

                    if (!isEditable) {
                        pelroroGencRegistrationWarning.text =
                            getString(R.string.pelroro_not_editable_message)
                        pelroroGencRegistrationWarning.show()
                    } else {
                        pelroroGencRegistrationWarning.hide()
                    }
                }
            }

            // The watchers are attached after the prefill, so the setText calls above do not pass
            // through them.
            etUserName.addTextChangedListener(FieldTextWatcher(etUserName))
            etUserSurname.addTextChangedListener(FieldTextWatcher(etUserSurname))



            // renderAgreements runs for each state emitted by the view model.
            observe(viewModel.agreementsState, ::renderAgreements)

        }
    }

    /**
     * Initial does nothing and Error shows a dialog. Success rebuilds the link texts only when a
     * customer was passed; otherwise it does nothing.
     */
    private fun renderAgreements(state: GetRegisterAgreementsApiState) {
        with(binding) {
            when (state) {
                is GetRegisterAgreementsApiState.Initial -> {}

                is GetRegisterAgreementsApiState.Success -> {
                    val data = state.uiModel
                    // Here it is the GetCustomerUiModel, and its inner customer is handed to every
                    // destination below.
                    customer?.let {


                        tvEmailSmsPermission.setLinkText(
                            resources.getString(R.string.user_permission_email_sms_new)
                                .toHtmlText(),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.spannable_text_here))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToRegisterPreferencesFragment(
                                            it.customer, "PelroroLoginFragment"
                                        )
                                    )
                                }
                            )
                        )

                        // Replaces the web-content links set in onViewCreated with navigation to
                        // the preferences screen.
                        aptEmailPermission.setLinkText(
                            resources.getString(R.string.user_permission_mail_new).toHtmlText(),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.spannable_text_here))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToRegisterPreferencesFragment(
                                            it.customer, "PelroroLoginFragment"
                                        )
                                    )
                                }
                            ),
                            title = getString(R.string.E_MAIL)
                        )

                        aptSmsPermission.setLinkText(
                            resources.getString(R.string.user_permission_sms_new).toHtmlText(),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.spannable_text_here))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToRegisterPreferencesFragment(
                                            it.customer, "PelroroLoginFragment"
                                        )
                                    )
                                }
                            ),
                            title = getString(R.string.SMS)
                        )

                        // Only the stored value "old" selects the two-link agreement text. A
                        // missing key defaults to "" and, like any other value, selects the
                        // explicit-consent variant.
                        if (preferences.sharedPreferences.getString(
                                "pelroro_agreement_view",
                                ""
                            ) == "old"
                        ) {
                            aptUserAgreementPermissionText.setLinkText(
                                resources.getString(R.string.user_permission_pelroro).toHtmlText(),
                                linkTextPairs = arrayOf(
                                    Pair(
                                        SpannableString(getString(R.string.pelroro_card_account_program_spannable))
                                    ) {
                                        findNavController().navigate(
                                            SolraTroUserInformationFragmentDirections.actionSolraTroUserInformationFragmentToPelroroCardFragment(
                                                it.customer, "other",
                                            )
                                        )
                                    },
                                    Pair(SpannableString(getString(R.string.pelroro_agreement_spannable))) {
                                        // Navigates by a deep-link URI "agreement" that carries
                                        // the content address as the WEBVIEW_KEY_URL query
                                        // parameter.
                                        findNavController().navigate(
                                            "agreement".toUri()
                                                .buildUpon().appendQueryParameter(
                                                    AppConstant.WEBVIEW_KEY_URL,
                                                    "https://content.example/contents/OnlineSalesContract.html"
                                                ).build()
                                        )
                                    }
                                )
                            )
                            // Only this branch shows the row here, but it is shown again below in
                            // both branches.
                            aptUserAgreementPermissionText.show()
                        } else {
                            aptUserAgreementPermissionText.setLinkText(
                                resources.getString(R.string.user_permission_pelroro_new)
                                    .toHtmlText(),
                                linkTextPairs = arrayOf(
                                    Pair(SpannableString(getString(R.string.explicit_consent))) {
                                        findNavController().navigate(
                                            SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToRegisterPreferencesFragment2(
                                                it.customer, "PelroroLoginFragment"
                                            )
                                        )
                                    },
                                )
                            )
                        }

                        // Same pattern as in onViewCreated, but with getLinkText(..., true). The
                        // second link opens the agreements fragment with false instead of using
                        // the route string.
                        aptRegistrationWarning.setLinkText(
                            getString(
                                R.string.user_register_warning_pelroro,
                                DeviceInfo.getLinkText("pelroro-aydinlatma-metni", true)
                            ),
                            linkTextPairs = arrayOf(
                                Pair(
                                    SpannableString(DeviceInfo.getLinkText("pelroro-aydinlatma-metni", true))
                                ) {
                                    (activity as MainActivity).showWebViewContent(
                                        "https://content.example/contents/Pelroro-Clarification-Text.html"
                                    )
                                },
                                Pair(SpannableString(getString(R.string.clarification_text))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroUserInformationFragmentToSolraTroAgreementsFragment(
                                            it.customer, false,
                                        )
                                    )
                                }
                            )
                        )

                        aptUserAgreementPermissionText.show()

                        tvClarificationText.setLinkText(
                            resources.getString(R.string.user_clarification_text).toHtmlText(),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.clarification_text))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroUserInformationFragmentToSolraTroAgreementsFragment(
                                            it.customer, false,
                                        )
                                    )
                                }
                            )
                        )

                        // The agreements fragment opens with true and the agreement that data
                        // provides for this row. The segmentation, transferred-abroad and second
                        // membership rows below follow the same pattern.
                        aptMembershipAgreementText.setLinkText(
                            resources.getString(R.string.pelroro_membership_agreement).toHtmlText(),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.pelroro_agreement_title))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToSolraTroAgreementsFragment(
                                            it.customer, true, data.membershipAgreement()
                                        )
                                    )
                                }
                            )
                        )

                        aptUserSegmentationPurposes.setLinkText(
                            resources.getString(R.string.user_segmentation_purposes).toHtmlText(),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.explicit_consent))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToSolraTroAgreementsFragment(
                                            it.customer, true, data.segmentationPurposes()
                                        )
                                    )
                                }
                            )
                        )

                        aptUserTransferredAbroad.setLinkText(
                            resources.getString(R.string.user_transferred_abroad).toHtmlText(),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.explicit_consent))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToSolraTroAgreementsFragment(
                                            it.customer, true, data.transferredOutsideCountry()
                                        )
                                    )
                                }
                            )
                        )

                        aptMembershipAgreementTextGroup2.setLinkText(
                            resources.getString(R.string.pelroro_membership_agreement),
                            linkTextPairs = arrayOf(
                                Pair(SpannableString(getString(R.string.pelroro_agreement_title))) {
                                    findNavController().navigate(
                                        SolraTroUserInformationFragmentDirections.actionSolraTroDetailFragmentToSolraTroAgreementsFragment(
                                            it.customer, true, data.membershipAgreement()
                                        )
                                    )
                                }
                            )
                        )
                    }
                }

                is GetRegisterAgreementsApiState.Error -> {
                    // Hands the error to BaseFragment's dialog. None of the link texts are changed
                    // in this case.
                    showErrorDialog(
                        state.error
                    )
                }
            }
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
