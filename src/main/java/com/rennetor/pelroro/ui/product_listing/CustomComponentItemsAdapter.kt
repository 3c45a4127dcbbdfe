/*
 * Binds a list of custom component items to horizontal cards, each with an image and a title. The
 * click handler is bound per item and reports the item's position and app query to the listener
 * given to the constructor. A null list counts as zero items, so onBindViewHolder is never reached
 * without a list.
 */
package com.rennetor.pelroro.ui.product_listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.CustomComponentItems
import com.rennetor.pelroro.R
import com.squareup.picasso.Picasso

class CustomComponentItemsAdapter(
    private val context: Context,
    private val customComponentItems: List<CustomComponentItems>?,
    private val onClickCustomComponentInterface: OnClickCustomComponentInterface
) :
    RecyclerView.Adapter<CustomComponentItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_filter_horizontal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemModel = customComponentItems?.get(position)
        // A missing media URL becomes the text "null" here, so the loaded address is "http:null".
        val url = itemModel?.appMedia?.url.toString()
        val newUrl = "http:$url"
        Picasso.get().load(newUrl).into(holder.ivCustomComponent)
        // Each bind replaces the listener left on a recycled holder. The captured position is the
        // one at bind time. An item without an app query does nothing when tapped.
        holder.itemView.setOnClickListener {
            itemModel?.appQuery?.let { query ->
                onClickCustomComponentInterface.onCustomComponentClicked(
                    position,
                    query
                )
            }
        }
        val title = itemModel?.title
        // The title is set when non-empty; otherwise it is cleared.
        if (!title.isNullOrEmpty()) {
            holder.aptFilterHorizontalTitle.text = title
        } else {
            // The explicit clear is needed because recycled holders would otherwise keep an
            // earlier item's title.
            holder.aptFilterHorizontalTitle.text = ""
        }
    }

    override fun getItemCount(): Int = customComponentItems?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCustomComponent: ImageView = itemView.findViewById(R.id.ivCustomComponent)
        var aptFilterHorizontalTitle: TextView = itemView.findViewById(R.id.aptFilterHorizontalTitle)
    }
}
