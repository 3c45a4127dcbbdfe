/*
 * RecyclerView adapter that shows a list of strings as chips, one chip per string, each inflated
 * from the shared size_height_chip_item layout. It has no selection, stock or click handling; it
 * only sets each chip's label text.
 */
package com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.R

/**
 * The list is read only by index and size, so chips follow the given order and an empty list shows
 * no chips.
 */
class ProductSizeHeightChipAdapter(
    var context: Context,
    private val sizeHeightValueList: List<String>

) : RecyclerView.Adapter<ProductSizeHeightChipAdapter.ViewHolder>() {


    //---------------------------------------------------------------------------------------------
    //                                   ViewHolder
    //---------------------------------------------------------------------------------------------

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * References to the chip's label and its two bullet views, looked up once for each
         * inflated row.
         */
        var tvChipSizeHeightValue : TextView = itemView.findViewById(R.id.tvChipSizeHeightValue)
        var viewRedBullet : View = itemView.findViewById(R.id.viewRedBullet)
        var viewBlueBullet : View = itemView.findViewById(R.id.viewBlueBullet)


    }


    //---------------------------------------------------------------------------------------------
    //                               RecyclerView Functions
    //---------------------------------------------------------------------------------------------


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.size_height_chip_item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sizeHeight = sizeHeightValueList[position]

        holder.tvChipSizeHeightValue.text = sizeHeight

    }

    override fun getItemCount(): Int {

        return sizeHeightValueList.size
    }


}
