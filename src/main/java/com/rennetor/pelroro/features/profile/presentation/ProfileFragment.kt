/*
 * Shows the profile screen: a list of profile options, header buttons for settings and going back,
 * log-out, and an email-verification card. Hilt injects the preferences, TalkBack helper and
 * analytics tracker before onViewCreated, where the click handlers are wired, ProfileStateObserver
 * is attached to the view model's state, and the email-verification status is requested. Options
 * come from the shared ProfileOptionType enum, whose HELP and GIFT_CARDS flags are set from
 * preferences before the visible list is read. Tapping an option navigates or opens a sheet, logs
 * a TalkBack action and, for every option except HELP, notifies the view model.
 */
package com.rennetor.pelroro.features.profile.presentation

import profile.ProfileOptionsAdapter
import functions.UnaryFunction
import dialog.click.ButtonAnimator
import analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui2.BaseHiltFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hideOutToTop
import com.rennetor.pelroro.common.extensions.makeInvisible
import com.rennetor.pelroro.common.extensions.navigateTo
import com.rennetor.pelroro.common.extensions.setSafeOnClickListener
import com.rennetor.pelroro.databinding.FragmentProfileBinding
import com.rennetor.pelroro.features.categories.presentation.categories.bottomsheet.CustomerServiceBottomSheet
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import com.rennetor.pelroro.features.profile.presentation.model.ProfileOptionType
import app.di.ClientPreferences
import app.di.DeeplinkStateHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.navigation.PelroroNavigator
import app.ui.clicks.NavigationClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.navigateSafe
import accessibility.TalkbackManager

