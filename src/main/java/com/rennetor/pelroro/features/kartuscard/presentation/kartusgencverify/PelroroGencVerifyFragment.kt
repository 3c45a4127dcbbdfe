package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di.ClientPreferences
import app.res.DrawableResIds
import app.res.ResourceIds
import app.res.StringResources
import dialog.click.ButtonAnimator
import app.ui.navigation.PelroroNavigator
import com.rennetor.pelroro.common.util.DateFormatPattern
import extensions.stringToDate
import functions.NullaryFunction
import app.util2.NavigationHelper
import app.ui.text.stripMarkers
import app.util2.ImageLoader
import app.util2.TextSpanHelper
import analytics.AnalyticsTracker
import accessibility.TalkbackManager
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentPelroroGencVerifyBinding
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelroro.genverify.BaseHiltFragment

@AndroidEntryPoint
class PelroroGencVerifyFragment : BaseHiltFragment<FragmentPelroroGencVerifyBinding>(FragmentPelroroGencVerifyBinding::inflate) {

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var talkbackManager: TalkbackManager

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @JvmField
    var birthDate: String? = null

    @JvmField
    var isIdScannerActive = false

    // Shared with the other screens of the navigation graph
    override val viewModel: PelroroGencVerifyViewModel by navGraphViewModels(ResourceIds.nav_graph) {
        defaultViewModelProviderFactory
    }

    @JvmField
    val permissionsModel: PermissionsModel = PermissionsModel()

    @JvmField
    var messageText: String = ""

    /**
     * Callers pass show; the message text is whatever messageText holds at call time.
     */
    fun navigateWithPopup(show: Boolean) {
        val args = Bundle().apply {
            putBoolean("show_pelroro_message_popup", show)
            putString("show_pelroro_message_text", messageText)
        }

        // The view model is scoped to the navigation graph and outlives this fragment, so its
        // state is cleared before leaving this screen.
        viewModel.clearState()

        PelroroNavigator.navigate(
            findNavController(),
            args
        )
    }


