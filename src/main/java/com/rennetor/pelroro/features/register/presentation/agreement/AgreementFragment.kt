/*
 * Shows the agreement step of registration. It sets the toolbar title and close action, builds the
 * agreement text with two phrases paired with AgreementTermsAction handlers, and wires the confirm
 * button to SaveCustomerClickListener. It then copies the customer, tokens and flags from the
 * arguments into public fields. Every click listener receives this fragment, so it can reach those
 * fields and the injected preferences and tracker. Page states from AgreementViewModel are
 * observed last and handed to PageStateCollector.
 */
package com.rennetor.pelroro.features.register.presentation.agreement

import app.register.agreement.AgreementClickListener
import app.register.agreement.AgreementTermsAction
import app.register.agreement.HiltAgreementFragment
import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import app.binding.FragmentAgreementBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.ClientPreferences
import dialog.click.ButtonAnimator
import util.traceTwoGeneralText

@AndroidEntryPoint
class AgreementFragment :
    HiltAgreementFragment<FragmentAgreementBinding>(FragmentAgreementBinding::inflate) {
    override val viewModel: AgreementViewModel by viewModels()
    /**
     * Null until onViewCreated reads the getCustomer argument, and stays null when that argument
     * is missing or is not a GetCustomerUiModel.
     */
    @JvmField var customer: GetCustomerUiModel? = null
    @JvmField var accessToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var otpAccessToken: String? = null
    /**
     * Starts as false, but onViewCreated sets it to null when the fragment has no arguments
     * bundle, because the safe call skips getBoolean. The same holds for
     * pelroroAgreementLoginUser.
     */
    @JvmField var comeFromPelroro: Boolean? = false
    @JvmField var extraText: String? = null
    @JvmField var pelroroAgreementLoginUser: Boolean? = false

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.pelroro_agreement_title)

        // One listener instance is shared by both clickable spans
        val agreementClickListener = AgreementClickListener(this@AgreementFragment, 0)
        // Passes the text view, the full text, two phrase and action pairs, and a color resource.
        // The actions carry indexes 0 and 1 and share the listener created above.
        traceTwoGeneralText(
            binding.tvAgreementText,
            getString(R.string.pelroro_agreement_text_full),
            arrayOf(
                Pair(
                    SpannableString(getString(R.string.explicit_consent)),
                    AgreementTermsAction(this@AgreementFragment, agreementClickListener, 0)
                ),
                Pair(
                    SpannableString(getString(R.string.pelroro_agreement_text_1)),
                    AgreementTermsAction(this@AgreementFragment, agreementClickListener, 1)
                )
            ),
            R.color.maviDarkBlueColor
        )

        binding.toolbar.ivClose.setOnClickListener(AgreementClickListener(this@AgreementFragment, 1))

        val confirmButton = binding.btnConfirm
        val talkBackAction = TalkBackAction.LOGIN_BUTTON
        confirmButton.setOnClickListener(
            SaveCustomerClickListener(
                confirmButton,
                ButtonAnimator(20, confirmButton),
                analyticsHelper,
                this
            )
        )
        // On API 33 and above the typed getParcelable overload is used. Older versions use the
        // untyped call with a safe cast, so a value of another type gives null instead of
        // throwing.
        customer = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("getCustomer", GetCustomerUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("getCustomer") as? GetCustomerUiModel
            }
        }
        accessToken = arguments?.getString("accessToken")
        refreshToken = arguments?.getString("refreshToken")
        otpAccessToken = arguments?.getString("otpAccessToken")
        comeFromPelroro = arguments?.getBoolean("comeFromPelroro", false)
        pelroroAgreementLoginUser = arguments?.getBoolean("pelroro_agreement_login_user", false)
        // Each emitted page state goes to a new PageStateCollector built around this fragment.
        observe(viewModel.pageState) { PageStateCollector(this@AgreementFragment).invoke(it) }
    }

    companion object {
        const val ZERO = 0
    }
}
