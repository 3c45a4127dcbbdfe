/*
 * Shows one list that mixes section headers (String items) and product rows (ProductModel items).
 * getItemViewType picks the type from each element's runtime class. onCreateViewHolder maps that
 * type to a layout and holder, and onBindViewHolder casts the holder and the element back to
 * match. Any element of another class, or an unknown type, ends in IllegalArgumentException.
 */
package com.rennetor.pelroro.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Adapter.returnFromSummaryAdapterHolder.HeaderHolder
import com.rennetor.pelroro.Adapter.returnFromSummaryAdapterHolder.ItemHolder
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R

class ReturnFromSummaryAdapter(private val data: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getLayout and getViewHolder must agree on each type, since the holder expects the view ids
     * of the layout inflated here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = getLayout(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        var viewHolder: RecyclerView.ViewHolder =
            getViewHolder(viewType, view)
        return viewHolder
    }

    private fun getViewHolder(
        viewType: Int,
        view: View
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                HeaderHolder(view)
            }
            ITEM_MENU -> {
                ItemHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Hata")

            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The type is derived again from the element, so the casts below line up with the holder
        // created for that same type.
        val viewType = this.getItemViewType(position)
        when (viewType) {
            ITEM_HEADER -> {
                (holder as HeaderHolder).bindContent(data[position] as String, 1)
            }
            ITEM_MENU -> {
                (holder as ItemHolder).bindContent(data[position] as ProductModel)
            }
            else -> {
                throw IllegalArgumentException("Hata")
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The list may contain only String and ProductModel items; anything else throws as soon as
        // RecyclerView asks for the row's type.
        return when (data[position]) {
            is String -> {
                ITEM_HEADER
            }
            is ProductModel -> {
                ITEM_MENU
            }
            else -> {
                throw IllegalArgumentException("Hata")

            }
        }
    }

    private fun getLayout(type: Int): Int {
        return when (type) {
            ITEM_HEADER -> R.layout.item_hood
            ITEM_MENU -> R.layout.item_product_list
            else -> throw IllegalArgumentException("Hata")

        }
    }

    /**
     * ITEM_HEADER and ITEM_MENU only need to be distinct; RecyclerView uses them to choose which
     * holders may be reused for a row.
     */
    companion object {
        private const val ITEM_HEADER: Int = 0
        private const val ITEM_MENU: Int = 1

    }
}
