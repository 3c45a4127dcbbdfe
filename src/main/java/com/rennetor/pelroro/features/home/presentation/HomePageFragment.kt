/*
 * Shows the home feed in a RecyclerView and turns each click event from its adapter into
 * navigation, analytics calls or deeplink handling. On resume it compares the stored login state
 * with the view model's copy, and on a change it clears the cart and refreshes the page. View
 * setup fires several analytics events, consumes a one-shot refresh flag from the arguments, may
 * open an environment picker or a delayed promotional popup, and collects the view model's flows.
 * Those flows update the list and a cart badge on the bottom navigation, while the API-state
 * handlers show errors or a campaign banner. The view model is scoped to the navigation graph, so
 * its flags and data persist while this fragment's views are recreated.
 */
package com.rennetor.pelroro.features.home.presentation

import accessibility.TalkbackManager
import analytics.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import home.PushTokenListener
import home.HomePageFragmentBase
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.AnalyticsBannerModel
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.customview.PelroroAlertDialog
import com.rennetor.pelroro.common.util.AppEnvironment
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.databinding.FragmentHomePageBinding
import com.rennetor.pelroro.databinding.LayoutAvailableCampaignBinding
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import com.rennetor.pelroro.features.home.presentation.adapter.HomePageAdapter
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType
import com.pelteno.insider.Insider
import app.di.ClientPreferences
import app.di.DeeplinkNavigator as DeeplinkNavigationManager
import app.di.DeeplinkStateHolder
import dialogs.FastDeliveryDialog
import core.ApiError
import extensions.dpToPx
import navigation.navigateSafe
import extensions.orFalse
import extensions.toScreenClassName
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.navigation.PelroroNavigator

/**
 * The generic binding is inflated through the base class constructor, which receives the binding's
 * inflate function reference.
 */