@AndroidEntryPoint
class ProfileFragment : BaseHiltFragment<FragmentProfileBinding>(
    FragmentProfileBinding::inflate
) {

    /**
     * Scoped to this fragment, so the same view model outlives view recreation while the fragment
     * stays.
     */
    override val viewModel by viewModels<ProfileViewModel>()

    @Inject
    lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var talkbackManager: TalkbackManager

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Main-looper handler; its queue is emptied in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    @JvmField
    val optionAdapterLazy = lazy {
        ProfileOptionsAdapter(talkbackManager, UnaryFunction { handleOptionSelection(it as ProfileOptionType) })
    }
    private val profileOptionTypeAdapter by optionAdapterLazy

    companion object {
        /**
         * Passed as isFromCart by both the settings and back buttons.
         */
        const val DEFAULT_INDEX = 0

        /** Read (and unused) by the Java state observer. */
        const val `$stable`: Int = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message on this handler, so nothing
        // posted to it runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvProfileOptions.adapter = profileOptionTypeAdapter

            ivDigerProfile.navigateTo(
                analyticsHelper,
                TalkBackAction.LOGIN_BUTTON
            ) {
                // The analytics event is logged after navigation has been requested.
                loginButtonListener(isFromCart = DEFAULT_INDEX)
                analyticsHelper.trackTalkBackAction(TalkBackAction.LOGIN_BUTTON)
            }

            // Log-out asks for confirmation first (NavigationClickListener's action 4).
            lnLogout.setOnClickListener(NavigationClickListener(lnLogout, ButtonAnimator(20, lnLogout), analyticsHelper, this@ProfileFragment))

            ivGoBack.setSafeOnClickListener(analyticsHelper) {
                goBackButtonListener(isFromCart = DEFAULT_INDEX)
                analyticsHelper.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON)
            }

            tvEmailVerification.setOnClickListener {
                startEmailVerification()
                analyticsHelper.trackTalkBackAction(TalkBackAction.EMAIL_VERIFICATION_BUTTON)
            }
        }
        // The observer is attached before the verification request below is made.
        setupStateObserver()

        viewModel.getEmailVerification()

        // HELP reads a different preference key in the P1 environment than elsewhere; a missing
        // key counts as false, so the option stays hidden.
        ProfileOptionType.HELP.isVisible = if (clientPreferences.isP1Environment) {
            clientPreferences.prefs.getBoolean("customerServiceShowHelpProd", false)
        } else {
            clientPreferences.prefs.getBoolean("customerServiceShowHelpTest", false)
        }
        // These writes change shared enum entries, so they must happen before the visible list is
        // built on the next line.
        ProfileOptionType.GIFT_CARDS.isVisible = clientPreferences.prefs.getBoolean("profileGiftCard", false)
        // Only entries whose isVisible is true reach the adapter.
        profileOptionTypeAdapter.items = ProfileOptionType.getVisibleProfileOptions()


        // Bound to this fragment's lifecycle, so results for this key arrive only while the
        // fragment is started.
        parentFragmentManager.setFragmentResultListener(
            "keySuccessfullyUpdated",
            this,
            ProfileUpdateSuccessListener(this)
        )


        // The content description is read from a string resource and applied to the log-out row
        // for TalkBack.
        val contentDescriptionText = binding.root.context.getString(R.string.content_desc_button)
        talkbackManager.setContentDescription(contentDescriptionText, binding.lnLogout)
    }

    private fun setupStateObserver() {
        observeState(viewModel.state, ProfileStateObserver(this))
    }

    /** getString with its format arguments first, as ProfileStateObserver calls it. */
    fun getFormattedString(args: Array<Any>, resId: Int): String = getString(resId, *args)

    /**
     * Runs in the fragment's lifecycleScope. Success needs a non-null response, success exactly
     * true and a message containing the fixed text; on success the card text changes and the card
     * hides after 4000 ms. For example, success true with a null message still shows the alert,
     * with the generic error string as its message.
     */
    fun handlePostEmailVerificationApiState(response: EmailVerificationUiModel?) {
        lifecycleScope.launch {
            // Only a success message that confirms the mail was sent counts as success
            if (response != null && response.success == true && response.message?.contains(
                    "gönderilmiştir",
                ) == true
            ) {
                binding.tvCardText.text = requireContext().getString(R.string.verification_mail_send)
                binding.cardMyProfileInformation.hideOutToTop(lifecycleScope, 4000)
            } else {
                showAlert(
                    title = requireContext().getString(R.string.warning),
                    message = response?.message ?: requireContext().getString(R.string.error),
                )
            }
        }
    }

    /**
     * Waits 3000 ms, then animates the card out and makes it invisible; the isAdded check skips
     * both if the fragment was removed during the wait.
     */
    internal fun hideLayout(outAnimation: Animation) {
        lifecycleScope.launch {
            delay(3000)
            if (isAdded) {
                binding.cardMyProfileInformation.startAnimation(outAnimation)
                binding.cardMyProfileInformation.makeInvisible()
            }
        }
    }

    /** The "other" icon opens the settings page. */
    private fun loginButtonListener(isFromCart: Int) {
        findNavController().navigateSafe(R.id.profileSettingsFragment)
    }

    private fun goBackButtonListener(isFromCart: Int) {
        findNavController().navigateUp()
    }

    private fun startEmailVerification() {
        // Sends the text view through the same click listener a tap would use.
        EmailVerificationClickListener(this).onClick(binding.tvEmailVerification)
    }

    private fun logOut() {
        // The emit runs in a coroutine on the fragment's lifecycleScope.
        lifecycleScope.launch {
            // Resets the pending deeplink counter
            DeeplinkStateHolder.deeplinkCounter.emit(
                value = 0,
            )
        }
    }

    /**
     * Every branch logs its own TalkBack action; all except HELP also call
     * viewModel.onOptionClicked after navigating.
     */
    private fun handleOptionSelection(option: ProfileOptionType) {
        when (option) {
            ProfileOptionType.MY_ADDRESS -> {
                // The account info screen is opened with isFromPelroroCard set to false.
                findNavController().navigateSafe(
                    R.id.accountInfoFragment,
                    Bundle().apply { putBoolean("isFromPelroroCard", false) }
                )
                analyticsHelper.trackTalkBackAction(TalkBackAction.ACCOUNT_INFO_BUTTON)
                viewModel.onOptionClicked()
            }
            ProfileOptionType.ORDERS -> {
                findNavController().navigateSafe(R.id.myOrdersAndReturnsFragment)
                analyticsHelper.trackTalkBackAction(TalkBackAction.ORDERS_BUTTON)
                viewModel.onOptionClicked()
            }

            ProfileOptionType.ADDRESSES -> {
                findNavController().navigateSafe(R.id.myAddressFragment)
                analyticsHelper.trackTalkBackAction(TalkBackAction.ADDRESSES_BUTTON)
                viewModel.onOptionClicked()
            }
            ProfileOptionType.PELRORO_CARDS -> {
                // All three checks must be true; a missing customer model or a null flag sends the
                // user to solraTroFragment. For example, a logged-in user with isVeriparkMember
                // true but isPelroroMember null takes the else branch.
                if (clientPreferences.isPelroroUserLoggedIn && clientPreferences.getCustomerModel()?.isVeriparkMember == true && clientPreferences.getCustomerModel()?.customer?.isPelroroMember == true) {
                    PelroroNavigator.navigate(findNavController(), null)
                } else {
                    findNavController().navigateSafe(R.id.solraTroFragment)
                }
                analyticsHelper.trackTalkBackAction(TalkBackAction.PELRORO_CARDS_BUTTON)
                viewModel.onOptionClicked()
            }

            ProfileOptionType.HELP -> {
                val customerServiceBottomSheet = CustomerServiceBottomSheet()
                // The sheet lives in the child fragment manager under a fixed tag; HELP does not
                // notify the view model.
                customerServiceBottomSheet.show(childFragmentManager, "CustomerServiceBottomSheet")
                analyticsHelper.trackTalkBackAction(TalkBackAction.HELP_BUTTON)
            }

            ProfileOptionType.GIFT_CARDS -> {
                findNavController().navigateSafe(R.id.myGiftCardsFragment)
                analyticsHelper.trackTalkBackAction(TalkBackAction.GIFT_CARDS_BUTTON)
                viewModel.onOptionClicked()
            }

            ProfileOptionType.PASSWORD_AND_SECURITY -> {
                findNavController().navigateSafe(R.id.passwordAndSecurityFragment)
                analyticsHelper.trackTalkBackAction(TalkBackAction.PASSWORD_AND_SECURITY_BUTTON)
                viewModel.onOptionClicked()
            }

            ProfileOptionType.FAVORITE_PRODUCTS -> {
                findNavController().navigateSafe(R.id.favoriteProductsFragment)
                analyticsHelper.trackTalkBackAction(TalkBackAction.FAVORITES_BUTTON)
                viewModel.onOptionClicked()
            }

        }
    }


}
