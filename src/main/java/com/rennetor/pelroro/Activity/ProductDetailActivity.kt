/*
 * Hosts a ProductDetailFragment for the intent's product code inside a FrameLayout built in code.
 * It also defines helpers that map a nullable Boolean to VISIBLE or GONE.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import com.rennetor.pelroro.ui.product_listing_activity.ProductDetailFragment

/**
 * The page of the product whose code the intent carries ("productCode"); the page itself is a
 * ProductDetailFragment.
 */
class ProductDetailActivity : BaseActivity() {

    /**
     * The container gets R.id.flContainer so the fragment transaction can target it without a
     * layout file.
     */
    override fun onCreateFinished(savedInstanceState: Bundle?) {
        val container = FrameLayout(this)
        container.id = R.id.flContainer
        setContentView(container)
        // On recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            // Only the code is filled in; the fragment receives a one-item list and index 0.
            val product = ProductModel()
            product.code = intent.getStringExtra("productCode")
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, ProductDetailFragment.newInstance(0, arrayListOf(product)))
                .commitNow()
        }
    }

    override fun initViews() {
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? = null

    override fun initListeners() {
    }
}

/**
 * Both null and false give GONE; INVISIBLE is never used.
 */
fun View.isVisible(isVisible: Boolean?) {
    if (isVisible == null) {
        visibility = View.GONE
    } else {
        if (isVisible) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * The same as view.isVisible(isVisible), for callers that pass the view as an argument.
 */
@JvmName("isVisibleOf")
fun isVisible(view: View, isVisible: Boolean?) {
    view.isVisible(isVisible)
}
