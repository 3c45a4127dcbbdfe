/*
 * Shows one product gallery image full screen. onCreate inflates the view binding, reads the
 * GalleryImagesModel passed in the intent, has Picasso load its large image into the PhotoView,
 * and wires the back arrow to the normal back action.
 */
package com.rennetor.pelroro.ui.product_details_image_zoom

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel
import com.rennetor.pelroro.databinding.ActivityProductDetailsImageZoomBinding
import com.squareup.picasso.Picasso

/*
    Loads the large gallery image url into the PhotoView with Picasso
 */
class ProductDetailsImageZoom : AppCompatActivity() {

    private lateinit var binding: ActivityProductDetailsImageZoomBinding
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsImageZoomBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        bindView()
        initListener()
    }

    private fun bindView() {
        val galleryImagesModel =
            intent.getParcelableExtra<GalleryImagesModel>("galleryImagesModel")
        // The large value is used without a scheme, so "http:" is put in front of it; a missing
        // model or large value becomes the text "null" here.
        val url = "http:" + galleryImagesModel?.large
        Picasso.get().load(url).into(binding.photoViewDetailsImageZoom)
    }

    private fun initListener() {
        binding.ivBackArrowDetailsImageZoom.setOnClickListener {
            onBackPressed()
        }
    }
}
