/*
 * Fills a RecyclerView from a mixed list in which String entries become single-text header rows
 * and OrderProductUiModel entries become product rows with image, name, prices and size.
 * getItemViewType maps each entry's runtime type to 0 or 1, onCreateViewHolder inflates and checks
 * the matching layout, and onBindViewHolder recomputes the type from the same list to pick the
 * cast and fill the row. Product rows show either a sale price beside a struck-through regular
 * price or a single price, plus a size line built from the selected option qualifiers, and hide
 * every price when a desired size is set. Any other entry type throws IllegalArgumentException.
 */
package app.returnform

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import app.binding.ListRowBinding
import app.binding.TaggedViewBinding
import java.text.DecimalFormat
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util2.ViewFinder as ViewLookup
import utils.load
import app.ui.text.formatSmallCents

// ListRowBinding holds the summary row's views in the order onCreateViewHolder passes them.
private val ListRowBinding.productImage get() = contentView
private val ListRowBinding.tvCertainPrice get() = accentView
private val ListRowBinding.tvFirstPrice get() = iconView
private val ListRowBinding.tvLastPrice get() = titleText
private val ListRowBinding.tvProductName get() = subtitleText
private val ListRowBinding.tvProductSize get() = trailingView
private val ListRowBinding.tvProductSubTitle get() = badgeView

/**
 * The list is read by position on every call and kept by reference, so changes to it must be
 * announced to the adapter through the usual RecyclerView notify calls.
 */
