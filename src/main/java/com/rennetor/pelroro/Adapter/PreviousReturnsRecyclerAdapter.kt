/*
 * Shows a list of previous return orders, one row per ResultItem, with date, order code, price,
 * first product image, status text and an optional cancel control. onCreateViewHolder inflates the
 * row and ViewHolder looks up its views once. onBindViewHolder then fills those views from the
 * item at the bound position. Taps on the whole row open order details through NavigationHelper,
 * while taps on the cancel control go to the injected OnClickInterface with the row's position.
 */
package com.rennetor.pelroro.Adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.RequestModel.returns.ResultItem
import com.rennetor.pelroro.R
import com.squareup.picasso.Picasso

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The listener receives only cancel-control taps; row taps navigate directly and never reach it.
 */
class PreviousReturnsRecyclerAdapter(
    var context: Context,
    private val previousReturnsOrders: List<ResultItem>,
    private val listener: OnClickInterface
) :
    RecyclerView.Adapter<PreviousReturnsRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_previous_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentPreviousOrderModel = previousReturnsOrders[position]
        // Both formatters are built on every bind. The input pattern expects a numeric zone offset
        // such as +0300 and uses an English locale. The output uses a Turkish locale, so full
        // month names come out in Turkish.
        val inputFormatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale("en"))
        val outputFormatDate = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale("tr"))

        var formattedCreatedDate = ""
        // Only ParseException is caught: on a bad timestamp the text stays empty, so the row shows
        // no date instead of failing the bind.
        try {
            formattedCreatedDate =
                outputFormatDate.format(inputFormatDate.parse(currentPreviousOrderModel.details.created))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        holder.aptPreviousOrderDate.text = formattedCreatedDate
        holder.aptPreviousOrderNumber.text = currentPreviousOrderModel.orgOrderCode
        // The formatted price goes through setSpannableString, so its decimal part is drawn
        // smaller.
        holder.aptPreviousOrderPrice.text =
            setSpannableString(currentPreviousOrderModel.details.chargeAmount.formattedValue)

        val orderEntries = currentPreviousOrderModel.details
        // Rows are recycled, so every path that finds no image URL clears the drawable; otherwise
        // the previous row's picture would stay visible.
        orderEntries?.entries.let {
            if (orderEntries?.entries?.isNotEmpty() == true) {
                val imageUrl =
                    orderEntries.entries.first()?.product?.images?.firstOrNull()?.url
                if (imageUrl != null) {
                    // Image URLs come without a scheme
                    Picasso.get().load("http:$imageUrl")
                        .into(holder.ivOrder)
                } else
                    holder.ivOrder.setImageDrawable(null)

            } else
                holder.ivOrder.setImageDrawable(null)
        }
        // Passes the order's code, not orgOrderCode, which is shown as the order number above.
        holder.itemView.setOnClickListener {
            NavigationHelper.getInstance().startOrderDetailsActivity(
                context, currentPreviousOrderModel.code,
                false
            )
        }

        // The cancel layout and label are shown only when the first consignment's status equals
        // "STATUS_41". Otherwise both are hidden, so a recycled row never keeps a cancel control
        // from an earlier order.
        currentPreviousOrderModel.details?.consignments.let {
            if (it?.isNotEmpty() == true) {
                if (it[0].status == "STATUS_41") {
                    isVisible(holder.llOrderCancel, true)
                    isVisible(holder.aptOrderCancel, true)
                    // The listener gets the cancel layout view and the bound position; the
                    // receiver must resolve that position against the same list given to this
                    // adapter.
                    holder.llOrderCancel.setOnClickListener {
                        listener.onItemClicked(
                            holder.llOrderCancel, position
                        )
                    }
                } else {
                    isVisible(holder.llOrderCancel, false)
                    isVisible(holder.aptOrderCancel, false)


                }
            } else {
                isVisible(holder.llOrderCancel, false)
                isVisible(holder.aptOrderCancel, false)
                holder.llOrderCancel.setOnClickListener(null)
            }
        }
        holder.aptPreviousOrderStatue.text = currentPreviousOrderModel.statusDisplay
    }

    override fun getItemCount(): Int {
        return previousReturnsOrders.size
    }

    // Shrinks the part of the price from the decimal comma onwards
    private fun setSpannableString(price: String): SpannableString {
        // Example: "1.234,56 TL" splits into "1.234" and "56 TL". The index is 5, so the span
        // covers ",56 TL" at 70% size. A price without a comma is returned unstyled.
        return if (price.contains(",")) {
            val arr = price.split(",".toRegex()).toTypedArray()
            val index = arr[0].length
            SpannableString(price).apply {
                setSpan(
                    RelativeSizeSpan(.7f),
                    index,
                    price.length,
                    0
                )
            }
        } else {
            SpannableString(price)
        }
    }

    /**
     * Resolves every view once when the holder is created, so each bind only assigns values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var aptPreviousOrderDate: TextView = itemView.findViewById(R.id.aptPreviousOrderDate)
        var aptPreviousOrderNumber: TextView = itemView.findViewById(R.id.aptPreviousOrderNumber)
        var aptPreviousOrderPrice: TextView = itemView.findViewById(R.id.aptPreviousOrderPrice)
        var aptPreviousOrderStatue: TextView = itemView.findViewById(R.id.aptPreviousOrderStatue)
        var ivOrder = itemView.findViewById<ImageView>(R.id.ivOrder)
        var llOrderCancel = itemView.findViewById<LinearLayout>(R.id.llOrderCancel)
        var aptOrderCancel: TextView = itemView.findViewById(R.id.aptOrderCancel)
    }
}
