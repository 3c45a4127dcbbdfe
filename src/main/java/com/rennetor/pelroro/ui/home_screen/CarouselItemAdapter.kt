/*
 * Binds a fixed list of product models to carousel cards. Each card loads the product's first
 * image with Picasso, shows the product name and opens the product detail screen when tapped. The
 * list is passed in once at construction and is never replaced, so the item count and positions
 * always refer to that list.
 */
package com.rennetor.pelroro.ui.home_screen

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.squareup.picasso.Picasso

class CarouselItemAdapter(
        var activity: Activity,
        private val productModels: List<ProductModel>,
) : RecyclerView.Adapter<CarouselItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.carousel_item_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = productModels[position]
        val image = model.images.firstOrNull()?.let { "http:" + it.url }
        Picasso.get().load(image).into(holder.ivCarouselImage)
        // The title is assigned when the name has text and cleared otherwise.
        if (Utils.isNotNullAndNotEmpty(model.name)) {
            holder.tvCarouselTitle.text = model.name
        } else {
            holder.tvCarouselTitle.text = ""
        }

        // The click handler captures this binding's model and the position it had at bind time,
        // and passes both to the product detail screen.
        holder.itemView.setOnClickListener {
            NavigationHelper.getInstance()
                .startProductDetailActivity(activity, model.code, position)
        }
    }

    override fun getItemCount(): Int {
        return productModels.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivCarouselImage: ImageView = itemView.findViewById(R.id.ivCarouselImage)
        var tvCarouselTitle: TextView = itemView.findViewById(R.id.tvCarouselTitle)


    }


}