class ReturnFormSummaryAdapter(val orderReturnFormSummaryData: MutableList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * position must lie within the list; the codes 0 and 1 are the ones onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    override fun getItemViewType(position: Int): Int {

        return when (orderReturnFormSummaryData[position]) {
            is String -> 0
            is OrderProductUiModel -> 1
            else -> throw IllegalArgumentException("IllegalArgumentException")
        }
    }

    override fun getItemCount(): Int {
        return orderReturnFormSummaryData.size
    }

    /**
     * Layouts are inflated without attaching to parent because RecyclerView adds each holder's
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val root = LayoutInflater.from(parent.context).inflate(LayoutIds.item_hood, parent, false)
                if (root == null) {
                    throw NullPointerException("rootView")
                }
                // The inflated root is itself the text view, so it is passed both as the binding's
                // root and as the secondView that onBindViewHolder writes the header text into.
                val textView = root as AppCompatTextView
                InstagramProductViewHolder(TaggedViewBinding(textView, textView, 3))
            }
            1 -> {
                val root = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_return_form_summary_product, parent, false)
                // Each required child view is looked up in turn; the id of the first missing one is reported.
                var missingId = ResourceIds.ivProductImage
                val productImage = ViewLookup.findView(missingId, root) as AppCompatImageView?
                if (productImage != null) {
                    // llPrice, llPriceContainer, llProductBarcode, llProductSizeAndBody,
                    // tvProductBody and tvProductCodeSecondary must exist but are not stored in
                    // the binding.
                    val layout = root as LinearLayout
                    missingId = ResourceIds.llPrice
                    if ((ViewLookup.findView(missingId, root) as LinearLayout?) != null) {
                        missingId = ResourceIds.llPriceContainer
                        if ((ViewLookup.findView(missingId, root) as LinearLayout?) != null) {
                            missingId = ResourceIds.llProductBarcode
                            if ((ViewLookup.findView(missingId, root) as LinearLayout?) != null) {
                                missingId = ResourceIds.llProductSizeAndBody
                                if ((ViewLookup.findView(missingId, root) as LinearLayout?) != null) {
                                    missingId = ResourceIds.tvCertainPrice
                                    val tvCertainPrice = ViewLookup.findView(missingId, root) as AppCompatTextView?
                                    if (tvCertainPrice != null) {
                                        missingId = ResourceIds.tvFirstPrice
                                        val tvFirstPrice = ViewLookup.findView(missingId, root) as AppCompatTextView?
                                        if (tvFirstPrice != null) {
                                            missingId = ResourceIds.tvLastPrice
                                            val tvLastPrice = ViewLookup.findView(missingId, root) as AppCompatTextView?
                                            if (tvLastPrice != null) {
                                                missingId = ResourceIds.tvProductBody
                                                if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                                                    missingId = ResourceIds.tvProductCodeSecondary
                                                    if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                                                        missingId = ResourceIds.tvProductName
                                                        val tvProductName =
                                                            ViewLookup.findView(missingId, root) as AppCompatTextView?
                                                        if (tvProductName != null) {
                                                            missingId = ResourceIds.tvProductSize
                                                            val tvProductSize =
                                                                ViewLookup.findView(missingId, root) as AppCompatTextView?
                                                            if (tvProductSize != null) {
                                                                missingId = ResourceIds.tvProductSubTitle
                                                                val tvProductSubTitle =
                                                                    ViewLookup.findView(missingId, root) as AppCompatTextView?
                                                                if (tvProductSubTitle != null) {
                                                                    // The argument order here decides which
                                                                    // ListRowBinding field each view lands in, and the
                                                                    // private extension properties at the top of the
                                                                    // file follow the same order.
                                                                    return PriceViewHolder(
                                                                        ListRowBinding(
                                                                            layout,
                                                                            productImage,
                                                                            tvCertainPrice,
                                                                            tvFirstPrice,
                                                                            tvLastPrice,
                                                                            tvProductName,
                                                                            tvProductSize,
                                                                            tvProductSubTitle,
                                                                            5
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; missingId then holds that view's id, so a
                // layout without tvLastPrice reports tvLastPrice even if later views are absent
                // too.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }
            else -> throw IllegalArgumentException("IllegalArgumentException")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                ((holder as InstagramProductViewHolder).binding.secondView as AppCompatTextView).text =
                    orderReturnFormSummaryData[position] as String
            }
            1 -> {
                (holder as PriceViewHolder).apply {
                    // The cast holds because getItemViewType returned 1 for this position.
                    val item = orderReturnFormSummaryData[position] as OrderProductUiModel
                    with(binding) {
                        (tvProductName as AppCompatTextView).text = item.name
                        (tvProductSubTitle as AppCompatTextView).text = item.baseProduct

                        // Only the first image is used; when images is null or empty the view is
                        // cleared, so a reused row does not keep the previous product's picture.
                        val image = item.images?.firstOrNull()
                        if (image == null) (productImage as AppCompatImageView).setImageDrawable(null)
                        image?.let { it ->
                            (productImage as AppCompatImageView).load("https:".plus(it.url))
                        }

                        // Three cases: both prices present and different show the sale price plus
                        // the struck-through regular price; both present and equal, or only price
                        // present, go through bindPrice with the regular price; with price absent
                        // no price view is touched.
                        if (item.salePrice != null && item.price != null) {
                            if (item.salePrice.value != item.price.value) {
                                item.salePrice.apply {
                                    // formattedValue only decides whether to show the price; the
                                    // text is built from the numeric value with the pattern #.00,
                                    // so 12.5 becomes "12.50" before it goes into the currency
                                    // string and through formatSmallCents.
                                    if (formattedValue.isNullOrEmpty().not()) {
                                        val price = root.context.getString(
                                            StringResources.price_format_with_currency, DecimalFormat("#.00").format(value)
                                        ).formatSmallCents()
                                        (tvLastPrice as AppCompatTextView).text = price
                                        tvLastPrice.show()
                                        tvCertainPrice.hide()
                                    }
                                }

                                item.price.apply {
                                    if (formattedValue.isNullOrEmpty().not()) {
                                        // Reads item.price.value, the same value as the receiver
                                        // of this apply block.
                                        val price = root.context.getString(
                                            StringResources.price_format_with_currency, DecimalFormat("#.00").format(item.price.value)
                                        ).formatSmallCents()
                                        (tvFirstPrice as AppCompatTextView).text = price
                                        (tvFirstPrice as AppCompatTextView).paintFlags =
                                            (tvFirstPrice as AppCompatTextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        tvFirstPrice.show()
                                        tvCertainPrice.hide()
                                    }
                                }

                            } else {
                                item.price.run {
                                    bindPrice(this)
                                }
                            }
                        } else {
                            if (item.price != null) {
                                item.price.run {
                                    bindPrice(this)
                                }
                            }
                        }

                        // Scans every selected option's qualifiers; a later "length" or "size"
                        // qualifier overwrites an earlier one, and a matching qualifier with a
                        // null value resets the string to empty.
                        var selectedLength = ""
                        var selectedSize = ""
                        for (i in item.baseOptions?.indices ?: emptyList()) {
                            val selected = item.baseOptions?.getOrNull(i)?.selected

                            for (j in selected?.variantOptionQualifiers?.indices ?: emptyList()) {
                                val qualifier =
                                    selected?.variantOptionQualifiers?.getOrNull(j)?.qualifier
                                val value = selected?.variantOptionQualifiers?.getOrNull(j)?.value
                                if (qualifier == "length") selectedLength = value.orEmpty()
                                if (qualifier == "size") selectedSize = value.orEmpty()
                            }
                        }

                        // A pending size change replaces the scanned size with changeSize and
                        // drops the length, so only the size branch follows or, when changeSize is
                        // empty, the standard size branch.
                        if (item.isChangeBtnSelected) {
                            selectedSize = item.changeSize
                            selectedLength = ""
                        }

                        when {
                            // Example with desiredSize null: size "M" and length "32" give "M /
                            // 32"; size "M" alone gives "M"; length alone hides the line; neither
                            // gives the standard size text.
                            selectedLength.isNotEmpty() && selectedSize.isNotEmpty() -> {
                                tvProductSize.show()
                                (tvProductSize as AppCompatTextView).text =
                                    item.desiredSize.orEmpty() + selectedSize + " / " + selectedLength
                            }
                            selectedSize.isNotEmpty() -> {
                                tvProductSize.show()
                                (tvProductSize as AppCompatTextView).text = item.desiredSize.orEmpty() + selectedSize
                            }
                            selectedLength.isNotEmpty() -> {
                                tvProductSize.hide()
                            }
                            else -> {
                                tvProductSize.show()
                                (tvProductSize as AppCompatTextView).text = item.desiredSize.orEmpty() +
                                        root.context.getString(StringResources.standard_size_uppercase)
                            }
                        }

                        // A non-empty desiredSize hides all three price views, overriding whatever
                        // the price block above showed, and is also prepended to every size text.
                        if (item.desiredSize.isNullOrEmpty().not()) {
                            tvFirstPrice.hide()
                            tvCertainPrice.hide()
                            tvLastPrice.hide()
                        }

                    }
                }
            }
            else -> throw IllegalArgumentException("IllegalArgumentException")
        }

    }
}
