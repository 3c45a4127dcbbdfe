/*
 * Runs the profile settings screen: it fills a list of link nodes, shows or hides the
 * delete-account and remove-card rows depending on which logins the stored preferences report, and
 * observes the view model's UI state. Row clicks go through listener objects that hold the
 * fragment and an index, and the card row has its own listener. A link tap builds an absolute URL
 * and opens the web view screen with it as the "url" argument. Card removal only asks the view
 * model to send a code, and a confirmed deletion clears the session and returns to the home page.
 */
package com.rennetor.pelroro.features.profile.presentation.other

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import accessibility.TalkbackManager
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentProfileSettingsBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.LinkUiModel
import dagger.hilt.android.AndroidEntryPoint
import functions.UnaryFunction
import javax.inject.Inject
import app.pelroro.core.FragmentNavigation
import app.util2.NavigationHelper
import app.payment.CodeInputField
import app.di.ClientPreferences
import profile.settings.ProfileSettingsAdapter
import ui.profile.HiltProfileSettingsFragment
import ui.profile.ProfileSettingsClickListener

@AndroidEntryPoint
class ProfileSettingsFragment :
    HiltProfileSettingsFragment<FragmentProfileSettingsBinding>(FragmentProfileSettingsBinding::inflate) {

    /**
     * Scoped to this fragment, so the same instance outlives view recreation and is exposed
     * through the overridden viewModel property.
     */
    private val profileSettingsViewModel by viewModels<ProfileSettingsViewModel>()

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var talkbackManager: TalkbackManager

    /** The delete-account code dialog while it is open. */
    @JvmField
    var otpDialog: CodeInputField? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Lazy so talkbackManager is read only when the adapter is first used in onViewCreated, after
     * Hilt has injected it; reading it during construction would throw on the uninitialised
     * lateinit. The adapter lives as long as the fragment, not the view.
     */
    @JvmField
    val adapter = lazy {
        // Every clicked item is cast to LinkUiModel, so any other item type would throw
        // ClassCastException here.
        ProfileSettingsAdapter(talkbackManager, UnaryFunction { onLinkClicked(it as LinkUiModel) })
    }

    override val viewModel: ProfileSettingsViewModel
        get() = profileSettingsViewModel

    // Relative links are resolved against the site before opening them in the web view
    private fun onLinkClicked(linkUiModel: LinkUiModel) {
        // Absolute http(s) links pass through unchanged, while relative ones get exactly one
        // slash: with baseUrl B, both "/help" and "help" become B + "/help". A null url becomes an
        // empty string.
        val data = linkUiModel.url?.let { url ->
            if (url.startsWith("http://") || url.startsWith("https://")) {
                url
            } else {
                preferences.baseUrl + "/" + url.removePrefix("/")
            }
        }.orEmpty()

        // An empty result, from a null or empty url, opens nothing.
        if (data.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString("url", data)
            }
            NavigationHelper.navigate(
                FragmentNavigation.from(this@ProfileSettingsFragment),
                resourceId = R.id.webViewFragment,
                args = bundle
            )
        }
    }

    /**
     * The card is given up through the same code-confirmed deletion as the account (for a card-only
     * login the deletion request is the card membership's).
     */
    fun removePelroroCardOnClick() {
        viewModel.sendOtp()
    }

    fun onDeleteConfirmed() {
        // The session is cleared before navigating, so the home page starts logged out.
        preferences.clearSession()
        NavigationHelper.navigate(
            FragmentNavigation.from(this@ProfileSettingsFragment),
            resourceId = R.id.homePageFragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            rvProfileSettingNodes.adapter = adapter.value
            tvAppVersion.text = "8.3.1"

            // A store login alone shows only delete-account, a card-only login shows both rows,
            // and no login hides both.
            val isUserAuthenticated =
                preferences.isStoreUserLoggedIn() || preferences.isPelroroUserLoggedIn()
            if (isUserAuthenticated) {
                layoutProfileSettingsOther.clDeleteAccount.show()
            } else {
                layoutProfileSettingsOther.clDeleteAccount.hide()
            }

            val showRemoveButton =
                preferences.isPelroroUserLoggedIn() && !preferences.isStoreUserLoggedIn()
            if (showRemoveButton) {
                layoutProfileSettingsOther.rlBtnRemovePelroroCard.show()
            } else {
                layoutProfileSettingsOther.rlBtnRemovePelroroCard.hide()
            }
            val contentText = binding.root.context.getString(R.string.content_desc_button)
            talkbackManager.setTalkbackDescriptions(
                contentText,
                layoutProfileSettingsOther.clDeleteAccount,
                layoutProfileSettingsOther.rlBtnRemovePelroroCard,
                layoutProfileSettingsOther.clRateThisApp,
                layoutProfileSettingsOther.clNotification
            )
            // The index tells the shared listener which action to run: 0 back, 1 notifications, 2
            // rate app, 3 delete account.
            ivGoBack.setOnClickListener(ProfileSettingsClickListener(this@ProfileSettingsFragment,0))
            layoutProfileSettingsOther.apply {
                clNotification.setOnClickListener(ProfileSettingsClickListener(this@ProfileSettingsFragment,1))
                clRateThisApp.setOnClickListener(ProfileSettingsClickListener(this@ProfileSettingsFragment,2))
                clDeleteAccount.setOnClickListener(ProfileSettingsClickListener(this@ProfileSettingsFragment,3))
                rlBtnRemovePelroroCard.setOnClickListener(RemovePelroroCardClickListener(this@ProfileSettingsFragment))
            }
            observeState(viewModel.uiState, ProfileSettingsStateObserver(this@ProfileSettingsFragment,0))
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the fragment-lived adapter and the destroyed RecyclerView
        // from referencing each other after the view is gone.
        binding.rvProfileSettingNodes.adapter = null
        super.onDestroyView()
    }
}
