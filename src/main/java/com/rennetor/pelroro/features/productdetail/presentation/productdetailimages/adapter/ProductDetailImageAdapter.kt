/*
 * Builds the pages of the full-screen product gallery from a list of Parcelable items through
 * ListAdapter, which diffs each submitted list with DIFF. Each page inflates
 * item_product_detail_image and loads one image into ivProductDetailImage. An item that is not a
 * SliderImageUiModel still gets a page, but loadImage receives a null URL for it.
 */
package com.rennetor.pelroro.features.productdetail.presentation.productdetailimages.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util2.loadImage
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel

/**
 * Pages of the full-screen product gallery, one image each (item_product_detail_image). The large
 * image is shown when the product has one, else the slider image.
 */
class ProductDetailImageAdapter : ListAdapter<Parcelable, ProductDetailImageAdapter.ImageViewHolder>(DIFF) {

    /**
     * Looks the image view up once per holder, so rebinding does not search the view tree again.
     */
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<View>(R.id.ivProductDetailImage) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_detail_image, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position) as? SliderImageUiModel
        // The large image wins. For example, with large null and imageUrl set, imageUrl is loaded.
        holder.image.loadImage(item?.large ?: item?.imageUrl)
        // The label is the app name plus the 1-based page number, so the third page ends in " 3".
        holder.image.contentDescription = holder.image.context.getString(R.string.app_name) + " " + (position + 1)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Parcelable>() {
            // Items count as the same when their image URLs match. Two items that are not
            // SliderImageUiModel both give null and so count as the same.
            override fun areItemsTheSame(oldItem: Parcelable, newItem: Parcelable) =
                (oldItem as? SliderImageUiModel)?.imageUrl == (newItem as? SliderImageUiModel)?.imageUrl

            // Relies on the items' own equals.
            override fun areContentsTheSame(oldItem: Parcelable, newItem: Parcelable) = oldItem == newItem
        }
    }
}
