/*
 * Renders product cards in a RecyclerView, with one layout style chosen for the whole adapter, and
 * sends every visible card to smart-reco list-view analytics. onCreateViewHolder inflates
 * item_product_common, checks that each required child exists and builds the binding by hand.
 * onBindViewHolder then sends the row to one setup extension for the style, and that extension
 * fills the card through the holder's bindProductName, bindPrices and bindBadges helpers. Taps
 * reach onItemClick as a pair of a model and the view that was tapped. The holder callbacks and
 * onVisibleItemsChanged read rows from the base class's currentList by index.
 */
package app.productdetail

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.di.HighThresholdVisibilityTracker
import analytics.AnalyticsTracker
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.AnalyticsSmartRecoDataModal
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.cart.presentation.model.RecoPrice
import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter
import com.rennetor.pelroro.features.productlist.domain.CommonProductColorVariantUiModel
import com.rennetor.pelroro.features.productlist.domain.CommonProductNewDataUiModel
import com.rennetor.pelroro.features.productlist.domain.CommonProductUiModel
import com.rennetor.pelroro.features.productlist.domain.ProductReferenceItemUiModel
import com.rennetor.pelroro.features.productlist.domain.SmartRecoUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import databinding.ItemProductCommonBinding
import adapters2.DiffItemCallback
import app.analytics.AnalyticsHelper
import app.ui.text.normalizeUrl
import app.util2.ViewFinder.findChildView
import app.util2.loadImage
import app.util2.SmartRecoAnalytics

/**
 * Adapter for displaying a list of [CommonProductUiModel] items.
 */
