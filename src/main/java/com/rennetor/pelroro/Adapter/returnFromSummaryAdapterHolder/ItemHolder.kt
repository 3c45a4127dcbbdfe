/*
 * Fills one product row in a recycled list with the name, base product, first image, a price block
 * and a size line. bindContent drives all of it and calls the private price setters. Each setter
 * formats the numeric value and passes it through setSpannableStringForDiscount, which shrinks the
 * part after a comma. Visibility is switched both on and off because a reused row keeps whatever
 * the previous product left.
 */
package com.rennetor.pelroro.Adapter.returnFromSummaryAdapterHolder

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Views are looked up once per holder; only the image view is held as nullable.
     */
    var ivProductImage: ImageView? = itemView.findViewById(R.id.ivProductImage)
    var aptProductName: TextView = itemView.findViewById(R.id.aptProductName)
    var aptProductSubTitle: TextView = itemView.findViewById(R.id.aptProductSubTitle)
    var aptFirstPrice: TextView = itemView.findViewById(R.id.aptFirstPrice)
    var aptLastPrice: TextView = itemView.findViewById(R.id.aptLastPrice)
    var aptCertainPrice: TextView = itemView.findViewById(R.id.aptCertainPrice)
    var aptProductCodeSecondary: TextView = itemView.findViewById(R.id.aptProductCodeSecondary)
    var aptProductSize: TextView = itemView.findViewById(R.id.aptProductSize)

    fun bindContent(entriesItem:ProductModel) {
        aptProductName.text = entriesItem.name
        aptProductSubTitle.text = entriesItem.baseProduct
        entriesItem.images?.let {
            // A missing or empty image list clears the image.
            it.firstOrNull()?.let { model ->
                val url = "http:${model.url}"
                Utils.dowlandedImageURLIntoImageView(itemView.context, url, ivProductImage, 0, 0 )
            }
        } ?: run {
            // Cancelling the pending Picasso load matters for a recycled row, since an earlier
            // product's image could otherwise still land in this view.
            ivProductImage?.let { Picasso.get().cancelRequest(it) }
            ivProductImage?.setImageDrawable(null)
        }

        // If the two prices differ, salePrice goes to aptLastPrice and price to aptFirstPrice;
        // equal values, or price alone, go to aptCertainPrice. With salePrice alone no price view
        // is touched.
        if (entriesItem.salePrice != null && entriesItem.price != null) {
            val salePrice = entriesItem.salePrice
            val price = entriesItem.price
            if (salePrice.value != price.value) {
                setDiscountPrice(entriesItem.salePrice)
                setDiscountLessPrice(entriesItem.price)
            } else {
                setCertainPrice(entriesItem.price)
            }
        } else if (entriesItem.price != null)  {
            setCertainPrice(entriesItem.price)
        }

        // This runs after the price setters, so a non-empty desiredSize hides every price view
        // whatever was set above.
        if (!entriesItem.desiredSize.isNullOrEmpty()) {
            aptCertainPrice.isVisible(false)
            aptFirstPrice.isVisible(false)
            aptLastPrice.isVisible(false)
        }

        var size = ""
        var pPSize = ""
        // Scans the selected qualifiers of every base option; when several match, the last length
        // and the last size found are the ones kept.
        for (i in 0..entriesItem.baseOptions.size - 1) {
            for (j in 0..entriesItem.baseOptions.get(i).selected.variantOptionQualifiers.size - 1) {
                if (entriesItem.baseOptions.get(i).selected.variantOptionQualifiers[j].qualifier == "length") {
                    pPSize =
                        entriesItem.baseOptions.get(i).selected.variantOptionQualifiers[j].value
                }
                if (entriesItem.baseOptions.get(i).selected.variantOptionQualifiers[j].qualifier == "size") {
                    size = entriesItem.baseOptions.get(i).selected.variantOptionQualifiers[j].value
                }
            }
        }

        // A changed size replaces the scanned one and drops the length, so only the size branch
        // below or the standard label can apply.
        if (entriesItem.isChangeBtnSelected) {
            size = entriesItem.changeSize
            pPSize = "" // Size degisti PP iptal
        }

        // Example: desiredSize empty, size M and length 32 give M / 32, while size M alone gives
        // M.
        if (size.isNotEmpty() && pPSize.isNotEmpty()) {
            aptProductSize.isVisible(true)
            aptProductSize.text = "${entriesItem.desiredSize}"+ size + " / " + pPSize
        } else if(size.isNotEmpty()) {
            aptProductSize.isVisible(true)
            aptProductSize.text = "${entriesItem.desiredSize}"+ size
        } else if (pPSize.isNotEmpty()) {
            // PP degisti size urun duruyor
            aptProductSize.isVisible(false)
        } else {
            // size ve pp yok
            aptProductSize.isVisible(true)
            aptProductSize.text = "${entriesItem.desiredSize}" + "Standart Beden"
        }
    }

    /**
     * Nothing happens when formattedValue is null or empty, even though the text shown is built
     * from value.
     */
    private fun setDiscountPrice(
        discountPriceModel: PriceModel
    ) {
        if (discountPriceModel.formattedValue?.isNotEmpty() == true) {
            val price = discountPriceModel?.value
            // #.00 always keeps two decimals and drops a leading zero, using the default locale's
            // decimal separator: 1234.5 gives 1234.50 and 0.5 gives .50.
            val df = DecimalFormat("#.00")
            val formattedString :String = df.format(price) + "TL"
            aptLastPrice.text = setSpannableStringForDiscount(formattedString)
            aptLastPrice.isVisible(true)
            aptCertainPrice.isVisible(false)
        }
    }

    private fun setDiscountLessPrice(
        discountLessPriceModel: PriceModel
    ) {
        // Works the same as setDiscountPrice but for the original price, which goes to
        // aptFirstPrice.
        if (discountLessPriceModel.formattedValue?.isNotEmpty() == true) {
            val price = discountLessPriceModel?.value
            val df = DecimalFormat("#.00")
            val formattedString :String = df.format(price) + "TL"
            aptFirstPrice.text = setSpannableStringForDiscount(formattedString)
            aptFirstPrice.isVisible(true)
            aptCertainPrice.isVisible(false)
        }
    }

    private fun setCertainPrice(
        certainPriceModel: PriceModel
    ) {
        // Shows the single price and hides both discount views, undoing a discount layout the
        // reused row may still hold.
        if (certainPriceModel.formattedValue?.isNotEmpty() == true) {
            val price = certainPriceModel?.value
            val df = DecimalFormat("#.00")
            val formattedString :String = df.format(price) + "TL"
            aptCertainPrice.text = setSpannableStringForDiscount(formattedString)
            aptCertainPrice.isVisible(true)
            aptFirstPrice.isVisible(false)
            aptLastPrice.isVisible(false)
        }
    }

    /**
     * Only a comma is looked for, so the smaller decimals appear only when the decimal separator
     * is a comma; otherwise the string is returned unstyled.
     */
    private fun setSpannableStringForDiscount(price : String) : SpannableString {
        if (price.contains(",")) {
            var priceArray: List<String> = price.split("\\,".toRegex())
            priceArray =
                if (!priceArray.isNullOrEmpty()) {
                    // Trailing empty pieces are dropped before the first piece is read.
                    val lastNonEmptyIndex = priceArray.indexOfLast { it.isNotEmpty() }
                    if (lastNonEmptyIndex != -1) priceArray.take(lastNonEmptyIndex+1) else emptyList()
                } else {
                    emptyList()
                }
            // the smaller span starts after the integer part
            val countStartBold = priceArray.toTypedArray()[0].length
            val ss = SpannableString(price)
            ss.setSpan(RelativeSizeSpan(0.7f), countStartBold , price.length, 0)
            return ss
        } else {
            val ss = SpannableString(price)
            return ss
        }
    }
}
