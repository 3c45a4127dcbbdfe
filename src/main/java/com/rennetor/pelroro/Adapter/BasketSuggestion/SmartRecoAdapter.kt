/*
 * Binds a nullable list of SmartRecoDataModal items to rows inflated from item_basket_favorites.
 * Each row shows a name, an image and either a single price or a struck-through original price
 * beside the discounted one. hasDiscount decides both the price layout and whether the discount
 * badge is shown. Taps on the row or its add-to-basket button go to an optional OnClickListener
 * with the item id and the bound position. When isFromPdpPage is true, the add-to-basket section
 * is hidden.
 */
package com.rennetor.pelroro.Adapter.BasketSuggestion

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoDataModal
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils

class SmartRecoAdapter(
    private val context: Context,
    private val products: List<SmartRecoDataModal>?,
    private val onClickListener: OnClickListener?,
    private val isFromPdpPage: Boolean
) : RecyclerView.Adapter<SmartRecoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the layout params come from the RecyclerView
        // while the RecyclerView itself attaches the row.
        val view = LayoutInflater.from(context).inflate(R.layout.item_basket_favorites, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // getItemCount returns 0 for a null list, so bind is only reached when products is
        // non-null.
        val favoritesModel = products?.get(position)

        // A name made only of spaces still counts as present and is shown as it is.
        if (isNonNullOrUnEmpty(favoritesModel?.name)) {
            holder.aptProductName.text = favoritesModel?.name
        } else {
            holder.aptProductName.text = ""
        }




        // This is set on every bind in both branches, so a recycled holder never keeps the
        // previous row's state.
        if (isFromPdpPage){
            holder.llAddBasket.visibility = View.GONE
        } else{
            holder.llAddBasket.visibility = View.VISIBLE
        }

        // This is a numeric comparison when TRY parses as a number. Any TRY value above zero, such
        // as "15" or "0.5", counts as a discount. The !! throws if discount is null, and
        // afterwards favoritesModel is known to be non-null.
        if (hasDiscount(favoritesModel?.discount!!.TRY)){
            // The current price goes to the "last price" view and the original price to the
            // struck-through "first price" view.
            setDiscountPrice(favoritesModel.price.TRY, holder)
            setDiscountLessPrice(favoritesModel.original_price.TRY, holder)
        } else{
            setCertainPrice(favoritesModel.price.TRY, holder)
        }

        if (hasDiscount(favoritesModel.discount.TRY)){
            holder.llFavoriteProductDiscountTriangle.visibility = View.VISIBLE
            // For example, "15.0" is shown as "15". A comma decimal such as "12,5" has no dot and
            // is shown unchanged.
            if (favoritesModel.discount.TRY.toString().contains(".")) {
                // Show only the integer part of the discount
                val discount: String = favoritesModel.discount.TRY.toString().split(".").toTypedArray()[0]
                holder.aptFavoriteProductDiscountValue.text = "$discount"
            } else {
                holder.aptFavoriteProductDiscountValue.text = "${favoritesModel.discount.TRY}"
            }
        } else {
            // The triangle is hidden here and shown again when a discounted item is bound.
            holder.llFavoriteProductDiscountTriangle.visibility = View.GONE
        }

        if (Utils.isNotNullAndNotEmpty(favoritesModel.image_url)){
            Glide.with(context)
                .load(favoritesModel.image_url)
                .into(holder.ivFavoriteProductImage)
        } else {
            // Clearing stops a recycled holder from showing the previous item's image, or a late
            // load for it.
            Glide.with(context).clear(holder.ivFavoriteProductImage)
        }

        // Listeners are replaced on every bind and capture this item and its bind-time position.
        holder.rlProductContainer.setOnClickListener(View.OnClickListener {
            onClickListener?.onProductClicked(favoritesModel.item_id, position)
        })
        holder.rlAddBasketButton.setOnClickListener(View.OnClickListener {
            onClickListener?.onAddToCartClicked(favoritesModel.item_id, position)
        })
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return products?.size ?: 0
    }

    /**
     * A comma is read as a decimal point, so "12,5" parses to 12.5 and counts as a discount. Text
     * that does not parse is compared with "0" as a string: "" gives false, and "N/A" gives true
     * because 'N' sorts after '0'.
     */
    private fun hasDiscount(value: String): Boolean {
        val number = value.replace(',', '.').toDoubleOrNull()
        return if (number != null) number > 0 else value.compareTo("0") > 0
    }

    private fun isNonNullOrUnEmpty(string: String?) : Boolean {
        return string != null && string.length > 0
    }

    /**
     * When the price is empty, no view is changed, so the holder keeps what the previous bind set.
     */
    private fun setDiscountPrice(discountPrice: String, viewHolder: SmartRecoAdapter.ViewHolder){

        if (Utils.isNotNullAndNotEmpty(discountPrice)) {

            viewHolder.aptFavoriteProductLastPrice.text = discountPrice
            viewHolder.aptFavoriteProductLastPrice.visibility = View.VISIBLE

            viewHolder.aptFavoriteProductCertainPrice.visibility = View.GONE
        }
    }

    private fun setDiscountLessPrice(discountLessPrice: String, viewHolder: SmartRecoAdapter.ViewHolder){

        if (Utils.isNotNullAndNotEmpty(discountLessPrice)) {

            viewHolder.aptFavoriteProductFirstPrice.text = discountLessPrice
            // The strike-through flag is ORed in, so setting it again is harmless. It is never
            // removed, but setCertainPrice hides this view.
            viewHolder.aptFavoriteProductFirstPrice.paintFlags = viewHolder.aptFavoriteProductFirstPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            viewHolder.aptFavoriteProductFirstPrice.visibility = View.VISIBLE

            viewHolder.aptFavoriteProductCertainPrice.visibility = View.GONE
        }
    }

    private fun setCertainPrice(certainPrice: String, viewHolder: SmartRecoAdapter.ViewHolder){

        // Hiding both discount views here keeps the two price layouts from showing together on a
        // recycled holder.
        if (Utils.isNotNullAndNotEmpty(certainPrice)) {

            viewHolder.aptFavoriteProductCertainPrice.text = certainPrice
            viewHolder.aptFavoriteProductCertainPrice.visibility = View.VISIBLE

            viewHolder.aptFavoriteProductFirstPrice.visibility = View.GONE
            viewHolder.aptFavoriteProductLastPrice.visibility = View.GONE
        }
    }

    /**
     * Shrinks the part after the first comma to 70% size. For "12,99", cleanStr is "12", so the
     * span covers indices 2 to 5, which is ",99".
     */
    private fun setSpannableString(price: String) : SpannableString {

        var cleanStr: String
        var spannableStr: SpannableString

        if (price.contains(",")){
            cleanStr = price.split(",").toTypedArray()[0]

            val firstPriceLength = cleanStr.length

            spannableStr = SpannableString(price)
            spannableStr.setSpan(RelativeSizeSpan(0.7f), firstPriceLength, price.length, 0)
        } else {
            spannableStr = SpannableString(price)
        }

        return spannableStr
    }


    /**
     * Views are looked up once when the holder is created and reused on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Initialize views here

        var aptProductName: TextView = itemView.findViewById(R.id.aptFavoriteProductName)
        var aptFavoriteProductCertainPrice: TextView = itemView.findViewById(R.id.aptFavoriteProductCertainPrice)
        var ivFavoriteProductImage: ImageView = itemView.findViewById(R.id.ivFavoriteProductImage)
        var aptFavoriteProductFirstPrice: TextView = itemView.findViewById(R.id.aptFavoriteProductFirstPrice)
        var aptFavoriteProductLastPrice: TextView = itemView.findViewById(R.id.aptFavoriteProductLastPrice)
        var llFavoriteProductDiscountTriangle: LinearLayout = itemView.findViewById(R.id.llFavoriteProductDiscountTriangle)
        var aptFavoriteProductDiscountValue: TextView = itemView.findViewById(R.id.aptFavoriteProductDiscountValue)
        var rlAddBasketButton: LinearLayout = itemView.findViewById(R.id.rlAddBasketButton)
        var rlProductContainer: LinearLayout = itemView.findViewById(R.id.rlProductContainer)
        var llAddBasket: LinearLayout = itemView.findViewById(R.id.llAddBasket)
    }

    /**
     * position is the adapter position at bind time, not a value looked up again when the tap
     * happens.
     */
    interface OnClickListener {
        fun onProductClicked(productId: String?, position: Int)
        fun onAddToCartClicked(productId: String?, position: Int)
    }
}