internal class CommonProductAdapter(
    private val listKey: String,
    private val analytics: AnalyticsTracker,
    private val style: ProductCommonAdapter.ProductAdapterStyle,
    private val onItemClick: (Pair<Any, View>) -> Unit,
    private val hideAddToCardButtonEnabled: Boolean,
) : HighThresholdVisibilityTracker(DiffItemCallback(16)) {


    /**
     * ViewHolder for the Common Product item.
     *
     * @property binding View binding for item_product_common.xml.
     */
    inner class ProductItemViewHolder(
        val binding: ItemProductCommonBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindProductName(name: String?) {
            binding.tvProductName.text = name
        }

        /**
         * The suffix goes on each price that is shown. For example, "100", "80" and " TL" give a
         * struck-through "100 TL" and a visible "80 TL". A null priceText leaves the first price
         * with no text, and the suffix is not added.
         */
        fun bindPrices(priceText: String?, salePriceText: String?, suffix: String?) {
            binding.tvFirstPrice.text = priceText?.plus(suffix.orEmpty())
            if (salePriceText.isNullOrEmpty()) {
                // The strike flag is cleared explicitly because a holder may be reused from a row
                // that had a sale price; otherwise the regular price would stay crossed out.
                binding.tvFirstPrice.paintFlags = binding.tvFirstPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.tvLastPrice.visibility = View.GONE
            } else {
                binding.tvFirstPrice.paintFlags = binding.tvFirstPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvLastPrice.text = salePriceText.plus(suffix.orEmpty())
                binding.tvLastPrice.show()
            }
        }

        /**
         * The two badges are bound independently with the same rules, so one can show while the
         * other stays hidden.
         */
        fun bindBadges(
            badge1Color: String?,
            badge2Color: String?,
            badge1Text: String?,
            badge2Text: String?,
            badge1ImageUrl: String?,
            badge2ImageUrl: String?,
        ) {
            bindSingleBadge(binding.tvBadgeOne, binding.ivBadgeOne, badge1Text, badge1Color, badge1ImageUrl)
            bindSingleBadge(binding.tvBadgeTwo, binding.ivBadgeTwo, badge2Text, badge2Color, badge2ImageUrl)
        }

        /**
         * The text and the image of a badge are decided separately, so a badge can show text, an
         * image, both or neither.
         */
        private fun bindSingleBadge(tv: TextView, iv: ImageView, text: String?, bgColor: String?, imageUrl: String?) {
            if (text.isNullOrEmpty()) {
                tv.visibility = View.GONE
            } else {
                tv.show()
                tv.text = text
                // Ignore colors that cannot be parsed
                bgColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { tv.setBackgroundColor(it) }
            }
            if (imageUrl.isNullOrEmpty()) {
                iv.visibility = View.GONE
            } else {
                iv.show()
                // The URL is passed through normalizeUrl before it is loaded, as with every other
                // image in this adapter.
                iv.loadImage(imageUrl.normalizeUrl())
            }
        }

        /**
         * The icon's look is driven by the view's selected state, not by setting a new image.
         */
        fun updateFavoriteIcon(isFavorite: Boolean) {
            binding.ivFavoritesIcon.isSelected = isFavorite
        }

        /** A row tap through FavoriteClickListener: the row's item goes to the click callback. */
        fun notifyVariantSelected(position: Int, productCode: String?) {
            // getOrNull returns null for any index outside the list, including a negative one, and
            // the method then returns without calling the callback.
            onItemClick((currentList.getOrNull(position) ?: return) to binding.ivProductImage)
        }

        /** A row tap through ProductClickListener: the row's item goes to the click callback. */
        fun onProductClicked(position: Int, productCode: String?) {
            // This path is the same as the variant path, but the item is paired with the card root
            // instead of the product image.
            onItemClick((currentList.getOrNull(position) ?: return) to binding.root)
        }

        /** A heart tap, after the listener flipped the item's flag: the icon follows it. */
        fun onFavoriteToggled(productCode: String?, isFavorite: Boolean?) {
            // A null flag leaves the icon as it is, but the click is still forwarded.
            isFavorite?.let { updateFavoriteIcon(it) }
            // The position comes from bindingAdapterPosition, not from a parameter. An unbound
            // holder gives an index that getOrNull rejects, so no callback is made.
            onItemClick((currentList.getOrNull(bindingAdapterPosition) ?: return) to binding.ivFavoritesIcon)
        }

        /**
         * This is a pure alias, so both entry points behave identically.
         */
        fun onFavoriteClicked(productCode: String?, isFavorite: Boolean?) = onFavoriteToggled(productCode, isFavorite)
    }

    /**
     * Each visible index is mapped to one entry, so the list passed to analytics is as long as
     * visibleIndices. Rows that are missing, and styles with no mapping, give null entries. For
     * example, indices [0, 5] on a three-item list give [model for 0, null]. The list key and the
     * fixed list id and name strings are the same on every call.
     */
    override fun onVisibleItemsChanged(visibleIndices: ArrayList<Int>) {
        analytics.trackSmartRecoListView(listKey, "listing_sizin_icin_sectiklerimiz", "Listing Sizin İçin Seçtiklerimiz", "Product",
            ArrayList(visibleIndices.map { index ->
                val item = currentList.getOrNull(index) as CommonProductUiModel?
                if (item == null) {
                    null
                } else when (style) {
                    // Spinner and grid rows report the color variant with quantity 1. Their
                    // discount is computed from the sale price and the list price, because the
                    // variant model holds no discount value of its own.
                    ProductCommonAdapter.ProductAdapterStyle.SPINNER_ITEM_STYLE, ProductCommonAdapter.ProductAdapterStyle.GRID_VIEW_ITEM_STYLE -> {
                        val colorVariant = item.colorVariantsUiModel
                        AnalyticsSmartRecoDataModal(
                            colorVariant?.listingImage,
                            colorVariant?.productTitle,
                            colorVariant?.productCode,
                            null,
                            1,
                            RecoPrice(colorVariant?.salePrice),
                            null,
                            null,
                            colorVariant?.categories,
                            RecoPrice(AnalyticsHelper.formatPriceDifference(colorVariant?.salePrice, colorVariant?.price)),
                            RecoPrice(colorVariant?.price),
                            itemIndex = index,
                        )
                    }
                    // Banner rows report the discount already stored on the smart-reco model
                    // instead of computing one.
                    ProductCommonAdapter.ProductAdapterStyle.RECO_BANNER_STYLE -> {
                        val smartReco = item.smartRecoUiModel
                        AnalyticsSmartRecoDataModal(
                            smartReco?.imageUrl,
                            smartReco?.name,
                            smartReco?.itemId,
                            null,
                            1,
                            RecoPrice(smartReco?.priceTRY),
                            null,
                            null,
                            smartReco?.categories,
                            RecoPrice(smartReco?.discountTRY),
                            RecoPrice(smartReco?.originalPriceTRY),
                            itemIndex = index,
                        )
                    }
                    // Text-only rows go through the search model's conversion to the reco form. A
                    // row without a search model gives null.
                    ProductCommonAdapter.ProductAdapterStyle.SMART_RECO_TEXT_ONLY_STYLE -> {
                        item.searchAutoCompleteItemUiModel?.toSmartRecoDataModal()?.toAnalyticsModel(index)
                    }
                    else -> null
                }
            })
        )
    }

    /**
     * Before each lookup, missingId is set to the id about to be looked up. If a lookup returns
     * null, return@run leaves the run block, and the code after it reports that id. If every
     * lookup succeeds, the function returns from inside run. Some children are only checked for
     * presence and are not kept.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_common, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported below.
        var missingId = R.id.btnAddToBasketButton
        run {
            findChildView<AppCompatButton>(missingId, view) ?: return@run
            // The inflated root must be a ConstraintLayout, because it fills both root slots of
            // the binding.
            val root = view as ConstraintLayout
            missingId = R.id.clProductImage
            val clProductImage = findChildView<ConstraintLayout>(missingId, view) ?: return@run
            missingId = R.id.ivBadgeOne
            val ivBadgeOne = findChildView<ImageView>(missingId, view) ?: return@run
            missingId = R.id.ivBadgeTwo
            val ivBadgeTwo = findChildView<ImageView>(missingId, view) ?: return@run
            missingId = R.id.ivFavoritesIcon
            val ivFavoritesIcon = findChildView<ImageView>(missingId, view) ?: return@run
            missingId = R.id.ivProductImage
            val ivProductImage = findChildView<ImageView>(missingId, view) ?: return@run
            missingId = R.id.llBadgeLayout
            val llBadgeLayout = findChildView<LinearLayout>(missingId, view) ?: return@run
            missingId = R.id.llContainers
            findChildView<LinearLayout>(missingId, view) ?: return@run
            missingId = R.id.llInformationContent
            findChildView<LinearLayout>(missingId, view) ?: return@run
            missingId = R.id.llPrice
            val llPrice = findChildView<LinearLayout>(missingId, view) ?: return@run
            missingId = R.id.rlPromotionContainer
            findChildView<RelativeLayout>(missingId, view) ?: return@run
            missingId = R.id.tvBadgeOne
            val tvBadgeOne = findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvBadgeTwo
            val tvBadgeTwo = findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvBuyCombine
            val tvBuyCombine = findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvCertainPrice
            val tvCertainPrice = findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvDiscountValue
            findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvFirstPrice
            val tvFirstPrice = findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvLastPrice
            val tvLastPrice = findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvProductCampaignText
            findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvProductDetail
            findChildView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tvProductName
            val tvProductName = findChildView<TextView>(missingId, view) ?: return@run
            // The arguments are positional, so their order must match ItemProductCommonBinding's
            // constructor.
            val binding = ItemProductCommonBinding(
                root, root, clProductImage,
                ivBadgeOne, ivBadgeTwo, ivFavoritesIcon, ivProductImage, llBadgeLayout,
                llPrice, tvBadgeOne, tvBadgeTwo, tvBuyCombine, tvCertainPrice,
                tvFirstPrice, tvLastPrice, tvProductName,
            )
            return ProductItemViewHolder(binding)
        }
        // This line is reached only when a lookup returned null. The message gives the resource
        // name of the first child that was missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The style is fixed for the adapter, so every row takes the same branch. A null sub-model is
     * replaced with a default-constructed one, so the setup still runs and binds null fields.
     * Styles without a branch leave the row as it was inflated or last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductItemViewHolder
        val binding = viewHolder.binding
        when (style) {
            // The cast assumes that every item is a CommonProductUiModel.
            ProductCommonAdapter.ProductAdapterStyle.SPINNER_ITEM_STYLE -> viewHolder.setupSpinnerStyle(binding, ((getItem(position) as CommonProductUiModel).colorVariantsUiModel ?: CommonProductColorVariantUiModel()))
            ProductCommonAdapter.ProductAdapterStyle.GRID_VIEW_ITEM_STYLE -> viewHolder.setupGridViewStyle(binding, ((getItem(position) as CommonProductUiModel).colorVariantsUiModel ?: CommonProductColorVariantUiModel()))
            ProductCommonAdapter.ProductAdapterStyle.DISCOVER_TAGS_STYLE -> viewHolder.setupTagStyle(binding, ((getItem(position) as CommonProductUiModel).newDataDtoUiModel ?: CommonProductNewDataUiModel()))
            ProductCommonAdapter.ProductAdapterStyle.RECENTLY_BROWSED_ITEM_STYLE -> viewHolder.setupRecentlyProducts(binding, ((getItem(position) as CommonProductUiModel).productReferenceItemUiModel ?: ProductReferenceItemUiModel()))
            ProductCommonAdapter.ProductAdapterStyle.RECO_BANNER_STYLE -> viewHolder.setupRecoStyle(binding, ((getItem(position) as CommonProductUiModel).smartRecoUiModel ?: SmartRecoUiModel()))
            ProductCommonAdapter.ProductAdapterStyle.SMART_RECO_TEXT_ONLY_STYLE -> viewHolder.setupTextOnlyStyle(binding, ((getItem(position) as CommonProductUiModel).searchAutoCompleteItemUiModel ?: SearchAutoCompleteItemUiModel()))
            else -> Unit
        }
    }

    /**
     * The callback receives the color-variant model, not the list item, so a tap here passes
     * different data than notifyVariantSelected. The card tap is paired with the product image and
     * the heart tap with the icon.
     */
    private fun ProductItemViewHolder.setupSpinnerStyle(binding: ItemProductCommonBinding, list: CommonProductColorVariantUiModel) {
        with(binding) {
            ivFavoritesIcon.show()
            list.isFavorite?.let { updateFavoriteIcon(it) }
            root.setOnClickListener {
                onItemClick(list to ivProductImage)
            }
            ivFavoritesIcon.setOnClickListener {
                onItemClick(list to ivFavoritesIcon)
            }
            bindProductName(list.productTitle)
            // Spinner rows show the price block explicitly, while grid rows rely on its inflated
            // visibility.
            llPrice.show()
            bindPrices(list.price, list.salePrice, null)
            list.listingImage?.let {
                ivProductImage.show()
                // At a density of 2.0, 160 dp gives 320 px for the image container. The image is
                // resized and loaded only when listingImage is non-null.
                clProductImage.layoutParams.width = dpToPx(root.context, 160f)
                ivProductImage.loadImage(it.normalizeUrl())
            }
            bindBadges(list.badge1Color, list.badge2Color, list.badge1Text, list.badge2Text, list.badge1ImageUrl, list.badge2ImageUrl)
        }
    }

    /**
     * Grid rows bind the same fields and clicks as spinner rows, except that the price container
     * is not shown here.
     */
    private fun ProductItemViewHolder.setupGridViewStyle(binding: ItemProductCommonBinding, list: CommonProductColorVariantUiModel) {
        with(binding) {
            ivFavoritesIcon.show()
            list.isFavorite?.let { updateFavoriteIcon(it) }

            root.setOnClickListener {
                onItemClick(list to ivProductImage)
            }
            ivFavoritesIcon.setOnClickListener {
                onItemClick(list to ivFavoritesIcon)
            }
            bindProductName(list.productTitle)
            bindPrices(list.price, list.salePrice, null)
            list.listingImage?.let {
                ivProductImage.show()
                clProductImage.layoutParams.width = dpToPx(root.context, 160f)
                ivProductImage.loadImage(it.normalizeUrl())
            }
            bindBadges(list.badge1Color, list.badge2Color, list.badge1Text, list.badge2Text, list.badge1ImageUrl, list.badge1ImageUrl)
        }
    }

    /**
     * Tag cards show only the image and the buy-combine label. Taps are handled only on that
     * label, not on the card root.
     */
    private fun ProductItemViewHolder.setupTagStyle(binding: ItemProductCommonBinding, newDataModal: CommonProductNewDataUiModel) {
        with(binding) {
            tvBuyCombine.setOnClickListener {
                openProductDetail(newDataModal)
            }
            newDataModal.displayUrlThumb?.let {
                ivProductImage.show()
                tvBuyCombine.show()
                // A width of 0 lets ConstraintLayout size the container from the 250:350 ratio and
                // the fixed height. At a density of 3.0 the height is 1050 px and the width
                // follows the ratio. These layout changes happen only when displayUrlThumb is
                // non-null.
                clProductImage.layoutParams.width = 0
                clProductImage.layoutParams.height = dpToPx(root.context, 350f)
                (clProductImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "250:350"
                ivProductImage.loadImage(it.normalizeUrl())
            }
        }
    }

    private fun ProductItemViewHolder.setupRecentlyProducts(binding: ItemProductCommonBinding, productReference: ProductReferenceItemUiModel) {
        with(binding) {
            ivFavoritesIcon.show()
            productReference.isFavorite?.let { updateFavoriteIcon(it) }
            ivFavoritesIcon.setOnClickListener {
                onItemClick(productReference to ivFavoritesIcon)
            }
            // Unlike the spinner and grid rows, a card tap here is paired with the root view, not
            // the image.
            root.setOnClickListener {
                onItemClick(productReference to root)
            }
            bindProductName(productReference.name)
            llPrice.show()
            bindPrices(productReference.price, productReference.salePrice, null)
            productReference.listingImage?.let {
                ivProductImage.show()
                clProductImage.layoutParams.width = dpToPx(root.context, 160f)
                ivProductImage.loadImage(it.normalizeUrl())
            }
        }
    }

    /**
     * The favorite icon follows isFavorite, but the icon is not made visible and gets no click
     * listener. A card tap goes to openProductDetail.
     */
    private fun ProductItemViewHolder.setupRecoStyle(binding: ItemProductCommonBinding, list: SmartRecoUiModel) {
        with(binding) {
            root.setOnClickListener {
                openProductDetail(list)
            }
            bindProductName(list.name)
            list.isFavorite?.let { updateFavoriteIcon(it) }
            llPrice.show()
            // A discount that is null or exactly the string "0" shows only the original price,
            // unstruck. Any other string, "0.0" included, strikes the original price and shows
            // priceTRY as the sale price. For example, with a discount of "15", "200" is struck
            // and "185" is shown.
            if (list.discountTRY != null) {
                if (list.discountTRY != "0")
                    bindPrices(list.originalPriceTRY, list.priceTRY, null)
                else {
                    bindPrices(list.originalPriceTRY, null, null)
                }
            } else
                bindPrices(list.originalPriceTRY, null, null)

            list.imageUrl?.let {
                ivProductImage.show()
                clProductImage.layoutParams.width = dpToPx(root.context, 160f)
                ivProductImage.loadImage(it.normalizeUrl())
            }
        }
    }

    private fun ProductItemViewHolder.setupTextOnlyStyle(binding: ItemProductCommonBinding, searchAutoCompleteItemUiModel: SearchAutoCompleteItemUiModel) {
        with(binding) {
            root.setOnClickListener {
                openProductDetail(searchAutoCompleteItemUiModel)
            }
            bindProductName(searchAutoCompleteItemUiModel.name)
            llPrice.show()
            // A null discount counts as 0, so only an amount above zero takes the two-price
            // branch.
            if ((searchAutoCompleteItemUiModel.discount?.amount ?: 0f) > 0f) {
                // Both values are turned into strings with toString, and bindPrices adds the " TL"
                // suffix to each.
                bindPrices(searchAutoCompleteItemUiModel.price.toString(), searchAutoCompleteItemUiModel.oldPrice.toString(), " TL")
            } else {
                searchAutoCompleteItemUiModel.price?.let {
                    // The price is formatted as a Float, so 150 becomes "150.0 TL". When price is
                    // null, bindPrices is not called at all.
                    bindPrices(it.toFloat().toString(), null, " TL")
                }
            }

            // Only the first image in the list is used. A null or empty list leaves the image as
            // it was.
            searchAutoCompleteItemUiModel.images?.firstOrNull()?.let {
                ivProductImage.show()
                clProductImage.layoutParams.width = dpToPx(root.context, 160f)
                ivProductImage.loadImage(it.normalizeUrl())
            }
        }
    }

    /**
     * Forwards a click on the item to the adapter's click callback.
     */
    private fun ProductItemViewHolder.openProductDetail(list: Any) {
        onItemClick(list to binding.root)
    }

}

/** dp to whole pixels on this device. */
private fun dpToPx(context: android.content.Context, dp: Float): Int =
    (dp * context.resources.displayMetrics.density).toInt()

/** The search model's analytics form at the given card position. */
private fun com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal.toAnalyticsModel(position: Int) = SmartRecoAnalytics.toAnalyticsModel(this, position)
