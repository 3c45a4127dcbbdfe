/*
 * Sends shopping, account and navigation events from the app's screens to several analytics back
 * ends: Firebase Analytics, the Insider SDK, Adjust (directly and through TrackingHelper) and an
 * external tracker used for main-page categories. Each public method turns a UI model into
 * Firebase Bundles or Insider events. Each back end's calls sit in their own try block, so a
 * failure is logged through that back end's logError and the other back ends still receive their
 * events. The methods share one store, AnalyticsHelper's item bundles: add-to-cart hands its item
 * bundle to addItem, purchase, shipping and removal read list fields back through findItemBundle,
 * and removal calls removeOrDecrementItem. A one-line alias method at the end of the file lets
 * callers reach the trackers' and ProductSizeUtils' members by other names.
 */
package analytics

import android.os.Bundle

import app.analytics.AnalyticsHelper

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennetor.pelroro.common.analytics.model.AnalyticsBannerModel
import com.rennetor.pelroro.common.analytics.model.AnalyticsSmartRecoDataModal
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel
import com.pelteno.insider.Insider

import java.text.ParsePosition
import java.text.SimpleDateFormat

import logging.AnalyticsLogger

import app.media.TrackingHelper
import app.product.ProductSizeUtils
import app.ui.text.ensureHttps
import app.ui.text.isNotNullOrEmpty
import app.ui.text.parsePrice

import analytics2.ExternalAnalyticsTracker
import analytics2.FirebaseAnalyticsTracker
import analytics2.InsiderTracker
import analytics2.LoggingAnalytics

/**
 * Holds the collaborators and keeps no state of its own beyond these references; callers invoke
 * one method per user action. ExternalAnalyticsTracker, InsiderTracker, FirebaseAnalyticsTracker
 * and LoggingAnalytics each supply logMessage and logError, and every catch uses the tracker of
 * the stage that failed, so an error is reported under the back end it came from. analyticsUtils
 * is only reached through the private extension functions at the end of the file, which forward to
 * ProductSizeUtils' static helpers, so the instance itself is never read.
 */
