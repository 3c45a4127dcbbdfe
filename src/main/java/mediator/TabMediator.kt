package mediator

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Joins [tabLayout] to [viewPager], each tab named by [strategy]; [defaults] is the call's
 * default-argument mask (0: every argument is given).
 */
fun TabMediator(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    strategy: TabLayoutMediator.TabConfigurationStrategy,
    defaults: Int,
) = TabLayoutMediator(tabLayout, viewPager, strategy)
