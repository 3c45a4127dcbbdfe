/*
 * Binds a list of ConsignmentsItem into rows, each with a header, a status line, one action button
 * and a nested product list. orderVsReturnOrder picks the mode. In order mode (true), the header
 * shows the consignment code and status. In return mode (false or null), the header is fixed and
 * the status is hidden. The button then takes the first matching role: open the tracking link,
 * open cargo tracking, or request an invoice through invoiceButtonClickInterface. If no role
 * matches, the button is hidden. Each nested list gets a gift-product adapter when the consignment
 * has gifts, and a product-list adapter otherwise.
 */
package com.rennetor.pelroro.Adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.GiftProducts
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem
import com.rennetor.pelroro.R
import com.rennetor.pelroro.custom_view.ApTextView

/**
 * items may be null, and getItemCount then reports 0 rows. The carrier text and code apply to
 * every row alike, while tracking link, status and code come from each ConsignmentsItem.
 */
class ConsignmentsAdapter(
    val context: Context, // Define the context variable

    var items: List<ConsignmentsItem>?,
    private val orderVsReturnOrder: Boolean?,
    var giftProducts: List<GiftProducts>?,
    var carrierText: String?,
    var carrierCode: String?,
    val invoiceButtonClickInterface:InvoiceButtonClickInterface
) : RecyclerView.Adapter<ConsignmentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail_parent, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When no item is found here, the bind returns without touching the holder, so a recycled
        // row keeps whatever an earlier bind set.
        val consignment = items?.get(position) ?: return
        // Only true selects order mode, so null falls into the return branch exactly like false.
        if(orderVsReturnOrder==true){
            holder.tvConsignmentNo.text=Html.fromHtml("Paket Numarası: <font><b>${consignment.code}</b></font>")
            holder.packageDeliveryText.text = consignment.consigmentStatus
        }else{
            holder.tvConsignmentNo.text=Html.fromHtml("<font><b>İade Edilecek Ürünler</b></font>")
            holder.packageDeliveryText.isVisible(false)
        }

        // The button branches are tested in order and the first match wins. For example, an
        // order-mode row with both a tracking link and a carrierCode opens the link directly.
        if (orderVsReturnOrder==true && !consignment.trackingLink.isNullOrEmpty()) {
            holder.btnSubmitNew.isVisible(true)
            holder.btnSubmitNew.text = holder.defaultButtonText
            holder.btnSubmitNew.setOnClickListener {
                NavigationHelper.getInstance().startWebViewActivity(
                    holder.itemView.context,
                    consignment.trackingLink,
                    "TrackingNumber"
                )
            }
        } else if((orderVsReturnOrder==false && !carrierText.isNullOrEmpty()) || !carrierCode.isNullOrEmpty()){
            holder.btnSubmitNew.isVisible(true)
            holder.btnSubmitNew.text = holder.defaultButtonText
            holder.btnSubmitNew.setOnClickListener {
                // The check runs at click time. An empty link, or one URLUtil rejects, falls back
                // to the cargo tracking screen with the adapter-wide carrier text and code.
                if (consignment.trackingLink.isNullOrEmpty()|| !URLUtil.isValidUrl(consignment.trackingLink)) {
                    NavigationHelper.getInstance().startCargoTrackingActivity(context,carrierText,carrierCode)
                }else{
                    NavigationHelper.getInstance().startWebViewActivity(
                        holder.itemView.context,
                        consignment.trackingLink,
                        "TrackingNumber"
                    )
                }
            }
        }else if (consignment.status == "STATUS_6" || consignment.status=="STATUS_8" || consignment.status=="STATUS_23" ){
            holder.btnSubmitNew.isVisible(true)
            // This branch sets the invoice label. The other visible branches restore the label
            // the holder was inflated with.
            holder.btnSubmitNew.text = context.getString( R.string.view_invoice)
            holder.btnSubmitNew.setOnClickListener {
                // Only the consignment code is passed on, and the implementer of the interface
                // decides how the invoice is fetched.
                invoiceButtonClickInterface.onInvoiceButtonClicked(consignment.code)
            }
        }else{
            // Every branch sets visibility explicitly, because holders are recycled between rows.
            holder.btnSubmitNew.isVisible(false)
        }

        // A fresh adapter and layout manager are created on every bind. A non-empty gift list
        // shows gifts only, and the consignment's products are not shown in that case.
        consignment.giftProducts?.let { consignments ->
            if (consignments.isNotEmpty()) {
                val userBasketGiftCardAdapter = UserBasketGiftCardAdapter(
                    holder.itemView.context,
                    consignment.giftProducts,
                    null,
                    false
                )

                holder.rvConsignments.adapter = userBasketGiftCardAdapter
                holder.rvConsignments.layoutManager =
                    GridLayoutManager(
                        holder.itemView.context,
                        1,
                        GridLayoutManager.VERTICAL,
                        false
                    )
            } else {

                val previousOrderProductListAdapter = PreviousOrderProductListAdapter(
                    holder.itemView.context,
                    consignment.products,
                    orderVsReturnOrder
                )
                holder.rvConsignments.adapter = previousOrderProductListAdapter
                holder.rvConsignments.layoutManager =
                    GridLayoutManager(
                        holder.itemView.context,
                        1,
                        GridLayoutManager.VERTICAL,
                        false
                    )
            }
        } ?: run {
            // A null gift list takes the same product-list path as an empty one.
            val previousOrderProductListAdapter = PreviousOrderProductListAdapter(
                holder.itemView.context,
                consignment.products,
                orderVsReturnOrder
            )
            holder.rvConsignments.adapter = previousOrderProductListAdapter
            holder.rvConsignments.layoutManager =
                GridLayoutManager(
                    holder.itemView.context,
                    1,
                    GridLayoutManager.VERTICAL,
                    false
                )
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvConsignmentNo: ApTextView = itemView.findViewById(R.id.tvConsignmentNo)
        val packageDeliveryText : ApTextView = itemView.findViewById(R.id.packageDeliveryText)
        val rvConsignments: RecyclerView = itemView.findViewById(R.id.rvConsignments)
        val btnSubmitNew: Button= itemView.findViewById(R.id.btnSubmitNew)
        /**
         * This is read once in the constructor, before any bind has changed the button, so it
         * holds the label from the layout.
         */
        val defaultButtonText: CharSequence = btnSubmitNew.text
    }
}
