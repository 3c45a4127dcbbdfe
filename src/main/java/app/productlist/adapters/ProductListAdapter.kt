/*
 * Adapts a list of ItemProductUiModel items into four kinds of rows (standard product cells, a
 * placeholder row, a hero product card and a banner image) and reports which items are on screen
 * to two analytics trackers. getItemViewType turns each item's type into a view type number,
 * onCreateViewHolder inflates and checks the matching layout, and onBindViewHolder fills the
 * holder from the item's sub-model. The mutable displayMode field is read on every bind of a
 * standard cell, so a change reaches cells already on screen only when they are bound again.
 * onVisibleItemsChanged builds one bundle per visible item, logs them as a single "view_item_list"
 * event, then tracks an Adjust event.
 */
package app.productlist.adapters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.productlist.domain.ItemProductUiModel
import com.rennetor.pelroro.features.productlist.presentation.adapters.ProductAdapterViewTypes

import app.filter.ProductDiffCallback
import app.filter.ProductImageAdapter
import analytics.AnalyticsTracker
import app.binding.ProductListContentBinding as HeroProductBinding
import app.binding.ImageRowBinding
import app.binding.ProductBinding
import app.cart.DispatchTask
import functions.UnaryFunction
import app.di.LowThresholdVisibilityTracker
import app.basket.adapters.ClickListener
import app.res.LayoutIds
import app.res.ResourceIds
import accessibility.TalkbackManager
import app.productlist.ui.HeroProductViewHolder
import app.productlist.ui.PlaceholderViewHolder
import app.productlist.ui.ProductClickListener
import app.productlist.ui.ProductViewHolder
import app.productlist.ui.TalkbackViewHolder
import app.util2.ViewFinder.findChildView
import utils.load
import app.util2.TextSpanHelper

import java.util.Locale

/**
 * Items live in the base class's list and are compared with ProductDiffCallback. Every item must
 * be an ItemProductUiModel, because getItemViewType and the standard, hero and banner bind
 * branches cast to that type and would throw on anything else.
 */
