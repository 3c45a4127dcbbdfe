/*
 * Shows one row per title in productInfoList, and tapping any row opens the details screen through
 * NavigationHelper at that row's index, with the product and the whole list. Only the first row
 * can expand a features block, and only when its title matches products_informations. That block
 * is filled from productModel: description HTML, the first model measurement, measurements, a
 * flexibility marker and fabric HTML. Every row also gets its own badge list built from
 * productModel.detailBadgeList.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.ui.product_details_activity.DetailBadgeListAdapter

/**
 * context is used for inflation, string lookups, drawables and navigation; productInfoList gives
 * both the row titles and the item count.
 */
class ProductInformationAdapter(
    private var context: Context,
    private var productInfoList: ArrayList<String>,
    private val productModel: ProductModel
) : RecyclerView.Adapter<ProductInformationAdapter.ViewHolder>() {

    /**
     * Looks up each child view once per inflated product_info_item, so binding a recycled row does
     * not search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProductInfo: TextView
        var tvMeasurements: TextView
        var tvModelMeasurements: TextView
        var tvProductCode: TextView
        var llProductFeatures: LinearLayout
        var llFabricDefinitionProductInfo: LinearLayout
        var llFlexibilityProductInfo: LinearLayout
        var llModelMeasurementsProductInfo: LinearLayout
        var rlProductItem: RelativeLayout
        var ivLow: ImageView
        var ivMedium: ImageView
        var ivHigh: ImageView
        var rvDetailBadgeList: RecyclerView
        var wbFullDescription: WebView
        var wbFabricDefinitionProductInfo: WebView

        init {
            tvProductInfo = itemView.findViewById(R.id.tvProductInfo)
            tvMeasurements = itemView.findViewById(R.id.tvMeasurements)
            tvModelMeasurements = itemView.findViewById(R.id.tvModelMeasurements)
            tvProductCode = itemView.findViewById(R.id.tvProductCode)
            llProductFeatures = itemView.findViewById(R.id.llProductFeatures)
            llFabricDefinitionProductInfo =
                itemView.findViewById(R.id.llFabricDefinitionProductInfo)
            llFlexibilityProductInfo = itemView.findViewById(R.id.llFlexibilityProductInfo)
            llModelMeasurementsProductInfo =
                itemView.findViewById(R.id.llModelMeasurementsProductInfo)
            rlProductItem = itemView.findViewById(R.id.rlProductItem)
            ivLow = itemView.findViewById(R.id.ivLow)
            ivMedium = itemView.findViewById(R.id.ivMedium)
            ivHigh = itemView.findViewById(R.id.ivHigh)
            rvDetailBadgeList = itemView.findViewById(R.id.rvDetailBadgeList)
            wbFullDescription = itemView.findViewById(R.id.wbFullDescription)
            wbFabricDefinitionProductInfo = itemView.findViewById(R.id.wbFabricDefinitionProductInfo)
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
     * only so the row's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.product_info_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productInfo = productInfoList[position]
        holder.tvProductInfo.text = productInfo
        // The code text is written only when it is non-null; otherwise the view keeps whatever
        // text it already had.
        productModel.code?.let {
            holder.tvProductCode.text = productModel.code
        }
        // Passing the tapped index lets the details screen open on the page with the same title.
        holder.rlProductItem.setOnClickListener {
            NavigationHelper.getInstance().startProductInformationDetailsActivity(
                context,
                position,
                productModel,
                productInfoList
            )
        }
        // Both conditions must hold: if the list starts with, say, the washing title, then no row
        // ever shows the features block.
        if (position == 0 && productInfoList.first() == context.resources.getString(R.string.products_informations)) {
            holder.llProductFeatures.visibility = View.VISIBLE
            val description = productModel.description

            description?.let {
                // A null base URL with text/html in UTF-8 renders the description as markup rather
                // than plain text.
                holder.wbFullDescription.loadDataWithBaseURL(
                    null,
                    description,
                    "text/html",
                    "UTF-8",
                    null
                )
            }

            // Only the first entry is shown, formatted into model_measurements as length, waist,
            // chest and hip, in that order; an empty or null list hides the section.
            if (!productModel.modelMeasurements.isNullOrEmpty()) {
                val modelMeasurement = productModel.modelMeasurements?.get(0)
                modelMeasurement?.let {
                    holder.tvModelMeasurements.text = context.resources.getString(R.string.model_measurements, modelMeasurement.length, modelMeasurement.waist, modelMeasurement.chest, modelMeasurement.hip)
                }
            } else {
                holder.llModelMeasurementsProductInfo.visibility = View.GONE
            }

            if (!productModel.measurements.isNullOrEmpty()) {
                holder.tvMeasurements.text = productModel.measurements
            } else {
                holder.tvMeasurements.visibility = View.GONE
            }

            // The literal string "null" counts as missing here. LOW, MEDIUM or HIGH fills just the
            // matching circle; any other value fills none but keeps the section visible.
            if (!productModel.flexibility.isNullOrEmpty() && productModel.flexibility != "null") {
                if (productModel.flexibility == "LOW") {
                    holder.ivLow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_circle_with_black_border))
                }

                if (productModel.flexibility == "MEDIUM") {
                    holder.ivMedium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_circle_with_black_border))
                }

                if (productModel.flexibility == "HIGH") {
                    holder.ivHigh.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_circle_with_black_border))
                }
            } else {
                holder.llFlexibilityProductInfo.visibility = View.GONE
            }

            // The fabric text is rendered as HTML the same way as the description, and the section
            // is hidden when the text is null or empty.
            val fabric = productModel.fabricDefinition
            if (!fabric.isNullOrEmpty()) {
            holder.wbFabricDefinitionProductInfo.loadDataWithBaseURL(null, fabric, "text/html", "UTF-8", null)
            } else {
                holder.llFabricDefinitionProductInfo.visibility = View.GONE
            }
        }
        // A new badge adapter is created on every bind, for every row, whether or not the features
        // block is shown.
        val adapter = DetailBadgeListAdapter(context, productModel.detailBadgeList)
        holder.rvDetailBadgeList.adapter = adapter
    }

    override fun getItemCount(): Int {
        return productInfoList.size
    }
}