class AnalyticsTracker(
    val rtbAnalytics: ExternalAnalyticsTracker,
    val insiderAnalytics: InsiderTracker,
    val firebaseAnalytics: FirebaseAnalyticsTracker,
    val adjustAnalytics: LoggingAnalytics,
    val analyticsUtils: ProductSizeUtils,
) {
    /** The trackers under the other names their callers read them by. */
    @JvmField val firebaseTracker: FirebaseAnalyticsTracker = firebaseAnalytics
    @JvmField val firebaseAnalyticsTracker: FirebaseAnalyticsTracker = firebaseAnalytics
    @JvmField val insiderTracker: InsiderTracker = insiderAnalytics
    @JvmField val loggingAnalytics: LoggingAnalytics = adjustAnalytics
    @JvmField val userAttributes: FirebaseAnalyticsTracker = firebaseAnalytics

    /**
     * Insider-only event with no parameters. The SDK call and the success message share one try,
     * so any exception from the Insider singleton is caught, passed to insiderAnalytics.logError
     * under the same tag, and never reaches the caller; the other parameterless Insider methods
     * below follow the same shape.
     */
    fun trackStoryClick() {
        try {
            Insider.Instance.tagEvent("story_click").build()
            insiderAnalytics.logMessage("storyClickEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("storyClickEvent", e)
        }
    }

    /** The activity reports the TalkBack state it started with by this name. */
    fun setTalkbackEnabled(action: TalkBackAction) = trackTalkBackAction(action)

    /**
     * Sends talkback_action only when the stored preference talkbackStatus is true; getBoolean
     * returns the given default false when the key is missing, so nothing is sent until that key
     * exists with true. The action's eventCategory becomes event_category and also appears in the
     * debug message.
     */
    fun trackTalkBackAction(action: TalkBackAction) {
        val eventCategory = action.eventCategory
        try {
            if (firebaseAnalytics.clientPreferences.preferences.getBoolean("talkbackStatus", false)) {
                val talkbackParam = Bundle()
                talkbackParam.putString("event_category", eventCategory)
                firebaseAnalytics.firebaseAnalytics.logEvent("talkback_action", talkbackParam)
                firebaseAnalytics.logMessage("talkbackAction $eventCategory")
            }
        } catch (e: Exception) {
            firebaseAnalytics.logError("talkbackAction", e)
        }
    }

    /**
     * Reports one completed order in three stages, in this order: Insider item purchases, a
     * Firebase purchase event with one item bundle per entry, then TrackingHelper.trackPurchase.
     * The stages have separate try blocks, so an entry that makes the Firebase loop throw still
     * leaves the Insider stage done and lets the TrackingHelper stage run. A null entries list
     * skips both loops, and Firebase then receives a purchase whose items list is empty.
     */
    fun trackPurchase(response: OrderDetailUiModel) {
        try {
            response.entries?.forEachIndexed { _, item ->
                val product: OrderProductUiModel? = item.product
                val salePrice = product?.salePrice?.value
                // Chooses the value given to Insider: when a sale price value exists and differs
                // from price.value, the list price is used; otherwise the else branch reads
                // salePrice. For example price 100.0 with sale 80.0 sends 100.0, and a null sale
                // price falls to the else branch and sends 0.0. The currency code is always TRY.
                if (product != null && salePrice != null && salePrice != product.price?.value) {
                    val insiderProduct = Insider.Instance.createNewProduct(
                        product.baseProduct,
                        product.name,
                        analyticsUtils.getCategoryPath(product.analyticsUiModel),
                        ensureHttps(product.images?.firstOrNull()?.url),
                        product.price?.value ?: 0.0,
                        "TRY",
                    )
                    // Every product is reported under the same order code, so all entries of one
                    // order land on one transaction in Insider.
                    Insider.Instance.itemPurchased(response.code, insiderProduct)
                } else {
                    // Entries whose product is null also reach this branch and call
                    // createNewProduct with null code, name and image, and a value of 0.0.
                    val insiderProduct = Insider.Instance.createNewProduct(
                        product?.baseProduct,
                        product?.name,
                        analyticsUtils.getCategoryPath(product?.analyticsUiModel),
                        ensureHttps(product?.images?.firstOrNull()?.url),
                        product?.salePrice?.value ?: 0.0,
                        "TRY",
                    )
                    Insider.Instance.itemPurchased(response.code, insiderProduct)
                }
            }
            insiderAnalytics.logMessage("trackPurchasedItems")
        } catch (e: Exception) {
            insiderAnalytics.logError("trackPurchasedItems", e)
        }

        // salePriceGlobal is declared outside the Firebase try so the loop lambdas can reassign
        // it; it keeps the last sale price read, so an entry whose product has no salePrice is
        // sent with the previous entry's sale price, and the first such entry gets 0.0.
        var salePriceGlobal: Double? = 0.0
        try {
            // The order-completed screen view goes out before the items are built, so it is
            // recorded even when building the purchase bundle later throws.
            firebaseAnalytics.sendScreenView(
                "OrderCompletedFragment",
                firebaseAnalytics.clientPreferences.getUserStatus()
            )
            val list = arrayListOf<Bundle>()
            var brineRo = 0.0

            if (response.entries?.size != null) {
                // These accumulators live outside the per-entry loop and are overwritten only when
                // the current product supplies a value. An entry whose product has no name, gender
                // or categories therefore carries the previous entry's values into its bundle;
                // stockStatus, discountValue, priceGlobal and saleRateString carry over the same
                // way when their conditions are not met.
                var discountValue = 0.0
                var stockStatus = 0
                var priceGlobal: Double? = salePriceGlobal
                var attribute = ""
                var productCode = ""
                var catString = ""
                var catString1 = ""
                var catString2 = ""
                var catString3 = ""
                var catString4 = ""
                var saleRateString = ""

                // Each entry yields exactly one item bundle, even when its product is null.
                // findItemBundle is asked for a bundle kept by AnalyticsHelper under this base
                // product code; when one is found, its variant, index, list id, list name, list
                // location, stock status and length are copied in, otherwise the loop index and
                // empty strings are used.
                response.entries?.forEachIndexed { index, item ->
                    val itemProduct = item.product
                    val itemBundle = itemProduct?.baseProduct?.let { AnalyticsHelper.findItemBundle(it) }

                    if (itemProduct != null) {
                        itemProduct.baseProduct?.let {
                            // An empty base product string is ignored, so productCode keeps
                            // whatever an earlier entry set.
                            if (it.isNotEmpty()) {
                                productCode = it
                            }
                        }

                        itemProduct.name?.let {
                            catString = it
                        }

                        itemProduct.gender?.name?.let {
                            catString1 = it
                        }

                        itemProduct.firstMainCategoryName?.let {
                            catString2 = it
                        }

                        itemProduct.firstSubCategoryName?.let {
                            catString3 = it
                        }

                        // Theme names are joined with underscores, so themes A, B and C give
                        // A_B_C; the text is reset first, so only a product that has a themes list
                        // replaces the previous entry's themes.
                        itemProduct.themes?.let { productthems ->
                            catString4 = ""
                            for (i in productthems.indices) {
                                catString4 += productthems[i].name
                                if (i < productthems.size - 1) {
                                    catString4 += "_"
                                }
                            }
                        }

                        // The variant text is collected but not sent with this event.
                        itemProduct.baseOptions?.get(0)?.selected?.variantOptionQualifiers?.let { qualifiers ->
                            if (qualifiers.size > 0) {
                                // Order matters here: the second qualifier is taken first and the
                                // first qualifier is appended after a slash, so qualifiers 32 then
                                // Blue give Blue/32. An empty qualifier list is skipped, but an
                                // empty baseOptions list makes get(0) throw, which ends the whole
                                // Firebase stage.
                                if (qualifiers.size > 1) {
                                    qualifiers[1]?.value?.let {
                                        if (it.isNotEmpty()) {
                                            attribute = it
                                        }
                                    }
                                }
                                qualifiers[0]?.value?.let {
                                    if (it.isNotEmpty()) {
                                        attribute = if (attribute.isNotEmpty()) "$attribute/$it" else it
                                    }
                                }
                            }
                        }

                        itemProduct.price?.let {
                            priceGlobal = it.value
                        }
                        itemProduct.salePrice?.let {
                            salePriceGlobal = it.value
                        }

                        // The check looks at the product's own variantOptions while the count is
                        // computed from the analytics model's variantOptions; the bundle later
                        // tests that analytics field again to pick between stockStatus and the
                        // saved bundle's stock_status.
                        if (itemProduct.variantOptions != null) {
                            stockStatus = analyticsUtils.getSizeAvailability(itemProduct.analyticsUiModel?.variantOptions)
                        }

                        // sale_rate is percentBucket of the analytics model's discount rate, with
                        // 0.0 passed in when the model or its rate is null.
                        saleRateString = analyticsUtils.percentBucket(itemProduct.analyticsUiModel?.discountRate ?: 0.0)

                        // discountValue is list price minus sale price when both price objects
                        // exist: 100.0 and 80.0 give 20.0, stored as the text 20.0. A sale price
                        // object with a null value counts as 0.0, so the whole list price is then
                        // reported as discount; a null list value gives 0.0.
                        if (itemProduct.price != null && itemProduct.salePrice != null) {
                            val priceValue = itemProduct.price?.value
                            discountValue = if (priceValue != null) {
                                priceValue - (itemProduct.salePrice?.value ?: 0.0)
                            } else {
                                0.0
                            }
                        }

                        // A value is kept only when its integer part is non-zero. For example,
                        // 0.75 truncates to 0, so brineRo stays 0.0 and "pelroro_puan" is sent
                        // as 0.0. Every entry reads the same order-level amount, so the last entry
                        // with a product decides the value.
                        response.amountPaidByPelroro?.value?.toDouble()?.let {
                            if (it.toInt() != 0) {
                                brineRo = it
                            }
                        }
                    }

                    // Keys are Firebase ecommerce item parameters plus custom ones. ITEM_CATEGORY
                    // and ITEM_CATEGORY2 both carry the gender name, and categories 3 to 5 hold
                    // main category, sub category and joined themes in that order.
                    val itemData = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, productCode)
                        putString(FirebaseAnalytics.Param.ITEM_NAME, catString)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, catString1)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, catString1)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, catString2)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, catString3)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, catString4)
                        putString(
                            FirebaseAnalytics.Param.ITEM_VARIANT,
                            if (itemBundle != null) itemBundle.getString(FirebaseAnalytics.Param.ITEM_VARIANT) else ""
                        )
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acme")
                        // PRICE and item_last_price both carry the sale price and item_first_price
                        // the list price; item_first_price is left out when priceGlobal is null.
                        putDouble(FirebaseAnalytics.Param.PRICE, salePriceGlobal ?: 0.0)
                        putString("discount", "$discountValue")
                        // A null quantity is reported as 0.
                        putLong(FirebaseAnalytics.Param.QUANTITY, item.quantity?.toLong() ?: 0L)
                        putLong(
                            FirebaseAnalytics.Param.INDEX,
                            if (itemBundle != null) itemBundle.getLong(FirebaseAnalytics.Param.INDEX) else index.toLong()
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_LIST_ID,
                            if (itemBundle != null) itemBundle.getString(FirebaseAnalytics.Param.ITEM_LIST_ID) else ""
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_LIST_NAME,
                            if (itemBundle != null) itemBundle.getString(FirebaseAnalytics.Param.ITEM_LIST_NAME) else ""
                        )
                        priceGlobal?.let { putDouble("item_first_price", it) }
                        putString(
                            "item_list_location",
                            if (itemBundle != null) itemBundle.getString("item_list_location") else ""
                        )
                        putDouble("item_last_price", salePriceGlobal ?: 0.0)
                        // Stock status comes from the entry's own count when the analytics model
                        // has variant options; otherwise the saved list bundle's text is copied,
                        // and when neither exists the key is absent from the bundle.
                        if (itemProduct?.analyticsUiModel?.variantOptions != null) {
                            putString("stock_status", stockStatus.toString())
                        } else {
                            itemBundle?.getString("stock_status")?.let { putString("stock_status", it) }
                        }
                        putString("sale_rate", saleRateString)
                        putString(
                            "item_length",
                            if (itemBundle != null) itemBundle.getString("item_length") else ""
                        )
                        putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    }
                    list.add(itemData)
                }
            }

            // Order totals fall back to 0.0 when missing. COUPON, SHIPPING_TIER and PAYMENT_TYPE
            // can be stored as null, and secure_3D is the text form of is3d, such as true or
            // false.
            val data = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, response.code)
                putDouble(FirebaseAnalytics.Param.VALUE, response.totalPrice?.value ?: 0.0)
                putDouble(FirebaseAnalytics.Param.TAX, response.totalTax?.value ?: 0.0)
                putDouble(FirebaseAnalytics.Param.SHIPPING, response.deliveryCost?.value ?: 0.0)
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                putString(FirebaseAnalytics.Param.COUPON, response.orderVoucherCode)
                putString(FirebaseAnalytics.Param.SHIPPING_TIER, response.deliveryMode?.name)
                putDouble("pelroro_puan", brineRo)
                putString("secure_3D", response.is3d.toString())
                putString(FirebaseAnalytics.Param.PAYMENT_TYPE, response.paymentMode?.code)
            }
            // The purchase event goes through AnalyticsLogger's shared instance rather than the
            // FirebaseAnalytics object that the other events in this class use.
            AnalyticsLogger.getInstance().logEvent(data, FirebaseAnalytics.Event.PURCHASE)
            firebaseAnalytics.logMessage("trackPurchasedItems")
        } catch (e: Exception) {
            firebaseAnalytics.logError("trackPurchasedItems", e)
        }

        try {
            // TrackingHelper receives the whole order model; its stage has its own try, so a
            // failure there is logged under adjustAnalytics and the earlier stages are unaffected.
            TrackingHelper.trackPurchase(response)
            adjustAnalytics.logMessage("trackPurchasedItems")
        } catch (e: Exception) {
            adjustAnalytics.logError("trackPurchasedItems", e)
        }
    }

    /**
     * Sends one view_promotion event covering every banner in the list, one item bundle per banner
     * in input order; an empty list still sends the event with an empty items list. map returns a
     * List, so toCollection copies it into the ArrayList that putParcelableArrayList requires.
     */
    fun trackPromotionView(dataModelList: ArrayList<AnalyticsBannerModel>) {
        try {
            val list = dataModelList.map {
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.PROMOTION_ID, it.promotionId)
                    putString(FirebaseAnalytics.Param.PROMOTION_NAME, it.promotionName)
                    putString(FirebaseAnalytics.Param.CREATIVE_NAME, it.creativeName)
                    putString(FirebaseAnalytics.Param.CREATIVE_SLOT, it.creativeSlot)
                }
            }
            val finalList = list.toCollection(ArrayList())
            val param = Bundle().apply {
                this.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, finalList)
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("view_promotion", param)
            firebaseAnalytics.logMessage("viewedPromotion-> $finalList")
        } catch (e: Exception) {
            firebaseAnalytics.logError("viewedPromotion", e)
        }
    }

    /**
     * Insider event visited_store with no parameters, in the same catch-and-log shape as
     * trackStoryClick.
     */
    fun trackStoreVisit() {
        try {
            Insider.Instance.tagEvent("visited_store").build()
            insiderAnalytics.logMessage("visitedStoreEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("visitedStoreEvent", e)
        }
    }

    /** The cart's favourite row hands its add-to-cart by this name. */
    fun favoriteClick(basketCase: Int, skuCode: String?) = trackBasketAdded(basketCase, skuCode)

    /**
     * basketCase selects the Firebase event name, each carrying sku_code: 0 sends
     * basket_fav_added, 1 basket_selected_items_added, 2 basket_last_visited_added. Any other
     * number sends no event, yet the success message is still logged because it sits after the
     * when. A null skuCode is stored as a null value.
     */
    fun trackBasketAdded(basketCase: Int, skuCode: String?) {
        try {
            val bundle = Bundle().apply {
                putString("sku_code", skuCode)
            }
            firebaseAnalytics.firebaseAnalytics.let {
                when (basketCase) {
                    0 -> it.logEvent("basket_fav_added", bundle)

                    1 -> it.logEvent("basket_selected_items_added", bundle)

                    2 -> it.logEvent("basket_last_visited_added", bundle)
                }
            }
            firebaseAnalytics.logMessage("addBasketInBasket")
        } catch (e: Exception) {
            firebaseAnalytics.logError("addBasketInBasket", e)
        }
    }

    /** The favourites list hands its select-item event by this name. */
    fun trackSelectItem(productDetail: AnalyticsUiModel?, quantity: Int, position: Int, category: String?, categoryId: String?, listName: String?) =
        trackAddToCartInbound(productDetail, quantity, position, category, categoryId, listName)

    /**
     * Builds one item bundle for a single add-to-cart, hands it to AnalyticsHelper.addItem, then
     * sends it as add_to_cart. The purchase, shipping and removal events read list id, list name,
     * location, variant and length from bundles returned by AnalyticsHelper.findItemBundle.
     * Parameter mapping to keep in mind: category becomes ITEM_LIST_ID, categoryId becomes
     * ITEM_LIST_NAME and listName becomes item_list_location.
     */
    fun trackAddToCartInbound(
        productDetail: AnalyticsUiModel?,
        quantity: Int,
        position: Int,
        category: String?,
        categoryId: String?,
        listName: String?
    ) {
        try {
            val bundle = Bundle()
            var productCategory = ""
            var productSubCategory = ""
            var productThems = ""
            var discountingPrice = 0.0

            // With a null productDetail every text field is empty, prices are 0, stock_status is
            // left out and sale_rate is 0.0, but the event is still added and sent.
            if (productDetail != null) {
                productCategory = productDetail.mainCategoryName ?: ""
                productSubCategory = productDetail.subCategoryName ?: ""

                productDetail.themes?.let { themes ->
                    for (i in themes.indices) {
                        productThems += themes[i].name
                        if (i < themes.size - 1) {
                            productThems += "_"
                        }
                    }
                }
                // discount is list minus sale value as doubles, so 100.0 and 75.0 give 25.0,
                // stored as the text 25.0; it stays 0.0 unless both values are non-null.
                discountingPrice = if (productDetail.priceValue != null &&
                    productDetail.productSalePriceValue != null
                ) {
                    productDetail.priceValue!!.toDouble() -
                        productDetail.productSalePriceValue!!.toDouble()
                } else {
                    0.0
                }
            }

            bundle.apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, productDetail?.productCode ?: "")
                putString(FirebaseAnalytics.Param.ITEM_NAME, productDetail?.productName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productDetail?.genderName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, productDetail?.genderName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, productCategory)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, productSubCategory)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productThems)

                putString(
                    FirebaseAnalytics.Param.ITEM_VARIANT,
                    productDetail?.mainColourGroupName
                )
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acme")
                // PRICE is the sale price converted to Float, 0 when absent; item_last_price is
                // the Double productSalePriceValue, 0.0 when absent.
                putFloat(
                    FirebaseAnalytics.Param.PRICE,
                    productDetail?.salePrice?.value?.toFloat() ?: 0F
                )
                putString("discount", "$discountingPrice")
                putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
                putLong(FirebaseAnalytics.Param.INDEX, position.toLong())
                putString(FirebaseAnalytics.Param.ITEM_LIST_ID, category)
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryId)
                productDetail?.price?.value?.let {
                    putDouble("item_first_price", it.toDouble())
                }
                putString("item_list_location", listName)
                putDouble(
                    "item_last_price",
                    productDetail?.productSalePriceValue ?: 0.0
                )

                // sale_rate falls back to the text 0.0 when there is no discount rate.
                val discounting = productDetail?.discountRate?.let {
                    analyticsUtils.percentBucket(it)
                } ?: "0.0"
                putString("sale_rate", discounting)
                // Bundle keeps a key stored with a null value, so item_length is present but empty
                // of text in every add_to_cart item.
                putString("item_length", null)

                if (productDetail?.variantOptions != null) {
                    putString(
                        "stock_status",
                        analyticsUtils.getSizeAvailability(productDetail.variantOptions).toString()
                    )
                }
            }
            AnalyticsHelper.addItem(bundle)

            // The outer event wraps the single item with putBundle under ITEMS. VALUE is sale
            // value times quantity, so 80.0 and quantity 3 give 240.0. cart_id is the stored
            // customer's card number and is null when getCustomer or any field on the way is null.
            val dataList = Bundle().apply {
                putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
                putString(
                    "cart_id",
                    firebaseAnalytics.clientPreferences.getCustomer()?.customer?.cardNumber
                )
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    (productDetail?.productSalePriceValue ?: 0.0) * quantity
                )
            }

            firebaseAnalytics.firebaseAnalytics.logEvent("add_to_cart", dataList)
            firebaseAnalytics.logMessage("addProductEventForInbound-> $dataList")
        } catch (e: Exception) {
            firebaseAnalytics.logError("addProductEventForInbound", e)
        }
    }

    /**
     * Sends add_shipping_info for the whole cart: one item bundle per entry, then cart-level
     * value, coupon, delivery option and shipping cost. All of it sits in one try, so a single
     * entry that throws, for example one with an empty mainCategories list, drops the whole event.
     */
    fun trackShippingInfo(
        cartModel: CartUiModel,
        selectedDeliveryOption: String?,
        cartDeliveryStationModel: DeliveryModesDetailUiModel?,
        selectedOption: String?
    ) {
        // price starts at 0.0 and is only replaced after the loop, so while the loop runs it is
        // still 0.0; an entry with no salePrice therefore reports PRICE and item_last_price as
        // 0.0.
        var price: Number? = 0.0
        val productData = arrayListOf<Bundle>()
        var itemDiscounting: String? = ""
        var discountValue = 0.0
        try {
            var attribute = ""
            var productThems = ""
            cartModel.entries?.forEachIndexed { index, cartDriverItem ->
                val item: CartProductUiModel? = cartDriverItem.product

                val bundleItem = item?.baseProduct?.let { AnalyticsHelper.findItemBundle(it) }
                // A missing quantity counts as 1.
                val quantity = cartDriverItem.quantity ?: 1

                // The variant text is collected but not sent with this event.
                val qualifiers = item?.baseOptions?.let { it[0]?.selected?.variantOptionQualifiers }
                // Second qualifier first, then the first after a slash, as in the purchase loop;
                // getOrNull lets a single-qualifier list through without throwing.
                if (qualifiers != null && qualifiers.size != 0) {
                    qualifiers.getOrNull(1)?.value?.let { value ->
                        if (value.isNotEmpty()) {
                            attribute = value
                        }
                    }
                    qualifiers[0]?.value?.let { value ->
                        if (value.isNotEmpty()) {
                            attribute = if (attribute.isEmpty()) value else "$attribute/$value"
                        }
                    }
                }

                // productThems is reset only when the product has a themes list, so an entry
                // without one sends the previous entry's joined themes.
                item?.themes?.let { itemtema ->
                    productThems = ""
                    for (i in itemtema.indices) {
                        productThems += itemtema[i]?.name

                        if (i < itemtema.size - 1) {
                            productThems += "_"
                        }
                    }
                }

                // itemDiscounting is reassigned for every entry and becomes null when the product
                // has no discount rate, so sale_rate is then stored as null.
                itemDiscounting = item?.discountRate?.let {
                    analyticsUtils.percentBucket(it.toDouble())
                }

                // discountValue changes only when both price objects exist; otherwise the previous
                // entry's discount is sent. A null list value inside gives 0.0 through the elvis.
                if (item?.price != null && item.salePrice != null) {
                    val productItemSalePrice = item.salePrice?.value
                    discountValue = if (productItemSalePrice != null) {
                        item.price?.value?.minus(productItemSalePrice.toDouble()) ?: 0.0
                    } else {
                        0.0
                    }
                }

                // stockCount is written only when variantOptions exists; otherwise the saved
                // bundle's stock_status is copied, or the key is left out.
                val stockCount = if (item?.variantOptions != null) {
                    analyticsUtils.getSizeAvailability(item.variantOptions)
                } else {
                    0
                }

                val gender = item?.gender
                val mainCategories = item?.mainCategories
                val subCategories = item?.subCategories
                val salePrice = item?.salePrice
                val productItemSalePrice: Number? = if (salePrice != null) salePrice.value else price

                val product = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, item?.baseProduct ?: "")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item?.name ?: "")
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, if (gender != null) gender.name else "")
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, if (gender != null) gender.name else "")
                    // mainCategories[0] and subCategories[0] index directly, so an empty list
                    // throws IndexOutOfBoundsException and the catch drops the whole event; a null
                    // list gives an empty string.
                    putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY3,
                        if (mainCategories != null) mainCategories[0]?.name else ""
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY4,
                        if (subCategories != null) subCategories[0]?.name else ""
                    )
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productThems)
                    putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        if (bundleItem != null) bundleItem.getString(FirebaseAnalytics.Param.ITEM_VARIANT) else ""
                    )
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acme")
                    productItemSalePrice?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                    putString("discount", "$discountValue")
                    putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
                    putLong(
                        FirebaseAnalytics.Param.INDEX,
                        if (bundleItem != null) bundleItem.getLong(FirebaseAnalytics.Param.INDEX) else index.toLong()
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_LIST_ID,
                        if (bundleItem != null) bundleItem.getString(FirebaseAnalytics.Param.ITEM_LIST_ID) else ""
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_LIST_NAME,
                        if (bundleItem != null) bundleItem.getString(FirebaseAnalytics.Param.ITEM_LIST_NAME) else ""
                    )
                    item?.price?.value?.let { putDouble("item_first_price", it.toDouble()) }
                    putString(
                        "item_list_location",
                        if (bundleItem != null) bundleItem.getString("item_list_location") else ""
                    )
                    productItemSalePrice?.let { putDouble("item_last_price", it.toDouble()) }
                    if (item?.variantOptions != null) {
                        putString("stock_status", stockCount.toString())
                    } else {
                        bundleItem?.getString("stock_status")?.let { putString("stock_status", it) }
                    }
                    putString("sale_rate", itemDiscounting)
                    putString(
                        "item_length",
                        if (bundleItem != null) bundleItem.getString("item_length") else ""
                    )
                }

                productData.add(product)
            }

            // VALUE uses totalPriceWithTax when it exists. Without that object the initial 0.0 is
            // sent; with the object but a null value, price becomes null and VALUE is left out.
            val data = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productData)
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                cartModel.totalPriceWithTax?.let {
                    price = it.value
                }
                price?.let {
                    putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble())
                }
                putString(FirebaseAnalytics.Param.COUPON, cartModel.orderVoucherCode?.toString() ?: "")
                // The selected delivery option is sent twice, as SHIPPING_TIER and shipping_type,
                // with empty text when it is null.
                putString(FirebaseAnalytics.Param.SHIPPING_TIER, selectedDeliveryOption ?: "")
                putString("shipping_type", selectedDeliveryOption ?: "")

                // The delivery cost is sent twice, as SHIPPING and shipment_fee, only when a
                // delivery station model with a cost value is given; click_collect_shop is added
                // only for a non-null selectedOption.
                cartDeliveryStationModel?.let {
                    putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    it.deliveryCost?.value?.let { cost -> putDouble(FirebaseAnalytics.Param.SHIPPING, cost.toDouble()) }
                    it.deliveryCost?.value?.let { cost -> putDouble("shipment_fee", cost.toDouble()) }
                }
                selectedOption?.let { putString("click_collect_shop", it) }
            }

            firebaseAnalytics.firebaseAnalytics.logEvent("add_shipping_info", data)
            firebaseAnalytics.logMessage("addShippingInfo-> $data")
        } catch (e: Exception) {
            firebaseAnalytics.logError("addShippingInfo", e)
        }
    }

    /**
     * Reports an add-to-cart to Insider and TrackingHelper only, in two separate try blocks: first
     * the Insider cart attributes through logAddToCartProduct plus an itemAddedToCart product,
     * then TrackingHelper.trackProductView with the hashed customer code and criteo_id. The
     * Firebase add_to_cart event comes from trackAddToCartInbound instead.
     */
    fun trackAddToCart(productDetail: AnalyticsUiModel?, criteo_id: String?) {
        try {
            insiderAnalytics.logAddToCartProduct(productDetail)
            // Insider's category array is built from the main category names, each null name kept
            // as empty text so positions stay aligned; a null productDetail or list gives a null
            // array.
            val subCategories: Array<String>? = productDetail?.mainCategories
                ?.map { it.name ?: "" }
                ?.toTypedArray()

            var value = 0.0
            // Insider value rule: a sale price object that differs from price means the discounted
            // value is used, otherwise the list value; it stays 0.0 when neither value exists or
            // productDetail is null.
            if (productDetail?.salePrice != null && productDetail.salePrice != productDetail.price) {
                productDetail.productSalePriceValue?.let { value = it }
            } else if (productDetail != null) {
                productDetail.priceValue?.let { value = it }
            }
            val product = Insider.Instance.createNewProduct(
                productDetail?.productCode,
                productDetail?.productName ?: "",
                subCategories,
                productDetail?.firstProductImageUrl ?: "",
                value,
                "TRY"
            )

            // product_url is the text form of productUrl, so a missing URL is sent as the text
            // null.
            product.setCustomAttributeWithString(
                "product_url",
                productDetail?.productUrl.toString()
            )
            Insider.Instance.itemAddedToCart(product)
            insiderAnalytics.logMessage("addToCart")
        } catch (e: Exception) {
            insiderAnalytics.logError("addToCart", e)
        }

        try {
            // TrackingHelper is skipped for a null productDetail, though the success message still
            // runs. The customer code read from preferences is passed through
            // AnalyticsHelper.hashCustomerCode before TrackingHelper receives it.
            if (productDetail != null) {
                val veriParkCustomerCode = adjustAnalytics.clientPreferences.preferences
                    .getString("veriparkCustomerCodeForInsider", "")
                val customerCode = veriParkCustomerCode?.let { AnalyticsHelper.hashCustomerCode(it) }
                TrackingHelper.trackProductView(productDetail, customerCode, criteo_id)
            }
            adjustAnalytics.logMessage("addToCard")
        } catch (e: Exception) {
            adjustAnalytics.logError("addToCard", e)
        }
    }

    /**
     * status!! turns a null argument into a NullPointerException, which the catch logs, so no
     * barkod_open event is sent for null; true and false are sent as the success flag.
     */
    fun trackBarcodeOpen(status: Boolean?) {
        try {
            val booleanValue: Boolean = status!!
            Insider.Instance.tagEvent("barkod_open")
                .addParameterWithBoolean("success", booleanValue)
                .build()
            insiderAnalytics.logMessage("barcodeOpenEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("barcodeOpenEvent", e)
        }
    }

    /**
     * Same rule as trackBarcodeOpen: a null argument throws inside the try and sends nothing,
     * while true or false becomes the success flag of barkod_search.
     */
    fun trackBarcodeSearch(boolean: Boolean?) {
        try {
            val booleanValue: Boolean = boolean!!
            Insider.Instance.tagEvent("barkod_search")
                .addParameterWithBoolean("success", booleanValue)
                .build()
            insiderAnalytics.logMessage("barcodeSearchEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("barcodeSearchEvent", e)
        }
    }

    fun trackCallStore() {
        try {
            Insider.Instance.tagEvent("call_store").build()
            insiderAnalytics.logMessage("callStoreEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("callStoreEvent", e)
        }
    }

    /**
     * Sends a screen view for screenName with the stored user status, then logs the success
     * message; exceptions from either are caught and logged under the inbound call-store tag.
     */
    fun trackCallStoreInbound(screenName: String?, city: String?, district: String?, storeId: String?) {
        try {
            firebaseAnalytics.sendScreenView(
                screenName,
                firebaseAnalytics.clientPreferences.getUserStatus()
            )
            // City and district form one text joined by a spaced hyphen; a null part appears as
            // the text null.
            val eventCategory = "$city - $district"
            val fireBaseEvent = Bundle().apply {
                putString("magza_il_ilce", eventCategory)
                putString("magza_id", storeId)
            }
            firebaseAnalytics.logMessage("callStoreEventForInbound")
        } catch (e: Exception) {
            firebaseAnalytics.logError("callStoreEventForInbound", e)
        }
    }

    /**
     * Reports a checkout step twice: first a product event through TrackingHelper built from
     * joined text lists, then a Firebase checkout_progress event with one bundle per entry. The
     * two stages have separate try blocks, so a failure in the first still lets the Firebase event
     * go out.
     */
    fun trackCheckout(screenName: String?, orderDetailUiModel: CartUiModel, step: Int) {
        try {
            // Product codes become array-like text: codes A1 and B2 give ["A1","B2"]. Entries
            // without a product or code are dropped by mapNotNull; when none remain, joinToString
            // still writes prefix and postfix, giving [""], and a null entries list gives null.
            val cartItems = orderDetailUiModel.entries?.mapNotNull { it.product?.code }
                ?.joinToString(
                    ",",
                    "[\"",
                    "\"]"
                )
            // Base product codes are joined the same way, so the two lists can differ in length
            // when some entries lack one of the fields.
            val baseProducts = orderDetailUiModel.entries?.mapNotNull { it.product?.baseProduct }
                ?.joinToString(
                    ",",
                    "[\"",
                    "\"]"
                )
            // Each entry's total price text is joined with commas and no brackets; entries without
            // a total are skipped.
            val productPrices = orderDetailUiModel.entries?.mapNotNull {
                it.totalPrice?.value?.toString()
            }?.joinToString(",")

            // Every entry contributes the fixed text 1 regardless of its real quantity, so three
            // entries give 1,1,1.
            val quantityList = orderDetailUiModel.entries?.joinToString(",") { "1" }

            // total prefers the cart subtotal as a double's text; without it the chargeAmount
            // value's text is used, which reads null when that value is missing.
            val total = orderDetailUiModel.cartSubTotal?.value?.toDouble()?.toString()
                ?: orderDetailUiModel.chargeAmount?.value.toString()

            val veriParkCustomerCode = adjustAnalytics.clientPreferences.preferences
                .getString("veriparkCustomerCodeForInsider", "")
            val customerCode = veriParkCustomerCode?.let { AnalyticsHelper.hashCustomerCode(it) }

            TrackingHelper.trackProductEvent(
                cartItems,
                baseProducts,
                total,
                customerCode,
                productPrices,
                quantityList
            )
            adjustAnalytics.logMessage("checkoutAdjust")
        } catch (e: Exception) {
            adjustAnalytics.logError("checkoutAdjust", e)
        }

        try {
            val list = ArrayList<Bundle>()
            firebaseAnalytics.sendScreenView(
                screenName,
                firebaseAnalytics.clientPreferences.getUserStatus()
            )
            val ids: ArrayList<String> = ArrayList()
            val size = orderDetailUiModel.entries?.size ?: 0
            // One bundle per entry in position order; an entry without a product still adds a
            // bundle with empty texts, zero prices and quantity 1.
            for (i in 0 until size) {
                val product: CartProductUiModel? = orderDetailUiModel.entries?.get(i)?.product
                var itemID = ""
                var itemName = ""
                var itemCat = ""
                var itemCatSub = ""
                var itemColor = ""
                var itemPromotion = 0.0
                var itemCatPrice = 0.0
                if (product != null) {
                    itemID = if (product.baseProduct.isNotNullOrEmpty()) product.baseProduct.toString() else ""
                    itemName = if (product.name.isNotNullOrEmpty()) product.name.toString() else ""
                    val gender = product.gender
                    val genderName = if (gender != null && gender.name.isNotNullOrEmpty()) gender.name.toString() else ""
                    val mainCategoryName = product.mainCategories?.firstOrNull()?.name
                        ?.takeIf { it.isNotNullOrEmpty() } ?: ""
                    // itemCat joins gender and first main category with a hyphen, such as
                    // Women-Jeans, only when both the gender object and the mainCategories list
                    // exist; a missing name inside leaves that side empty, as in -Jeans.
                    itemCat = if (product.mainCategories != null && product.gender != null) {
                        "$genderName-$mainCategoryName"
                    } else {
                        ""
                    }
                    val subCategories = product.subCategories
                    // subCategories[0] throws on an empty list, which ends the Firebase stage
                    // without a checkout_progress event.
                    itemCatSub = if (subCategories != null && subCategories[0] != null) {
                        if (subCategories[0]?.name != null) subCategories[0]?.name.toString() else ""
                    } else {
                        ""
                    }
                    itemColor = product.mainColorGroup?.name ?: ""
                    itemPromotion = product.discountRate ?: 0.0
                    // The entry's total is preferred over the unit price, but only when
                    // product.price exists; a product without a price object reports 0.0 even when
                    // the entry has a total.
                    itemCatPrice = if (product.price != null) {
                        val entryTotalPrice = orderDetailUiModel.entries?.get(i)?.totalPrice
                        if (entryTotalPrice != null) {
                            entryTotalPrice.value ?: 0.0
                        } else {
                            product.price?.value ?: 0.0
                        }
                    } else {
                        0.0
                    }
                }
                val contentData = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, itemID)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCat)
                    putString("item_sub_category", itemCatSub)
                    putString("item_color", itemColor)
                    putDouble("item_promotion", itemPromotion)
                    putDouble(FirebaseAnalytics.Param.PRICE, itemCatPrice)
                    putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                }
                list.add(contentData)
                ids.add(itemID)
            }
            // checkout_step is the caller's step number. cart_id here is the cart code and
            // cart_total the charge amount, 0.0 when missing.
            val dataList = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                putLong("checkout_step", step.toLong())
                putString("cart_id", orderDetailUiModel.code)
                putDouble(
                    "cart_total",
                    orderDetailUiModel.chargeAmount?.value ?: 0.0
                )
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("checkout_progress", dataList)
            firebaseAnalytics.logMessage("checkoutEventForInbound")
        } catch (e: Exception) {
            firebaseAnalytics.logError("checkoutEventForInbound", e)
        }
    }

    /**
     * Sends a screen view for screenName with the stored user status and logs a success message;
     * its catch passes an empty tag to logError.
     */
    fun trackFindInMapInbound(screenName: String?, city: String?, district: String?, storeId: String?) {
        try {
            firebaseAnalytics.sendScreenView(
                screenName,
                firebaseAnalytics.clientPreferences.getUserStatus()
            )
            val fireBaseEvent = Bundle().apply {
                putString("magza_il_ilce", "$city - $district")
                putString("magza_id", storeId)
            }
            firebaseAnalytics.logMessage("findInMapEventForInbound")
        } catch (e: Exception) {
            firebaseAnalytics.logError("", e)
        }
    }

    fun trackFindStore() {
        try {
            Insider.Instance.tagEvent("find_store").build()
            insiderAnalytics.logMessage("findStoreEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("findStoreEvent", e)
        }
    }

    /**
     * Does nothing for a null productDetail. Otherwise it tags item_add_to_fav in Insider with
     * name, code, fit, categories, first image and product URL, then sends a Firebase
     * add_to_wishlist event holding one item. The two stages have separate try blocks, so a failed
     * Insider call does not stop the Firebase event.
     */
    fun trackAddToFavorite(
        productDetail: AnalyticsUiModel?,
        position: Int,
        category: String?,
        categoryId: String?,
        listName: String?
    ) {
        productDetail?.let {
            try {
                insiderAnalytics.logFavoriteProduct(productDetail)
                var urlPath: String? = productDetail.productUrl
                // Only a productUrl lacking the text http is joined to the base URL; one
                // containing http anywhere is sent unchanged, and a null URL stays null.
                if (urlPath != null && !urlPath.contains("http")) {
                    // Relative paths are joined to the base URL with a single slash.
                    val path = insiderAnalytics.clientPreferences.getBaseUrl().trimEnd('/')
                    urlPath = path + "/" + urlPath.trimStart('/')
                }
                Insider.Instance.tagEvent("item_add_to_fav")
                    .addParameterWithString("product_name", productDetail.productName)
                    .addParameterWithString("product_id", productDetail.productCode)
                    .addParameterWithString("product_fit", productDetail.fitName)
                    .addParameterWithString("product_category", productDetail.mainCategoryName)
                    .addParameterWithString("product_subcategory", productDetail.subCategoryName)
                    .addParameterWithString("item_added_fav_img", productDetail.firstProductImageUrl)
                    .addParameterWithString("product_url", urlPath)
                    .build()
                insiderAnalytics.logMessage("itemAddToFavorite $productDetail")
            } catch (e: Exception) {
                insiderAnalytics.logError("itemAddToFavorite", e)
            }

            try {
                val salePrice = productDetail.salePrice

                var firstCombinViewName = ""
                var seconCombinViewName = ""
                val baseOptions = productDetail.baseOptions
                if (baseOptions != null) {
                    // An empty baseOptions list or an empty qualifier list makes the [0] index
                    // throw, which ends the Firebase stage with no wishlist event.
                    if (baseOptions[0].selected?.variantOptionQualifiers != null) {
                        val productVariantOptionQualifierList: List<VariantOptionQualifierUiModel?> =
                            baseOptions[0].selected?.variantOptionQualifiers?.toList() ?: emptyList()
                        if (productVariantOptionQualifierList[0]?.value != null) {
                            firstCombinViewName = productVariantOptionQualifierList[0]?.value!!
                        }
                        if (productVariantOptionQualifierList.size > 2) {
                            if (productVariantOptionQualifierList[2]?.value != null) {
                                seconCombinViewName = productVariantOptionQualifierList[2]?.value!!
                            }
                        }
                    }
                }

                // VALUE is the smaller of productSalePriceValue and price.value, so 79.9 and 99.9
                // give 79.9; if any of the four checked fields is null it stays 0.0.
                var price2 = 0.0
                if (productDetail.salePrice != null && productDetail.price != null && productDetail.productSalePriceValue != null && productDetail.price?.value != null) {
                    val price5 = productDetail.productSalePriceValue ?: 0.0
                    val salePri2 = productDetail.price?.value?.toDouble() ?: 0.0
                    price2 = if (price5 > salePri2) {
                        salePri2
                    } else {
                        price5
                    }
                }

                val product = Bundle()
                product.let {
                    it.putString(FirebaseAnalytics.Param.ITEM_ID, productDetail.productCode)
                    it.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetail.productName)
                    it.putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY, productDetail.genderName ?: ""
                    )
                    it.putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY2, productDetail.genderName ?: ""
                    )
                    it.putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY3, productDetail.mainCategoryName ?: ""
                    )
                    it.putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY4, productDetail.subCategoryName ?: ""
                    )
                    var productthems = ""
                    productDetail.themes?.let { themes ->
                        for (i in themes.indices) {
                            productthems += themes[i].name
                            if (i < themes.size - 1) {
                                productthems += "_"
                            }
                        }
                    }
                    it.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productthems)

                    var variant = ""
                    var taBoyu = ""
                    val qualifiers = productDetail.baseOptions?.get(0)?.selected?.variantOptionQualifiers
                    if (qualifiers != null && qualifiers.size > 0) {
                        // variant is the second qualifier then the first after a slash, such as
                        // Blue/32, and item_length is the first qualifier alone, 32 in that
                        // example; a single qualifier gives the same text for both.
                        val secondValue = if (qualifiers.size > 1) qualifiers[1]?.value else null
                        variant = if (!secondValue.isNullOrEmpty()) secondValue else ""
                        val firstValue = qualifiers[0]?.value
                        if (!firstValue.isNullOrEmpty()) {
                            taBoyu = firstValue
                            variant = if (variant.isNotEmpty()) "$variant/$firstValue" else firstValue
                        }
                    }
                    it.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
                    it.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acme")
                    it.putDouble(FirebaseAnalytics.Param.PRICE, salePrice?.value ?: 0.0)
                    it.putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                    it.putLong(FirebaseAnalytics.Param.INDEX, position.toLong())
                    it.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, category)
                    it.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryId)
                    productDetail.productPriceValue?.let { firstPrice ->
                        it.putDouble("item_first_price", firstPrice.toDouble())
                    }
                    it.putString("item_list_location", listName)
                    // item_last_price is the sale price's formatted text here, stored as a String
                    // rather than a number.
                    it.putString("item_last_price", salePrice?.formattedValue)
                    var itemStockCount = 0
                    if (productDetail.variantOptions != null) {
                        itemStockCount = analyticsUtils.getSizeAvailability(productDetail.variantOptions)
                    }

                    if (productDetail.variantOptions != null) {
                        it.putString("stock_status", itemStockCount.toString())
                    }

                    // orEmpty makes sale_rate empty text rather than null when there is no
                    // discount rate.
                    val saleRate = productDetail.discountRate?.let { rate ->
                        analyticsUtils.percentBucket(rate.toDouble())
                    }.orEmpty()
                    it.putString("sale_rate", saleRate)
                    it.putString("item_length", taBoyu)
                }
                val data = Bundle()
                data.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                data.putDouble(FirebaseAnalytics.Param.VALUE, price2)
                // ITEMS is a one-element Parcelable array holding this product's bundle.
                data.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(product))
                firebaseAnalytics.firebaseAnalytics.logEvent("add_to_wishlist", data)
                firebaseAnalytics.logMessage("itemAddToFavorite")
            } catch (e: Exception) {
                firebaseAnalytics.logError("itemAddToFavorite", e)
            }
        }
    }

    /**
     * Sends the stored membership flag as the text 1 or 0, under an event and a parameter that are
     * both named pelroro.
     */
    fun trackPelroroMembership() {
        try {
            val data = Bundle().apply {
                putString(
                    "pelroro",
                    if (firebaseAnalytics.clientPreferences.isPelroroUser()) "1" else "0"
                )
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("pelroro", data)
            firebaseAnalytics.logMessage("pelroroForFirebase")
        } catch (e: Exception) {
            firebaseAnalytics.logError("pelroroForFirebase", e)
        }
    }

    /** trackPelroroLogin under the name the sign-in handler calls. */
    fun trackMaviLogin() = trackPelroroLogin()

    /**
     * Sends login_mavicom with the constant parameter value 1; nothing about the user is attached.
     */
    fun trackPelroroLogin() {
        try {
            val data = Bundle().apply {
                putString("login_mavicom", "1")
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("login_mavicom", data)
            firebaseAnalytics.logMessage("loginAcmeEvent")
        } catch (e: Exception) {
            firebaseAnalytics.logError("loginAcmeEvent", e)
        }
    }

    /**
     * selectedCategory 1 to 4 picks one of four Insider main-page events; any other value,
     * including null, sends none. Independently, any non-null value is sent to the external
     * tracker as category2_ plus the value, so 3 gives category2_3 and 7 still gives category2_7.
     */
    fun trackMainPageCategory(selectedCategory: String?) {
        when (selectedCategory) {
            "1" ->
                try {
                    Insider.Instance.tagEvent("main_page_kadin").build()
                    insiderAnalytics.logMessage("mainPageWomanEvent")
                } catch (e: Exception) {
                    insiderAnalytics.logError("mainPageWomanEvent", e)
                }

            "2" ->
                try {
                    Insider.Instance.tagEvent("main_page_erkek").build()
                    insiderAnalytics.logMessage("mainPageManEvent")
                } catch (e: Exception) {
                    insiderAnalytics.logError("mainPageManEvent", e)
                }

            "3" ->
                try {
                    Insider.Instance.tagEvent("main_page_cocuk").build()
                    insiderAnalytics.logMessage("mainPageChildEvent")
                } catch (e: Exception) {
                    insiderAnalytics.logError("mainPageChildEvent", e)
                }

            "4" ->
                try {
                    Insider.Instance.tagEvent("main_page_outlet").build()
                    insiderAnalytics.logMessage("mainPageOutletEvent")
                } catch (e: Exception) {
                    insiderAnalytics.logError("mainPageOutletEvent", e)
                }
        }

        try {
            selectedCategory?.let {
                rtbAnalytics.appAnalytics.trackEvent("category2_$selectedCategory")
            }
            rtbAnalytics.logMessage("mainPageCategoryEvent")
        } catch (e: Exception) {
            rtbAnalytics.logError("mainPageCategoryEvent", e)
        }
    }

    /** The store finder reports an empty store search by this name. */
    fun trackStoresNotFound() = trackStoreProductNotFound()

    /**
     * Insider event not_found_on_store with no parameters, caught and logged like the other
     * parameterless Insider events.
     */
    fun trackStoreProductNotFound() {
        try {
            Insider.Instance.tagEvent("not_found_on_store").build()
            insiderAnalytics.logMessage("notFoundOnStoreEvent")
        } catch (e: Exception) {
            insiderAnalytics.logError("notFoundOnStoreEvent", e)
        }
    }

    /**
     * The Firebase stage sends view_item for one product, with list fields fixed to
     * listing_category, Listing Category and category whatever the caller's screen; the second
     * stage calls TrackingHelper.trackAddToCart with the product code, sale price text and hashed
     * customer code. The stages have separate try blocks.
     */
    fun trackProductView(response: AnalyticsUiModel?, position: Int) {
        try {
            val data = response

            var firstCombinViewName = ""
            // get(0) on an empty baseOptions list throws and skips view_item; the TrackingHelper
            // stage still runs.
            val qualifiers = data?.baseOptions?.get(0)?.selected?.variantOptionQualifiers
            if (qualifiers != null && qualifiers.size != 0) {
                val secondValue = if (qualifiers.size > 1) qualifiers[1]?.value else null
                firstCombinViewName = if (!secondValue.isNullOrEmpty()) secondValue else ""
                val firstValue = qualifiers[0]?.value
                if (!firstValue.isNullOrEmpty()) {
                    firstCombinViewName = if (firstCombinViewName.isNotEmpty()) {
                        "$firstCombinViewName/$firstValue"
                    } else {
                        firstValue
                    }
                }
            }
            val itemDiscounting = data?.discountRate?.let {
                analyticsUtils.percentBucket(it.toDouble())
            }

            var itemStockCount = 0
            if (data?.variantOptions != null) {
                itemStockCount = analyticsUtils.getSizeAvailability(data.variantOptions)
            }
            var productThems = ""
            data?.themes?.let { themes ->
                for (i in themes.indices) {
                    productThems += themes[i].name
                    if (i < themes.size - 1) {
                        productThems += "_"
                    }
                }
            }
            var discountValue = 0.0
            // discount is list minus sale value stored with putLong, so the fraction is dropped:
            // 100.0 and 80.5 give 19.5, sent as 19, and any difference below 1 is sent as 0.
            if (data?.priceValue != null && data.productSalePriceValue != null) {
                discountValue = data.priceValue!!.toDouble() -
                    data.productSalePriceValue!!.toDouble()
            }

            val event = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, data?.productCode ?: "")
                putString(FirebaseAnalytics.Param.ITEM_NAME, data?.productName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, data?.genderName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, data?.genderName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, data?.mainCategoryName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, data?.subCategoryName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productThems)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, firstCombinViewName)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acme")
                putDouble(FirebaseAnalytics.Param.PRICE, data?.salePrice?.value ?: 0.0)
                putLong("discount", discountValue.toLong())
                putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                putLong(FirebaseAnalytics.Param.INDEX, position.toLong())
                data?.price?.value?.let {
                    putDouble("item_first_price", it.toDouble())
                }
                putDouble("item_last_price", data?.productSalePriceValue ?: 0.0)
                if (data?.variantOptions != null) {
                    putString("stock_status", itemStockCount.toString())
                }
                // sale_rate is stored as null when there is no discount rate; item_promotion is
                // the raw rate and is left out in that case.
                putString("sale_rate", itemDiscounting)
                putString("item_length", "")
                data?.discountRate?.let {
                    putDouble("item_promotion", it.toDouble())
                }

                putString("item_color", data?.mainColourGroupName)
            }

            val data2 = Bundle()
            data2.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            data2.putDouble(FirebaseAnalytics.Param.VALUE, data?.productSalePriceValue ?: 0.0)
            data2.putBundle(FirebaseAnalytics.Param.ITEMS, event)
            data2.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "listing_category")
            data2.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Listing Category")
            data2.putString("item_list_location", "category")

            firebaseAnalytics.firebaseAnalytics.logEvent("view_item", data2)
            firebaseAnalytics.logMessage("productViewEventFirebase-> $data2")
        } catch (e: Exception) {
            firebaseAnalytics.logError("productViewEventFirebase", e)
        }

        try {
            val productCode = response?.productCode
            // The text form of productSalePriceValue, so a missing sale price is passed as the
            // text null.
            val discountedPrice = response?.productSalePriceValue.toString()
            val veriParkCustomerCode = adjustAnalytics.clientPreferences.preferences
                .getString("veriparkCustomerCodeForInsider", "")
            val customerCode = veriParkCustomerCode?.let { AnalyticsHelper.hashCustomerCode(it) }
            TrackingHelper.trackAddToCart(productCode, discountedPrice, customerCode)
            adjustAnalytics.logMessage("productViewEvent")
        } catch (e: Exception) {
            adjustAnalytics.logError("productViewEvent", e)
        }
    }

    /**
     * Builds the removed item's bundle, hands it to AnalyticsHelper.removeOrDecrementItem, then
     * sends remove_from_cart with it under ITEMS. The bundle found by base product code supplies
     * variant, length, list location, list id and list name.
     */
    fun trackRemoveFromCart(productDetail: AnalyticsUiModel?, quantity: Int, position: Int?) {
        try {
            val bundle = Bundle()
            // itemBundle starts as an empty Bundle and is replaced only when baseProduct is
            // non-null. With a null baseProduct the empty Bundle returns null from every
            // getString, so the list fields are null; when findItemBundle itself returns null they
            // become empty strings.
            var itemBundle: Bundle? = Bundle()

            var productCode = ""
            var productName = ""
            var productGender = ""
            var productCategory = ""
            var productSubCategory = ""
            var productColor = ""
            var productDiscount = 0.0
            var salePrice = 0.0
            var salePriceValue = 0.0
            var itemStockCount = 0
            var productThems = ""
            var itemDiscounting: String? = ""
            var discountValue = 0.0
            var seconCombinViewName = ""

            if (productDetail != null) {
                val baseProduct = productDetail.baseProduct
                if (baseProduct != null) {
                    itemBundle = AnalyticsHelper.findItemBundle(baseProduct)
                    productCode = baseProduct
                }

                productName = productDetail.productName ?: ""
                productGender = productDetail.genderName ?: ""
                productCategory = productDetail.mainCategoryName ?: ""
                productSubCategory = productDetail.subCategoryName ?: ""
                productColor = productDetail.mainColourGroupName.orEmpty()
                productDiscount = productDetail.discountRate?.toDouble() ?: 0.0
                salePrice = productDetail.salePrice?.value?.toDouble() ?: 0.0
                salePriceValue = productDetail.productSalePriceValue?.toDouble() ?: 0.0

                productDetail.variantOptions?.let {
                    itemStockCount = analyticsUtils.getSizeAvailability(it)
                }

                // The variant text is collected but not sent with this event.
                val baseOptions = productDetail.baseOptions
                if (baseOptions != null) {
                    if (baseOptions[0].selected?.variantOptionQualifiers != null &&
                        baseOptions[0].selected?.variantOptionQualifiers?.size != 0
                    ) {
                        val secondValue = baseOptions[0].selected?.variantOptionQualifiers?.getOrNull(1)?.value
                        val firstPart = if (!secondValue.isNullOrEmpty()) secondValue else ""
                        val firstValue = baseOptions[0].selected?.variantOptionQualifiers?.get(0)?.value
                        if (!firstValue.isNullOrEmpty()) {
                            seconCombinViewName = if (firstPart.isEmpty()) firstValue else "$firstPart/$firstValue"
                        }
                    }
                }

                productDetail.themes?.let { themes ->
                    for (i in themes.indices) {
                        val catString7 = themes[i].name
                        productThems += catString7
                        if (i < themes.size - 1) {
                            productThems += "_"
                        }
                    }
                }

                itemDiscounting = productDetail.discountRate?.let {
                    analyticsUtils.percentBucket(it.toDouble())
                }

                // discount is sent as a Double here: list minus sale value, so 100.0 and 80.5 give
                // 19.5; it stays 0.0 unless both price objects exist, and a null value inside
                // counts as 0.0.
                if (productDetail.price != null && productDetail.salePrice != null) {
                    discountValue = (productDetail.priceValue?.toDouble() ?: 0.0) -
                        (productDetail.productSalePriceValue?.toDouble() ?: 0.0)
                }
            }

            bundle.apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, productCode)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productGender)
                putString(
                    FirebaseAnalytics.Param.ITEM_VARIANT,
                    itemBundle.let { if (it != null) it.getString(FirebaseAnalytics.Param.ITEM_VARIANT) else "" }
                )
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, productGender)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, productCategory)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, productSubCategory)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productThems)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acme")
                productDetail?.price?.value?.let {
                    putDouble("item_first_price", it.toDouble())
                }
                putDouble("item_last_price", salePriceValue)
                if (productDetail != null && productDetail.variantOptions != null) {
                    putString("stock_status", itemStockCount.toString())
                } else {
                    itemBundle
                        ?.getString("stock_status")
                        ?.let {
                            putString("stock_status", it)
                        }
                }

                putString("sale_rate", itemDiscounting)
                putString(
                    "item_length",
                    itemBundle.let { if (it != null) it.getString("item_length") else "" }
                )
                putString("item_sub_category", productSubCategory)
                putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
                putDouble(FirebaseAnalytics.Param.PRICE, salePrice)
                putDouble("discount", discountValue)
                putString("item_color", productColor)
                putDouble("item_promotion", productDiscount)
                putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
                // A null position is reported as index 1.
                putLong(FirebaseAnalytics.Param.INDEX, position?.toLong() ?: 1L)
            }

            val item = bundle
            // The bundle passed to removeOrDecrementItem is the very object then placed under
            // ITEMS, so any change AnalyticsHelper makes to it also shows up in the sent event.
            AnalyticsHelper.removeOrDecrementItem(item)

            val dataList = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    productDetail?.productSalePriceValue ?: 0.0
                )
                putBundle(FirebaseAnalytics.Param.ITEMS, item)
                putString(
                    "cart_id",
                    firebaseAnalytics.clientPreferences.getCustomer()?.customer?.cardNumber
                )
                putString(
                    "item_list_location",
                    itemBundle.let { if (it != null) it.getString("item_list_location") else "" }
                )
                putString(
                    FirebaseAnalytics.Param.ITEM_LIST_ID,
                    itemBundle.let { if (it != null) it.getString(FirebaseAnalytics.Param.ITEM_LIST_ID) else "" }
                )
                putString(
                    FirebaseAnalytics.Param.ITEM_LIST_NAME,
                    itemBundle.let { if (it != null) it.getString(FirebaseAnalytics.Param.ITEM_LIST_NAME) else "" }
                )
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("remove_from_cart", dataList)
            firebaseAnalytics.logMessage("removeProductEvetForInbound")
        } catch (e: Exception) {
            firebaseAnalytics.logError("removeProductEvetForInbound", e)
        }
    }

    /**
     * Sends screen_view with page_type and up to five content groups taken by position; missing or
     * null entries become empty text, so a two-item list fills content_group and content_group2
     * and leaves the other three empty. Entries past the fifth are ignored.
     */
    fun trackScreenView(pageType: String?, contentGroup: List<String?>) {
        try {
            val event = Bundle().apply {
                putString("page_type", pageType)
                putString("content_group", contentGroup.getOrNull(0) ?: "")
                putString("content_group2", contentGroup.getOrNull(1) ?: "")
                putString("content_group3", contentGroup.getOrNull(2) ?: "")
                putString("content_group4", contentGroup.getOrNull(3) ?: "")
                putString("content_group5", contentGroup.getOrNull(4) ?: "")
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("screen_view", event)
            firebaseAnalytics.logMessage("screenViewWithContentGroup $event")
        } catch (e: Exception) {
            firebaseAnalytics.logError("screenViewWithContentGroup", e)
        }
    }

    /** trackScreenView and trackPurchase under the names the order confirmation's state handler calls. */
    fun logScreenView(pageType: String?, contentGroup: List<String?>) = trackScreenView(pageType, contentGroup)

    fun logPurchase(response: OrderDetailUiModel) = trackPurchase(response)

    /**
     * Sends select_promotion for a single banner with its four promotion fields as top-level
     * parameters, not wrapped in an items list.
     */
    fun trackPromotionSelect(clickData: AnalyticsBannerModel) {
        try {
            val data = Bundle().apply {
                putString(FirebaseAnalytics.Param.PROMOTION_ID, clickData.promotionId)
                putString(FirebaseAnalytics.Param.CREATIVE_NAME, clickData.creativeName)
                putString(FirebaseAnalytics.Param.PROMOTION_NAME, clickData.promotionName)
                putString(FirebaseAnalytics.Param.CREATIVE_SLOT, clickData.creativeSlot)
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("select_promotion", data)
            firebaseAnalytics.logMessage("selectedPromotion -> $data")
        } catch (e: Exception) {
            firebaseAnalytics.logError("selectedPromotion", e)
        }
    }

    /** The favourites list reports the chosen variant by this name. */
    fun trackVariantSelection(value: String?) = setLastAddedToCart(value)

    /**
     * Sets the Insider user attribute last_added_to_cart only for non-empty text; null or empty
     * leaves the attribute as it was, though the success message is still logged.
     */
    fun setLastAddedToCart(value: String?) {
        try {
            if (!value.isNullOrEmpty()) {
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_added_to_cart", value)
            }
            insiderAnalytics.logMessage("setLastAddedToCart")
        } catch (e: Exception) {
            insiderAnalytics.logError("setLastAddedToCart", e)
        }
    }

    /**
     * Same rule for last_visited_store: only non-empty text is written to the current Insider
     * user.
     */
    fun setLastVisitedStore(value: String?) {
        try {
            if (!value.isNullOrEmpty()) {
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_visited_store", value)
            }
            insiderAnalytics.logMessage("setLastVisitedStore")
        } catch (e: Exception) {
            insiderAnalytics.logError("setLastVisitedStore", e)
        }
    }

    /**
     * Parses value as month/day/year with a new SimpleDateFormat on each call. The ParsePosition
     * overload returns null instead of throwing when the text does not match, so an unparseable
     * value reaches setCustomAttributeWithDate as null.
     */
    fun setLogoutDate(value: String?) {
        try {
            if (!value.isNullOrEmpty()) {
                Insider.Instance.getCurrentUser().setCustomAttributeWithDate(
                    "last_mavi_logout",
                    SimpleDateFormat("MM/dd/yyyy").parse(value, ParsePosition(0))
                )
            }
            insiderAnalytics.logMessage("setLogoutDate")
        } catch (e: Exception) {
            insiderAnalytics.logError("setLogoutDate", e)
        }
    }

    /** setUserAttributes under the name the register code check calls. */
    fun updateUserState(isAccountLogin: Boolean, isPelroroLogin: Boolean, isNewAccount: Boolean, isNewPelroro: Boolean) =
        setUserAttributes(isAccountLogin, isPelroroLogin, isNewAccount, isNewPelroro)

    /**
     * Records a sign-in or registration across three back ends. Only the Insider login tag sits in
     * a try; the attribute calls after it do not, so an exception there reaches the caller and
     * skips the Firebase and Adjust blocks.
     */
    fun setUserAttributes(
        isAccountLogin: Boolean,
        isPelroroLogin: Boolean,
        isNewAccount: Boolean,
        isNewPelroro: Boolean
    ) {
        val loginParams = hashMapOf<String, Any>()
        if (isAccountLogin) {
            try {
                Insider.Instance.tagEvent("login").build()
                insiderAnalytics.logMessage("userLoginEvent")
            } catch (e: Exception) {
                insiderAnalytics.logError("userLoginEvent", e)
            }
        }

        val insider = Insider.Instance
        // All four flags are written on every call, so a false here overwrites an earlier true on
        // the Insider user.
        insider.getCurrentUser().setCustomAttributeWithBoolean("mavi_login", isAccountLogin)
        loginParams["pelroro_login"] = if (isPelroroLogin) 1 else 0
        insider.getCurrentUser().setCustomAttributeWithBoolean("pelroro_login", isPelroroLogin)
        insider.getCurrentUser().setCustomAttributeWithBoolean("new_mavi_registered", isNewAccount)
        insider.getCurrentUser().setCustomAttributeWithBoolean("new_pelroro_registered", isNewPelroro)
        // sendUserAttributes forwards to setInsiderUserIdentifiers through the extension at the
        // end of the file.
        insiderAnalytics.sendUserAttributes()

        try {
            // Login events are sent only for existing accounts: a login that also created the
            // account sends no login event, only the registration token below. For example
            // isPelroroLogin true with isNewPelroro false sends pelroro_login to Firebase and the
            // matching login token to Adjust.
            if (isAccountLogin && !isNewAccount) {
                firebaseAnalytics.sendLoginEvent("mavi_login")
            }
            if (isPelroroLogin && !isNewPelroro) {
                firebaseAnalytics.sendLoginEvent("pelroro_login")
            }
            firebaseAnalytics.sendScreenView(
                "Giri\u015f Yap",
                firebaseAnalytics.clientPreferences.getUserStatus()
            )
            firebaseAnalytics.logMessage("setUserAttributes")
        } catch (e: Exception) {
            firebaseAnalytics.logError("setUserAttributes", e)
        }

        try {
            if (isNewAccount) {
                // Adjust events are built from these token texts as given. A new account and a new
                // membership each send their registration event, and the login conditions mirror
                // the Firebase block.
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_REGISTRATION"))
            }
            if (isNewPelroro) {
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_PELRORO_REGISTRATION"))
            }
            if (isAccountLogin && !isNewAccount) {
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_LOGIN"))
            }
            if (isPelroroLogin && !isNewPelroro) {
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_PELRORO_LOGIN"))
            }
            adjustAnalytics.logMessage("setUserAttributes")
        } catch (e: Exception) {
            adjustAnalytics.logError("setUserAttributes", e)
        }
    }

    /**
     * Writes cupon_code_try only for a non-empty code and last_pelroro_usable_score only for a
     * non-zero amount; a zero amount leaves the earlier score on the Insider user.
     */
    fun setCheckoutCouponAttributes(cuponCode: String?, cupon: Double) {
        try {
            if (!cuponCode.isNullOrEmpty()) {
                Insider.Instance.getCurrentUser().setCustomAttributeWithString(
                    "cupon_code_try", cuponCode
                )
            }

            if (cupon != 0.0) {
                Insider.Instance.getCurrentUser().setCustomAttributeWithDouble(
                    "last_pelroro_usable_score", cupon
                )
            }
            insiderAnalytics.logMessage("setUserAttributesForCheckoutCuponCode")
        } catch (e: Exception) {
            insiderAnalytics.logError("setUserAttributesForCheckoutCuponCode", e)
        }
    }

    /**
     * Sends view_item_list for a recommendation list, then one Adjust event in a separate try.
     * Null models are dropped by mapNotNull, and each item's index comes from its own itemIndex, 0
     * when missing, not from its position in the list.
     */
    fun trackSmartRecoListView(
        screenName: String,
        listId: String?,
        listName: String?,
        listLocation: String?,
        model: ArrayList<AnalyticsSmartRecoDataModal?>
    ) {
        try {
            val list = model.mapNotNull {
                if (it != null) {
                    val contentData = Bundle()
                    val category = it.category
                    if (!category.isNullOrEmpty()) {
                        val keys = listOf(
                            FirebaseAnalytics.Param.ITEM_CATEGORY,
                            FirebaseAnalytics.Param.ITEM_CATEGORY2,
                            FirebaseAnalytics.Param.ITEM_CATEGORY3,
                            FirebaseAnalytics.Param.ITEM_CATEGORY4,
                            FirebaseAnalytics.Param.ITEM_CATEGORY5,
                        )
                        // Category texts fill ITEM_CATEGORY through ITEM_CATEGORY5 in order: three
                        // categories fill the first three keys, and any past the fifth are
                        // ignored.
                        category.take(keys.size).forEachIndexed { index, value ->
                            contentData.putString(keys[index], value)
                        }
                    }
                    contentData.putLong(
                        FirebaseAnalytics.Param.INDEX, it.itemIndex?.toLong() ?: 0L
                    )
                    contentData.putString(FirebaseAnalytics.Param.ITEM_ID, it.itemId)
                    contentData.putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
                    contentData.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acme")
                    // Prices arrive as TRY text and become doubles through parsePrice; PRICE and
                    // item_first_price are left out when parsing gives null, while discount and
                    // item_last_price fall back to 0.0.
                    it.price?.tRY?.parsePrice()?.let { price ->
                        contentData.putDouble(FirebaseAnalytics.Param.PRICE, price)
                    }
                    contentData.putDouble(
                        "discount",
                        it.discount?.tRY?.parsePrice() ?: 0.0
                    )
                    contentData.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    contentData.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    it.originalPrice?.tRY?.parsePrice()?.let { firstPrice ->
                        contentData.putDouble("item_first_price", firstPrice)
                    }
                    contentData.putDouble(
                        "item_last_price",
                        it.price?.tRY.parsePrice() ?: 0.0
                    )
                    // stock_status is always the text 0 for recommendation items.
                    contentData.putString("stock_status", 0.toString())
                    // sale_rate is added only when the discount has a TRY text.
                    it.discount?.tRY?.let { discount ->
                        contentData.putString(
                            "sale_rate",
                            analyticsUtils.percentBucket(discount.toDouble())
                        )
                    }
                    contentData
                } else {
                    null
                }
            }
            val finalList = list.toCollection(ArrayList())
            val recoData = Bundle().apply {
                putString("item_list_location", listLocation)
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, finalList)
            }
            firebaseAnalytics.firebaseAnalytics.logEvent("view_item_list", recoData)
            firebaseAnalytics.logMessage("smartRecommendedListViewEventForInbound-> $recoData")
        } catch (e: Exception) {
            firebaseAnalytics.logError("smartRecommendedListViewEventForInbound", e)
        }

        try {
            // The Adjust event carries no parameters and is sent even when the Firebase stage
            // failed.
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_RECO_VIEW"))
            adjustAnalytics.logMessage("smartRecommendedListViewEventForInbound")
        } catch (e: Exception) {
            adjustAnalytics.logError("smartRecommendedListViewEventForInbound", e)
        }
    }
}

