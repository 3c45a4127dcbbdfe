/*
 * Shows product detail pages in a horizontal pager, built from the product list and start position
 * passed in the launching intent. onCreateFinished reads both extras, gives ProductDetailAdapter
 * one page per product, and then scrolls to the stored index after a short delay. When the list is
 * missing or empty, no adapter is attached and the pager stays blank.
 */
package com.rennetor.pelroro.ui.product_listing_activity

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager2.widget.ViewPager2

import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

class ProductsListingActivity : BaseActivity() {

    private lateinit var productDetailAdapter: ProductDetailAdapter

    /**
     * Holds the start page from the "position" extra, which defaults to 0 when the extra is
     * absent.
     */
    private var index = 0

    override fun onCreateFinished(savedInstance: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.activity_products_listing)

        index = intent.getIntExtra("position", 0)
        val productModels = intent.getParcelableArrayListExtra<ProductModel>("productModels")

        if(!productModels.isNullOrEmpty()) {
            productDetailAdapter = ProductDetailAdapter(this, productModels.size, productModels, index)
            findViewById<ViewPager2>(R.id.viewPager2Products).adapter = productDetailAdapter
            findViewById<ViewPager2>(R.id.viewPager2Products).orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Jump to the selected product once the pager has laid out its pages
            Handler().postDelayed({
                // Passing false skips the scroll animation, so the chosen product appears without
                // paging past the earlier ones.
                findViewById<ViewPager2>(R.id.viewPager2Products).setCurrentItem(index, false)
            }, 100)
        }
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }
}
