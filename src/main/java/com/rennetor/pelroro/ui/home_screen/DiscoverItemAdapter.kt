/*
 * Shows discover items as image-and-title cells and reports a tap to the listener with the
 * orderNumber of the enclosing block. Items arrive through updateList, which accepts null to empty
 * the list. Because getItemCount treats a null list as zero, binding only happens while a list is
 * set. The logic matches CircularImageAdapter apart from the layout, the image view type and the
 * nullable updateList argument.
 */
package com.rennetor.pelroro.ui.home_screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter
import com.rennetor.pelroro.Model.HomePageModels.CustomComponentItemList
import com.rennetor.pelroro.R
import com.squareup.picasso.Picasso

class DiscoverItemAdapter(
        private val context: Context,
        private val listener: BaseComponentAdapter.OnClickListener?,
        private val orderNumber: String
) : RecyclerView.Adapter<DiscoverItemAdapter.ViewHolder>() {

    private var customComponentItemList: List<CustomComponentItemList>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.discover_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = customComponentItemList?.get(position)
        // The url gets "http:" in front of it. A missing appMedia or url produces the string
        // "http:null".
        val image = "http:" + model?.appMedia?.url
        Picasso.get().load(image).into(holder.ivDiscover)
        holder.tvDiscoverImageTitle.text = model?.title

        holder.itemView.setOnClickListener {
            // Items with a null or empty appQuery do nothing when tapped. Otherwise the query and
            // orderNumber go to the listener, if there is one.
            if (!model?.appQuery.isNullOrEmpty()) {
                listener?.onClicked(
                    model?.appQuery,
                    orderNumber
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return customComponentItemList?.size ?: 0
    }

    /**
     * Null is accepted here, and after the refresh the list shows zero items.
     */
    fun updateList(customComponentItemList: List<CustomComponentItemList>?) {
        this.customComponentItemList = customComponentItemList
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDiscover: ImageView = itemView.findViewById(R.id.ivDiscover)
        val tvDiscoverImageTitle: TextView = itemView.findViewById(R.id.tvDiscoverImageTitle)
    }


}
