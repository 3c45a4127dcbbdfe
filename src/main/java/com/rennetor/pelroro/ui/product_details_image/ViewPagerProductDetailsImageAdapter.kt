/*
 * Feeds the product image viewer's ViewPager2 with one page per entry of imageList. Each page
 * shows the entry's large image in a PhotoView through Glide, with the progress animation as a
 * placeholder until the image loads. The list is kept as given, and the item count always equals
 * its size.
 */
package com.rennetor.pelroro.ui.product_details_image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel
import com.rennetor.pelroro.R

import uk.co.senab.photoview.PhotoView

class ViewPagerProductDetailsImageAdapter(
    private val imageList: ArrayList<GalleryImagesModel>,
    private val context: Context
) :
    RecyclerView.Adapter<ViewPagerProductDetailsImageAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_pager_slider_iamge_item, parent, false)
        return SliderViewHolder(view)
    }


    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {

        val imageList = imageList[position]
        // The stored link has no scheme, so "http:" is put in front, as is done for the thumbnails
        // in the activity.
        val link = "http:" + imageList.large

        Glide.with(context)
            .load(link)
            .placeholder(R.drawable.progress_animation)
            .into(holder.photoViewSlider)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoViewSlider: PhotoView = itemView.findViewById(R.id.photoViewSlider)
    }
}
