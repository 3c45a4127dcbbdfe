/*
 * Supplies a ViewPager2 with itemsCount pages, each an OtherProductsFragment holding the
 * productDataList of the matching referenceItem entry, or null when referenceItem is null, plus
 * the shared favoriteClicked callback.
 */
package com.rennetor.pelroro.ui.product_details_activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ReferenceDetailTabComponentModel

class OtherProductsAdapter(
    activity: FragmentActivity,
    private val itemsCount: Int,
    private val referenceItem: ArrayList<ReferenceDetailTabComponentModel>? = null,
    private val favoriteClicked: () -> Unit
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return OtherProductsFragment.getInstance(
            position,
            referenceItem?.get(position)?.productDataList,
            favoriteClicked
        )
    }
}
