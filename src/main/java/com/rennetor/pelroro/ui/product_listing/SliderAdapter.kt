/*
 * Shows a row of slider images loaded with Glide from the given media list. Every slide's tap
 * calls onClickAction with the index fixed at construction, not with the slide's own position.
 */
package com.rennetor.pelroro.ui.product_listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel
import com.rennetor.pelroro.R

class SliderAdapter(
    private val c: Context,
    private val index: Int,
    private val list: ArrayList<AppMediaModel>,// image arraylist
    private val onClickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(c).inflate(R.layout.listitem_sliderimage, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder creates only this holder type.
        val sliderHolder = holder as ViewHolder
        val image = list[position]
        sliderHolder.bindData(image)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives each slide its own type, so a holder is
        // reused only for the same position.
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var ivSlider: ImageView = v.findViewById(R.id.ivSliderImage)

        fun bindData(image: AppMediaModel) {
            val newUrl = "http:${image.url}"
            // The placeholder drawable shows while Glide loads the image.
            Glide.with(c).load(newUrl).placeholder(R.drawable.progress_animation)
                .into(ivSlider)
            itemView.setOnClickListener {
                onClickAction(index)
            }
        }
    }
}
