/*
 * Shows the registration phone-number step. A binding factory inflates the registration layout and
 * checks that every required view is present. onViewCreated then wires the clicks, loads two card
 * images and an info text from preferences, and fills and locks the phone field when a stored
 * phone exists. Screen state comes from a SolraTroViewModel scoped to the navigation graph, and
 * its uiState is observed through RegistrationPageStateHandler. showCardImage opens a bottom sheet
 * for a given image URL.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.navGraphViewModels
import analytics.AnalyticsTracker
import com.google.android.material.button.MaterialButton
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentSolraTroBinding
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerApiState
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardImageBottomSheetDialog
import app.di.ClientPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.BaseFragment
import app.pelroro.SolraTroClickListener
import app.pelroro.SolraTroFragmentBase
import app.util2.ImageLoader
import util.PhoneNumberInput
import app.util2.ViewFinder as ViewLookup

/**
 * This screen collects a phone number for registration. The skip link appears only when the screen
 * is opened with the pelroroLoginSuggestion argument set.
 */
@AndroidEntryPoint
class SolraTroFragment : SolraTroFragmentBase<FragmentSolraTroBinding>({ inflater, viewGroup, attach ->
    val root = inflater.inflate(R.layout.fragment_pelroro_registration, viewGroup, false)
    /**
     * inflate was called with attachToRoot false, so the root is added to the parent here when
     * attach is true; a null parent then throws.
     */
    if (attach) viewGroup!!.addView(root)
    // Every required view must be present, otherwise the first missing id is reported
    fun requireViewById(id: Int): View { val v = ViewLookup.findChildViewById<View>(id, root); if (v != null) return v; throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id)) }
    val btnPelroroResume = requireViewById(R.id.btnPelroroResume) as MaterialButton
    val etPhoneNumber = requireViewById(R.id.etPhoneNumber) as AppCompatEditText
    val imagePelroro = requireViewById(R.id.imagePelroro) as AppCompatImageView
    val imagePelroroGenc = requireViewById(R.id.imagePelroroGenc) as AppCompatImageView
    /**
     * These views are not kept in the binding but are still looked up and cast, so a missing or
     * mistyped view fails while the binding is built rather than later.
     */
    requireViewById(R.id.llContainer) as LinearLayout
    requireViewById(R.id.nsvScroll) as NestedScrollView
    requireViewById(R.id.rlMaviEditText) as LinearLayout
    requireViewById(R.id.toolbar) as RelativeLayout
    val tvPelroroInfo = requireViewById(R.id.tvPelroroInfo) as AppCompatTextView
    requireViewById(R.id.tvPelroroRegisterLogin) as AppCompatTextView
    requireViewById(R.id.tvPelroroRegisterTitle) as AppCompatTextView
    val tvSkipThisStep = requireViewById(R.id.tvSkipThisStep) as AppCompatTextView
    /**
     * The root must be a ConstraintLayout; the binding holds it plus the six views this fragment
     * uses.
     */
    FragmentSolraTroBinding(
        root as ConstraintLayout,
        btnPelroroResume,
        etPhoneNumber,
        imagePelroro,
        imagePelroroGenc,
        tvPelroroInfo,
        tvSkipThisStep
    )
}) {
    companion object { const val DEFAULT_VALUE = 0 }

    @Inject
    lateinit var preferences: ClientPreferences
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /** The stored session (otp token, customer), under the name the phone step's listener reads it by. */
    val sessionManager: ClientPreferences get() = preferences

    // Scoped to nav_graph, so the instance outlives this fragment and is shared with the other
    // destinations in that graph; the base class reaches it through viewModel.
    private val registrationViewModel: SolraTroViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    fun handlePelroroLoginContainerState(state: PelroroLoginContainerApiState) {
        when (state) {
            is PelroroLoginContainerApiState.Success -> {
                val uiModel = state.uiModel
            }

            is PelroroLoginContainerApiState.Error -> {
                // The error is passed to showError unchanged.
                showError(state.error)
            }

            PelroroLoginContainerApiState.Initial -> { }
        }
    }

    // Opens the card image in a bottom sheet; the URL travels in the dialog's arguments under the
    // key arg_image_url.
    fun showCardImage(url: String) {
        val fragment = PelroroCardImageBottomSheetDialog()
        fragment.arguments = Bundle().apply { putString("arg_image_url", url) }
        fragment.show(parentFragmentManager, "PelroroCardImageBottomSheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The second argument tells SolraTroClickListener which view was tapped: 0
            // is skip, 1 and 2 are the two card images.
            tvSkipThisStep.setOnClickListener(SolraTroClickListener(this@SolraTroFragment, 0))
            // The submit listener receives the fragment itself, so it can reach members such as
            // sessionManager.
            btnPelroroResume.setOnClickListener(PhoneSubmitClickListener(this@SolraTroFragment))
            PhoneNumberInput.setup(etPhoneNumber)

            // A missing preference key falls back to an empty string, so the loader or text view
            // gets an empty value instead of failing.
            ImageLoader.load(imagePelroroGenc, preferences.prefs.getString("image_1_genckartus1", "").toString())
            ImageLoader.load(imagePelroro, preferences.prefs.getString("image_2_genckartus1", "").toString())
            tvPelroroInfo.text = preferences.prefs.getString("image_1_genckartus1a", "").toString()

            imagePelroroGenc.setOnClickListener(SolraTroClickListener(this@SolraTroFragment, 1))
            imagePelroro.setOnClickListener(SolraTroClickListener(this@SolraTroFragment, 2))

            // When a customer with a phone is stored, the number is shown and the field is
            // disabled so it cannot be edited; with no customer or an empty phone, the field stays
            // empty and editable.
            val savedPhone = preferences.customer?.customer?.mobilePhone ?: ""
            if (savedPhone.isNotEmpty()) {
                etPhoneNumber.setText(savedPhone)
                etPhoneNumber.isClickable = false
                etPhoneNumber.isEnabled = false
            }

            // A missing arguments bundle counts as false, which hides the skip link.
            val isFromSuggestion = arguments?.getBoolean("pelroroLoginSuggestion", false) ?: false
            if (isFromSuggestion) {
                tvSkipThisStep.show()
            } else {
                tvSkipThisStep.hide()
            }

            // One handler instance is created here, and its invoke receives the uiState values
            // delivered by the base class's observe.
            observe(registrationViewModel.uiState, RegistrationPageStateHandler(this@SolraTroFragment)::invoke)
        }
    }

    // Hands the base class the same nav-graph-scoped instance held in registrationViewModel.
    override val viewModel: SolraTroViewModel
        get() {
        return registrationViewModel
    }
}
