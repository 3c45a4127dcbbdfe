/*
 * Reads the tapped index, the product and the list of titles from the launching Intent. It builds
 * one ViewPager2 page per title and links the TabLayout so each tab is labelled with its title.
 * onCreate must inflate the binding before initActionBar and initViewPager, since both read it.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.databinding.ActivityProductInformationDetailsBinding

class ProductInformationDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProductInformationDetailsBinding
    private var tabPosition: Int = 0
    private var productModel: ProductModel? = null
    private var informationList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductInformationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initActionBar()
        initViewPager()
    }

    private fun initViewPager() {
        // If the extra is absent, the pager opens on the first page.
        tabPosition = intent.getIntExtra("position", 0)
        productModel = intent.getParcelableExtra("product")
        // The !! throws if the Intent carries no productInfoList, so every launcher must supply
        // it.
        informationList = intent.getStringArrayListExtra("productInfoList")!!
        val adapter = ProductInformationDetailsAdapter(this, informationList.size, productModel, informationList)
        binding.vp2ProductInformation.adapter = adapter
        binding.vp2ProductInformation.setCurrentItem(tabPosition)
        // The two true arguments are autoRefresh and smoothScroll: tabs are rebuilt when the
        // adapter data changes, and tab taps animate the page change.
        TabLayoutMediator(
            binding.tabLayoutProductInformation,
            binding.vp2ProductInformation,
            true,
            true
        ) { tab, position ->
            tab.text = informationList[position]
        }.attach()
    }

    private fun initActionBar() {
        setSupportActionBar(binding.toolbarProductInformation)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Up goes through the back path; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
