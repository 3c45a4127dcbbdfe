package com.rennetor.pelroro.ui.product_listing_activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel

class ProductDetailAdapter(
    activity: FragmentActivity,
    private val itemsCount: Int,
    private val productModels: ArrayList<ProductModel>,
    private val index: Int
) : FragmentStateAdapter(activity) {

    /**
     * The page count comes from the caller, not from productModels.size.
     */
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        // Every page shows the product at its own position; the activity then moves to index.
        return ProductDetailFragment.newInstance(position, productModels)
    }
}
