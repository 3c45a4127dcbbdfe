package pager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.MyOrdersAndReturnsFragment

/** Names the tabs of the orders screen (kind 9): its orders first, then its returns. */
class TabConfigurer(private val kind: Int, private val fragment: MyOrdersAndReturnsFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(if (position == 0) R.string.orders_tab_orders else R.string.orders_tab_returns)
    }
}
