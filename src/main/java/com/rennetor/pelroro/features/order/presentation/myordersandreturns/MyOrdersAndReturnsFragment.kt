/*
 * Hosts two child list fragments in a ViewPager2 paired with a TabLayout, with swiping turned off.
 * Both onAttach overloads build a Hilt component context once and inject the analytics tracker
 * once. onCreateView then builds the binding by hand from looked-up views, and onViewCreated reads
 * that binding to set up the toolbar, the pager adapter, the tab mediator and the tab
 * descriptions. So the binding must exist before onViewCreated runs, and inject must run before
 * analyticsHelper is read. getContext hands out the wrapped component context rather than the raw
 * one.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns

import accessibility.TalkbackManager
import app.fragments.FragmentListAdapter
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.rennetor.pelroro.features.cart.presentation.SingleClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import dialog.click.ButtonAnimator
import com.google.android.material.tabs.TabLayout
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersFragment
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersFragment
import di.component.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import com.rennetor.pelroro.databinding.FragmentMyOrdersAndReturnsBinding
import com.rennetor.pelroro.databinding.ToolbarFastDeliveryBinding as ToolbarBinding
import mediator.TabMediator
import orderstabs.SafeTabSelectedListener
import pager.TabConfigurer
import tasks.FragmentRunnable
import app.util2.ViewFinder
import app.di.AppBindings
import android.content.ContextWrapper
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Tab host for my-orders and return-orders lists.
 */
class MyOrdersAndReturnsFragment :
    Fragment(),
    GeneratedComponentManager<Any> {
    /**
     * Wrapper returned by getContext; built at most once per instance, on the first attach or the
     * first getContext call.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    private var disableGetContextFix = false

    /**
     * Volatile so the double-checked creation in generatedComponent makes the built manager
     * visible to other threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Set on the first inject, so repeated attach callbacks from either onAttach overload don't
     * inject the tracker again.
     */
    private var injected = false

    lateinit var binding: FragmentMyOrdersAndReturnsBinding

    /**
     * Index 0 is the orders list and index 1 the returns list, matching the tab positions 0 and 1
     * described in onViewCreated.
     */
    private val fragments: ArrayList<Fragment> =
        ArrayList<Fragment>().apply {
            add(MyOrdersFragment())
            add(MyReturnOrdersFragment())
        }

    /**
     * Filled only by inject; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A later attach must resolve to the same Activity as the existing wrapper; otherwise
        // checkState fails, because the wrapper stays bound to the first context.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to container; the returned root is attached by the fragment
        // manager.
        val view = inflater.inflate(R.layout.fragment_my_orders_and_returns, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.tabLayoutOrdersAndReturns
        // id is reassigned before each lookup, so the error below names the first missing view;
        // for example, if the pager is absent the message names viewPagerOrdersAndReturns.
        val tabLayout = ViewFinder.findView(id, view) as TabLayout?
        if (tabLayout != null) {
            id = R.id.toolbar
            val toolbarView = ViewFinder.findView<View>(id, view)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                id = R.id.viewPagerOrdersAndReturns
                val pager = ViewFinder.findView(id, view) as ViewPager2?
                if (pager != null) {
                    // Assumes the layout root is a LinearLayout; any other root throws
                    // ClassCastException.
                    val root = view as LinearLayout
                    binding = FragmentMyOrdersAndReturnsBinding(root, tabLayout, toolbarBinding, pager)
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the component wrapper, so views inflated for this fragment
        // get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner one stops two threads from both creating it.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Relies on binding having been set in onCreateView.
        binding.toolbar.headerImage.text = getText(R.string.my_orders)
        val backButton = binding.toolbar.customBackButton
        val action = TalkBackAction.LOGIN_BUTTON
        val tracker = analyticsHelper
        backButton.setOnClickListener(
            SingleClickListener(backButton, ButtonAnimator(20, backButton), tracker, this),
        )
        // The adapter is tied to the view lifecycle, so the child pages follow this fragment's
        // view rather than the fragment itself.
        val adapter = FragmentListAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments, 3)
        binding.vpOrdersAndReturns.adapter = adapter
        // With a limit of 1 and only two pages, both pages stay created.
        binding.vpOrdersAndReturns.offscreenPageLimit = 1
        TabMediator(
            binding.tabLayoutOrdersAndReturns,
            binding.vpOrdersAndReturns,
            TabConfigurer(9, this),
            0,
        ).attach()
        // Accessibility descriptions mark which tab is active
        val tab1 = binding.tabLayoutOrdersAndReturns.getTabAt(0)
        tab1?.setContentDescription("Sipari\u015flerim Aktif")
        // The first tab is selected explicitly, before any tab listener is added.
        binding.tabLayoutOrdersAndReturns.selectTab(tab1, true)
        binding.tabLayoutOrdersAndReturns.post(FragmentRunnable(6, this))
        val tab2 = binding.tabLayoutOrdersAndReturns.getTabAt(1)
        tab2?.setContentDescription("\u0130adelerim Pasif")
        // Added after selectTab, so this listener is not notified of that first selection.
        binding.tabLayoutOrdersAndReturns.addOnTabSelectedListener(SafeTabSelectedListener())
        // Swiping is disabled, so the page changes only through code such as the tab mediator.
        binding.vpOrdersAndReturns.isUserInputEnabled = false
    }

    /**
     * Hilt's fragment factory, falling back to the superclass factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls keep both even if
     * the base context changes.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The component is cast to AppBindings to reach the app component's tracker provider; the cast
     * fails if the component doesn't implement it.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val component =
                (generatedComponent() as FragmentComponent) as AppBindings
            TalkbackManager()
            analyticsHelper = component.appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
        }
    }

    /**
     * Returns null only when detached and the fix is enabled; otherwise it makes sure the wrapper
     * exists and returns it, even after detach.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}

// The toolbar's title and back button under the names the tab host calls them by.
private val ToolbarBinding.headerImage get() = tvFastDelivery
private val ToolbarBinding.customBackButton get() = ivBackButton
