/*
 * Supplies ViewPager2 with pages, each a slider fragment built from its own position and the whole
 * gallery list.
 */
package com.rennetor.pelroro.ui.product_details_activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel

class ItemViewPagerImageSliderAdapter(activity: FragmentActivity, val galleryModel : List<GalleryImagesModel>, private val itemsCount: Int) : FragmentStateAdapter(activity) {
    /**
     * The page count is itemsCount exactly as passed to the constructor, not galleryModel.size.
     */
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return ItemViewPagerImageSliderFragment.getInstance(position, galleryModel)
    }
}
