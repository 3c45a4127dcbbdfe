/*
 * Binds a list of products into item_image cards. Each card loads the main image with Picasso and
 * shows the name, a comma-joined line of waist, fit and cuff names, a regular or discounted price,
 * and a heart icon that reflects inList. Taps on the card and on the heart go to the two optional
 * callback interfaces, with the product code and the adapter position. The caller can then use
 * updateFavoriteStatus to flip the heart locally. All price text passes through
 * setSpannableString, which shrinks everything from the first comma onward.
 */
package com.rennetor.pelroro.ui.product_details_activity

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
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ProductDataListModel
import com.rennetor.pelroro.R
import com.squareup.picasso.Picasso

class ImageProductsAdapter(
    private val context: Context,
    private val imageList: ArrayList<ProductDataListModel>?,
    private val referenceDetailTabInterface: ReferenceDetailTabInterface?,
    private val referenceDetailFavoriteTabInterface: ReferenceDetailFavoriteTabInterface?
) : RecyclerView.Adapter<ImageProductsAdapter.ViewHolder>() {

    /**
     * Flips inList for the item at position and redraws only that row. Nothing happens when
     * position is null, lies outside 0 until size, or when that item's inList is null. The loop
     * only compares position against each index, so at most one item changes.
     */
    fun updateFavoriteStatus(position: Int?) {
        imageList?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    if (position == i) {
                        it[position!!].inList?.let { inList ->
                            it[position].inList = !inList
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the card's child views once per inflated layout, so binding does not repeat
     * findViewById for every row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivProductReference : ImageView = itemView.findViewById(R.id.ivProductReference)
        var ivEmptyHeart : ImageView = itemView.findViewById(R.id.ivEmptyHeart)
        var tvProductLastPriceReference : TextView = itemView.findViewById(R.id.tvProductLastPriceReference)
        var tvProductTitleReference : TextView = itemView.findViewById(R.id.tvProductTitleReference)
        var tvProductNameReference : TextView = itemView.findViewById(R.id.tvProductNameReference)
        var tvProductPriceReference : TextView = itemView.findViewById(R.id.tvProductPriceReference)
        var llItemLayout : LinearLayout = itemView.findViewById(R.id.llItemLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productDataList = imageList?.get(position)
        // The stored url is prefixed with "http:" before Picasso loads it into the card image.
        val finalUrlMainImage = "http:" + productDataList?.mainImage?.url
        Picasso.get().load(finalUrlMainImage).into(holder.ivProductReference)
        holder.tvProductTitleReference.text = productDataList?.name
        // Builds the detail line from whichever of waist, fit and cuff are present, joined with ",
        // " in that order. For example, waist A and cuff C with no fit gives "A, C". The line is
        // set visible first, so a recycled row that was hidden earlier shows again, and it is
        // hidden only when all three are missing.
        productDataList?.let {
            var productName = StringBuilder()
            holder.tvProductNameReference.visibility = View.VISIBLE
            if (it.waist != null && it.fit != null && it.cuff != null) {
                productName.append(it.waist!!.name).append(", ")
                productName.append(it.fit!!.name).append(", ")
                productName.append(it.cuff!!.name).append("")
                holder.tvProductNameReference.text = "$productName"
            }else if (it.waist != null && it.fit != null && it.cuff == null) {
                productName.append(it.waist!!.name).append(", ")
                productName.append(it.fit!!.name).append("")
                holder.tvProductNameReference.text = "$productName"
            }else if (it.waist != null && it.fit == null && it.cuff != null) {
                productName.append(it.waist!!.name).append(", ")
                productName.append(it.cuff!!.name).append("")
                holder.tvProductNameReference.text = "$productName"
            }else if (it.waist == null && it.fit != null && it.cuff != null) {
                productName.append(it.fit!!.name).append(", ")
                productName.append(it.cuff!!.name).append("")
                holder.tvProductNameReference.text = "$productName"
            }else if (it.waist == null && it.fit == null && it.cuff == null) {
                holder.tvProductNameReference.visibility = View.GONE
            }else if (it.waist == null && it.fit == null && it.cuff != null) {
                holder.tvProductNameReference.text = it.cuff!!.name
            }else if (it.waist == null && it.fit != null && it.cuff == null) {
                holder.tvProductNameReference.text = it.fit!!.name
            }else if (it.waist != null && it.fit == null && it.cuff == null) {
                holder.tvProductNameReference.text = it.waist!!.name
            }
        }

        val lastPrice = productDataList?.lastPrice
        val regularPrice = productDataList?.price
        // A lastPrice whose value differs from the regular price counts as a discount, so only the
        // last-price view is shown. Equal values or a missing lastPrice show the regular price,
        // and with no regular price neither helper runs.
        if (lastPrice != null && regularPrice != null) {
            if (lastPrice.value != regularPrice.value) {
                setDiscountPrice(lastPrice, holder)
            } else {
                setCertainPrice(regularPrice, holder)
            }
        } else if (regularPrice != null) {
            setCertainPrice(regularPrice, holder)
        }

        // The heart is red only when inList is exactly true; both null and false show the empty
        // heart.
        if (productDataList?.inList == true){
            holder.ivEmptyHeart.setImageResource(R.drawable.icon_heart_red)
        }else{
            holder.ivEmptyHeart.setImageResource(R.drawable.icon_heart)
        }

        holder.llItemLayout.setOnClickListener {
            // Position is the one captured at bind time, and a missing code is sent as an empty
            // string.
            referenceDetailTabInterface?.onReferenceItemClicked(productDataList?.code.orEmpty(), position)
        }

        holder.ivEmptyHeart.setOnClickListener {
            referenceDetailFavoriteTabInterface?.onReferenceItemFavoriteClicked(productDataList?.code.orEmpty() ,productDataList?.inList, position)
        }
    }

    /**
     * Writes the same formatted text into both price views, then shows only the regular one
     * through isVisible. A null or empty formattedValue leaves both views untouched.
     */
    private fun setCertainPrice(regularPrice: PriceModel, holder: ViewHolder) {
        if (isNonNullOrUnEmpty(regularPrice.formattedValue)) {
            holder.tvProductLastPriceReference.text = setSpannableString("${regularPrice.formattedValue}")
            holder.tvProductPriceReference.text = setSpannableString("${regularPrice.formattedValue}")
            holder.tvProductLastPriceReference.isVisible(false)
            holder.tvProductPriceReference.isVisible(true)
        }
    }

    private fun setDiscountPrice(lastPrice: PriceModel?, holder: ViewHolder) {
        if (isNonNullOrUnEmpty(lastPrice?.formattedValue)) {
            holder.tvProductLastPriceReference.text = setSpannableString("${lastPrice?.formattedValue}")
            holder.tvProductLastPriceReference.text = setSpannableString("${lastPrice?.formattedValue}")
            holder.tvProductLastPriceReference.isVisible(true)
            holder.tvProductPriceReference.isVisible(false)
        }
    }

    /**
     * Scales the text from the first comma to the end down to 70%. For example, "12,99 €" keeps
     * "12" at full size and shrinks ",99 €", which spans indexes 2 to 7. Text without a comma
     * comes back unstyled.
     */
    private fun setSpannableString(price: String): SpannableString {
        return if (price.contains(",")){
            val startSpanVal = price.split(",".toRegex())[0].length
            SpannableString(price).apply {
                setSpan(RelativeSizeSpan(0.7f), startSpanVal, price.length, 0)
            }
        }else{
            SpannableString(price)
        }
    }

    private fun isNonNullOrUnEmpty(string: String?): Boolean {
        return string != null && string.isNotEmpty()
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int {
        return imageList?.size ?: 0
    }
}
