/*
 * Looks up the txtHood TextView once and writes the given text into it; the quantity argument is
 * accepted but not used.
 */
package com.rennetor.pelroro.Adapter.returnFromSummaryAdapterHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.R

class HeaderHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val itemHeader: TextView = itemView.findViewById(R.id.txtHood)
    fun bindContent(text : String, quantity : Int?){
        itemHeader.text = text
    }
}