    /**
     * The spoken text is the granted or denied string, then ". ", then the label, for example
     * "<granted>. <label text>".
     */
    fun announcePermissionState(
        granted: Boolean,
        image: ImageView,
        text: TextView,
    ) {
        if (granted) {
            talkbackManager.announce(
                this.getString(StringResources.permission_granted)+
            ". "+ text.text,image)
        } else {
            talkbackManager.announce(
                this.getString(StringResources.permission_denied)+
            ". "+ text.text,image)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prefs = preferences.prefs
        // Test environments ("s1" in the base URL) use their own flag
        isIdScannerActive = if (
            preferences.getBaseUrl().contains("s1")
        ) {
            prefs.getBoolean("isIDScannerActiveTEST", false)
        } else {
            prefs.getBoolean("isIdScannerActive", false)
        }

        binding.apply {
            // The two branches toggle the same three views in opposite ways. A change to one
            // branch needs the mirror change in the other.
            if (isIdScannerActive) {
                pelroroGencRegistrationWarning.text =
                    getString(StringResources.pelroro_genc_verify_information_text_2)
                cameraInfo.show()
                rlTckn.hide()
                tvWarning.show()

                btnPelroro.text =
                    getString(StringResources.continue_text)
            } else {
                pelroroGencRegistrationWarning.text =
                    getString(StringResources.pelroro_genc_verify_information_text)
                cameraInfo.hide()
                rlTckn.show()
                tvWarning.hide()

                btnPelroro.text =
                    getString(StringResources.pelroro_genc_verify_text)
            }
        }

        val user = preferences.getCustomer()
        val birthDateFromPrefs = user?.customer?.birthDate
        // birthDate is set only from the stored customer. The verify call never receives a date
        // entered on this screen.
        if (birthDateFromPrefs != null) {
            binding.tvBirthDate.text =
                stringToDate(birthDateFromPrefs, DateFormatPattern.PATTERN_3, DateFormatPattern.PATTERN_2) ?: birthDateFromPrefs
            birthDate = birthDateFromPrefs
        } else {
            binding.tvBirthDate.setOnClickListener {
            }

        }

        // A missing count also reads as 0, so a first visit turns the young-card popup flag on for
        // later screens.
        if (preferences.prefs.getInt("app_visit_count_for_pelroro_dialog", 0) == 0) {
            preferences.prefs.edit().putBoolean("should_show_popup_pelroro_young", true).apply()

        }
        ImageLoader.load(
            binding.imagePelroroGenc,
            preferences.prefs.getString("image_4_genckartus1", "").toString()
        )

        // Null arguments or a missing flag give the "back" label. Both labels navigate up.
        if (arguments?.getBoolean("comeFromPelroroRegister") == true) {
            binding.toolbar.tvSkipThisStep.text =
                getString(StringResources.skip_this_step)
        } else {
            binding.toolbar.tvSkipThisStep.text =
                getString(StringResources.back)
        }

        binding.toolbar.tvToolbarTitle.apply {
            hide()
        }

        binding.toolbar.tvSkipThisStep.apply {
            show()
        }

        binding.toolbar.tvSkipThisStep.setOnClickListener{
            findNavController().navigateUp()
        }


        binding.aptRegistrationWarning.apply {

            val warningText = resources.getString(
                StringResources.user_register_warning_pelroro,
                clarificationTextUrl()
            )

            TextSpanHelper.applyLinks(
                this,
                warningText,
                arrayOf(
                    SpannableString(clarificationTextUrl()) to NullaryFunction { openClarificationText() },
                    SpannableString(getString(StringResources.clarification_text)) to NullaryFunction { openClarificationText() }
                ),
                null, null, null, 28
            )
        }

        binding.tvClarificationText.apply {

            val fullText = resources.getString(
                StringResources.pelroro_genc_verify_register_contract_text
            )

            // The link phrase below has to match the cleaned text exactly, or no span is applied.
            val cleanText = fullText.stripMarkers()

            TextSpanHelper.applyLinks(
                this,
                cleanText,
                arrayOf(
                    SpannableString("Kartuş üyelik sözleşmesini") to NullaryFunction {
                        findNavController().navigate(ResourceIds.membershipConditionsFragment)
                    }
                ),
                null, null, null, 28
            )
        }

        // The young card contract: the checkbox toggles the consent the continue button requires.
        val clarificationCheckBox = binding.imgCheckBoxClarificationText
        val clarificationTextView = binding.tvClarificationText
        clarificationCheckBox.setImageResource(
            if (permissionsModel.gencPelroroMembershipContractFormPermission) DrawableResIds.ic_check_black else DrawableResIds.ic_uncheck_black
        )
        // Announces the starting state once, before any tap.
        announcePermissionState(permissionsModel.gencPelroroMembershipContractFormPermission, clarificationCheckBox, clarificationTextView)
        clarificationCheckBox.setOnClickListener {
            val checked = !permissionsModel.gencPelroroMembershipContractFormPermission
            permissionsModel.gencPelroroMembershipContractFormPermission = checked
            clarificationCheckBox.setImageResource(if (checked) DrawableResIds.ic_check_black else DrawableResIds.ic_uncheck_black)
            announcePermissionState(checked, clarificationCheckBox, clarificationTextView)
        }

        binding.btnPelroro.setOnClickListener(
            ContinueClickListener(binding.btnPelroro, ButtonAnimator(20, binding.btnPelroro), analyticsHelper, this)
        )

        observe(viewModel.uiState, PageStateObserver(this)::invoke)
    }

    /** The clarification text's address, a page of the shop's site. */
    private fun clarificationTextUrl() = preferences.getBaseUrl() + "/pelroro-aydinlatma-metni"

    private fun openClarificationText() {
        NavigationHelper.openWebView(findNavController(), ResourceIds.webViewFragment, Bundle().apply {
            putString("url", clarificationTextUrl())
        })
    }

}
