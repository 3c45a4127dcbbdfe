/*
 * Shows a replaceable list of custom component items as circular images with titles. A tap is sent
 * to the supplied listener together with the orderNumber given at construction. The list starts as
 * null, so the adapter shows zero items until updateList is called. Each call to updateList swaps
 * in the whole new list and redraws the rows. StoryComponentViewHolder creates one of these per
 * story block and feeds it the items of the selected group.
 */
package com.rennetor.pelroro.ui.home_screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter
import com.rennetor.pelroro.Model.HomePageModels.CustomComponentItemList
import com.rennetor.pelroro.R
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class CircularImageAdapter(
        private val context: Context,
        private val listener: BaseComponentAdapter.OnClickListener?,
        private val orderNumber: String
) : RecyclerView.Adapter<CircularImageAdapter.ViewHolder>() {

    /**
     * Stays null until updateList runs. Because getItemCount turns null into 0, onBindViewHolder
     * is never reached while it is null.
     */
    private var customComponentItemList: List<CustomComponentItemList>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.circular_image_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = customComponentItemList?.get(position)
        // If appMedia or its url is null, the string concatenation produces the literal text
        // "http:null" rather than a null value.
        val image = "http:" + model?.appMedia?.url
        Picasso.get().load(image).into(holder.circularImageView)
        holder.tvCircularTitle.text = model?.title

        holder.itemView.setOnClickListener {
            // Taps on items whose appQuery is null or empty are ignored. Otherwise the query and
            // this adapter's orderNumber go to the listener, and nothing happens if the listener
            // is null.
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

    fun updateList(customComponentItemList: List<CustomComponentItemList>) {
        this.customComponentItemList = customComponentItemList
        // Every visible row is rebound, because no difference between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val circularImageView: CircleImageView = itemView.findViewById(R.id.circularImageView)
        val tvCircularTitle: TextView = itemView.findViewById(R.id.tvCircularTitle)
    }


}
