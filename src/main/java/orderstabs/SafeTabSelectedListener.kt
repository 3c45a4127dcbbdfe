package orderstabs

import com.google.android.material.tabs.TabLayout

/** The orders screen's tab listener: the pager follows the tabs through the mediator, so it does nothing more. */
class SafeTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
