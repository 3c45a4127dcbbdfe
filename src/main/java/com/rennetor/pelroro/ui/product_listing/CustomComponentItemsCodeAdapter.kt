/*
 * Binds custom component items to text-only horizontal chips, using the title or, failing that,
 * the code. A tap passes the item's position and app query to the listener given to the
 * constructor. A null list counts as zero items.
 */
package com.rennetor.pelroro.ui.product_listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.CustomComponentItems
import com.rennetor.pelroro.R

class CustomComponentItemsCodeAdapter(
    private val context: Context,
    private val customComponentItems: List<CustomComponentItems>?,
    private val onClickCustomComponentInterface: OnClickCustomComponentInterface
) :
    RecyclerView.Adapter<CustomComponentItemsCodeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_filter_horizontal_code, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemModel = customComponentItems?.get(position)
        val title = itemModel?.title
        // Shows the title if there is one, else the code. If both are empty, the text is cleared.
        if (!title.isNullOrEmpty()) {
            holder.aptFilterHorizontalTitleCode.text = title
        } else {
            val code = itemModel?.code
            if (!code.isNullOrEmpty()) {
                holder.aptFilterHorizontalTitleCode.text = code
            } else {
                // Clearing matters because a recycled holder would otherwise still show the
                // previous item's text.
                holder.aptFilterHorizontalTitleCode.text = ""
            }
        }
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows. Items without an app query ignore taps.
        holder.itemView.setOnClickListener {
            itemModel?.appQuery?.let { query ->
                onClickCustomComponentInterface.onCustomComponentClicked(
                    position,
                    query
                )
            }
        }
    }

    override fun getItemCount(): Int = customComponentItems?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var aptFilterHorizontalTitleCode: TextView = itemView.findViewById(R.id.aptFilterHorizontalTitleCode)
    }
}