// ProductSizeUtils' helpers are static; the tracker calls them through its analyticsUtils instance.
private fun ProductSizeUtils.getCategoryPath(model: AnalyticsUiModel?) = ProductSizeUtils.getCategoryPath(model)
/**
 * Accepts an ArrayList of any element type and returns the count that the events above write as
 * stock_status text.
 */
private fun ProductSizeUtils.getSizeAvailability(options: java.util.ArrayList<*>?) = ProductSizeUtils.getSizeAvailability(options)
/**
 * Its result is written with putString as sale_rate in every event above.
 */
private fun ProductSizeUtils.percentBucket(rate: Double) = ProductSizeUtils.percentBucket(rate)
// The price's TRY under the name the tracker reads it by.
private val com.rennetor.pelroro.features.cart.presentation.model.RecoPrice.tRY get() = TRY
// The Insider tracker's and preferences' members under the names the tracker calls them by.
private fun InsiderTracker.logAddToCartProduct(model: AnalyticsUiModel?) = setLastAddedToCartAttributes(model)
private fun InsiderTracker.logFavoriteProduct(model: AnalyticsUiModel?) = setLastFavoritedAttributes(model)
private fun InsiderTracker.sendUserAttributes() = setInsiderUserIdentifiers()
private fun app.di.ClientPreferences.isPelroroUser() = isPelroroUserLoggedIn()
