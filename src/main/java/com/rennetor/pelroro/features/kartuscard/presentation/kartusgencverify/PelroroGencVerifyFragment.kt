/*
 * Sets up a verification screen that shows either a camera-based ID scan notice or a TCKN entry
 * row, depending on a stored preference flag, and pre-fills the birth date from the stored
 * customer. It also adds tappable link spans to two text views, a consent checkbox tied to
 * permissionsModel, and a continue button. Finally it observes uiState on a view model shared
 * across the navigation graph. Public fields such as birthDate, permissionsModel and messageText
 * live on the fragment, and the fragment itself is handed to the continue listener, the toggle
 * listener and the state observer.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di.ClientPreferences
import app.password.ToggleClickListener
import app.res.DrawableResIds
import app.res.ResourceIds
import app.res.StringResources
import dialog.click.ButtonAnimator
import app.ui.navigation.PelroroNavigator
import app.ui.text.isoDateToDotted
import app.ui.text.stripMarkers
import app.util2.ImageLoader
import app.util2.TextSpanHelper
import analytics.AnalyticsTracker
import app.analytics.AnalyticsHelper
import accessibility.TalkbackManager
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import app.binding.FragmentPelroroGencVerifyBinding
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelroro.genverify.BaseHiltFragment

@AndroidEntryPoint
class PelroroGencVerifyFragment : BaseHiltFragment<FragmentPelroroGencVerifyBinding>(FragmentPelroroGencVerifyBinding::inflate) {

    /**
     * Supplies the base URL, the feature flags, the stored customer, the image key and the
     * clarification link read in onViewCreated.
     */
    @Inject
    lateinit var preferences: ClientPreferences

    /**
     * Speaks the checkbox state through announcePermissionState.
     */
    @Inject
    lateinit var talkbackManager: TalkbackManager

    /**
     * Used here only as an argument when building the continue-button listener.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Holds the raw stored birth date, not the dotted display form. It stays null when the stored
     * customer has no birth date.
     */
    @JvmField
    var birthDate: String? = null

    /**
     * Set on every onViewCreated from the flag that matches the current environment. It chooses
     * between the scanner layout and the TCKN layout.
     */
    @JvmField
    var isIdScannerActive = false

    // Shared with the other screens of the navigation graph
    override val viewModel: PelroroGencVerifyViewModel by navGraphViewModels(ResourceIds.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Backs the consent checkbox. The toggle lambdas below read and write
     * isClarificationTextChecked here, so this object is the only place that state lives.
     */
    @JvmField
    val permissionsModel: PermissionsModel = PermissionsModel()

    /**
     * Sent as the popup text by navigateWithPopup. It is empty unless something assigns it first.
     */
    @JvmField
    var messageText: String = ""

    companion object {
        const val requestCode = 0
    }

    /**
     * Bundles the popup flag and the current messageText, then hands them to PelroroNavigator with
     * this fragment's nav controller.
     */
    fun navigateWithPopup(show: Boolean) {
        val args = Bundle().apply {
            putBoolean("show_pelroro_message_popup", show)
            putString("show_pelroro_message_text", messageText)
        }

        // The view model is scoped to the nav graph and outlives this screen. It is cleared first
        // so its state does not carry over to the graph's next screen.
        viewModel.clearState()

        PelroroNavigator.navigate(
            findNavController(),
            args
        )
    }


    /**
     * Announces "granted" or "denied", then ". ", then the label's current text, with the image as
     * the TalkBack target. For example, a checked box reads as the granted string followed by ". "
     * and the clarification text.
     */
    fun announcePermissionState(
        granted: Boolean,
        image: AppCompatImageView,
        text: AppCompatTextView,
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
            // A missing key reads as false, so the scanner layout stays off until the flag is
            // stored.
            prefs.getBoolean("isIDScannerActiveTEST", false)
        } else {
            prefs.getBoolean("isIdScannerActive", false)
        }

        binding.apply {
            // Scanner mode shows the camera info and warning and hides the TCKN row. The other
            // mode does the reverse, and each mode uses its own information text and button label.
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

        // Safe calls mean that a missing customer or a missing nested customer falls through to
        // the else branch, just like a missing birth date.
        val user = preferences.getCustomer()
        val birthDateFromPrefs = user?.customer?.birthDate
        if (birthDateFromPrefs != null) {
            binding.tvBirthDate.text =
                birthDateFromPrefs.isoDateToDotted()
            birthDate = birthDateFromPrefs
        } else {
            binding.tvBirthDate.setOnClickListener {
            }

        }

        // getInt returns 0 when the key is absent, so a store that has never counted visits also
        // sets the popup flag to true.
        if (preferences.prefs.getInt("app_visit_count_for_pelroro_dialog", 0) == 0) {
            preferences.prefs.edit().putBoolean("should_show_popup_pelroro_young", true).apply()

        }
        // An absent key gives an empty string as the image source.
        ImageLoader.load(
            binding.imagePelroroGenc,
            preferences.prefs.getString("image_4_genckartus1", "").toString()
        )

        // Null arguments or an absent flag compare as not true, so the label falls back to "back".
        // Both labels perform the same navigateUp.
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


        // The warning string has the built URL inserted into it, so that same URL string can be
        // found and turned into a span.
        binding.aptRegistrationWarning.apply {

            val warningText = resources.getString(
                StringResources.user_register_warning_pelroro,
                AnalyticsHelper.buildMaviUrl("pelroro-aydinlatma-metni", true)
            )

            TextSpanHelper.applyLinks(
                this,
                warningText,
                arrayOf(
                    SpannableString(
                        AnalyticsHelper.buildMaviUrl(
                            "pelroro-aydinlatma-metni",
                            true
                        )
                    ) to
                            {
                                // Both spans in this array open a web view dialog with the same
                                // clarification link, read at tap time rather than at setup.
                                val securityUrl =  preferences.getClarificationTextLink()
                                PelroroNavigator

                                    .navigate(

                                        findNavController(),
                                        PelroroNavigationDirectionType.OPEN_WEB_VIEW_DIALOG_FRAGMENT_BY_PASSING_LINK,
                                        Bundle().apply {
                                            putString("link", securityUrl)
                                        }
                                    )
                            },
                    SpannableString(
                        getString(StringResources.clarification_text)
                    ) to
                            {
                                val securityUrl =  preferences.getClarificationTextLink()
                                PelroroNavigator

                                    .navigate(

                                        findNavController(),
                                        PelroroNavigationDirectionType.OPEN_WEB_VIEW_DIALOG_FRAGMENT_BY_PASSING_LINK,
                                        Bundle().apply {
                                            putString("link", securityUrl)
                                        }
                                    )
                            }
                )
            )
        }

        binding.tvClarificationText.apply {

            val fullText = resources.getString(
                StringResources.pelroro_genc_verify_register_contract_text
            )

            // The span lookup runs on the stripped text, so the linked phrase must match that text
            // after stripping.
            val cleanText = fullText.stripMarkers()

            TextSpanHelper.applyLinks(
                this,
                cleanText,
                arrayOf(
                    SpannableString("Kartuş üyelik sözleşmesini") to
                            {
                                // Opens the membership page with an empty bundle.
                                PelroroNavigator
                                    .navigate(

                                        findNavController(),
                                        PelroroNavigationDirectionType.DIRECTLY_OPEN_MEMBERSHIP_PAGE,
                                        Bundle().apply {
                                        }
                                    )
                            }
                )
            )
        }

        // The checkbox state is reached only through these two lambdas. The icon, the announcement
        // and ToggleClickListener therefore all share permissionsModel.
        val clarificationCheckBox = binding.imgCheckBoxClarificationText
        val clarificationTextView = binding.tvClarificationText
        val isClarificationChecked = { permissionsModel.isClarificationTextChecked }
        val onClarificationToggled = { checked: Boolean ->
            permissionsModel.isClarificationTextChecked = checked
        }
        // Draws the icon from the model's current value, so a recreated view shows whatever the
        // model already holds.
        clarificationCheckBox.setImageResource(
            if (isClarificationChecked()) DrawableResIds.ic_check_black else DrawableResIds.ic_uncheck_black
        )
        // Announces the starting state once, before any tap happens.
        announcePermissionState(isClarificationChecked(), clarificationCheckBox, clarificationTextView)
        clarificationCheckBox.setOnClickListener(
            ToggleClickListener(
                isClarificationChecked,
                onClarificationToggled,
                this,
                clarificationCheckBox,
                clarificationTextView
            )
        )

        binding.btnPelroro.apply {

            // Checks the birth date, the TCKN and the contract consent, then sends the application.
            setOnClickListener(ContinueClickListener(this, ButtonAnimator(20, this), analyticsHelper, this@PelroroGencVerifyFragment))

        }

        // UI state changes are handled by a PageStateObserver bound to this fragment. Because the
        // view model is graph-scoped, its state persists across the graph's screens until
        // clearState is called.
        observe(viewModel.uiState, PageStateObserver(this)::invoke)

    }

}
