/*
 * Full-screen viewer that reads an image list and a start index from the launching intent, pages
 * through the large images in a ViewPager2, and mirrors the pages as thumbnail tabs in a
 * TabLayout. onCreate inflates the binding before initializeData and initListener, because both
 * reach views through it. TabLayoutMediator keeps tabs and pages in step. A tab listener moves the
 * blue highlight to whichever thumbnail is selected.
 */
package com.rennetor.pelroro.ui.product_details_image

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ActivityProductDetailsImageBinding
import com.squareup.picasso.Picasso

class ProductDetailsImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProductDetailsImageBinding
    /**
     * Index of the page to open on, read from the "position" extra. It also decides which tab is
     * highlighted when the tabs are first built.
     */
    private var imagePosition = 0
    /**
     * The mediator overwrites this and linearLayout for every tab it builds, so after setup they
     * hold only the last tab's views.
     */
    private var imageView: AppCompatImageView? = null
    private var linearLayout: RelativeLayout? = null
    private lateinit var viewPagerSliderImageAdapter: ViewPagerProductDetailsImageAdapter
    private var imageList = ArrayList<GalleryImagesModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeData()
        initListener()
    }

    private fun initializeData() {
        if (intent != null) {
            imagePosition = intent.getIntExtra("position", 0)
            // If the "imageList" extra is missing, the list stays empty and the pager and tab
            // strip show nothing.
            imageList = intent.getParcelableArrayListExtra("imageList") ?: ArrayList()
        }



        val arrayList = arrayListOf(
            R.drawable.image_for_test2,
            R.drawable.image_for_test3,
            R.drawable.image_for_test,
            R.drawable.image_for_test4,
            R.drawable.image_for_test3,
            R.drawable.image_for_test2,
            R.drawable.image_for_test,
            R.drawable.image_for_test4
        )

        viewPagerSliderImageAdapter = ViewPagerProductDetailsImageAdapter(imageList, this)
        binding.vp2ProductDetailsImage.adapter = viewPagerSliderImageAdapter
        binding.vp2ProductDetailsImage.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Opens on the tapped image. This index points into imageList, which holds only still
        // images, so the caller counts only those.
        binding.vp2ProductDetailsImage.currentItem = imagePosition
        // The two true flags make the mediator rebuild the tabs when the adapter's data changes,
        // and scroll the pager smoothly when a tab is tapped. The lambda builds one thumbnail view
        // for each page.
        TabLayoutMediator(
            binding.tabLayoutProductDetailsImage,
            binding.vp2ProductDetailsImage,
            true,
            true
        ) { tab, position ->
            val inflater: LayoutInflater = getSystemService(
                LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            @SuppressLint("InflateParams") val vHeader: View = inflater.inflate(
                R.layout.tab_custom_layout, null, false
            )
            linearLayout = vHeader.findViewById(R.id.llMyContent)
            imageView = linearLayout?.findViewById(R.id.ivMySlider)
            tab.customView = linearLayout
            // Thumbnails also use the large image, loaded here with Picasso, while the pager pages
            // use Glide.
            val link = "http:" + imageList[position].large
            Picasso.get().load(link).into(imageView)

            // Only the starting tab is highlighted here. Later changes come from the selection
            // listener below.
            if (position == imagePosition) {
                imageView?.setBackgroundResource(R.drawable.blue_rectangle_shape_no_border_radius)
            }
        }.attach()

        binding.tabLayoutProductDetailsImage.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabTextAndImage = tab.customView
                val tab_tv = tabTextAndImage?.findViewById<ImageView>(R.id.ivMySlider)
                tab_tv?.setBackgroundResource(R.drawable.blue_rectangle_shape_no_border_radius)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTextAndImage = tab.customView
                val tab_tv = tabTextAndImage?.findViewById<ImageView>(R.id.ivMySlider)
                // Background 0 removes the highlight from the thumbnail that lost selection.
                tab_tv?.setBackgroundResource(0)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun initListener() {
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
    }
}
