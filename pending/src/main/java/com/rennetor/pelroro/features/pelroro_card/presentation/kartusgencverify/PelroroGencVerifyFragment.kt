/*
 * Collects a birth date and an identity number, lets the user toggle acceptance of the membership
 * contract, and sends both values to the view model for a first verification step. A stored
 * "isIdScannerActive" flag chooses the layout and where the identity number comes from: the text
 * field when the flag is false, or the stored user detail when it is true. The birth date comes
 * from the stored user detail, and if there is none, tapping the date field opens a birth-day
 * screen. A non-empty value from verifyResult is stored and then forwarded through
 * navigateToPelroro. That function resets the view model before it moves to the Verified
 * destination.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusgencverify

import accessibility.TalkbackManager
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di.BaseFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentPelroroGencVerifyBinding
import com.rennetor.pelroro.features.pelroro_card.utils.PelroroNavigationDirectionType
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel
import dagger.hilt.android.AndroidEntryPoint
import helpers.isContractLink
import helpers.jsonLinkTextView
import helpers.loadWithGlide
import helpers.toDisplayDate
import javax.inject.Inject
import app.di.ClientPreferences as AppPreferences
import texts.DeviceInfo

@AndroidEntryPoint
class PelroroGencVerifyFragment :
    BaseFragment<FragmentPelroroGencVerifyBinding, PelroroGencVerifyViewModel>(
        FragmentPelroroGencVerifyBinding::inflate
    ) {

    /**
     * Holds the last non-empty verify result. navigateToPelroro always puts it in the bundle, so
     * the skip path sends an empty string if no result has arrived yet.
     */
    private var messageText = ""
    /**
     * The view model is scoped to nav_graph rather than to this fragment, so its state outlives
     * this screen while the graph is on the back stack. This is why navigateToPelroro calls
     * resetState before leaving.
     */
    override val viewModel: PelroroGencVerifyViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var talkbackManager: TalkbackManager
    /**
     * Stays null when the stored user detail has no birth date. Submit then sends an empty string
     * because of orEmpty.
     */
    private var birthDate: String? = null
    /**
     * The acceptance flag lives only in this fragment instance, and nothing in this class saves or
     * restores it.
     */
    private val permissionsModel = PermissionsModel()


    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Builds the spoken text as the granted or denied string, then ". ", then the label's current
     * text, and announces it against the checkbox view. For example, an accepted contract reads
     * the granted string followed by the contract sentence.
     */
    private fun announcePermissionState(
        isChecked: Boolean,
        v: AppCompatImageView,
        btnText: AppCompatTextView
    ) {
        if (isChecked) {
            talkbackManager.announce(
                getString(R.string.permission_granted) + ". " + btnText.text,
                v
            )
        }
        else {
            talkbackManager.announce(
                getString(R.string.permission_denied) + ". " + btnText.text,
                v
            )
        }
    }

    private var isIdScannerActive: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read again on every view creation and defaults to false when the key is missing.
        // It decides both the visible fields and which submit branch runs.
        isIdScannerActive = preferences.sharedPreferences.getBoolean("isIdScannerActive", false)
        val binding: FragmentPelroroGencVerifyBinding = this.binding

        if (isIdScannerActive) {
            binding.pelroroGencRegistrationWarning.text = getString(R.string.pelroro_genc_verify_information_text_2)
            binding.cameraInfo.show()
            binding.rlTckn.hide()
            binding.tvWarning.show()
            val text = getString(R.string.continue_text)
            binding.btnPelroro.text = text
        } else {
            binding.pelroroGencRegistrationWarning.text = getString(R.string.pelroro_genc_verify_information_text)
            binding.cameraInfo.hide()
            binding.rlTckn.show()
            binding.tvWarning.hide()
            val text = getString(R.string.pelroro_genc_verify_text)
            binding.btnPelroro.text = text
        }

        val userDetail = preferences.getUserDetail()
        val birthDate =
            userDetail?.customer?.birthDate
        // The local birthDate shadows the field, so the value is copied into this.birthDate
        // explicitly. When a date exists, no click listener is attached and the field cannot be
        // tapped.
        if (birthDate != null) {
            binding.tvBirthDate.text = birthDate.toDisplayDate()
            this.birthDate = birthDate
        }else{
            binding.tvBirthDate.setOnClickListener {
                findNavController().navigate(
                    PelroroGencVerifyFragmentDirections.actionPelroroGencVerifyFragmentToPelroroGencBirthDayFragment()
                )
            }
        }

        // A missing key or a count of zero sets the popup flag to true. This code never sets it
        // back to false.
        if (preferences.sharedPreferences.getInt("app_visit_count_for_pelroro_dialog", 0) == 0) {
            preferences.sharedPreferences.edit().putBoolean("should_show_popup_pelroro_young", true).apply()
        }
        // toString turns the nullable preference result into a non-null String before it is passed
        // to loadWithGlide.
        binding.imagePelroroGenc.loadWithGlide(preferences.sharedPreferences.getString("image_4_genckartus1", "").toString())
        // The same argument is read again inside the click listener. The label and the click
        // behaviour therefore both depend on it: from registration the button skips ahead,
        // otherwise it pops back.
        if (arguments?.getBoolean("comeFromPelroroRegister") == true) {
            binding.toolbar.tvSkipThisStep.text = getString(R.string.skip_this_step)
        } else {
            binding.toolbar.tvSkipThisStep.text = getString(R.string.back)
        }
        binding.toolbar.tvToolbarTitle.hide()
        binding.toolbar.tvSkipThisStep.show()
        binding.toolbar.tvSkipThisStep.setOnClickListener {
            if (arguments?.getBoolean("comeFromPelroroRegister") == true) {
                // Skipping goes to the Verified destination with the popup flag set to false and
                // whatever messageText holds.
                navigateToPelroro(false)
            } else {
                findNavController().popBackStack()
            }
        }
        // Both link spans open the same clarification text screen.
        binding.aptRegistrationWarning.jsonLinkTextView(
            resources.getString(
                R.string.user_register_warning_pelroro,
                DeviceInfo.getText("pelroro-aydinlatma-metni", true)
            ),
            links = arrayOf(
                SpannableString(
                    DeviceInfo.getText("pelroro-aydinlatma-metni", true)
                ) to {
                    findNavController().navigate(
                        PelroroGencVerifyFragmentDirections.actionPelroroGencVerifyFragmentToClarificationTextFragment()
                    )
                },
                SpannableString(
                    getString(R.string.clarification_text),
                ) to {
                    findNavController().navigate(
                        PelroroGencVerifyFragmentDirections.actionPelroroGencVerifyFragmentToClarificationTextFragment()
                    )
                }
            )
        )
        binding.tvClarificationText.jsonLinkTextView(
            resources.getString(R.string.pelroro_genc_verify_register_contract_text).isContractLink(),
            links = arrayOf(
                SpannableString("Kartuş üyelik sözleşmesini") to {
                    findNavController().navigate(
                        PelroroGencVerifyFragmentDirections.actionPelroroGencVerifyFragmentToMembershipAgreementFragment()
                    )
                }
            )
        )
        // Contract checkbox: icon and talkback reflect the current acceptance state
        binding.imgCheckBoxClarificationText.setImageResource(
            if (permissionsModel.membershipContractAccepted) R.drawable.ic_check_black
            else R.drawable.ic_uncheck_black
        )

        // Announces the initial state each time the view is created. On a new instance this is the
        // denied state, unless PermissionsModel starts with the contract accepted.
        announcePermissionState(
            permissionsModel.membershipContractAccepted,
            binding.imgCheckBoxClarificationText,
            binding.tvClarificationText
        )

        binding.imgCheckBoxClarificationText.setOnClickListener {
            // Flips the flag first, so the icon and the announcement below reflect the new state.
            permissionsModel.membershipContractAccepted = !permissionsModel.membershipContractAccepted

            binding.imgCheckBoxClarificationText.setImageResource(
                if (permissionsModel.membershipContractAccepted) R.drawable.ic_check_black
                else R.drawable.ic_uncheck_black
            )

            announcePermissionState(
                permissionsModel.membershipContractAccepted,
                binding.imgCheckBoxClarificationText,
                binding.tvClarificationText
            )
        }
        val submitButton = binding.btnPelroro
        // Re-enables the button once a click has been handled
        val enableButton = Runnable { submitButton.isEnabled = true }
        submitButton.setOnClickListener {
            // Disabling the button blocks repeated taps while the handler runs. The posted
            // runnable re-enables it only after this handler returns and the main thread handles
            // the queue.
            submitButton.isEnabled = false
            // The button text doubles as the mode flag. It is set to pelroro_genc_verify_text only
            // when the ID scanner is inactive, so changing either string breaks this branch.
            if (submitButton.text.toString() == getString(R.string.pelroro_genc_verify_text)) {
                viewModel.verifyPelroroGencFirstStep(
                    this.birthDate.orEmpty(),
                    binding.etTckn.text.toString()
                )
            } else {
                // In scanner mode the identity number comes from the stored user detail. It
                // becomes an empty string when the detail, the customer or the number is null.
                viewModel.verifyPelroroGencFirstStep(
                    this.birthDate.orEmpty(),
                    preferences.getUserDetail()?.customer?.identityNumber.orEmpty()
                )
            }
            submitButton.post(enableButton)
        }
        // Null and empty emissions are ignored. A non-empty message is stored first so
        // navigateToPelroro can put it in the bundle, and it triggers navigation with the popup
        // flag set to true.
        collectFlow(viewModel.verifyResult) { message ->
            if (!message.isNullOrEmpty()) {
                messageText = message
                navigateToPelroro(true)
            }
        }
    }

    private fun navigateToPelroro(showPopup: Boolean) {
        // The keys "show_pelroro_message_popup" and "show_pelroro_message_text" must match the
        // names the Verified destination reads.
        val bundle = Bundle().apply {
            putBoolean("show_pelroro_message_popup", showPopup)
            putString("show_pelroro_message_text", messageText)
        }
        // Clearing the state here, before navigating, matters because the view model is shared
        // across nav_graph; otherwise the old state would still be there when this screen is shown
        // again.
        viewModel.resetState()
        PelroroNavigationDirectionType.Verified.navigate(findNavController(), bundle)
    }
}
