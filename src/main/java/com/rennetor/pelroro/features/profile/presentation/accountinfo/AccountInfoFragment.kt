/*
 * Fills and wires the account-information screen. On view creation it sets up link spans, click
 * listeners, the gender spinner, edit locks on the fields and observation of the view model's
 * state. handleGetCustomerApiState first copies the current inputs into accountInfoUiModel, then
 * overwrites the inputs from the loaded customer, syncs the permission flags and checkbox icons,
 * and last asks the view model for the email verification status.
 * handlePostEmailVerificationApiState reacts to the verification-mail result. emailPermitted,
 * smsPermitted and selectedBirthDate hold state that these handlers and the listeners share.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.rennetor.pelroro.features.cart.presentation.SingleClickListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHelper
import app.di.ClientPreferences
import app.ui.text.WhitespaceCollapser
import app.ui.text.extractDigits
import app.util2.ConsignmentUtils
import app.util2.DateFormatter
import app.util2.ImageLoader
import app.util2.TextSpanHelper
import app.util2.clearErrorOnChange
import app.util2.formatOnInput
import adapters.DropdownAdapter
import analytics.AnalyticsTracker
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.hideOutToTop
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentAccountInfoBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.AccountInfoUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import kotlinx.coroutines.launch

class AccountInfoFragment : AccountInfoFragmentBase<FragmentAccountInfoBinding>(FragmentAccountInfoBinding::inflate) {

    /**
     * Scoped to this fragment through the viewModels() delegate, so it lives as long as the
     * fragment does.
     */
    override val viewModel: AccountInfoViewModel by viewModels()
    /**
     * Set from the loaded customer in handleGetCustomerApiState. The matching checkbox icon is
     * redrawn from this flag each time, so the flag and the icon agree after every load.
     */
    @JvmField var emailPermitted = false
    @JvmField var smsPermitted = false

    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var preferences: ClientPreferences

    /**
     * Stays empty until a birth date converts; it keeps its old value when DateFormatter.convert
     * returns null.
     */
    @JvmField var selectedBirthDate = ""
    /**
     * A single instance that is mutated in place on every successful load rather than replaced.
     */
    @JvmField val accountInfoUiModel = AccountInfoUiModel()

    fun handleGetCustomerApiState(apiState: GetCustomerApiState) {
        when (apiState) {
            is GetCustomerApiState.Success -> {
                // A Success that carries no uiModel returns from the whole method, leaving every
                // view untouched.
                val state = apiState.uiModel ?: return
                binding.apply {
                    // Reads the inputs and selectedBirthDate before they are overwritten below, so
                    // the model holds what was on screen before this load, not the new customer
                    // data.
                    accountInfoUiModel.apply {
                        customer = state
                        firstName = tieFirstName.text.toString()
                        surName = tieSurname.text.toString()
                        email = tieEmail.text.toString()
                        // Only digits are kept, which strips any separators that formatOnInput
                        // added to the phone field.
                        phoneNumber = tiePhoneNumber.text.toString().extractDigits()
                        selectedBirthDate = this@AccountInfoFragment.selectedBirthDate
                    }

                    tieFirstName.setText(state.customer?.firstName)
                    tieSurname.setText(state.customer?.lastName)
                    tieEmail.setText(state.email)
                    tiePhoneNumber.setText(state.customer?.mobilePhone)

                    // An empty or missing birth date leaves the date label as it was.
                    state.customer?.birthDate?.takeIf { it.isNotEmpty() }?.let {
                        val date = DateFormatter.convert(6, it)
                        // When conversion fails, the raw string is shown but selectedBirthDate and
                        // the text colour stay unchanged.
                        if (date != null) {
                            selectedBirthDate = date
                            tvBirthDate.text = date
                            tvBirthDate.setTextColor(requireContext().getColor(R.color.original_black))
                        } else tvBirthDate.text = it
                    }

                    // A null gender counts as 0. Only 1 and 2 map to their own spinner rows; any
                    // other value, such as 3, selects row 0.
                    when (state.customer?.gender ?: 0) {
                        1 -> spinnerGender.setSelection(1)
                        2 -> spinnerGender.setSelection(2)
                        else -> spinnerGender.setSelection(0)
                    }

                    val isSmsPermitted = state.customer?.smsPermitted
                    val isEmailPermitted = state.customer?.emailPermitted

                    smsPermitted = ConsignmentUtils.orFalse(isSmsPermitted)
                    emailPermitted = ConsignmentUtils.orFalse(isEmailPermitted)
                    ivCheckBoxSmsPermission.setImageResource(
                        if (smsPermitted) R.drawable.ic_check_black
                        else R.drawable.ic_uncheck_black
                    )
                    ivCheckBoxEmailPermission.setImageResource(
                        if (emailPermitted) R.drawable.ic_check_black
                        else R.drawable.ic_uncheck_black
                    )

                    // The email comes from the stored client preferences, not from the state just
                    // loaded. The top-level email is tried first, then the nested customer's. If
                    // both are null the apply block ends and no verification request is made.
                    val email = viewModel.clientPreferences.customer?.email
                        ?: viewModel.clientPreferences.customer?.customer?.email
                        ?: return@apply
                    viewModel.getEmailVerification(email)
                }
            }

            is GetCustomerApiState.Error -> {
                showError(apiState.error)
            }

            is GetCustomerApiState.Initial -> {
            }
        }
    }

    // Hides the information card once the verification mail is sent, otherwise shows a warning.
    fun handlePostEmailVerificationApiState(result: EmailVerificationUiModel?) {
        lifecycleScope.launch {
            // Success needs both the success flag set and the message containing the fixed phrase;
            // a null result fails both tests and falls through to the dialog.
            val isSuccess = result?.success == true && result.message?.contains("gönderilmiştir") == true

            if (isSuccess) {
                binding.cardInformation.hideOutToTop(lifecycleScope, 4000L)
                return@launch
            }

            // With a null result or null message, the generic error string is shown as the dialog
            // text.
            showDialog(
                requireContext().getString(R.string.warning),
                result?.message ?: requireContext().getString(R.string.error)
            )
        }
    }

    @JvmField var initialValue: String? = ""

    /**
     * Setting each name field to its own text runs its text watchers again, including the
     * WhitespaceCollapser added in onViewCreated.
     */
    fun refreshNameInputs() {
        binding.apply {
            val currentName = tieFirstName.text.toString()
            tieFirstName.setText(currentName)

            val getName = tieSurname.text.toString()
            tieSurname.setText(getName)
        }
    }

    /**
     * Runs inside binding.run, so a bare this is the binding and the fragment is reached as
     * this@AccountInfoFragment. analyticsHelper and preferences are lateinit and must be assigned
     * before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or missing key reads as false and hides the clarification text.
        if (arguments?.getBoolean("isFromPelroroCard") == true) {
            tvPelroroClarificationText.show()
            analyticsHelper.trackPelroroLogin()
        } else tvPelroroClarificationText.hide()

        if (preferences.isYouthApplicationAvailable) {
            // The image URL comes from a preference key that defaults to an empty string.
            ImageLoader.load(
                imagePelroroGenc,
                preferences.prefs.getString("image_8_genckartus1", "").toString()
            )
            imagePelroroGenc.show()
            imagePelroroGenc.setOnClickListener(AccountInfoClickListener(this@AccountInfoFragment, 2))
        }

        // One handler is shared by the email and SMS permission links; the trailing 0 or 1 on each
        // AccountInfoSetupAction tells the two spans apart.
        val clickHandler = AccountInfoClickListener(this@AccountInfoFragment, 1)
        TextSpanHelper.applyLinks(
            tvEmailPermission,
            getString(R.string.user_permission_mail),
            arrayOf(
                SpannableString(getString(R.string.spannable_text_here)) to
                        AccountInfoSetupAction(this@AccountInfoFragment, this, clickHandler, 0)
            ),
            R.color.maviDarkBlueColor
        )

        TextSpanHelper.applyLinks(
            tvSmsPermission,
            getString(R.string.user_permission_sms),
            arrayOf(
                SpannableString(getString(R.string.spannable_text_here)) to
                        AccountInfoSetupAction(this@AccountInfoFragment, this, clickHandler, 1)
            ),
            R.color.maviDarkBlueColor
        )

        TextSpanHelper.applyLinks(
            tvPelroroClarificationText,
            getString(R.string.pelroro_clarification_text, AnalyticsHelper.buildMaviUrl("KVKK-aydinlatma-metni", false)),
            arrayOf(
                SpannableString(
                    getString(R.string.pelroro_clarification_text, AnalyticsHelper.buildMaviUrl("KVKK-aydinlatma-metni", false))
                ) to AgreementOpenAction(this@AccountInfoFragment)
            ),
            R.color.maviDarkBlueColor
        )

        // The name and email fields clear their error when their text changes; the phone field is
        // not included.
        tieFirstName.clearErrorOnChange()
        tieSurname.clearErrorOnChange()
        tieEmail.clearErrorOnChange()

        val talkBackAction = TalkBackAction.LOGIN_BUTTON
        ivGoBack.setOnClickListener(
            SingleClickListener(ivGoBack, ButtonAnimator(20, ivGoBack), analyticsHelper, this@AccountInfoFragment)
        )
        clUserBirthDate.setOnClickListener(
            SingleClickListener(clUserBirthDate, ButtonAnimator(20, clUserBirthDate), analyticsHelper, this@AccountInfoFragment)
        )

        tiePhoneNumber.formatOnInput()
        // This constructor form also receives the binding, unlike the index-only form used for the
        // spans.
        btnUpdate.setOnClickListener(
            AccountInfoClickListener(
                btnUpdate,
                ButtonAnimator(20, btnUpdate),
                analyticsHelper,
                this@AccountInfoFragment,
                this
            )
        )

        val clarificationClickHandler = AccountInfoClickListener(this@AccountInfoFragment, 3)
        // Two spans in the same text dispatch to one handler, told apart by indices 0 and 1.
        TextSpanHelper.applyLinks(
            tvPelroroClarificationText,
            getString(R.string.pelroro_clarification_text, AnalyticsHelper.buildMaviUrl("KVKK-aydinlatma-metni", false)),
            arrayOf(
                SpannableString(AnalyticsHelper.buildMaviUrl("KVKK-aydinlatma-metni", false)) to
                        AccountInfoBindAction(this@AccountInfoFragment, clarificationClickHandler, 0),
                SpannableString(getString(R.string.pelroro_clarification_text3)) to
                        AccountInfoBindAction(this@AccountInfoFragment, clarificationClickHandler, 1)
            ),
            R.color.maviDarkBlueColor
        )

        tvEmailVerification.setOnClickListener(
            AccountInfoClickListener(this@AccountInfoFragment, 0)
        )


        // Both checkboxes share the same constructor; only the trailing 0 for SMS and 1 for email
        // differs.
        ivCheckBoxSmsPermission.setOnClickListener(
            AccountInfoClickListener(
                ivCheckBoxSmsPermission,
                ButtonAnimator(20, ivCheckBoxSmsPermission),
                analyticsHelper,
                this@AccountInfoFragment,
                this,
                0
            )
        )

        ivCheckBoxEmailPermission.setOnClickListener(
            AccountInfoClickListener(
                ivCheckBoxEmailPermission,
                ButtonAnimator(20, ivCheckBoxEmailPermission),
                analyticsHelper,
                this@AccountInfoFragment,
                this,
                1
            )
        )

        spinnerGender.adapter = DropdownAdapter(
            requireContext(),
            R.layout.layout_spinner_gender,
            spinnerGender.resources.getStringArray(R.array.genders_clear),
            1
        )
        spinnerGender.onItemSelectedListener = GenderSelectedListener(2, this@AccountInfoFragment)
        // Handlers set up earlier in this method are in place before state updates arrive through
        // this observer.
        observe(viewModel.state, AccountInfoStateObserver(this@AccountInfoFragment, 0))

        // Example: a segment-one customer who is not an employee gets locked name fields, an
        // editable phone and a visible warning. An employee gets names and phone locked and the
        // warning hidden. Anyone else can edit all three, and the warning stays hidden.
        val isEditable = !preferences.isSegmentOneCustomer && !preferences.isEmployee
        tieFirstName.isEnabled = isEditable
        tieSurname.isEnabled = isEditable
        tiePhoneNumber.isEnabled = !preferences.isEmployee
        registrationWarning.visibility =
            if (!isEditable && !preferences.isEmployee) View.VISIBLE else View.GONE

        // Attached after the initial setup, so later text changes in either name field pass
        // through the collapser.
        tieFirstName.addTextChangedListener(WhitespaceCollapser(tieFirstName))
        tieSurname.addTextChangedListener(WhitespaceCollapser(tieSurname))
    }

    companion object {
        const val requestCode = 0
    }
}
