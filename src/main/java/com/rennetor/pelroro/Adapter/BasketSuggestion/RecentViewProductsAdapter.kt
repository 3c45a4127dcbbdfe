/*
 * Shows a list of SearchAutoCompleteDataModel products in item_basket_favorites rows, each with a
 * name, an image, a price block, an optional discount badge and an add-to-basket area.
 * onBindViewHolder fills the views cached by ViewHolder and hands the price block to three private
 * setters that switch which price views are visible. Clicks on the row or on the basket button are
 * reported through OnClickListener with the product's itemGroupId and the position it was bound
 * at. isFromPdpPage hides the add-to-basket area on every row.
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
import com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete.SearchAutoCompleteDataModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils

class RecentViewProductsAdapter(
    private val context: Context,
    private val products: List<SearchAutoCompleteDataModel>?,
    private val onClickListener: OnClickListener?,
    private val isFromPdpPage: Boolean
) :
    RecyclerView.Adapter<RecentViewProductsAdapter.ViewHolder>() {

    /**
     * Callbacks receive the product's itemGroupId plus the position the row had when it was bound.
     */
    interface OnClickListener {
        fun onProductClicked(productId: String, position: Int)
        fun onAddToCartClicked(productId: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_basket_favorites, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null products list never reaches here, because getItemCount then returns 0.
        val productModel = products?.get(position) ?: null
        if (isNonNullOrUnEmpty(productModel?.name))
            holder.aptProductName.text = productModel?.name
        else
            holder.aptProductName.text = ""
        if(isFromPdpPage){
            holder.llAddBasket.visibility = View.GONE
        }else{
            holder.llAddBasket.visibility = View.VISIBLE
        }
        // discount and its amount are force-unwrapped, so a product without either throws
        // NullPointerException here. A positive amount selects the two-price layout, showing the
        // current price and the struck-through old price. Zero or a negative amount shows a single
        // price.
        if (productModel?.discount?.amount!! > 0){
            setDiscountPrice("${productModel?.price}", holder)
            setDiscountLessPrice("${productModel?.oldPrice}", holder)
        }else{
            setCertainPrice("${productModel?.price}", holder)
        }

        if(productModel!!.discount!!.amount!! > 0){
            holder.llFavoriteProductDiscountTriangle.visibility = View.VISIBLE
            // Keeps only the text before the decimal point, so an amount whose text is 25.0 shows
            // as 25. Text without a point is shown as is.
            if (productModel!!.discount!!.amount.toString().contains(".")) {
                val parts = productModel!!.discount!!.amount.toString().split(".")
                val percentage1 = parts[0]
                holder.aptFavoriteProductDiscountValue.text = percentage1 + ""
            } else {
                holder.aptFavoriteProductDiscountValue.text = productModel!!.discount!!.amount.toString() + ""

            }
        }else{
            holder.llFavoriteProductDiscountTriangle.visibility = View.GONE
        }
        val images = productModel?.images
        // Only the first image URL is used.
        if (Utils.isNotNullAndNotEmpty(images?.first())) {
            val manager = Glide.with(context)
            manager
                .load(images?.first())
                .into(holder.ivFavoriteProductImage)
        } else {
            // Clearing cancels any Glide load still pending for the recycled ImageView, and
            // resetting the drawable removes the previous row's picture.
            Glide.with(context).clear(holder.ivFavoriteProductImage)
            holder.ivFavoriteProductImage.setImageDrawable(null)
        }

        holder.rlProductContainer.setOnClickListener {
            // The lambda captures the product and position from this bind. itemGroupId is
            // force-unwrapped, so a null id throws when the row is clicked, not when it is bound.
            onClickListener?.onProductClicked(productModel?.itemGroupId!!, position)
        }

        holder.rlAddBasketButton.setOnClickListener {
            onClickListener?.onAddToCartClicked(productModel?.itemGroupId!!, position)
        }
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    /**
     * Looks up each view once when the holder is created, so recycled rows do not repeat
     * findViewById.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var aptProductName: TextView = itemView.findViewById(R.id.aptFavoriteProductName)
        var aptFavoriteProductCertainPrice: TextView =
            itemView.findViewById(R.id.aptFavoriteProductCertainPrice)
        var ivFavoriteProductImage: ImageView = itemView.findViewById(R.id.ivFavoriteProductImage)
        var aptFavoriteProductFirstPrice: TextView =
            itemView.findViewById(R.id.aptFavoriteProductFirstPrice)
        var aptFavoriteProductLastPrice: TextView =
            itemView.findViewById(R.id.aptFavoriteProductLastPrice)
        var llFavoriteProductDiscountTriangle: LinearLayout =
            itemView.findViewById(R.id.llFavoriteProductDiscountTriangle)
        var aptFavoriteProductDiscountValue: TextView =
            itemView.findViewById(R.id.aptFavoriteProductDiscountValue)
        var rlAddBasketButton: LinearLayout =
            itemView.findViewById(R.id.rlAddBasketButton)
        var rlProductContainer: LinearLayout =
            itemView.findViewById(R.id.rlProductContainer)
        var llAddBasket: LinearLayout =
            itemView.findViewById(R.id.llAddBasket)
    }

    private fun isNonNullOrUnEmpty(string: String?): Boolean {
        return string != null && string.isNotEmpty()
    }

    /**
     * Each price setter changes nothing when its text fails the check, so a recycled row keeps the
     * price visibility from its previous bind.
     */
    private fun setDiscountPrice(discountPrice: String, viewHolder: ViewHolder) {
        if (Utils.isNotNullAndNotEmpty(discountPrice)) {
            viewHolder.aptFavoriteProductLastPrice.text = discountPrice
            viewHolder.aptFavoriteProductLastPrice.visibility = View.VISIBLE
            viewHolder.aptFavoriteProductCertainPrice.visibility = View.GONE
        }
    }

    private fun setDiscountLessPrice(discountLessPrice: String, viewHolder: ViewHolder) {
        if (Utils.isNotNullAndNotEmpty(discountLessPrice)) {
            viewHolder.aptFavoriteProductFirstPrice.text = discountLessPrice
            // ORing in the flag adds strike-through without clearing other paint flags. The flag
            // is never removed, but setCertainPrice hides this view in the single-price layout.
            viewHolder.aptFavoriteProductFirstPrice.paintFlags =
                viewHolder.aptFavoriteProductFirstPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            viewHolder.aptFavoriteProductFirstPrice.visibility = View.VISIBLE
            viewHolder.aptFavoriteProductCertainPrice.visibility = View.GONE
        }
    }


    /**
     * Hides both discount price views, so a row recycled from a discounted product shows only one
     * price.
     */
    private fun setCertainPrice(certainPrice: String, viewHolder: ViewHolder) {
        if (Utils.isNotNullAndNotEmpty(certainPrice)) {
            viewHolder.aptFavoriteProductCertainPrice.text = certainPrice
            viewHolder.aptFavoriteProductCertainPrice.visibility = View.VISIBLE
            viewHolder.aptFavoriteProductFirstPrice.visibility = View.GONE
            viewHolder.aptFavoriteProductLastPrice.visibility = View.GONE
        }
    }


    private fun setSpannableString(price: String): SpannableString {
        val spannableString: SpannableString
        spannableString = if (price.contains(",")) {
            val mSpannableLength = price.split(",")[0].length
            val spannableString2 = SpannableString(price)
            spannableString2.setSpan(RelativeSizeSpan(0.7f), mSpannableLength, price.length, 0)
            spannableString2
        } else {
            SpannableString(price)
        }
        return spannableString
    }
}
