/*
 * Shows exactly eight rows inflated from payment_options_item. onBindViewHolder sets nothing, so
 * every row displays the layout's own content.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.R

class PaymentOptionsItemAdapter(var context: Context) :
    RecyclerView.Adapter<PaymentOptionsItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.payment_options_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is fixed and does not depend on any data.
        return 8
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
