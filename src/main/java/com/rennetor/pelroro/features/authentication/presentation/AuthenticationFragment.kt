/*
 * Hosts login and register child fragments in a ViewPager2 with a linked TabLayout, dropping one
 * page depending on the stored customer's membership and login state. onCreateView must run first,
 * because it sets the lateinit binding that onViewCreated then uses to attach the adapter, tabs,
 * click listeners and a back-press callback. After a delay, the pager opens the tab requested in
 * the arguments. The companion object shares the register email and back-press events across every
 * instance.
 */
package com.rennetor.pelroro.features.authentication.presentation

import app.fragments.FragmentListAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dialog.click.ButtonAnimator
import app.binding.TaggedLayoutBinding
import app.ui.click.NavigationClickListener
import com.google.android.material.tabs.TabLayout
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.login.presentation.LoginFragment
import com.rennetor.pelroro.features.register.presentation.RegisterFragment
import hilt.fragment.InjectableFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.di.ClientPreferences
import app.res.LayoutIds
import app.res.ResourceIds
import com.google.android.material.tabs.TabLayoutMediator
import app.util2.ViewFinder

class AuthenticationFragment : InjectableFragment(1) {

    @Inject
    lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private lateinit var binding: TaggedLayoutBinding

    /**
     * Index 0 is login and index 1 is register. The list belongs to the fragment instance rather
     * than its view, so it survives view recreation.
     */
    private val localFragments = arrayListOf<Fragment>(LoginFragment(), RegisterFragment())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the layout's views; fails with the resource name of the first missing one.
        val view = inflater.inflate(LayoutIds.fragment_authentication, container, false)
        var missingId = ResourceIds.ivAnother
        val ivAnother = ViewFinder.findChildView(missingId, view) as AppCompatImageView?
        if (ivAnother != null) {
            missingId = ResourceIds.ivBackButtonFromLoginMavi
            val ivBackButton = ViewFinder.findChildView(missingId, view) as AppCompatImageView?
            if (ivBackButton != null) {
                missingId = ResourceIds.tabLayoutAuthentication
                val tabLayout = ViewFinder.findChildView(missingId, view) as TabLayout?
                if (tabLayout != null) {
                    missingId = ResourceIds.viewPagerAuthentication
                    val viewPager = ViewFinder.findChildView(missingId, view) as ViewPager2?
                    if (viewPager != null) {
                        // Casting the inflated root to ConstraintLayout throws ClassCastException
                        // if the layout's root is of another type.
                        binding = TaggedLayoutBinding(view as ConstraintLayout, ivAnother, ivBackButton, tabLayout, viewPager, 2)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The email is stored only when present and non-empty. Otherwise the shared companion
        // value keeps whatever an earlier instance wrote.
        val emailArgument = arguments?.getString("COME_FROM_REGISTER_FRAGMENT_WITH_E_MAIL_AUTHENTICATION_FRAGMENT_KEY")
        if (emailArgument.isNullOrEmpty().not()) arguments?.getString("COME_FROM_REGISTER_FRAGMENT_WITH_E_MAIL_AUTHENTICATION_FRAGMENT_KEY")
            .toString().also { comeFromRegisterEmail = it }

        // A logged-in member keeps only login (index 1 removed), and a logged-in non-member keeps
        // only register (index 0 removed). A null customer or a logged-out user keeps both pages.
        // The size check stops a recreated view from pruning the list twice and emptying it.
        if (clientPreferences.getCustomer()?.isMaviMember == true && clientPreferences.isPelroroUserLoggedIn()) {
            if (localFragments.size > 1) localFragments.removeAt(1)
        } else if (clientPreferences.getCustomer()?.isMaviMember == false && clientPreferences.isPelroroUserLoggedIn()) {
            if (localFragments.size > 1) localFragments.removeAt(0)
        }

        val myViewPagerAdapter = FragmentListAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, localFragments, 0)
        with(binding) {
            (fourthView as ViewPager2).adapter = myViewPagerAdapter
            (fourthView as ViewPager2).offscreenPageLimit = 1
            // The mediator creates one tab per adapter page and clears each tab's content
            // description.
            TabLayoutMediator(thirdView as TabLayout, fourthView as ViewPager2) { tab, position ->
                tab.contentDescription = null
            }.attach()
            (fourthView as ViewPager2).isUserInputEnabled = false
            val talkBackAction = TalkBackAction.LOGIN_BUTTON
            primaryView.setOnClickListener(NavigationClickListener(primaryView, ButtonAnimator(20, primaryView), analyticsHelper, this@AuthenticationFragment, 0))
            secondaryView.setOnClickListener(NavigationClickListener(secondaryView, ButtonAnimator(20, secondaryView), analyticsHelper, this@AuthenticationFragment, 1))

            // Publishes back presses to listeners of backPressEvents.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // MutableSharedFlow has no replay or buffer here. If nothing is collecting,
                    // the event is dropped; otherwise emit waits until every collector receives
                    // it.
                    lifecycleScope.launch { backPressEvents.emit(true) }
                }
            })
        }
        arguments?.let {
            // getInt returns 0 when the key is absent, so the login-side first page is the
            // default.
            val position = it.getInt("SELECTED_TAB_POSITION_ARGUMENT_KEY")

            // With one page left, position 1 is out of range. For example, when a logged-in member
            // arrives with position 1, the pager opens item 0.
            if (position == 1 && localFragments.size == 1) {
                // Launched in the view's lifecycle scope, this switch is cancelled if the view is
                // destroyed before the delay ends.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    (binding.fourthView as ViewPager2).setCurrentItem(0)
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    (binding.fourthView as ViewPager2).setCurrentItem(position)
                }
            }
        }
    }

    companion object {
        /**
         * Static state outlives any single fragment and is overwritten only when a non-empty email
         * argument arrives.
         */
        var comeFromRegisterEmail = ""
        val backPressEvents = MutableSharedFlow<Boolean>()
    }
}
