package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.ProductInformationFragment

/**
 * Titles the product information sheet's tabs: each tab takes its page's item, the localized title
 * the adapter also picks the page by. [kind] is the sheet's tab kind (5).
 */
class ProductInformationTabStrategy(
    private val kind: Int,
    private val fragment: ProductInformationFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.informationDetailAdapter.currentList.getOrNull(position)
    }
}
