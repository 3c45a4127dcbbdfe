/*
 * Shows favourite products in a RecyclerView, with rows diffed by the supplied DiffItemCallback
 * and fed through updateList. onCreateViewHolder inflates a row and builds its binding from
 * looked-up child views. onBindViewHolder fills images, name, button label, discount badge, fit
 * details and prices, and wires clicks to the constructor callbacks. It reaches those callbacks
 * through the holder's adapter reference. onVisibleItemsChanged receives row positions, turns each
 * into an analytics record read from currentList, and sends them all as one list-view event.
 */
package app.favorites.ui

import adapters2.DiffItemCallback
import analytics.AnalyticsTracker
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import app.binding.ProductListContentBinding as FavoriteProductBinding
import app.di.LowThresholdVisibilityTracker
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util2.ImageLoader
import app.util2.TextSpanHelper
import app.util2.ViewFinder
import com.google.android.material.button.MaterialButton
import com.rennetor.pelroro.common.analytics.model.AnalyticsSmartRecoDataModal
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.cart.presentation.model.RecoPrice
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import kotlin.text.Regex
import app.text.StringConcatHelper
import accessibility.TalkbackManager

class FavoriteProductAdapter(
    private val talkbackManager: TalkbackManager,
    private val analyticsTracker: AnalyticsTracker,
    val onFavoriteClick: (String) -> Unit,
    private val onDetailClick: (String, Int) -> Unit,
    val onCartClick: (String) -> Unit,
) : LowThresholdVisibilityTracker<FavoriteProductUiModel>(
    @Suppress("UNCHECKED_CAST")
    (DiffItemCallback(7) as DiffUtil.ItemCallback<FavoriteProductUiModel>)
) {

    /**
     * Returns the index in currentList of the first row whose code equals the given one, or -1
     * when none matches. currentList is the last list the diff has applied.
     */
    fun findPositionByCode(code: String): Int {
        return currentList.indexOfFirst { it.code == code }
    }

    /** Shows the favourites of the given list; rows of any other type are left out. */
    fun updateList(list: List<*>) = submitList(list.filterIsInstance<FavoriteProductUiModel>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_favorite_product, parent, false)
        // Each required child view is looked up in turn; the first missing one is reported by name
        var missingId = ResourceIds.aptDiscountValue
        // The do-while(false) body runs once. Each break jumps to the throw below with missingId
        // still naming the failed view, and a full match returns before the loop ends.
        do {
            val aptDiscountValue = ViewFinder.findView(missingId, view) as AppCompatTextView? ?: break
            missingId = ResourceIds.btnAddToBasket
            val btnAddToBasket = ViewFinder.findView(missingId, view) as MaterialButton? ?: break
            missingId = ResourceIds.ivBadge2
            val ivBadge2 = ViewFinder.findView(missingId, view) as AppCompatImageView? ?: break
            missingId = ResourceIds.ivFavoritesIcon
            val ivFavoritesIcon = ViewFinder.findView(missingId, view) as AppCompatImageView? ?: break
            missingId = ResourceIds.ivProductImage
            val ivProductImage = ViewFinder.findView(missingId, view) as AppCompatImageView? ?: break
            missingId = ResourceIds.llAllPrices
            // llAllPrices, rlBadges, rlTopTitle and tvBadge2 are only checked for presence; the
            // binding does not receive them.
            ViewFinder.findView(missingId, view) as LinearLayout? ?: break
            missingId = ResourceIds.llDiscountTriangle
            val llDiscountTriangle = ViewFinder.findView(missingId, view) as LinearLayout? ?: break
            // Assumes the inflated root is a LinearLayout; any other root type makes this cast
            // throw.
            val root = view as LinearLayout
            missingId = ResourceIds.rlBadges
            ViewFinder.findView(missingId, view) as RelativeLayout? ?: break
            missingId = ResourceIds.rlTopTitle
            ViewFinder.findView(missingId, view) as RelativeLayout? ?: break
            missingId = ResourceIds.tvBadge2
            ViewFinder.findView(missingId, view) as AppCompatTextView? ?: break
            missingId = ResourceIds.tvCertainPrice
            val tvCertainPrice = ViewFinder.findView(missingId, view) as AppCompatTextView? ?: break
            missingId = ResourceIds.tvFirstPrice
            val tvFirstPrice = ViewFinder.findView(missingId, view) as AppCompatTextView? ?: break
            missingId = ResourceIds.tvLastPrice
            val tvLastPrice = ViewFinder.findView(missingId, view) as AppCompatTextView? ?: break
            missingId = ResourceIds.tvProductDetail
            val tvProductDetail = ViewFinder.findView(missingId, view) as AppCompatTextView? ?: break
            missingId = ResourceIds.tvProductName
            val tvProductName = ViewFinder.findView(missingId, view) as AppCompatTextView? ?: break
            return FavoriteProductViewHolder(
                this,
                FavoriteProductBinding(
                    root, aptDiscountValue, btnAddToBasket, ivBadge2, ivFavoritesIcon, ivProductImage,
                    llDiscountTriangle, tvCertainPrice, tvFirstPrice, tvLastPrice, tvProductDetail, tvProductName
                )
            )
        } while (false)
        // Reached only through a break; getResourceName gives the package-qualified name of the
        // missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The holder must be a FavoriteProductViewHolder and the item a FavoriteProductUiModel, or the
     * casts throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FavoriteProductViewHolder
        val categoryArrangeItem = (getItem(position) as FavoriteProductUiModel)
        // Callbacks and talkbackManager are read through this reference, which onCreateViewHolder
        // set to this adapter.
        val adapter = holder.adapter
        val viewBinding = holder.binding
        with(viewBinding) {
            // Both image URLs get an https: prefix before loading; the product image uses the main
            // image of the first gallery entry.
            ImageLoader.loadImage(
                ivBadge2,
                "https:" + categoryArrangeItem.imgUrl
            )
            ImageLoader.loadImageWithOptions(
                ivProductImage,
                "https:" + categoryArrangeItem.galleryImages?.getOrNull(0)?.main
            )
            tvProductName.text = categoryArrangeItem.name
            // comingSoon true shows the arrival-notice label; false or null shows the add-to-cart
            // label.
            btnAddToBasket.text = if (categoryArrangeItem.comingSoon==true) root.context.getString(StringResources.let_me_know_when_it_arrives) else root.context.getString(StringResources.add_to_cart)
            // Only a positive integer rate shows the discount triangle; zero, negative or null
            // hides it.
            val aposble =
                categoryArrangeItem.discountRate?.toInt()
            if (aposble != null && aposble > 0) {
                // Keeps only the part before a decimal point
                val discountText = if (aposble.toString().contains(".")) {
                    aposble.toString().split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                } else {
                    aposble.toString()
                }
                aptDiscountValue.text = discountText
                llDiscountTriangle.show()
            } else {
                llDiscountTriangle.hide()
            }

            val waistName = categoryArrangeItem.waistName
            val fitName = categoryArrangeItem.fitName
            val cuffName = categoryArrangeItem.cuffName

            // Joins the present names in waist, fit, cuff order, adding ", " only after earlier
            // text. For example, waist null, fit "Slim" and cuff "Cropped" give "Slim, Cropped",
            // and all three null hide the line.
            val productDetail = buildString {
                waistName?.let { append(it) }
                fitName?.let {
                    if (this.isNotEmpty()) append(", ")
                    append(it)
                }
                cuffName?.let {
                    if (this.isNotEmpty()) append(", ")
                    append(it)
                }
            }
            if (productDetail.isNotEmpty()) {
                tvProductDetail.text = productDetail
                tvProductDetail.show()
            } else {
                tvProductDetail.hide()
            }


            val oldPrice = categoryArrangeItem.price?.formattedValue
            val newPrice = categoryArrangeItem.salePrice?.formattedValue
            // All three price views are hidden first, so a recycled row keeps none from an earlier
            // bind; then exactly one layout is shown.
            tvCertainPrice.hide()
            tvFirstPrice.hide()
            tvLastPrice.hide()
            // Equal prices show one plain price. When both are null they are also equal, and
            // nothing is shown.
            if (oldPrice == newPrice) {
                if (oldPrice != null) {
                    tvCertainPrice.show()
                    TextSpanHelper.setPriceText(
                        tvCertainPrice,
                        oldPrice
                    )
                }
            } else {
                // Both prices are present and differ: the list price is struck through in
                // tvFirstPrice and the sale price follows in tvLastPrice.
                if (oldPrice.isNullOrEmpty().not() && newPrice.isNullOrEmpty().not()) {
                    tvFirstPrice.show()
                    TextSpanHelper.setPriceText(
                        tvFirstPrice, oldPrice
                    )
                    // The flag is only ever added, and tvFirstPrice is shown only in this branch,
                    // so it always appears struck.
                    tvFirstPrice.setPaintFlags(tvFirstPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                    tvLastPrice.show()
                    TextSpanHelper.setPriceText(
                        tvLastPrice, newPrice

                    )
                } else {
                    // One price is null or empty here. The list price is shown alone when
                    // non-null; with only a sale price, no price is shown.
                    if (oldPrice != null) {
                        tvCertainPrice.show()
                        TextSpanHelper.setPriceText(
                            tvCertainPrice,
                            oldPrice
                        )
                    }
                }
            }
            // The spoken description of the favourite icon is the removal string, a space, then
            // the product name.
            adapter.talkbackManager.setDescription(
                StringConcatHelper.concat(
                    ivFavoritesIcon.context.getString(StringResources.removed_to_favorite),
                    " ", categoryArrangeItem.name
                ),
                ivFavoritesIcon
            )

            // Both buttons share FavoriteProductClickListener and differ only in the int passed: 0
            // for the favourite icon, 1 for the basket button.
            ivFavoritesIcon.setOnClickListener(FavoriteProductClickListener(categoryArrangeItem, adapter, 0))
            // bindingAdapterPosition is read at click time, so it reflects later list changes; a
            // row without a code ignores the click.
            root.setOnClickListener {
                categoryArrangeItem.code?.let { adapter.onDetailClick(it, holder.bindingAdapterPosition) }
            }
            btnAddToBasket.setOnClickListener(FavoriteProductClickListener(categoryArrangeItem, adapter, 1))
        }
    }

    override fun onVisibleItemsChanged(list: ArrayList<Int>) {

        // Each position maps to one record; a position outside currentList still gives a record,
        // with null item fields.
        val smartReco = list.map { id ->
            val item = currentList.getOrNull(id)
            // The record carries the sale price, the difference from formatPriceDifference and the
            // list price, each wrapped in RecoPrice, and itemIndex keeps the position.
            AnalyticsSmartRecoDataModal(
                "https:" + item?.galleryImages?.getOrNull(0)?.main,
                item?.name,
                item?.code,
                null,
                1,
                RecoPrice(item?.salePrice?.formattedValue),
                null,
                null,
                null,
                RecoPrice(
                    AnalyticsHelper.formatPriceDifference(
                        item?.salePrice?.formattedValue,
                        item?.price?.formattedValue
                    )
                ),
                RecoPrice(item?.price?.formattedValue),
                itemIndex = id
            )
        }
        // All records go out in one event under fixed favourites-listing names, with an empty
        // first argument.
        analyticsTracker.trackSmartRecoListView(
            "",
            "listing_favorilerim",
            "Listing Favorilerim",
            "favorilerim",
            ArrayList(smartReco)
        )
    }
}
