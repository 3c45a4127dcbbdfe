/*
 * Shows a two-page pager that holds the orders list and the return-orders list, with a tab strip
 * tied to it and a toolbar whose back button navigates up. onCreateView inflates the binding, and
 * onViewCreated depends on it. onViewCreated sets the title, builds the pager adapter from the
 * fragments list and attaches the tab mediator. It then selects the first tab both at once and
 * again after a post. Swiping is switched off, so the user moves between pages by tapping tabs.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentMyOrdersAndReturnsBinding
import com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myorders.MyOrdersFragment
import com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myreturnorders.MyReturnOrdersFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyOrdersAndReturnsFragment : Fragment() {

    private lateinit var binding: FragmentMyOrdersAndReturnsBinding
    /**
     * Page order comes from this list: index 0 is the orders page and index 1 is the returns page,
     * matching the positions the mediator labels.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        MyOrdersFragment(), MyReturnOrdersFragment()
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyOrdersAndReturnsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.titleView.text = getString(R.string.my_orders)

        binding.toolbar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // The adapter gets the child fragment manager and the view's lifecycle rather than the
        // fragment's. The view can be rebuilt while this fragment lives on.
        val adapter = OrdersPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        binding.viewPagerOrdersAndReturns.adapter = adapter
        // ViewPager2 keeps one page on each side of the current page alive. With only two pages,
        // both stay created.
        binding.viewPagerOrdersAndReturns.offscreenPageLimit = 1
        // Labels tabs by position. Any position other than 0 or 1 would keep an empty label.
        TabLayoutMediator(binding.tabLayoutOrdersAndReturns, binding.viewPagerOrdersAndReturns) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Siparişlerim Aktif"
                }

                1 -> {
                    tab.text = "İadelerim Pasif"
                }
            }
        }.attach()
        val defaultTab = binding.tabLayoutOrdersAndReturns.getTabAt(0)
        defaultTab?.text = "Siparişlerim Aktif"
        binding.tabLayoutOrdersAndReturns.selectTab(defaultTab, true)
        // Runs after the pending layout pass, so tab 0 is selected again once the tabs exist on
        // screen.
        binding.tabLayoutOrdersAndReturns.post {
            val defaultTab = binding.tabLayoutOrdersAndReturns.getTabAt(0)
            defaultTab?.select() ?: binding.tabLayoutOrdersAndReturns.selectTab(
                defaultTab, true
            )
        }

        val secondTab = binding.tabLayoutOrdersAndReturns.getTabAt(1)

        secondTab?.let {
            it.text = "İadelerim Pasif"
        }

        binding.tabLayoutOrdersAndReturns.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // Turns off swipe paging. Pages still change through tab taps, which the mediator forwards
        // to the pager.
        binding.viewPagerOrdersAndReturns.isUserInputEnabled = false
    }

}
