/*
 * Binds the fast-delivery row from the saved province, district and neighborhood names in client
 * preferences rather than from the passed model. If any of the three is null or empty, the
 * store-info line is hidden and the action text reports "details". Otherwise the line shows all
 * three names, and the action text becomes an underlined change label that reports "change".
 * Clicks go to the listener given through setListener, which is read at click time, so it may be
 * set before or after binding.
 */
package com.rennetor.pelroro.custom_view.components

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.HomePageModels.FastDeliveryModel
import com.rennetor.pelroro.R

class FastDeliveryViewHolder(val context: Activity, val view: View) : RecyclerView.ViewHolder(view) {

    private val tvSelectedStoreInfo: TextView = view.findViewById(R.id.tvSelectedStoreInfo)
    private val tvChangeOrDetails: TextView = view.findViewById(R.id.tvChangeOrDetails)
    private val tvFastDeliveryInfo: TextView = view.findViewById(R.id.tvFastDeliveryInfo)
    private val llFastDelivery: LinearLayout = view.findViewById(R.id.llFastDelivery)
    /**
     * Stays null until setListener is called, and clicks that arrive while it is null are dropped
     * by the safe call.
     */
    private var listener: BaseComponentAdapter.OnClickListener?= null

    fun setFastDeliveryComponents(fastDeliveryModel: FastDeliveryModel?) {
        val selectedCity = MaviApplication.getClientPreferences().provinceName
        val selectedCounty = MaviApplication.getClientPreferences().districtName
        val selectedRegion = MaviApplication.getClientPreferences().neighborhoodName
        if (selectedCity.isNullOrEmpty() ||selectedCounty.isNullOrEmpty() || selectedRegion.isNullOrEmpty()) {
            tvSelectedStoreInfo.visibility = View.GONE
            tvChangeOrDetails.setOnClickListener {
                listener?.onFastDeliveryClicked("details")
            }
        } else {
            tvChangeOrDetails.text = context.resources.getString(R.string.change)
            // OR-ing keeps the existing paint flags and only adds underline, so binding twice
            // still leaves it set once.
            tvChangeOrDetails.paintFlags = tvChangeOrDetails.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            tvFastDeliveryInfo.text = context.resources.getString(R.string.selected_delivery_information)
            tvSelectedStoreInfo.visibility = View.VISIBLE
            tvSelectedStoreInfo.text = context.resources.getString(R.string.selected_store_info, selectedCity, selectedCounty, selectedRegion)
            tvChangeOrDetails.setOnClickListener {
                listener?.onFastDeliveryClicked("change")
            }
        }
    }

    fun setListener(listener: BaseComponentAdapter.OnClickListener?) {
        this.listener = listener
    }
}