class HomePageFragment :
    HomePageFragmentBase<FragmentHomePageBinding>(FragmentHomePageBinding::inflate) {
    /**
     * Scoped to R.id.nav_graph, so every fragment in that graph that asks for it gets this same
     * instance. It outlives this fragment's view, so flags such as isLoggedIn and isCartRequested
     * persist across returns to the home page.
     */
    override val viewModel: HomePageViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var talkbackManager: TalkbackManager

    @Inject
    lateinit var deeplinkNavigationManager: DeeplinkNavigationManager


    /**
     * A field of the fragment instance, raised once per onViewCreated, so it counts view
     * recreations of the same instance, such as returning from another destination. On the fifth
     * it is reset to 0 and the environment picker opens.
     */
    @JvmField var refreshCounter: Int = 0
    /**
     * Asks for the notification permission. Must be registered during construction; the Activity
     * Result API rejects registration once the fragment is started.
     */
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            PushTokenListener(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences.isPelroroUserLoggedIn
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before the view becomes visible again. The same reset also runs
        // after several navigations further down.
        viewModel.resetPageState()
    }

    override fun onResume() {
        super.onResume()
        // A Mavi login counts only with a token, while a Pelroro login on its own is enough.
        val customerLoggedIn = preferences.token != null && preferences.isMaviUserLoggedIn
        val pelroroUserLoggedIn = preferences.isPelroroUserLoggedIn
        val isLoggedIn = customerLoggedIn || pelroroUserLoggedIn
        // A refresh happens only when the computed state differs from the view model's stored
        // copy. For example, a user who logged out elsewhere and came back gives false against a
        // stored true, so the cart is cleared and the page reloads.
        if (isLoggedIn != viewModel.isLoggedIn) {
            viewModel.isLoggedIn = isLoggedIn
            // The cart request flag, cached cart and cart state are reset before the refresh, so
            // the new session does not start from the previous session's cart data.
            viewModel.isCartRequested = false
            viewModel.cartDetail.value = null
            viewModel.cartState.value = CartApiState.Initial
            viewModel.refreshHomePage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports clicks through this lambda. Events that carry data are matched with
        // "is", while bare names are matched as single values.
        binding.rvHomePage.adapter =
            HomePageAdapter(talkbackManager, analyticsHelper, {
                when (it) {
                    is Toolbar -> {
                        // A subject-less when, so a toolbar event with neither flag set does
                        // nothing.
                        when {
                            it.isStore -> {
                                findNavController().navigateSafe(R.id.zalleZaFragment)
                            }

                            it.isProfile -> {
                                // The profile needs a Mavi login with a token; a Pelroro-only login
                                // is sent to authentication.
                                if (preferences.token != null && preferences.isMaviUserLoggedIn) {
                                    findNavController().navigateSafe(R.id.profileFragment)
                                } else {
                                    findNavController().navigateSafe(R.id.authenticationFragment)
                                }
                            }
                        }
                    }

                    CmsCarousel -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.CMS_CAROUSEL)

                    }

                    is CmsSlider -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.CMS_SLIDER)
                        // Both arguments are read null-safely, so a slider without an app deeplink
                        // passes a null parameter, and handleDeeplink then does nothing.
                        handleDeeplink(
                            it.bannerCollection.appDeeplink?.parameter,
                            it.bannerCollection.appDeeplink?.page
                        )
                    }

                    DiscoverComponent -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.DISCOVER_COMPONENT)

                    }

                    is FastDelivery -> {
                        // The dialog's padding callback moves the list's bottom padding through
                        // setBottomPadding. It is shown on the child fragment manager under a
                        // fixed tag.
                        FastDeliveryDialog(onBottomPaddingSet = { setBottomPadding(it) },
                            onFastDeliverySelected = { handleDeeplink(null, null) })
                            .show(childFragmentManager, "FastDeliveryDialog")
                    }

                    is BannerWithUrl -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.BANNER_WITH_URL)
                        // Records a promotion selection for the "Homepage" screen, using the
                        // banner's index, deeplink parameter and order number.
                        analyticsHelper.trackPromotionSelect(
                            AnalyticsBannerModel(
                                "Homepage", it.index, it.parameter, it.orderNumber
                            )
                        )

                        handleDeeplink(it.parameter, it.page)
                    }

                    is StoryDetail -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.STORY_DETAIL)

                        analyticsHelper.trackStoryClick()
                        // The destination receives the whole slider list plus the tapped position,
                        // not just the tapped item.
                        val bundle = Bundle().apply {
                            putParcelableArrayList("cmsSliders", it.cmsSliders)
                            putInt("position", it.position)
                        }

                        findNavController().navigateSafe(R.id.storyFragment, bundle)
                    }

                    is StoryComponent -> {

                        analyticsHelper.trackTalkBackAction(TalkBackAction.STORY_COMPONENT)
                        handleDeeplink(it.deeplink?.parameter, it.deeplink?.page)

                    }

                    FollowMavi -> {


                        analyticsHelper.trackTalkBackAction(TalkBackAction.FOLLOW_MAVI)
                        val context = requireContext()
                        val instagramUrl = "https://instagram.com/example_brand"

                        // The intent is first limited to one package so that app opens the link.
                        // If no activity in that package resolves, ActivityNotFoundException is
                        // thrown and the same link is sent again as a plain VIEW intent that any
                        // handler may take.
                        try {

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl))
                            intent.setPackage("com.instagram.android")

                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl))
                            context.startActivity(intent)
                        }

                    }

                    is ExploreAll -> {
                        Bundle().apply { putInt("EXPLORE_FRAGMENT_SELECTED_TAB_COUNT", 0) }.let { bundle ->
                            findNavController().navigateSafe(R.id.exploreFragment, bundle)
                        }
                        // The reset runs after navigation has been requested, not before.
                        viewModel.resetPageState()
                        analyticsHelper.trackTalkBackAction(TalkBackAction.I_LOVE_MAVI_ALL_PRODUCTS)
                    }

                    DiscoverItemClickEvent -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.DISCOVER_COMPONENT_DETAIL)
                    }

                    is InstagramPostDetail -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.INSTAGRAM_POST_DETAIL)

                        val bundle = Bundle().apply {
                            putParcelable("instagramPost", it.instagramPost)
                        }
                        findNavController().navigateSafe(R.id.instagramProductDetailFragment, bundle)
                    }

                    is LastOrderDetail -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.LAST_ORDER_DETAIL)

                        val insiderAnalytics = analyticsHelper.insiderAnalytics
                        // Each SDK call sits in its own try, so a failure there is only logged and
                        // the navigation below still runs.
                        try {
                            Insider.Instance.tagEvent("OrderDetailsHp").build()
                            insiderAnalytics.logSuccess("homepageLastOrderOpenEvent")
                        } catch (e: Exception) {
                            insiderAnalytics.logError("homepageLastOrderOpenEvent", e)
                        }

                        // Navigation happens only for a non-null, non-empty order code. The "tf"
                        // flag is always sent as true.
                        it.orderCode?.let { orderNumber ->
                            if (orderNumber.isNotEmpty()) {
                                val bundle = Bundle().apply {
                                    putString("orderCode", orderNumber)
                                    putBoolean("tf", true)
                                }
                                findNavController().navigateSafe(R.id.orderDetailFragment, bundle)
                            }
                        }
                    }

                    CloseLastOrder -> {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.CLOSE_LAST_ORDER)

                        val insiderAnalytics = analyticsHelper.insiderAnalytics
                        try {
                            Insider.Instance.tagEvent("order_statu_close_hp").build()
                            insiderAnalytics.logSuccess("homePageLastOrderCloseEvent")
                        } catch (e: Exception) {
                            insiderAnalytics.logError("homePageLastOrderCloseEvent", e)
                        }
                    }

                    is CargoOrder -> {
                        // Uses the same null-and-empty guard as the order code. The analytics
                        // action is tracked only after navigation has been requested.
                        it.url?.let { cargoUrl ->
                            if (cargoUrl.isNotEmpty()) {
                                val bundle = Bundle().apply { putString("url", cargoUrl) }
                                findNavController().navigateSafe(R.id.webViewFragment, bundle)
                                analyticsHelper.trackTalkBackAction(TalkBackAction.FOLLOW_CARGO_ORDER)
                            }
                        }
                    }

                    PelroroCampaign -> {
                        // The direction is stored on the navigator object before navigate is
                        // called with null. The campaign banner click in handleLoyaltyState
                        // repeats these two steps.
                        PelroroNavigator.currentDirection = PelroroNavigationDirectionType.PELRORO_CAMPAIGN
                        PelroroNavigator.navigate(findNavController(), null)
                    }
                }
            },
                viewLifecycleOwner
            )

        // RTB, Adjust and Insider are each wrapped separately, so one SDK throwing stops neither
        // the others nor the rest of the view setup.
        val rtbAnalytics = analyticsHelper.rtbAnalytics
        try {
            rtbAnalytics.tracker.trackEvent("home")
            rtbAnalytics.logSuccess("Home event logged")
        } catch (e: Exception) {
            rtbAnalytics.logError("Error logging home event", e)
        }
        val adjustAnalytics = analyticsHelper.adjustAnalytics
        try {
            Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
            adjustAnalytics.logSuccess("homepageAdjust")
        } catch (e: Exception) {
            adjustAnalytics.logError("homepageAdjust", e)
        }
        analyticsHelper.trackScreenView("Ana Sayfa", toScreenClassName("Ana Sayfa"))
        // Both login flags are sent to Insider as the strings "1" or "0".
        val pelroroLogin = if (preferences.isPelroroUserLoggedIn) "1" else "0"
        val maviLogin = if (preferences.isMaviUserLoggedIn) "1" else "0"
        val insiderAnalytics = analyticsHelper.insiderAnalytics
        try {
            Insider.Instance.tagEvent("pelroro_information")
                .addParameterWithString("pelroro_login", pelroroLogin)
                .addParameterWithString("mavi_login", maviLogin).build()
            insiderAnalytics.logSuccess("pelroroInformationForInsiderEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("pelroroInformationForInsiderEvent", e)
        }
        // User identifiers are set only when a customer object is stored.
        preferences.customer?.let { analyticsHelper.insiderAnalytics.setInsiderUserIdentifiers() }
        (requireActivity() as MainActivity).updateCartBadge(DeeplinkStateHolder.deeplinkCounter.value)

        // The flag in the arguments is consumed once. After the refresh it is set to false, so
        // later view recreations with the same arguments bundle do not refresh again.
        viewLifecycleOwner.lifecycleScope.launch {
            if (arguments?.getBoolean("FAST_DELIVERY_IS_ADDRESS_SELECTION_CHANGE") == true) {
                viewModel.refreshHomePage()
                arguments?.putBoolean("FAST_DELIVERY_IS_ADDRESS_SELECTION_CHANGE", false)
            }
        }

        // With the counter at 4 before this view creation, it becomes 5, the picker opens and
        // counting restarts from 0.
        refreshCounter++
        if (refreshCounter == 5) {
            refreshCounter = 0
            // A missing or null stored key falls back to "p1". A key matching no enum entry falls
            // back to AppEnvironment.P1 below.
            val selectedEnvironmentKey = preferences.prefs.getString(
                "selected_environment_key", "p1"
            ) ?: "p1"


            val currentEnvironment =
                AppEnvironment.entries.firstOrNull { it.key == selectedEnvironmentKey }
                    ?: AppEnvironment.P1

            val environments = AppEnvironment.entries.toTypedArray()
            val names = environments.map { it.displayName }.toTypedArray()

            // The index of the current environment makes the dialog pre-check it. Because the
            // dialog is not cancelable, back and outside taps are ignored, and only a choice or
            // the cancel button closes it.
            val checkedIndex = environments.indexOf(currentEnvironment)

            val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.select_environment)
                .setCancelable(false)
                .setSingleChoiceItems(names, checkedIndex, EnvironmentDialogListener(environments, currentEnvironment, this@HomePageFragment)).setNegativeButton(
                    R.string.cancel,
                    null
                ).show()

        }

        // The popup appears only when the stored flag is set and the youth application is
        // available. It waits 500 ms, and afterwards the flag is written false, so it shows once
        // until something sets the flag again.
        if (preferences.prefs.getBoolean("should_show_popup_pelroro_young", false) && preferences.isYouthApplicationAvailable) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500L)

                // The image comes from preferences, with an empty default. A tap sends logged-in
                // Pelroro users to verification and all others to registration.
                PelroroAlertDialog(requireContext(), null, null,
                    preferences.prefs.getString("image_9_genckartus1", "").toString()
                ) {
                    if (preferences.isPelroroUserLoggedIn) {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.PELRORO_VERIFY)
                        findNavController().navigateSafe(R.id.pelroroGencVerifyFragment)
                    } else {
                        analyticsHelper.trackTalkBackAction(TalkBackAction.PELRORO_REGISTER)
                        findNavController().navigateSafe(R.id.solraTroFragment)
                    }
                }.show()

                preferences.prefs.edit()?.putBoolean("should_show_popup_pelroro_young", false)
                    ?.apply()

            }


        }

        // repeatOnLifecycle(STARTED) stops collecting when the view stops and restarts when it
        // starts. collectLatest cancels work still running for an older list when a new one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.homeItems.collectLatest { homeItems ->
                    (binding.rvHomePage.adapter as HomePageAdapter).submitList(homeItems)

                    // The bottom navigation's first child is treated as the menu, and that menu's
                    // child at index 2 as the item that gets the badge. If either is missing or
                    // not a ViewGroup, the safe casts yield null and nothing changes.
                    with(activity as MainActivity) {
                        val cartId = this@HomePageFragment.viewModel.cartId
                        val bottomNavigationView =
                            binding.secondView as BottomNavigationView
                        val menuView =
                            bottomNavigationView.getChildAt(0) as? ViewGroup
                        val buttonNavItem =

                            menuView?.getChildAt(2) as? ViewGroup

                        if (buttonNavItem != null) {
                            if (cartId != null) {
                                // The badge is inflated without attaching, so it can be positioned
                                // at 50dp by 10dp and tagged before any add.
                                val badgeView = LayoutInflater.from(this)
                                    .inflate(
                                        R.layout.item_menu_badge,
                                        buttonNavItem,
                                        false
                                    )

                                // Position the badge view
                                badgeView.x = dpToPx(50).toFloat()
                                badgeView.y = dpToPx(10).toFloat()
                                badgeView.tag = "badge"
                                // The tag lookup keeps a repeated emission with a non-null cartId
                                // from stacking a second badge.
                                if (buttonNavItem.findViewWithTag<View>("badge") == null) buttonNavItem.addView(badgeView)
                            } else {


                                // With no badge present, findViewWithTag returns null,
                                // indexOfChild gives -1 and removeViewAt throws. The catch absorbs
                                // that case.
                                try {
                                    val badgeView =
                                        buttonNavItem.findViewWithTag<View>("badge")
                                    val indexOfChild =
                                        buttonNavItem.indexOfChild(badgeView)
                                    buttonNavItem.removeViewAt(indexOfChild)
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        }
                    }
                }

            }
        }

        // The remaining page state goes through the base class's collectFlow, with
        // HomePageStateCollector receiving each HomePageState.
        collectFlow(viewModel.homeUiState, HomePageStateCollector(this) as (HomePageState) -> Unit)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * A null deeplink is ignored. A non-null one is emitted into the shared holder on the
     * fragment's lifecycleScope, not the view's.
     */
    fun checkDeeplink(deeplink: GetDeeplinkUiModel?) {
        deeplink?.let {
            lifecycleScope.launch {
                DeeplinkStateHolder.deeplinkUiState.emit(it)
            }
        }
    }

    // Clears the stored data, saves the chosen environment and restarts the app.
    fun performEnvironmentChange(environment: AppEnvironment) {
        // The order matters: all preferences are cleared, the new key is written with commit,
        // which is synchronous, and only then is the app restarted. Writing with commit keeps the
        // key from being lost when Runtime.exit ends the process right after. The launch intent is
        // force-unwrapped, so a package without one throws here.
        lifecycleScope.launch {
            loadingDialog.show()
            preferences.prefs.edit().clear().apply()
            delay(3000L)
            preferences.prefs.edit().putString("selected_environment_key", environment.key).commit()
            val applicationContext = (requireActivity() as MainActivity).applicationContext
            val packageManager = applicationContext.packageManager
            val launchIntentForPackage =
                packageManager.getLaunchIntentForPackage(applicationContext.packageName)!!
            applicationContext.startActivity(Intent.makeRestartActivityTask(launchIntentForPackage.component))
            Runtime.getRuntime().exit(0)
        }
    }

    /**
     * Every error shown through here offers a retry that reloads the whole home page, whichever
     * request failed.
     */
    fun showError(error: ApiError) {
        showApiError(error, onRetry = {
            viewModel.refreshHomePage()
        })
    }

    /**
     * Pages after whose deeplink the view model's page state is reset.
     */
    private val deeplinkPages = setOf(
        "fastDelivery",
        "CATEGORY_NAV",
        "categoryNav=1",
        "categoryNav=2",
        "categoryNav=3",
        "categoryNav=4",
    )

    /**
     * handleDeeplink handles deeplink case around home page operation while connecting to
     * [DeeplinkNavigationManager]
     */
    fun handleDeeplink(parameter: String?, page: String?) {
        // A null parameter does nothing, whatever the page. For example, page "fastDelivery" with
        // any non-null parameter navigates locally and skips the manager, while "categoryNav=2"
        // goes through the manager and then resets the page state.
        parameter?.let { innerParameter ->
            if (page == "fastDelivery") {
                findNavController().navigateSafe(R.id.fastDeliveryFragment)
                viewModel.resetPageState()
                return
            }

            deeplinkNavigationManager.handleDeeplink(
                GetDeeplinkUiModel(page = page, parameter = innerParameter),
                findNavController()
            )
            if (deeplinkPages.contains(page)) {
                viewModel.resetPageState()
                return
            }
            return
        }
    }

    /**
     * Only an error changes anything here: it shows the error with a retry.
     */
    fun handleBannersState(bannersApiState: HomeBannersApiState) {
        when (bannersApiState) {
            HomeBannersApiState.Initial -> {

            }

            is HomeBannersApiState.Error -> showError(bannersApiState.error)
            is HomeBannersApiState.Success -> {}
        }
    }

    fun handleLoyaltyState(loyaltyApiState: GetCustomerLoyaltyDetailsApiState) {
        when (loyaltyApiState) {
            GetCustomerLoyaltyDetailsApiState.Initial -> {

            }

            is GetCustomerLoyaltyDetailsApiState.Error -> {

            }

            is GetCustomerLoyaltyDetailsApiState.Success -> {
                // uiModel is nullable, and orFalse turns a missing model or flag into "no
                // campaign".
                val loyaltyDetail = loyaltyApiState.uiModel
                val isPelroroLoggedIn = preferences.isPelroroUserLoggedIn

                val isPelroroHasCampaign =
                    loyaltyDetail?.isCampaignAvailable.orFalse()
                // Without a Pelroro login, any campaign banner already shown is removed and nothing
                // is added.
                if (!isPelroroLoggedIn) {
                    if (binding.frNotificationContainer.childCount != 0) {
                        binding.frNotificationContainer.removeAllViews()
                        setBottomPadding(false)
                    }
                    return
                }
                if (!isPelroroHasCampaign) return
                // At most one banner is shown: one already shown stays, with its padding.
                if (binding.frNotificationContainer.childCount != 0) return

                // Padding is added before the banner is inserted. The close button removes the
                // banner and takes the same amount of padding away, so the two stay paired.
                setBottomPadding(true)

                val bindView =
                    LayoutAvailableCampaignBinding.inflate(LayoutInflater.from(binding.root.context))
                bindView.root.setOnClickListener {
                    analyticsHelper.trackTalkBackAction(TalkBackAction.PELRORO_BANNER)

                    PelroroNavigator.currentDirection = PelroroNavigationDirectionType.PELRORO_CAMPAIGN
                    PelroroNavigator.navigate(findNavController(), null)
                }
                bindView.ivClose.setOnClickListener {
                    binding.frNotificationContainer.removeView(bindView.root)
                    setBottomPadding(false)
                }

                binding.frNotificationContainer.addView(
                    bindView.root
                )


            }
        }
    }

    /**
     * Only the error state acts, by showing the error with a page-wide retry.
     */
    fun handleInstagramState(instagramApiState: MelsaZoApiState) {
        when (instagramApiState) {
            MelsaZoApiState.Initial -> {
                instagramApiState
            }

            is MelsaZoApiState.Error -> {
                showError(instagramApiState.error)
            }

            is MelsaZoApiState.Success -> {

            }
        }
    }

    /**
     * Same pattern as the Instagram handler: errors are shown, while the initial and success
     * states do nothing here.
     */
    fun handleStoriesState(storiesApiState: StoriesApiState) {
        when (storiesApiState) {
            StoriesApiState.Initial -> {
                storiesApiState
            }

            is StoriesApiState.Error -> {
                showError(storiesApiState.error)
            }

            is StoriesApiState.Success -> Unit
        }
    }

    /**
     * Changes the bottom padding relative to its current value, so calls must be paired. Starting
     * at 0, show gives 65dp and hide returns it to 0, but two shows in a row give 130dp.
     */
    fun setBottomPadding(show: Boolean) {
        val responsivePadding = requireContext().dpToPx(65)
        val bottomPadding = (if (show) binding.rvHomePage.paddingBottom + responsivePadding
        else binding.rvHomePage.paddingBottom - responsivePadding)
        binding.rvHomePage.run {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }
}
