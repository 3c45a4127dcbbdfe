/*
 * Shows a three-page pager for card, campaigns and point history, linked to a tab strip. Tab
 * titles, tab backgrounds and a badge on the second tab are chosen from the login and employee
 * flags in preferences. onViewCreated wires the adapter, the tab mediator, the tab listener, an
 * analytics event, state observation through PelroroCardStateHandler, and back handling.
 * onGetCustomerSuccess later applies the navigation arguments: the selected page, an optional jump
 * to the user information screen, and an optional alert. updateTabColor is shared by the tab
 * listener and onGetCustomerSuccess, and both need the view binding to be live.
 */
package com.rennetor.pelroro.features.kartuscard.presentation

import app.fragments.FragmentListAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.hilt.InjectableFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.customview.PelroroAlertDialog
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.databinding.FragmentPelroroCardBinding
import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsFragment
import com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.MyPelroroCardFragment
import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryFragment
import com.pelteno.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import app.di.ClientPreferences
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui3.ParentScrollTouchListener
import app.util2.NavigationHelper

@AndroidEntryPoint
class PelroroCardFragment :
    InjectableFragment<FragmentPelroroCardBinding>(FragmentPelroroCardBinding::inflate) {

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override val viewModel: PelroroCardViewModel by viewModels()

    /**
     * The pages are created with the fragment and handed to the adapter. Their order fixes
     * positions 0 to 2, which the tab titles, the badge on tab 1 and the "pelroroPosition"
     * argument all rely on.
     */
    private val fragments = arrayListOf<Fragment>(
        MyPelroroCardFragment(),
        CampaignsFragment(),
        PointHistoryFragment()
    )

    @JvmField
    var isTabAnimationDisabled = false

    /**
     * Tabs exist only after the mediator attaches, and getTabAt returns null before that. The safe
     * calls then skip them, so this must run after attach to have any effect.
     */
    fun setTabBackground(drawableRes: Int) {
        val tabLayout = binding.tabLayoutPelroroCard
        tabLayout.getTabAt(0)?.view?.setBackgroundResource(drawableRes)
        tabLayout.getTabAt(1)?.view?.setBackgroundResource(drawableRes)
        tabLayout.getTabAt(2)?.view?.setBackgroundResource(drawableRes)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FragmentListAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            fragments,
            0
        )
        binding.viewPagerPelroroCard.adapter = adapter
        // A limit of 1 keeps the pages next to the current one created and laid out.
        binding.viewPagerPelroroCard.offscreenPageLimit = 1

        // ViewPager2 keeps its pages in an internal RecyclerView as first child
        val recyclerView = try {
            // The cast throws if child 0 is not a RecyclerView, and the catch turns that into
            // null, so the listener is simply not added.
            binding.viewPagerPelroroCard[0] as RecyclerView
        } catch (e: Exception) {
            null
        }
        recyclerView?.let {
            // One listener instance handles both the touch events and the scroll events of the
            // inner list.
            val listener = ParentScrollTouchListener()
            it.addOnItemTouchListener(listener)
            it.addOnScrollListener(listener)
        }

        // This value is read once for the background choice, while the title lambda below reads
        // the preference again on each call.
        val isPelroroUser = preferences.isPelroroUserLoggedIn()

        TabLayoutMediator(
            binding.tabLayoutPelroroCard,
            binding.viewPagerPelroroCard
        ) { tab, position ->
            tab.text = when (position) {
                0 -> if (!preferences.isPelroroUserLoggedIn()) {
                    getString(R.string.pelroro_card_tab_card)
                } else {
                    getString(R.string.pelroro_card)
                }

                1 -> getString(R.string.pelroro_card_tab_campaigns)
                2 -> getString(R.string.pelroro_card_tab_point_history)
                else -> return@TabLayoutMediator
            }
        }.attach()

        // A user who is not logged in gets the selector background, and a logged-in user gets the
        // young background.
        if (!isPelroroUser) {
            setTabBackground(R.drawable.pelroro_tab_bg_selector)
        } else {
            setTabBackground(R.drawable.pelroro_tab_bg_young)
        }

        binding.tabLayoutPelroroCard.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting position 1 hides the badge because updateTabColor(false) is called.
                // Selecting any other tab, for example position 2, calls updateTabColor(true).
                tab?.position?.let { position ->
                    updateTabColor(position != 1)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        val insiderAnalyticsHelper = analyticsHelper.insiderAnalytics
        // Errors thrown by the analytics SDK are caught and logged, so they cannot stop the rest
        // of the view setup.
        try {
            Insider.Instance.tagEvent("pelroro_click").build()
            insiderAnalyticsHelper.logMessage("pelroroClickEvent")
        } catch (e: Exception) {
            insiderAnalyticsHelper.logError("pelroroClickEvent", e)
        }

        observeUiState(
            uiStateMap = viewModel.pelroroCardStateFlow,
            stateHandler = PelroroCardStateHandler(this),
        )

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Back moves up the navigation graph.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    fun onGetCustomerSuccess() {
        // The coroutine runs in the fragment's lifecycleScope, not the view's. It starts 100 ms
        // after the call, then reads arguments.
        lifecycleScope.launch {
            delay(100)

            arguments?.let { args ->
                val tabPosition = args.getInt("pelroroPosition")
                binding.viewPagerPelroroCard.setCurrentItem(tabPosition, true)

                updateTabColor(isDefault = tabPosition != 1)
            } ?: run {
                updateTabColor(isDefault = true)
            }

            if (arguments?.getBoolean("pelroroNavigateProfile") == true) {
                val bundle = Bundle().apply {
                    val customer = preferences.getCustomer()
                    putParcelable("getCustomer", customer)
                    putString("otpAccessToken", preferences.getToken())
                }
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.solraTroUserInformationFragment,
                    bundle
                )
                // The flag is cleared after navigating, so later calls do not open the profile
                // screen again.
                arguments?.putBoolean("pelroroNavigateProfile", false)
                val activity = activity as? MainActivity
                activity?.loadingDialog?.reset()
            }

            arguments?.let { args ->
                val showPopup = args.getBoolean("show_pelroro_message_popup")
                // The alert appears only when message text is present. Clearing arguments
                // afterwards makes any later call take the default, no-arguments path.
                arguments?.getString("show_pelroro_message_text")?.let {
                    PelroroAlertDialog(requireContext(), it, showPopup, null, null).show()
                    arguments = null
                }
            }
        }
    }

    /**
     * Only tab 1 carries a badge, and the badge is created on first use. The colour is the dark
     * variant for a logged-in non-employee and the light one otherwise.
     */
    fun updateTabColor(isDefault: Boolean) {
        val tabLayout = binding.tabLayoutPelroroCard
        val tab = tabLayout.getTabAt(1)
        tab ?: return
        val badge = tab.orCreateBadge

        badge.isVisible = isDefault && !isTabAnimationDisabled

        val color = if (preferences.isPelroroUserLoggedIn() && !preferences.isEmployee()) {
            requireContext().getColor(R.color.pelroro_blue_dark)
        } else {
            requireContext().getColor(R.color.pelroro_blue_light)
        }

        badge.backgroundColor = color
        // maxCharacterCount is assigned 0 only when it differs from 0.
        if (badge.maxCharacterCount != 0) {
            badge.maxCharacterCount = 0
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