class ProductListAdapter(
    private val talkbackManager: TalkbackManager,
    private val favoritesManager: UnaryFunction,
    private val favoritesEnabled: Boolean,
    private val analyticsTracker: AnalyticsTracker
) : LowThresholdVisibilityTracker<Any>(
    ProductDiffCallback(7) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>
) {

    var items: ArrayList<Any> = arrayListOf()

    // Column count of the standard product cells (1, 2 or 4).
    var displayMode: Int = 2

    /**
     * The numbers returned here are the keys onCreateViewHolder switches on: 0 standard product, 1
     * placeholder, 2 hero, 3 banner. Any other type, like LIST_FROM_MAVI, falls back to 0. The
     * cast is non-null, so a null item throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when ((getItem(position) as ItemProductUiModel).type) {
            ProductAdapterViewTypes.LIST_FROM_MAVI -> 0
            ProductAdapterViewTypes.INSIDER_PRODUCT -> 1
            ProductAdapterViewTypes.HERO_PRODUCT -> 2
            ProductAdapterViewTypes.BANNER_PRODUCT -> 3
            else -> 0
        }
    }

    /**
     * Each branch matches the holder class that onCreateViewHolder created for the row's view
     * type. Holders are recycled, so each branch first resets the views it may change before
     * showing the ones this item needs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is ProductViewHolder -> {
                val item = getItem(position) as ItemProductUiModel?
                val standardProductUiModel = item?.standardProductUiModel


                // displayMode is read once per bind. Changing it only affects cells bound
                // afterwards.
                val currentViewType = displayMode
                with(holder.binding) {

                    // These four views are hidden on every bind, whatever the mode, so a recycled
                    // cell never keeps them from an earlier item.
                    this.imageHigh.hide()
                    this.contactEmailText.hide()
                    this.imageLow.hide()
                    this.manufacturerText.hide()
                    val imageUrlList = standardProductUiModel?.imageList
                    val imageUrl = standardProductUiModel?.imageUrl
                    // A new image adapter is created and attached to the pager on every bind, then
                    // filled with the item's image list. A null imageList is passed on to
                    // submitList unchanged.
                    val imageAdapter = ProductImageAdapter(
                        holder.talkbackManager,
                        DispatchTask(8, holder, standardProductUiModel)
                    )
                    (this.fullDescriptionWebView as androidx.viewpager2.widget.ViewPager2).adapter = imageAdapter
                    this.fullDescriptionWebView.show()
                    imageAdapter.submitList(imageUrlList)

                    (this.productImage as ImageView).load("https:$imageUrl")

                    // Mode 1 shows the pager rows and the add-to-basket button. Mode 2 shows the
                    // same rows without the button. Mode 4 shows only the single productImage.
                    // Both modes 1 and 2 hide productImage and bind the holder. Any other value
                    // leaves only the four earlier hides in effect and binds nothing.
                    when (currentViewType) {
                        1 -> {
                            this.imageMedium.show()
                            this.rootLayout.show()
                            this.fabricLayout.show()
                            this.addToBasketButton.show()
                            this.viewPagerLayout.show()
                            this.productImage.hide()
                            holder.bind(standardProductUiModel)
                        }

                        2 -> {
                            this.imageMedium.show()
                            this.rootLayout.show()
                            this.fabricLayout.show()
                            this.viewPagerLayout.show()
                            this.addToBasketButton.hide()
                            this.productImage.hide()
                            holder.bind(standardProductUiModel)
                        }

                        // In the four-column mode holder.bind is not called. The whole cell gets a
                        // ProductClickListener instead, and the image already loaded above is the
                        // only content shown.
                        4 -> {
                            this.imageMedium.hide()
                            this.rootLayout.hide()
                            this.fabricLayout.hide()
                            this.addToBasketButton.hide()
                            this.viewPagerLayout.hide()
                            this.productImage.show()
                            root.setOnClickListener(
                                ProductClickListener(holder, standardProductUiModel, 0)
                            )
                        }
                        else -> {}
                    }
                }
            }

            is PlaceholderViewHolder -> {
                getItem(position) as ItemProductUiModel?
            }

            is HeroProductViewHolder -> {
                // Unlike the standard branch, this cast is non-null, while heroProductUiModel
                // itself may be null, so every field below is read with ?. and may leave a view
                // empty.
                val item = getItem(position) as ItemProductUiModel
                val heroModel = item.heroProductUiModel
                with(holder.binding) {
                    val badgeOneView = this.ivBadgeOne
                    val badgeOneTextView = this.tvBadgeOne
                    val badgeTwoView = this.ivBadgeTwo
                    val badgeTwoTextView = this.tvBadgeTwo
                    val favoritesIcon = this.ivFavoritesIconHero
                    val productImage = this.ivProductImageHero
                    // Both badges start hidden. Each is shown again below only when its model has
                    // an image URL or a non-empty name.
                    badgeOneView.hide()
                    badgeOneTextView.hide()
                    badgeTwoView.hide()
                    badgeTwoTextView.hide()
                    this.aptProductNameHero.text = heroModel?.productTitle
                    var availabilityLegal: String? = heroModel?.fitName
                    val availabilityLegalHero = this.aptProductDetailHero
                    availabilityLegalHero.hide()
                    // The detail line is shown only when fitName is non-empty. Otherwise it stays
                    // hidden from the line above.
                    if (!availabilityLegal.isNullOrEmpty()) {
                        availabilityLegalHero.show()
                        availabilityLegalHero.text = availabilityLegal
                    }

                    val price = heroModel?.price
                    // Only the certain price is shown, and the first and last prices stay hidden.
                    // With no price all of these views are hidden.
                    if (price != null) {

                        // The price goes out with a trailing space, for example 199.9 becomes
                        // "199.9 ", before the superscript helper formats it.
                        this.aptCertainPriceHero.setPriceTextWithSuperscript("$price ")
                        aptCertainPriceHero.show()
                        aptFirstPriceHero.hide()
                        aptLastPriceHero.hide()
                    } else {
                        aptCertainPriceHero.hide()
                        aptFirstPriceHero.hide()
                        aptLastPriceHero.hide()
                    }

                    // The favourite state is refreshed only when the holder allows favourites, but
                    // the click listener below is set on the icon in either case.
                    if (holder.showFavorite)
                        holder.updateFavoriteState(
                            heroModel
                        )

                    favoritesIcon.setOnClickListener(
                        ClickListener(16, heroModel, holder)
                    )

                    // An image badge wins over a text badge. When imageUrl is non-empty the image
                    // is loaded and the text hidden. Only when it is null or empty is the name
                    // shown, and if the name is also empty both views stay hidden.
                    val bdgone = heroModel?.productsItemBadge1
                    if (bdgone != null) {
                        val badgeUrl = bdgone.imageUrl
                        if (!badgeUrl.isNullOrEmpty()) {
                            badgeOneView.show()
                            badgeOneTextView.hide()
                            bdgone.imageUrl?.let { url ->
                                badgeOneView.load("https:$url")
                            }
                        } else {
                            val badgeName = bdgone.name
                            if (!badgeName.isNullOrEmpty()) {
                                badgeOneView.hide()
                                badgeOneTextView.show()
                                badgeOneTextView.text = bdgone.name
                                bdgone.textColor?.let {
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it cannot parse, which would end this bind with an
                                    // exception.
                                    badgeOneTextView.setTextColor(Color.parseColor(it))
                                }
                            }
                        }
                    }

                    // The second badge follows the same rules as the first, using its own pair of
                    // image and text views.
                    val btwo = heroModel?.productsItemBadge2
                    if (btwo != null) {
                        val badgeUrl = btwo.imageUrl
                        if (!badgeUrl.isNullOrEmpty()) {
                            badgeTwoView.show()
                            badgeTwoTextView.hide()
                            btwo.imageUrl?.let { url ->
                                badgeTwoView.load("https:$url")
                            }
                        } else {
                            val badgeName = btwo.name
                            if (!badgeName.isNullOrEmpty()) {
                                badgeTwoView.hide()
                                badgeTwoTextView.show()
                                badgeTwoTextView.text = btwo.name
                                btwo.textColor?.let {
                                    badgeTwoTextView.setTextColor(Color.parseColor(it))
                                }
                            }
                        }
                    }

                    productImage.load("https:${heroModel?.imageUrl}")
                    // The product title is passed to the talkback manager together with the hero
                    // image view.
                    holder.talkbackManager.announce(
                        heroModel?.productTitle,
                        productImage
                    )
                }
            }

            is TalkbackViewHolder -> {
                val item = getItem(position) as ItemProductUiModel
                val bannerModel = item.bannerProductUiModel
                with(holder.binding) {

                    // With an image URL the whole row becomes a visible, clickable accessibility
                    // item described by the banner's productCode, and the image is loaded. Without
                    // one only the image is hidden.
                    if (bannerModel?.imageUrl != null) {
                        val accessibilityMessage = "Tema ${bannerModel.productCode}"
                        holder.itemView.apply {
                            contentDescription = accessibilityMessage
                            importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            visibility = View.VISIBLE
                            isClickable = true
                        }

                        this.imageRow.load("https:${bannerModel.imageUrl}")
                        this.imageRow.show()
                    } else
                        this.imageRow.hide()
                }
            }
        }
    }

    /**
     * Switches on the numbers from getItemViewType. Types 1 to 3 inflate a layout without
     * attaching it to the parent, then check that each required child exists, throwing
     * NullPointerException with that child's resource name if one is missing. Any unmatched type
     * falls through to a standard product holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 ->
                return ProductViewHolder(
                    talkbackManager,
                    ProductBinding.inflate(LayoutInflater.from(parent.context), parent),
                    favoritesManager,
                    favoritesEnabled
                )

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_product_only_recyclerview, parent, false)
                val rvContainer = ResourceIds.rvContainer
                // The child is looked up only to check that it exists. The holder is built from
                // the root, which must be a ConstraintLayout or the cast throws.
                if (findChildView(rvContainer, view) as RecyclerView? == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(rvContainer)
                    )
                }
                return PlaceholderViewHolder(view as ConstraintLayout)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_product_hero, parent, false)
                // Every required child is looked up in turn; the first missing one is reported.
                var missingId = ResourceIds.aptCertainPriceHero
                // Each failed lookup leaves the block with return@run, and missingId still holds
                // the ID just tried. The message thrown after the block therefore names the first
                // child that is absent.
                run {
                    val aptCertainPriceHero = findChildView(missingId, view) as TextView? ?: return@run
                    missingId = ResourceIds.aptFirstPriceHero
                    val aptFirstPriceHero = findChildView(missingId, view) as TextView? ?: return@run
                    missingId = ResourceIds.aptLastPriceHero
                    val aptLastPriceHero = findChildView(missingId, view) as TextView? ?: return@run
                    missingId = ResourceIds.aptProductDetailHero
                    val aptProductDetailHero = findChildView(missingId, view) as TextView? ?: return@run
                    missingId = ResourceIds.aptProductNameHero
                    val aptProductNameHero = findChildView(missingId, view) as TextView? ?: return@run
                    missingId = ResourceIds.flImageContainerHero
                    findChildView(missingId, view) as FrameLayout? ?: return@run
                    missingId = ResourceIds.ivBadgeOne
                    val ivBadgeOne = findChildView(missingId, view) as ImageView? ?: return@run
                    missingId = ResourceIds.ivBadgeTwo
                    val ivBadgeTwo = findChildView(missingId, view) as ImageView? ?: return@run
                    missingId = ResourceIds.ivFavoritesIconHero
                    val ivFavoritesIconHero = findChildView(missingId, view) as ImageView? ?: return@run
                    missingId = ResourceIds.ivProductImageHero
                    val ivProductImageHero = findChildView(missingId, view) as ImageView? ?: return@run
                    missingId = ResourceIds.llBadgeLayoutHero
                    findChildView(missingId, view) as LinearLayout? ?: return@run
                    missingId = ResourceIds.llInformationContentHero
                    findChildView(missingId, view) as LinearLayout? ?: return@run
                    missingId = ResourceIds.llPriceHero
                    findChildView(missingId, view) as LinearLayout? ?: return@run
                    // The root must be a ConstraintLayout. This cast sits between lookups, so a
                    // root of another type throws ClassCastException rather than the missing-view
                    // error.
                    val layout = view as ConstraintLayout
                    missingId = ResourceIds.tvBadgeOne
                    val tvBadgeOne = findChildView(missingId, view) as TextView? ?: return@run
                    missingId = ResourceIds.tvBadgeTwo
                    val tvBadgeTwo = findChildView(missingId, view) as TextView? ?: return@run
                    val binding = HeroProductBinding(
                        layout, aptCertainPriceHero, aptFirstPriceHero, aptLastPriceHero,
                        aptProductDetailHero, aptProductNameHero, ivBadgeOne, ivBadgeTwo,
                        ivFavoritesIconHero, ivProductImageHero, tvBadgeOne, tvBadgeTwo, 1
                    )
                    // This return leaves onCreateViewHolder itself, not just the run block. The
                    // throw below is reached only when some lookup returned null.
                    return HeroProductViewHolder(
                        talkbackManager,
                        binding,
                        favoritesManager,
                        favoritesEnabled
                    )
                }
                // Only missingId is reported, so only one absent child is named even when several
                // are missing.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_product_banner_one, parent, false)
                // A missing banner image throws right away. The root must then be a LinearLayout
                // for the binding.
                val ivBannerOne = ResourceIds.ivBannerOne
                val bannerImage = findChildView(ivBannerOne, view) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(ivBannerOne)
                    )
                val layout = view as LinearLayout
                return TalkbackViewHolder(
                    ImageRowBinding(layout, bannerImage, 0),
                    talkbackManager
                )
            }
        }
        // Reached for view type 0 and for any view type not matched above.
        return ProductViewHolder(
            talkbackManager,
            ProductBinding.inflate(LayoutInflater.from(parent.context), parent),
            favoritesManager,
            favoritesEnabled
        )
    }

    /**
     * Positions that fall outside currentList, and items without any analytics model, give a null
     * model. Null models still yield a bundle filled with empty strings and zeros. This mapping
     * runs outside the try, so a failed cast here propagates to the caller.
     */
    override fun onVisibleItemsChanged(visibleIndices: ArrayList<Int>) {
        // The first available analytics model of the item, tagged with its list position.
        val models = visibleIndices.map { index ->
            val item = currentList.getOrNull(index) as ItemProductUiModel?
            val model = listOf(
                item?.standardProductUiModel,
                item?.insiderProductUiModel,
                item?.heroProductUiModel,
                item?.bannerProductUiModel
            ).firstNotNullOfOrNull { it?.analyticsUiModel }
            // A null model stays null here.
            model?.copy(index = index)
        }

        // Each tracker has its own try, so a failure while building or logging the list event does
        // not stop the Adjust event below.
        val firebaseAnalytics = analyticsTracker.firebaseAnalytics
        val analyticsHelper = firebaseAnalytics.analyticsHelper
        // Any exception while building the bundles is logged, and then no list event is sent for
        // this call.
        try {
            val itemBundles = ArrayList<Bundle>()
            for (model in models) {
                var itemVariant = ""
                var itemLength = ""
                // Only the selected option of the first base option is read. Missing lists or
                // elements leave both the variant and the length empty.
                val qualifiers = model?.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers
                if (qualifiers != null && qualifiers.size > 0) {
                    // The second qualifier comes first in the variant. For qualifiers ["32",
                    // "Blue"] the variant is "Blue/32" and the length "32". For ["M"] both are
                    // "M". If the first value is empty, the variant is just the second value and
                    // the length stays empty.
                    if (qualifiers.size > 1) {
                        val secondValue = qualifiers[1]?.value
                        if (!secondValue.isNullOrEmpty()) {
                            itemVariant = secondValue
                        }
                    }
                    val firstValue = qualifiers[0]?.value
                    if (!firstValue.isNullOrEmpty()) {
                        itemLength = firstValue
                        itemVariant = if (itemVariant.isNotEmpty()) "$itemVariant/$firstValue" else firstValue
                    }
                }
                val productCode = model?.productCode ?: ""
                val productName = model?.productName ?: ""
                val genderName = model?.genderName ?: ""
                val mainCategoryName = model?.mainCategoryName ?: ""
                val subCategoryName = model?.subCategoryName ?: ""
                model?.priceValue
                // The sale price falls back to the list price and then to 0.0. It is sent as a
                // float, so it may lose precision.
                val salePrice = model?.productSalePriceValue ?: model?.priceValue ?: 0.0
                val priceValue = model?.priceValue ?: 0.0
                val discountRate = model?.discountRate ?: 0.0
                var discount = 0.0
                // The discount is an amount, not a rate. For example, a rate of 20.0 and a price
                // of 150.0 give 30.0. If either is zero or below, the discount stays 0.0.
                if (discountRate > 0.0 && priceValue > 0.0) {
                    discount = discountRate / 100 * priceValue
                }
                // Defaults to 0 without variant options, but that default is never sent, since
                // stock_status is written only when variantOptions is non-null.
                val stockStatus = model?.variantOptions?.let { analyticsHelper.calculateStockStatus(it) } ?: 0
                var themeNames = ""
                val themes = model?.themes
                if (themes != null) {
                    // Theme names are joined with underscores, so themes A, B and C become
                    // "A_B_C". A null or empty theme list gives "".
                    for (i in 0 until themes.size) {
                        themeNames += themes[i].name
                        if (i < themes.size - 1) {
                            themeNames += "_"
                        }
                    }
                }
                // Null when the model has no discount rate. The bundle then gets a null sale_rate
                // value.
                val saleRate = model?.discountRate?.let { analyticsHelper.formatSaleRate(it) }

                val bundle = Bundle()
                bundle.putString("item_id", productCode)
                bundle.putString("item_name", productName)
                bundle.putString("item_category", genderName)
                bundle.putString("item_category2", genderName)
                bundle.putString("item_category3", mainCategoryName)
                bundle.putString("item_category4", subCategoryName)
                bundle.putString("item_category5", themeNames)
                bundle.putString("item_variant", itemVariant)
                bundle.putString("item_brand", "Contoso")
                bundle.putFloat("price", salePrice.toFloat())
                // Locale.US keeps a dot as the decimal mark on every device. For example, 30.0 is
                // sent as "30.0".
                bundle.putString("discount", String.format(Locale.US, "%.1f", discount))
                bundle.putLong("index", (model?.index ?: 0).toLong())
                bundle.putLong("quantity", 1L)
                if (model?.variantOptions != null) {
                    bundle.putString("stock_status", stockStatus.toString())
                }
                bundle.putString("sale_rate", saleRate)
                bundle.putString("item_length", itemLength)
                val productPriceValue = model?.productPriceValue
                val productSalePriceValue = model?.productSalePriceValue
                // The first and last prices are added only when present, as doubles, separately
                // from the float "price" field above.
                if (productPriceValue != null) {
                    bundle.putDouble("item_first_price", productPriceValue.toDouble())
                }
                if (productSalePriceValue != null) {
                    bundle.putDouble("item_last_price", productSalePriceValue.toDouble())
                }
                itemBundles.add(bundle)
            }
            // All item bundles, in visible-index order, go into one "items" list of the outer
            // event bundle.
            val itemList = itemBundles.toCollection(ArrayList<Bundle>())
            val bundle = Bundle()
            bundle.putParcelableArrayList("items", itemList)
            bundle.putString("item_list_id", "listing_category")
            bundle.putString("item_list_name", "Listing Category")
            bundle.putString("item_list_location", "Category")
            // One event is logged per call, covering every visible index passed in, including
            // entries built from null models.
            firebaseAnalytics.eventLogger.logEvent(bundle, "view_item_list")
            firebaseAnalytics.logDebug("productImpressionEventForInbound-> $bundle")
        } catch (e: Exception) {
            firebaseAnalytics.logError("productImpressionEventForInbound", e)
        }

        // The Adjust event is tracked on every call, with no item data, even when the list event
        // above failed.
        val adjustAnalytics = analyticsTracker.adjustAnalytics
        try {
            Adjust.trackEvent(AdjustEvent("himref"))
            adjustAnalytics.logDebug("productImpressionEventForInbound")
        } catch (e: Exception) {
            adjustAnalytics.logError("productImpressionEventForInbound", e)
        }
    }
}

// The banner row's image under the name this adapter gives it.
private val ImageRowBinding.imageRow get() = image

// The trackers' members under the names this adapter calls them by.
private val analytics2.FirebaseAnalyticsTracker.analyticsHelper get() = analyticsUtils
/**
 * Ignores its receiver and passes the variant options straight to
 * ProductSizeUtils.getSizeAvailability. Its result goes into stock_status as a string.
 */
private fun app.product.ProductSizeUtils.calculateStockStatus(options: ArrayList<*>) = app.product.ProductSizeUtils.getSizeAvailability(options)
/**
 * Ignores its receiver and returns ProductSizeUtils.percentBucket for the rate. The result is
 * stored as sale_rate.
 */
private fun app.product.ProductSizeUtils.formatSaleRate(rate: Double) = app.product.ProductSizeUtils.percentBucket(rate)
/**
 * Passes this text view and the price text to TextSpanHelper, which sets the formatted price on
 * the view.
 */
private fun android.widget.TextView.setPriceTextWithSuperscript(text: String) = TextSpanHelper.setPriceTextWithSuperscript(this, text)
