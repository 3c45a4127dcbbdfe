/*
 * Supplies the pages of a ViewPager2 product detail pager, one ProductDetailFragment per entry of
 * productList, which FragmentStateAdapter creates when a page is needed. The caller sets
 * productList and analyticsLocation before pages are built. Every page then receives the whole
 * list, its own position and the analytics fields as fragment arguments.
 */
package app.productdetail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment
import kotlin.properties.Delegates

class ProductDetailPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var productList: ArrayList<String> = arrayListOf()
    /**
     * Delegates.notNull makes a read before the first assignment throw IllegalStateException.
     * createFragment uses position, not this value.
     */
    var index by Delegates.notNull<Int>()
    var analyticsLocation = AnalyticsLocationModel()

    /**
     * The page count follows the list size. Replacing productList after pages exist takes effect
     * once the adapter is notified.
     */
    override fun getItemCount() = productList.size

    override fun createFragment(position: Int): Fragment = ProductDetailFragment().apply {
        arguments = Bundle().apply {
            putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_PRODUCT_LIST", productList)
            // The third page gets index 2, while the list itself is the same for all pages.
            putInt("KEY_ARGUMENT_PRODUCT_DETAIL_PRODUCT_INDEX", position)
            putString("key_listing_id_analytics", analyticsLocation.itemListId)
            putString("key_listing_name_analytics", analyticsLocation.itemListName)
            putString("key_listing_location_analytics", analyticsLocation.itemListLocation)
            // A null hierarchy leaves the key out of the bundle. Otherwise it is copied into an
            // ArrayList, because putStringArrayList only accepts that type.
            analyticsLocation.categoryHierarchy?.let { categoryHierarchy ->
                putStringArrayList("key_category_hierarchy", ArrayList(categoryHierarchy))
            }
        }
    }
}
