/*
 * Shows a paged product list fed by the search service, with filter and sort entry points, and
 * lets the user favourite products or put a chosen variant in the basket without leaving the list.
 * getSearchResult stores each response in searchModel. It appends the products to productModels
 * and, through controlProductAdapter, to productNewModels, which also holds hero products and
 * banners at fixed slots. In one- and two-column mode the adapter shows productNewModels; in
 * four-column mode it shows productModels, so every position lookup must apply the same column
 * check, as productAtAdapterPosition does. Each response also rebuilds queryMap and the fit or
 * sub-category chips, and those chips start new searches. Adding to the basket is a chain: product
 * details, variant resolution into currentProductSkuCode, a 20-unit limit check, the presenter's
 * cart status check and then callAddBasket.
 */
package com.rennetor.pelroro.Fragment

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.NewBaseProductListCompAdapter
import com.rennetor.pelroro.Enums.AddToCardEventType
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickFavoriteInterface
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ManufacturesModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SortModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel
import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoContainer
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.components.CountDownView
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.presenter.CheckCartStatusPresenter
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_listing.CustomComponentItemsAdapter
import com.rennetor.pelroro.ui.product_listing.CustomComponentItemsCodeAdapter
import com.rennetor.pelroro.ui.product_listing.OnAddToBasketInterface
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.ProductDetailsSizeHeightBottomSheet
import retrofit2.Call
import retrofit2.Response
import android.util.Log
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse
import retrofit2.Callback
import android.widget.ImageView
import com.squareup.picasso.Picasso
import android.graphics.Color
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.rennetor.pelroro.Events.CallSearchFromSelectedFilterLayout
import com.rennetor.pelroro.Utils.FragmentType
import org.greenrobot.eventbus.Subscribe
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennetor.pelroro.Utils.CmsCarouselComponentTypes
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModelContainer
import com.rennetor.pelroro.custom_view.ApTextView
import android.content.Intent
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.HeroProductModel
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import java.util.HashMap

/**
 * BaseActivity drives the lifecycle hooks onCreateFinished and initListeners. The presenter
 * reports back through getCheckCartStatus, onError, showLoading and hideLoading. The size bottom
 * sheet reports through onAddToBasketButtonClick and onBottomSheetDialogDismiss. The custom
 * component adapter reports through onCustomComponentClicked, onHeroProductModelClicked and
 * onAddFavoriteIconClicked.
 */
class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View,
    BottomSheetCallBack, OnClickCustomComponentInterface {

    /**
     * Set by a promotion click. The next successful response then replaces productModels instead
     * of appending to it, and the flag is cleared again.
     */
    private var isPromotions = false
    /**
     * Label of the chosen variant in the form "size / length". getProductDetails resets it to null
     * and getSizeAndLengthProduct sets it. callAddBasket, getCheckCartStatus and the analytics
     * calls read it.
     */
    private var productSizeLength: String? = null
    private var spanCountLayoutManager: GridLayoutManager? = null
    /**
     * Copied from the arguments and passed on to nested list screens. When isWebComponent is true,
     * the back icon reopens the web service component with this URL.
     */
    private var webServiceUrl: String? = ""
    /**
     * The part of the incoming query after ":otherInfo:". getSearchResult appends it again to any
     * query that does not already contain "otherInfo".
     */
    private var otherInfo: String? = null

    /**
     * Holds one entry per variant: size, length, variant code and stock level. checkStandardSize
     * fills it, and the getSize/getLength/getStandard lookups and sizeAndLength() read it.
     */
    private var sizeAndLengthModelList: MutableList<SizeAndLengthModel>? = null

    /**
     * Plain product list, used by the four-column layout and by the product pager in that mode. A
     * new search clears it; a promotion response replaces it; other responses append to it.
     */
    private var productModels: ArrayList<ProductModel>? = null
    /**
     * Mixed list of ProductModel, hero products and banners, used by the one- and two-column
     * layouts. Readers must cast each item (as? ProductModel) because not every entry is a
     * product.
     */
    private var productNewModels: ArrayList<Any> = ArrayList()
    /**
     * Created in onCreateFinished. Its cart status answer comes back through
     * getCheckCartStatus(status, position).
     */
    private var checkCartStatus: CheckCartStatusPresenter? = null
    private var pageView: View? = null

    private var baseProdListCompAdapter: NewBaseProductListCompAdapter? = null
    private var customComponentItemsAdapter: CustomComponentItemsAdapter? = null
    private var customComponentItemsCodeAdapter: CustomComponentItemsCodeAdapter? = null
    /**
     * The bundle read from the "productListBundle" intent extra. initArguments and setToolbar read
     * it, and it may be null.
     */
    private var arguments: Bundle? = null


    /**
     * The query this screen was opened with. onStart sends it in the first search, and promotion
     * clicks append ":allPromotions:<code>" pairs to it.
     */
    private var query: String? = null
    /**
     * Last search response. getSearchResult replaces it with an empty SearchModel before each
     * request and with the body on success. Chip clicks set it to null. Pagination reads its
     * current query and category code.
     */
    var searchModel: SearchModel? = null
    private var categoryName: String? = null

    /**
     * Layout mode: 1 means one column, 2 means two and 3 means four. Search responses turn it into
     * a column count (2→2, 3→4, anything else→1), and onBottomReached stops paging when it is 3.
     */
    private var type = 2

    /**
     * Posts the delayed hiding of the basket and favourite confirmation cards. It is created in
     * onCreateFinished, and while it is null the cards are not hidden.
     */
    private var handler: Handler? = null
    /**
     * Shared span lookup. The one- and two-column menu options attach it to each new
     * GridLayoutManager they create.
     */
    private var lookUp: GridLayoutManager.SpanSizeLookup? = null

    // page and infinite scroll
    private var lastPageNumber = 0
    /**
     * lastPageNumber is the next page to request (currentPage + 1 from the last response) and
     * totalPages is its upper bound. Example: after page 2 of a 3-page result both are 3, so
     * scrolling to the bottom shows the end-of-list toast instead of requesting more.
     */
    private var totalPages = 0
    /**
     * Set by the scroll listener when the list can no longer scroll down, and cleared once a
     * next-page request starts.
     */
    private var isBottomReached = false
    /**
     * totalResults of the last response. Zero opens the no-result dialog, and the header shows it
     * as the product count.
     */
    private var totalProduct = 0
    /**
     * Code of the promotion chosen by a promotion click, handed to the filter screen so the
     * filters keep it.
     */
    private var promotion = ""
    /**
     * Picks which search analytics event is sent ("Search bar" or "Mikrofon"). It is only used
     * when isSearch is true, and it is passed on to nested list screens.
     */
    private var searchType: String? = ""

    //Filters
    private var sortModels: ArrayList<SortModel>? = null
    /**
     * Facets of the last response. The filter button opens the filter screen only when this is
     * non-empty, and initSelectedFilterCount counts its selected values.
     */
    private var facetsModelList: ArrayList<FacetsModel>? = null
    /**
     * Replaced by seperateCurrentQuery after each response, with the keys query, newQueryText,
     * newQuerySort, newQueryFilter and newQueryCategoryCode. Chip clicks and the filter and sort
     * screens build their queries from it.
     */
    private var queryMap: HashMap<String, String?>? = null
    /**
     * Sort name received with a filter event, sent with the sort analytics event.
     */
    private var newQueryName: String? = null
    private var newQueryText: kotlin.String? = null
    private var newQuerySort: kotlin.String? = null
    private var newQueryFilter: String? = null
    /**
     * Last query passed to getSearchResult. It stays null until the first search, which is how
     * onStart knows to load, and fit and sub-category chips append their facet to it.
     */
    private var newQuery: kotlin.String? = null
    /**
     * Defaults to "0". The filter button turns "1", "2" or "3" into a gender facet, and a result
     * from the filter screen (request 800) sets it from the gender value in the query.
     */
    private var newQueryCategoryCode: String? = "0"

    /**
     * Current grid width: 1, 2 or 4. It decides which list the adapter shows and which list click
     * positions index into.
     */
    private var columnCount = 2

    /**
     * Set when a favourite click needs login first. onResume then adds
     * productAtAdapterPosition(positionOfProduct) to favourites once a token exists, and a
     * successful addToFavorite clears it.
     */
    private var returnedFromLogin = false

    //for smart reco
    private var smartRecoContainer1: SmartRecoContainer? = null
    private var smartRecoContainer2: SmartRecoContainer? = null

    /**
     * Lets the login error dialog from checkBasketLimitAndcallAddBasket open once. onResume sets
     * it back to true.
     */
    var shouldOpenErorrDialog = true

    //Fit
    private var fitMap: Map<String, String>? = null
    /**
     * Names of the fit and sub-category values already shown as chips. Chips are added only for
     * names not in the map, and a non-paging search resets the map together with removing the chip
     * views.
     */
    private var fitValueModel: MutableMap<String, ValueModel>? = null

    /**
     * Item list identifiers sent with the product impression analytics event.
     */
    var itemListId: String? = "listing_category"
    var itemListName: String? = "Listing Category"
    var itemListLocation: String? = "category"
    var itemVariant: String? = ""
    var itemLength: String? = ""
    /**
     * True once the hero products and banners of the current result are inserted into
     * productNewModels. Later pages then only append products, and the four-column option sets it
     * so nothing is inserted.
     */
    private var isHeroProductAdded = false

    private var onClickListener: OnClickInterface? = null
    /**
     * Keeps the size bottom sheet from being opened twice. onBottomSheetDialogDismiss resets it.
     */
    var bottomSheetDialogIsShowed = false
    private var onAddToBasketInterface: OnAddToBasketInterface? = null
    private var onClickListenerForPromotion: OnClickInterface? = null
    private var onClickListenerForFavorite: OnClickFavoriteInterface? = null
    private var onClickListenerCustomComponent: OnClickCustomComponentInterface? = null

    /**
     * Starts as ON_BACK_PRESSED and becomes ITEM_ADDED_CARD after a successful basket add.
     */
    private var addToCardEventTypeEnum: AddToCardEventType? = null
    private var sizeAndHeightList: ArrayList<ManufacturesModel>? = null
    /**
     * Adapter position of the product being added to the basket. It is passed to the cart status
     * presenter and to the add-product analytics event.
     */
    private var index = 0
    /**
     * Slots of the style, size and length qualifiers in a variant's qualifier list, found on the
     * first variant by checkStandardSize.
     */
    private var styleIndex = 0
    private var sizeIndex = 0
    private var lengthIndex = 0
    /**
     * Product returned by getProductDetails. Its variants are turned into sizeAndLengthModelList,
     * and it is the product sent to the bottom sheet and to analytics.
     */
    private var currentProduct: ProductModel? = null
    /**
     * From the arguments. When true, the back icon opens the web service component instead of
     * going back, and the value is passed on to nested lists.
     */
    private var isWebComponent = false
    var sizeAndLength: String? = null
    /**
     * Adapter position remembered when login is needed for a favourite, read again in onResume.
     */
    private var positionOfProduct = 0
    /**
     * True after a fit chip is tapped and the query has no ":" at its end. The next response then
     * shows sub-category chips instead of fit chips, and a non-paging query without "fit:" clears
     * it.
     */
    private var isFitSelected = false
    var isAddedProductToCart = false
    /**
     * Code of the variant to put in the basket. It is resolved from the user's size/length choice
     * or the standard variant, and callAddBasket reads it.
     */
    private var currentProductSkuCode: String? = null
    /**
     * Search mode: category codes are dropped from requests, the toolbar shows the search title,
     * and search analytics are sent.
     */
    private var isSearch: Boolean = false
    /**
     * Size value of a product whose only variant has a non-empty size qualifier, stored by
     * checkIfOneSize.
     */
    private var oneSizeProductSizeName: String? = null

    /**
     * The order matters. setContentView must come first because initArguments writes into views,
     * and initOnClickListener must run before the first response because controlProductAdapter
     * hands those listeners to the adapter. The lists and maps are created here, before onStart
     * starts the first search.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.fragment_product_list)
        // May be null when the intent has no such extra. Every later read of arguments is
        // null-guarded.
        arguments = intent?.getBundleExtra("productListBundle")
        initArguments()
        initOnClickListener()
        hideSoftKeyboard()
        // The presenter reports through this activity's CheckCartStatusContract.View methods.
        checkCartStatus = CheckCartStatusPresenter(this)
        handler = Handler()
        addToCardEventTypeEnum = AddToCardEventType.ON_BACK_PRESSED
        sizeAndLengthModelList = ArrayList<SizeAndLengthModel>()
        productModels = java.util.ArrayList()
        fitMap = HashMap()
        fitValueModel = HashMap()
        facetsModelList = java.util.ArrayList()
        queryMap = HashMap()

        // The countdown banner is shown only when a banner model is stored in the preferences.
        // Tapping it goes through onBannerClick to that banner's link.
        if (clientPreferences.simpleBannerModelforList != null) findViewById<CountDownView>(R.id.ctProductList).visibility =
            View.VISIBLE

        baseProdListCompAdapter = NewBaseProductListCompAdapter()

        // The screen starts in two-column mode, matching the initial columnCount and type values
        // of 2.
        spanCountLayoutManager = GridLayoutManager(this, 2)


        lookUp = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example in two columns: an item with view type 2 or 3 gets span 2 and fills the
                // row, while type 0 or any other type gets 1 (half the row). In one column every
                // item gets 1, which is the full width.
                when (columnCount) {
                    1 -> return 1
                    2 -> {
                        val viewType = baseProdListCompAdapter?.getItemViewType(position)
                        return if (viewType != null) {
                            when (viewType) {
                                0 -> 1
                                // these view types take the full row
                                2, 3 -> 2
                                else -> 1
                            }
                        } else {
                            1
                        }
                    }
                }
                return 1
            }
        }

        // The same lookup object reads columnCount when it runs, so it follows later column
        // changes without being rebuilt.
        spanCountLayoutManager?.spanSizeLookup = lookUp
        findViewById<RecyclerView>(R.id.rvProducts).layoutManager = spanCountLayoutManager
        findViewById<RecyclerView>(R.id.rvProducts).adapter = baseProdListCompAdapter
        // Reset to 0 here; showProductListFragment sets it to 1 before opening a nested list
        // screen.
        clientPreferences.pageForCountDown = 0

        setToolbar()

        // Column picker. Each option sets columnCount and type, installs a new GridLayoutManager
        // and calls applyGridLayout so the adapter gets the matching list.
        findViewById<LinearLayout>(R.id.tvShowSpinner).setOnClickListener { v ->
            val popup = PopupMenu(this, v)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.counter_list_menu_items, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.two -> {
                        columnCount = 2
                        type = 2
                        spanCountLayoutManager = GridLayoutManager(this, 2)
                        spanCountLayoutManager?.spanSizeLookup = lookUp
                        findViewById<RecyclerView>(R.id.rvProducts).layoutManager =
                            spanCountLayoutManager
                        // Cleared so controlProductAdapter re-inserts hero products and banners
                        // into productNewModels for the one- and two-column layouts.
                        isHeroProductAdded = false
                        applyGridLayout(columnCount)
                        true
                    }

                    R.id.one -> {
                        columnCount = 1
                        type = 1
                        spanCountLayoutManager = GridLayoutManager(this, 1)
                        spanCountLayoutManager?.spanSizeLookup = lookUp
                        findViewById<RecyclerView>(R.id.rvProducts).layoutManager =
                            spanCountLayoutManager
                        isHeroProductAdded = false
                        applyGridLayout(columnCount)
                        true
                    }

                    R.id.four -> {
                        columnCount = 4
                        // Four columns use type 3, which stops pagination in onBottomReached. No
                        // span lookup is attached here, so each item takes one span.
                        type = 3
                        spanCountLayoutManager = GridLayoutManager(this, 4)
                        findViewById<RecyclerView>(R.id.rvProducts).layoutManager =
                            spanCountLayoutManager
                        // Set to true because the four-column adapter shows productModels, which
                        // holds no hero products or banners.
                        isHeroProductAdded = true
                        applyGridLayout(columnCount)
                        true
                    }

                    else -> false
                }
            }
            popup.show()
        }

        // The fast delivery row is shown only when a province code is stored. Its underlined link
        // opens showFastDeliveryDialog.
        var provinceCode = MaviApplication.getClientPreferences().provinceCode
        if (provinceCode != null && provinceCode.length != 0) {
            findViewById<RelativeLayout>(R.id.rlFastDelivery)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvChangeOrDetailsFast)?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            findViewById<TextView>(R.id.tvChangeOrDetailsFast)?.setOnClickListener {
                showFastDeliveryDialog()
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlFastDelivery)?.visibility = View.GONE
        }

    }

    /**
     * Offers two choices. One opens the fast delivery screen. The other clears the stored location
     * and restarts the main activity with the back stack cleared.
     */
    private fun showFastDeliveryDialog() {
        //region show dialog
        val dialogBuilder = AlertDialog.Builder(this)
        val customView: View? = layoutInflater.inflate(R.layout.fast_delivery_alert_dialog, null)
        dialogBuilder.setView(customView)
        val btnChangeFastDelivery = customView?.findViewById<Button>(R.id.btnChangeFastDelivery)
        val btnDeselectFastDelivery = customView?.findViewById<Button>(R.id.btnDeselectFastDelivery)

        // create the alert dialog and show it
        val alertDialog = dialogBuilder.create()
        // show() runs at once. The click listeners are attached afterwards but before any tap can
        // happen.
        if (alertDialog != null && !alertDialog.isShowing) {
            alertDialog.show()
        }
        btnChangeFastDelivery?.setOnClickListener {
            if (alertDialog != null)
                alertDialog.dismiss()
            NavigationHelper.getInstance().startFastDeliveryActivity(this)
        }

        btnDeselectFastDelivery?.setOnClickListener {
            if (alertDialog != null)
                alertDialog.dismiss()
            // Clearing before the restart matters: with provinceCode empty, the fast delivery row
            // is hidden the next time a list screen is created.
            resetSavedSharedPreferenceData()
            NavigationHelper.getInstance().startMainActivityByKillingActivities(this)
        }
        //endregion
    }

    /**
     * Empties the eight stored location and express delivery fields so that no province, district
     * or neighbourhood stays selected.
     */
    private fun resetSavedSharedPreferenceData() {
        //For City
        MaviApplication.getClientPreferences().provinceName = ""
        //For State
        MaviApplication.getClientPreferences().districtName = ""
        //For Neighbourhood
        MaviApplication.getClientPreferences().neighborhoodName = ""
        //For City
        MaviApplication.getClientPreferences().provinceCode = ""
        //For State
        MaviApplication.getClientPreferences().districtCode = ""
        //For Neighbourhood
        MaviApplication.getClientPreferences().neighborhoodCode = ""
        //FastDelivery Ids
        MaviApplication.getClientPreferences().expressDeliveryNeighborhood = ""
        MaviApplication.getClientPreferences().expressDeliveryStore = ""
    }


    /**
     * Each value is read only when present and, for strings, non-empty, so missing keys keep the
     * field defaults.
     */
    private fun initArguments() {
        if (arguments != null && arguments!!.containsKey("categoryName")
            && arguments!!.getString("categoryName") != null
            && arguments!!.getString("categoryName")!!.isNotEmpty()
        ) {
            // The capitalised name is shown in tvCategoryName. Once a search response arrives,
            // that view shows the product count instead.
            categoryName = Utils.capitalizeString(arguments!!.getString("categoryName"))
            findViewById<TextView>(R.id.tvCategoryName)?.text = categoryName
        }
        if (arguments != null && arguments!!.containsKey("query")
            && arguments!!.getString("query") != null
            && arguments!!.getString("query")!!.isNotEmpty()
        ) {
            query = arguments!!.getString("query")!!
            // Example: "jeans:relevance:otherInfo:abc" gives otherInfo "abc". The query keeps its
            // otherInfo part, so getSearchResult does not append it a second time.
            if (query!!.contains("otherInfo"))
                otherInfo = query!!.split(":otherInfo:".toRegex()).toTypedArray()[1]
        }
        // Stays false unless the bundle holds "isSearch" = true.
        if (arguments != null && arguments!!.getBoolean(
                "isSearch",
                false
            )
        ) isSearch = arguments!!.getBoolean(
            "isSearch",
            false
        )

        var categoryCodeString =
            if (arguments != null && arguments!!.containsKey("categoryCode")) {
                 arguments!!.getString("categoryCode")
            } else {
                null
            }

        // Examples: code "5" gives "5". An empty code in search mode gives "". A missing code, or
        // an empty one outside search mode, keeps the default "0".
        if (categoryCodeString != null && categoryCodeString.isNotEmpty()) {
            newQueryCategoryCode = arguments?.getString("categoryCode")
        } else if (categoryCodeString != null && isSearch) {
            newQueryCategoryCode = ""
        }
        // The Elvis operator falls back to false when the bundle read returns null.
        if (arguments != null && arguments!!.getBoolean(
                "isWebComponent",
                false
            )
        ) isWebComponent = arguments?.getBoolean("isWebComponent", false) ?: false
        if (arguments != null && arguments!!.containsKey("webServiceUrl")
            && arguments!!.getString("webServiceUrl") != null
            && arguments!!.getString("webServiceUrl")!!.isNotEmpty()
        ) webServiceUrl = arguments!!.getString("webServiceUrl")

        if (clientPreferences.simpleBannerModelforList != null) findViewById<CountDownView>(R.id.ctProductList).visibility =
            View.VISIBLE

        // May be null. getSearchResult then skips the search analytics event.
        searchType = arguments?.getString("searchType")
    }


    /**
     * Thin wrappers that pass this activity to the companion lambdas of the same names.
     */
    private fun onProductItemClick(view: View, position: Int) = onProductClick(this, view, position)
    private fun onAddToBasketClick(view: View, position: Int) = onDetailClick(this, view, position)
    private fun onPromotionItemClick(view: View, position: Int) = onPromotionClick(this, view, position)
    private fun onFavoriteClick(view: View, position: Int, isAddFav: Boolean) = onFavoriteClick(this, view, position, isAddFav)
    private fun onCountDownClick(view: View) = onBannerClick(this, view)

    /**
     * Resolves an adapter position against the list the adapter shows. In one and two columns it
     * returns null for a hero, banner or out-of-range position; in four columns it reads
     * productModels.
     */
    private fun productAtAdapterPosition(pos: Int): ProductModel? =
        if (columnCount == 1 || columnCount == 2) productNewModels.getOrNull(pos) as? ProductModel
        else productModels?.get(pos)

    /**
     * The adapter receives these objects through setListeners in controlProductAdapter. The
     * countdown banner click is wired here directly.
     */
    private fun initOnClickListener() {
        onClickListener = OnClickInterface { view, i -> onProductItemClick(view, i) }
        onAddToBasketInterface = OnAddToBasketInterface { view, index -> onAddToBasketClick(view, index) }
        onClickListenerForPromotion = OnClickInterface { view, i -> onPromotionItemClick(view, i) }
        onClickListenerForFavorite =
            OnClickFavoriteInterface { view, index, isAddFav -> onFavoriteClick(view, index, isAddFav) }
        findViewById<CountDownView>(R.id.ctProductList).setOnClickListener { view ->
            onCountDownClick(view)
        }
    }






    /**
     * Loads the full product for a basket click and passes it to initProductInformation. A 401
     * with InvalidTokenError clears the client preferences and sends the same request again. Other
     * error codes show a not-found alert, and a network failure shows its message.
     */
    private fun getProductDetails(productCode: String?, isComeFromColor: Boolean) {
        // Both are cleared so that the variant chosen for the previous product is not reused for
        // this one.
        productSizeLength = null
        currentProductSkuCode = null
        showLoadingIndicator()
        // The request goes out without a token when no user token is stored.
        val accessToken = if (!clientPreferences.userToken.isNullOrEmpty()) clientPreferences.userToken else null
        val call: Call<ProductModel> = RestControllerFactory.getInstance().productFactory.getProduct(productCode, "FULL", accessToken)
        call.enqueue(object : retrofit2.Callback<ProductModel> {
            override fun onResponse(call: Call<ProductModel>, response: Response<ProductModel>) {
                if (response.isSuccessful) {
                    response.body()?.let { initProductInformation(it) }
                } else {
                    if (response.code() == 401) {
                        try {
                            val token = object : TypeToken<ErrorContainerModel>() {}.type
                            val errorContainerModel: ErrorContainerModel = Gson().fromJson(response.errorBody()?.charStream(), token)
                            // Each InvalidTokenError in the body clears the preferences and starts
                            // a retry. A parse failure is swallowed and only the loading indicator
                            // is hidden.
                            for (i in errorContainerModel.errors.indices) {
                                val errorResponseModelList: ErrorResponseModel = errorContainerModel.errors[i] as ErrorResponseModel
                                if (errorResponseModelList.type == "InvalidTokenError") {
                                    clearClientPreferences()
                                    getProductDetails(productCode, false)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        showAlertDialog("Ürün", "Ürün Bulunamadı.")
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this@NewProductListActivity, "-", "Ürün", "Ürün Bulunamadı.")
                    }
                }
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<ProductModel>, t: Throwable) {
                showAlertDialog("Error", t.message.toString())
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Returns, and stores in currentProductSkuCode, the code of the first variant whose size and
     * length are both empty. If there is none, it falls back to the only variant when there is
     * exactly one, and otherwise returns null.
     */
    private fun getStandartSizeProduct(): String? {
        sizeAndLengthModelList?.let {
            for (productModel in it) {
                if (productModel.length.isEmpty() && productModel.size.isEmpty()) {
                    currentProductSkuCode = productModel.productCode
                    return currentProductSkuCode
                }
            }
        }
        if (currentProduct?.variantOptions?.size == 1) {
            currentProductSkuCode = currentProduct?.variantOptions?.first()?.code
            return currentProductSkuCode
        }
        return null
    }

    /**
     * The sheet gets currentProduct and sizeAndHeightList and reports back through
     * onAddToBasketButtonClick and onBottomSheetDialogDismiss.
     */
    private fun showProductDetailsSizeHeightBottomSheetDialog() {
        if (!bottomSheetDialogIsShowed) {
            ProductDetailsSizeHeightBottomSheet.instance(currentProduct, this, sizeAndHeightList).show(supportFragmentManager, "")
            bottomSheetDialogIsShowed = true
        }
    }

    /**
     * True only when there is exactly one variant and one of its qualifiers is "size" with a
     * non-empty value. Example: a single variant with size "M" returns true and stores "M"; two
     * variants always return false.
     */
    private fun checkIfOneSize(variantOptionModels: List<VariantOptionModel>?): Boolean {
        variantOptionModels?.let {
            if (it.size == 1) {
                for (variantOptionModel in variantOptionModels) {
                    variantOptionModel.variantOptionQualifiers?.let {
                        it.forEach {
                            if (it.qualifier == "size" && !it.value.isNullOrEmpty()) {
                                oneSizeProductSizeName = it.value
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Chooses how to add currentProduct. A known variant code goes straight to the basket check. A
     * standard-size or one-size product uses its single variant. Everything else, or a product
     * whose variant cannot be found, opens the size bottom sheet.
     */
    private fun initProductInformation(productModel: ProductModel) {
        currentProduct = productModel
        showLoadingIndicator()
        if (Utils.isNotNullAndNotEmpty(currentProductSkuCode)) {
            try {
                AnalyticsHelper.getInstance().setLastAddedToCart(currentProductSkuCode + "-" + productSizeLength)
            } catch (e: Exception) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
            }
            // Passes productSizeLength; the later add reads currentProductSkuCode and
            // productSizeLength from the fields.
            checkBasketLimitAndcallAddBasket(currentProductSkuCode, productSizeLength)
        } else {
            currentProduct?.variantOptions?.let {
                // checkStandardSize runs first and fills sizeAndLengthModelList. The one-size
                // branch and getStandartSizeProduct rely on that list already being filled.
                if (checkStandardSize(it)) { //ürünün standart beden seçeneği varsa
                    itemVariant = "Standart Beden"
                    itemLength = ""
                    if (Utils.isNotNullAndNotEmpty(getStandartSizeProduct())) {
                        checkBasketLimitAndcallAddBasket(currentProductSkuCode, productSizeLength)
                    } else showProductDetailsSizeHeightBottomSheetDialog()
                } else if (checkIfOneSize(it)) {
                    itemVariant = "ONE SIZE"
                    itemLength = ""
                    if (Utils.isNotNullAndNotEmpty(getStandartSizeProduct())) {
                        checkBasketLimitAndcallAddBasket(currentProductSkuCode, productSizeLength)
                    } else showProductDetailsSizeHeightBottomSheetDialog()
                } else showProductDetailsSizeHeightBottomSheetDialog()
            }
        }
        // Called right after the requests are queued. The basket check shows its own indicator
        // again while it runs.
        hideLoadingIndicator()
    }

    /**
     * Each lambda receives the activity as its first parameter and holds no reference to it
     * between calls.
     */
    companion object {
        /**
         * When a token is stored, it adds or removes the favourite for the product at pos,
         * choosing the list by columnCount. Without a token it stores the item, sets
         * returnedFromLogin and positionOfProduct, and opens login; onResume finishes the add
         * after login.
         */
        private var onFavoriteClick: (NewProductListActivity, View, Int, Boolean) -> Unit =
                { screen, _, pos, isGoFavorite ->
                    if (MaviApplication.getClientPreferences().userToken != null && MaviApplication.getClientPreferences().userToken?.isNotEmpty()!!) {
                        if (isGoFavorite)
                            if (screen.columnCount == 1 || screen.columnCount == 2) {
                                // An empty productNewModels skips the call. The cast yields null
                                // for a hero or banner, so addToFavorite then sends a null code.
                                if (screen.productNewModels.isNotEmpty())
                                    screen.addToFavorite(screen.productNewModels[pos] as? ProductModel?, pos)
                            } else
                                screen.addToFavorite(screen.productModels?.get(pos), pos)
                        else {
                            if (screen.columnCount == 1 || screen.columnCount == 2) {
                                if (screen.productNewModels.isNotEmpty())
                                    screen.removeToFavorite(screen.productNewModels[pos] as? ProductModel?, pos)
                            } else
                                screen.removeToFavorite(screen.productModels?.get(pos), pos)
                        }
                    } else {
                        // The login screen is opened with "sepet" as one of its arguments, and
                        // onResume runs when the user comes back.
                        screen.showToast("Lütfen giriş yapınız.")
                        // The pending favourite is read from the list the adapter shows, together
                        // with its position for use after login.
                        MaviApplication.getClientPreferences().favoriteItem = screen.productAtAdapterPosition(pos)
                        screen.returnedFromLogin = true
                        screen.positionOfProduct = pos
                        NavigationHelper.getInstance().startLoginMaviActivity(screen, "", "", "sepet", "")
                    }
                }

        // Only the first potential promotion of the product is applied to the query.
        private var onPromotionClick: (NewProductListActivity, View, Int) -> Unit =
                { screen, _, pos ->
                    screen.productAtAdapterPosition(pos)?.potentialPromotions?.let {
                        // Example: query "jeans:relevance" and first promotion code "P1" give
                        // "jeans:relevance:allPromotions:P1". screen.query keeps the result, so a
                        // second promotion click appends another pair.
                        for (t in it.indices) {
                            screen.query = screen.query + ":allPromotions:" + it.get(t)?.code
                            // Kept separately so the filter screen can receive the promotion code.
                            screen.promotion = it.get(t)?.code ?: ""
                            break
                        }
                    }

                    screen.isPromotions = true
                    screen.getSearchResult(0, screen.query, true, screen.newQueryCategoryCode, false)
                }

        /**
         * Stores the position for the cart presenter and analytics, then loads the product details
         * that lead to variant selection.
         */
        private var onDetailClick: (NewProductListActivity, View, Int) -> Unit =
                { screen, _, pos ->
                    screen.index = pos
                    screen.getProductDetails(screen.productAtAdapterPosition(pos)?.code, false)
                }


        // Opens the product pager with up to 19 products around the clicked one.
        private var onProductClick: (NewProductListActivity, View, Int) -> Unit =
                { screen, _, pos ->
                    val products = ArrayList<ProductModel>()
                    val startIndex = if (pos > 9) pos - 9 else 0
                    val endIndex = startIndex + 19
                    val hedefcol = screen.columnCount
                    var hedefpos = pos

                    if (hedefcol == 1 || hedefcol == 2) {
                        // Collects a window of up to 19 items starting 9 before pos. Example: pos
                        // 25 in a 50-item list gives indices 16 to 34; pos 3 gives 0 to 18. The
                        // window is cut at the list end.
                        if (!screen.productNewModels.isNullOrEmpty()) {
                            val maxFor = if (screen.productNewModels.size > endIndex) endIndex else screen.productNewModels.size
                            for (i in startIndex until maxFor) {
                                // Hero products and banners are skipped, so the pager can receive
                                // fewer than 19 products and the clicked one can sit earlier in
                                // it.
                                screen.productNewModels[i]?.let {
                                    if (it is ProductModel) {
                                        products.add(it)
                                    }
                                }
                            }
                            if (screen.productNewModels.size > pos) {
                                // The click analytics event is sent only when pos is inside the
                                // list.
                                AnalyticsHelper.getInstance().productClickEventForInBounds(screen, "Ürün Listeleme Sayfası", screen.productNewModels[pos] as? ProductModel, pos.toLong(), screen.categoryName)
                            }
                            val productModel = screen.productNewModels[pos] as? ProductModel
                            // hedefpos becomes the clicked product's index inside the window.
                            // Example: pos 25 with only products in the window gives 25 − 16 = 9.
                            // If no code matches, hedefpos keeps the raw pos.
                            for (i in products.indices) {
                                if (products[i].code == productModel?.code) {
                                    hedefpos = i
                                }
                            }
                            NavigationHelper.getInstance().startProductsListingActivity(screen, productModel?.code, products, hedefpos)
                        }
                    } else {
                        // The four-column path uses productModels, which holds only products, so
                        // each window slot is a product.
                        if (!screen.productModels.isNullOrEmpty()) {
                            val maxFor = if (screen.productModels!!.size > endIndex) endIndex else screen.productModels!!.size
                            for (i in startIndex until maxFor) {
                                screen.productModels?.get(i)?.let {
                                    products.add(it)
                                }
                            }
                            if (screen.productModels!!.size > pos) {
                                AnalyticsHelper.getInstance().productClickEventForInBounds(screen, "Ürün Listeleme Sayfası", screen.productModels?.get(pos), pos.toLong(), screen.categoryName)
                                val productModel = screen.productModels?.get(pos)
                                for (i in products.indices) {
                                    if (products[i].code == productModel?.code) {
                                        hedefpos = i
                                    }
                                }
                                NavigationHelper.getInstance().startProductsListingActivity(screen, productModel?.code, products, hedefpos)
                            }
                        }
                    }
                }

        /**
         * Navigates only when a banner model with a non-empty app link is stored.
         */
        private var onBannerClick: (NewProductListActivity, View) -> Unit =
                { screen, _ ->
                    if (screen.clientPreferences.simpleBannerModelforList != null && Utils.isNotNullAndNotEmpty(screen.clientPreferences.simpleBannerModelforList!!.appLocalizedUrlLink)) {
                        screen.navigateMenu(screen.clientPreferences.simpleBannerModelforList!!.appLocalizedUrlLink)
                    }
                }

    }


    // Finds the qualifier positions on the first variant, then collects size/length data of every variant.
    // Returns true when no variant has a size or length value.
    private fun checkStandardSize(
        variantOptions: List<VariantOptionModel?>?
    ): Boolean {
        // Returns true when no variant has a size or length value, which means the product has one
        // standard size. It also appends one SizeAndLengthModel per variant to
        // sizeAndLengthModelList as a side effect.
        var isStandart = false
        val allLength: ArrayList<String?> = ArrayList()
        val allSize: ArrayList<String?> = ArrayList()
        // Reset for every product so that qualifier slots found for an earlier product are not
        // reused. styleIndex is not reset here.
        sizeIndex = 0
        lengthIndex = 0
        try {
            // An empty list makes first() throw. That ends in the catch below, which shows a
            // toast and leaves the screen. Only the qualifiers that exist, up to three, are read.
            variantOptions?.first()?.let { firstVariant ->
                for (qualifierIndex in 0 until minOf(3, firstVariant.variantOptionQualifiers.size)) {
                    // Example: first-variant qualifiers [style, size, length] give styleIndex 0,
                    // sizeIndex 1 and lengthIndex 2. Later variants are read at these same slots.
                    when (firstVariant.variantOptionQualifiers[qualifierIndex].qualifier) {
                        "size" -> sizeIndex = qualifierIndex
                        "length" -> lengthIndex = qualifierIndex
                        "style" -> styleIndex = qualifierIndex
                    }
                }
            }
        } catch (ex: Exception) {
            showToast("Beden seçim işlemleri yapılamamaktadır.")
            onBackPressed()
        }

        // If no qualifier on the first variant matches, sizeIndex and lengthIndex stay at 0, not
        // at the last product's slots.
        variantOptions?.forEach {
            // One model per variant, holding the values at lengthIndex and sizeIndex, the variant
            // code and the stock level.
            val sizeAndLengthModel = SizeAndLengthModel()
            sizeAndLengthModel.length = it?.variantOptionQualifiers?.get(lengthIndex)?.value
            sizeAndLengthModel.size = it?.variantOptionQualifiers?.get(sizeIndex)?.value
            sizeAndLengthModel.productCode = it?.code
            // A missing stock object, or a failing stock read, records stock level 0, which
            // sizeAndLength() later shows as unavailable.
            it?.stock?.let {
                try {
                    sizeAndLengthModel.stockLevel = it.stockLevel
                } catch (ex: Exception) {
                    Logger.debugLog("Product Detail Activity: getStockLevel is null.")
                    sizeAndLengthModel.stockLevel = 0
                }
            } ?: run {
                sizeAndLengthModel.stockLevel = 0
            }

            // Empty or null values are not counted. Only non-empty values make the product
            // non-standard.
            try {
                val lengthValue = it?.variantOptionQualifiers?.get(lengthIndex)?.value
                if (lengthValue.isNullOrEmpty()) {

                } else {
                    allLength.add(lengthValue)
                }
                val sizeValue = it?.variantOptionQualifiers?.get(sizeIndex)?.value
                if (sizeValue.isNullOrEmpty()) {

                } else {
                    allSize.add(sizeValue)
                }
            } catch (ex: Exception) {
                // A failed read counts as a size and a length, so the product is treated as
                // non-standard and goes to the bottom sheet.
                allLength.add("-")
                allSize.add("-")
                Logger.debugLog("Product Detail Activity: sizeValue or lengthValue is null.")
            }
            sizeAndLengthModelList?.add(sizeAndLengthModel)
        }

        // Example: three variants whose size and length values are all empty leave both lists
        // empty, so the method returns true. One variant with size "M" returns false.
        if (allSize.size == 0 && allLength.size == 0) {
            isStandart = true
        }
        return isStandart
    }

    /**
     * Loads the user's basket to enforce the limit before adding. The add itself happens later
     * through the presenter's getCheckCartStatus callback, which reads currentProductSkuCode and
     * productSizeLength from the fields.
     */
    private fun checkBasketLimitAndcallAddBasket(currentProductSkuCode: String?, size: String?) {
        Log.i("Velora Cart Hatası", "11")
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetUserFactory().getUserCard(
            clientPreferences.userMail,
            clientPreferences.userToken,
            "FULL",false
        ).enqueue(object : Callback<UserCardContainerModel?> {
            override fun onResponse(
                call: Call<UserCardContainerModel?>,
                response: Response<UserCardContainerModel?>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let { userCard ->
                        userCard.run {
                            // A null totalUnitCount is treated as a connection problem and nothing
                            // is added.
                            totalUnitCount?.let {
                                // Example: 19 units goes on to the status check; 20 or more shows
                                // a limit message instead.
                                if (totalUnitCount!! < 20) {
                                    this@NewProductListActivity.showLoadingIndicator()
                                    // Both a user token and the presenter must exist. The
                                    // presenter gets the stored mail, card and token plus the
                                    // clicked position index.
                                    if (Utils.isNotNullAndNotEmpty(clientPreferences.getUserToken())
                                        && checkCartStatus != null
                                    ) {
                                        checkCartStatus!!.getCheckCartStatus(
                                            clientPreferences.getUserMail(),
                                            clientPreferences.getUserCard(),
                                            clientPreferences.getUserToken(),
                                            index
                                        )
                                    }
                                } else {
                                    this@NewProductListActivity.hideLoadingIndicator()
                                    showToast("Sepetinize en fazla 20 ürün ekleyebilirsiniz.")
                                }
                            } ?: run {
                                this@NewProductListActivity.hideLoadingIndicator()
                                showToast(resources.getString(R.string.please_check_connection))
                            }
                        }
                        // Runs for every successful body, whether or not the limit was reached.
                        checkCartModificationErrorMessage(userCard)
                    }
                } else {
                    // A 400 is handed to decodeCardError; any other error code opens the login
                    // error dialog.
                    if (response.code() == 400) {
                        this@NewProductListActivity.hideLoadingIndicator()
                        Log.d("Clear Client", "Logout 5")
                        decodeCardError(response.errorBody())
                    } else {
                        this@NewProductListActivity.hideLoadingIndicator()
                        // The flag lets the dialog open once; onResume allows it again.
                        if (shouldOpenErorrDialog) {
                            shouldOpenErorrDialog = false
                            loginErrorDialog("")
                        }
                    }
                }
                // Hides the indicator after every response. The presenter call shows its own
                // indicator through showLoading.
                this@NewProductListActivity.hideLoadingIndicator()
            }

            override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                showToast(resources.getString(R.string.please_check_connection))
                this@NewProductListActivity.hideLoadingIndicator()
            }
        })
    }

    /**
     * On success it raises the stored favourite count by one, marks the product inList, refreshes
     * the list and shows the favourite card for 4 s. It does nothing further when the body is
     * missing or not successful.
     */
    private fun addToFavorite(currentProductModel: ProductModel?, position: Int) {
        showLoadingIndicator()
        if (MaviApplication.getClientPreferences().userToken != null && MaviApplication.getClientPreferences().userToken.isNotEmpty()) {
            val call: Call<FavoriteBaseResponse> =
                RestControllerFactory.getInstance().getFavoriteFactory().addToFavorite(
                    MaviApplication.getClientPreferences().userMail,
                    currentProductModel?.code,
                    MaviApplication.getClientPreferences().userToken
                )
            call.enqueue(object : Callback<FavoriteBaseResponse> {
                override fun onResponse(
                    call: Call<FavoriteBaseResponse>,
                    response: Response<FavoriteBaseResponse>
                ) {
                    hideLoadingIndicator()
                    response.body()?.let {
                        if (it.success) {
                            clientPreferences.setFavoriteCount(clientPreferences.getFavoriteCount() + 1)
                            currentProductModel?.inList = true
                            baseProdListCompAdapter?.notifyDataSetChanged()
                            // Clearing this stops onResume from adding the same pending favourite
                            // again.
                            returnedFromLogin = false
                            showFavoriteLayout()
                        }
                    }
                }

                override fun onFailure(call: Call<FavoriteBaseResponse>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(getString(R.string.please_check_connection))
                }

            })
        } else {
            showToast("Lütfen giriş yapınız.")
        }
    }

    /**
     * The guard checks userMail, not the token as addToFavorite does. On success it lowers the
     * stored favourite count by one and unmarks the product.
     */
    private fun removeToFavorite(currentProductModel: ProductModel?, position: Int) {
        showLoadingIndicator()
        if (MaviApplication.getClientPreferences().userMail != null) {
            val call: Call<FavoriteBaseResponse> =
                RestControllerFactory.getInstance().getFavoriteFactory().removeToFavorite(
                    MaviApplication.getClientPreferences().userMail,
                    currentProductModel?.code,
                    MaviApplication.getClientPreferences().userToken
                )
            call.enqueue(object : Callback<FavoriteBaseResponse> {
                override fun onResponse(
                    call: Call<FavoriteBaseResponse>,
                    response: Response<FavoriteBaseResponse>
                ) {
                    hideLoadingIndicator()
                    response.body()?.let {
                        if (it.success) {
                            currentProductModel?.inList = false
                            baseProdListCompAdapter?.notifyDataSetChanged()
                            clientPreferences.setFavoriteCount(clientPreferences.getFavoriteCount() - 1)
                            showToast("${currentProductModel?.name} ürünü favorilerden çıkartılmıştır.")
                        }
                    }
                }

                override fun onFailure(call: Call<FavoriteBaseResponse>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(getString(R.string.please_check_connection))
                }

            })
        } else {
            showToast("Lütfen giriş yapınız.")
        }
    }

    /**
     * Setting the adapter again makes the RecyclerView rebind every row with the new layout
     * manager and list.
     */
    private fun applyGridLayout(columnCount: Int) {
        controlProductAdapter(columnCount)
        findViewById<RecyclerView>(R.id.rvProducts).adapter = baseProdListCompAdapter
        hideLoadingIndicator()
    }

    /**
     * Registers the infinite scroll trigger and the filter and sort buttons. Each button first
     * stops a running fling so the list is not scrolling behind the opened screen.
     */
    override fun initListeners() {

        findViewById<RecyclerView>(R.id.rvProducts).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the last row is fully shown. Every scroll
                // callback at the bottom calls onBottomReached.
                if (!findViewById<RecyclerView>(R.id.rvProducts).canScrollVertically(1)) {
                    isBottomReached = true
                    onBottomReached()
                } else {
                    isBottomReached = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.llFiltreButton).setOnClickListener {
            findViewById<RecyclerView>(R.id.rvProducts).stopScroll()
            // Opens the filter screen only when facets exist. Example: category code "2" turns
            // query "jeans:relevance" into "jeans:relevance:gender:Erkek". Codes other than "1",
            // "2" and "3" add nothing.
            if (facetsModelList != null && facetsModelList!!.isNotEmpty()) {
                var currQuery: String? = queryMap?.get("query")
                if (newQueryCategoryCode == "1") {
                    currQuery += ":gender:Kadın"
                }
                if (newQueryCategoryCode == "2") {
                    currQuery += ":gender:Erkek"
                }
                if (newQueryCategoryCode == "3") {
                    currQuery += ":gender:Çocuk"
                }
                // The filter screen gets the current query parts, the category code, the promotion
                // code and the search flag.
                val map: HashMap<String, String?> = HashMap()
                map["query"] = currQuery
                map["newQueryText"] = queryMap?.get("newQueryText")
                map["newQuerySort"] = queryMap?.get("newQuerySort")
                map["newQueryFilter"] = queryMap?.get("newQueryFilter")
                map["newQueryCategoryCode"] = newQueryCategoryCode
                NavigationHelper.getInstance().startNewFilterActivity(
                    this,
                    facetsModelList,
                    map,
                    promotion,isSearch
                )
            }
        }

        findViewById<LinearLayout>(R.id.llSortButton).setOnClickListener {
            findViewById<RecyclerView>(R.id.rvProducts).stopScroll()
            // Opens the sort screen only when the last response had sort options. It gets queryMap
            // and the facets as well.
            if (sortModels != null && sortModels!!.isNotEmpty()) {
                NavigationHelper.getInstance().startSortSelectionActivity(
                    this@NewProductListActivity, sortModels, queryMap, facetsModelList, false
                )
            }
        }
    }


    /**
     * Four-column mode never pages. In the other modes, if pages remain it requests lastPageNumber
     * with the current query and category code of the last response; otherwise it shows the
     * end-of-list toast.
     */
    private fun onBottomReached() {
        if (type == 3) {
            return
        } else {
            if (isBottomReached) {
                // Example: totalPages 3 and lastPageNumber 1 request page 1. The response sets
                // lastPageNumber to 2.
                if (lastPageNumber < totalPages) {
                    showLoadingIndicator()
                    searchModel?.currentQuery?.query?.value?.let {
                        getSearchResult(lastPageNumber, it,
                            isPagination = true,
                            categoryCode = searchModel?.categoryCode,
                            isSorted = false
                        )
                    }
                    isBottomReached = false
                } else {
                    // The toast appears only when the last response had products, so an empty
                    // result does not announce the end of the list.
                    if (searchModel?.products.isNullOrEmpty().not())
                        showToast("Tüm ürünler listelendi.")

                    hideLoadingIndicator()
                }
            } else {
                showLoadingIndicator()
            }
        }
        // Reached on every path, so the indicator shown above is hidden again at once;
        // getSearchResult shows its own while the request runs.
        hideLoadingIndicator()
    }


    /**
     * Stores the sort name used by the sort analytics event in the next sorted search.
     */
    fun getSortingCategoryName(newQueryName: String?) {
        this.newQueryName = newQueryName
    }





    /**
     * A non-paging call starts a new result: it clears products and chips, sends sort or filter
     * analytics, and resets the fit state and page counter. Both kinds of call then request 50
     * items of the given page and merge the response into the lists, header, chips and queryMap.
     */
    fun getSearchResult(currentPageNumber: Int, query: String?, isPagination: Boolean, categoryCode: String?, isSorted: Boolean) {
        var query = query
        var categoryCode = categoryCode
        // A paging call keeps the current lists and chips and only records the query.
        if (isPagination) {
            newQuery = query
        } else {
            // Chip views are removed together with fitValueModel being reset below, so chips of
            // the new response can be added again.
            productModels?.clear()
            findViewById<LinearLayout>(R.id.llProductFiltreContainer)?.removeAllViews()
            findViewById<LinearLayout>(R.id.llProductFiltreContainerTop)?.removeAllViews()
            findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer)?.removeAllViews()
            newQuery = query
            if (isSorted) {
                AnalyticsHelper.getInstance().sorterApplyEventForInBounds(
                    this,
                    "Ürün Listeleme Sayfası",
                    categoryName,
                    newQuery
                )
                AnalyticsHelper.getInstance()
                    .sortNameEvent(this, categoryName, newQueryName)
            } else {
                AnalyticsHelper.getInstance().filterApplyEventForInBounds(
                    this,
                    "Ürün Listeleme Sayfası",
                    categoryName,
                    newQuery,
                    ""
                )
            }
            // Clears the fit selection when the new query has no fit facet, so the next response
            // shows fit chips again.
            if (newQuery != null && !newQuery!!.contains("fit:")) {
                isFitSelected = false
            }
            fitValueModel = HashMap()
            // With lastPageNumber at 0, the response sets it to 1, and controlProductAdapter then
            // rebuilds productNewModels from scratch.
            lastPageNumber = 0
        }
        // Search results ignore category codes, so categoryCode is sent as null.
        if (isSearch) {
            categoryCode = null
        }
        // Example: otherInfo "abc" and query "jeans:relevance" send
        // "jeans:relevance:otherInfo:abc".
        if (query == null || !query.contains("otherInfo")) {
            if (!otherInfo.isNullOrEmpty()) {
                query += ":otherInfo:$otherInfo"
            }
        }
        showLoadingIndicator()
        // Replaced before the request, so pagination reads an empty model until the response
        // arrives.
        searchModel = SearchModel()
        var userPreferences: String? = null
        // The token is sent only when it is non-empty.
        if (clientPreferences!!.userToken != null) {
            if (clientPreferences!!.userToken.length > 0) {
                userPreferences = clientPreferences!!.userToken
            }
        }
        // Page size is 50 and the detail level is "FULL".
        RestControllerFactory.getInstance().searchFactory.getSearchResult(
            query,
            currentPageNumber,
            50,
            "FULL",
            categoryCode,
            userPreferences
        )
            .enqueue(object : Callback<SearchModel?> {
                override fun onResponse(
                    call: Call<SearchModel?>,
                    response: Response<SearchModel?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        searchModel = response.body()
                        // Banner, toolbar title and custom components are set only from the first
                        // page, so later pages do not reset them.
                        if (currentPageNumber == 0) {
                            Log.d("Banner_One", "" + searchModel?.heroProducts?.banner1)
                            Log.d(
                                "HeroProducts",
                                searchModel?.heroProducts?.heroProduct1?.name ?: "Empty"
                            )
                            if (!searchModel?.appComponents?.simpleBanners
                                    .isNullOrEmpty()
                            ) {
                                findViewById<ImageView>(R.id.ivSimpleBanner)
                                    .visibility = View.VISIBLE
                                // The media URL is prefixed with "http:" before Picasso loads it.
                                Picasso.get()
                                    .load(
                                        "http:" + searchModel!!.appComponents!!.simpleBanners.first()?.appMedia
                                            ?.url
                                    )
                                    .into(findViewById<View>(R.id.ivSimpleBanner) as ImageView)
                                // Toolbar title order: the first banner's app title, then
                                // categoryName, then the generic products string.
                                if (!searchModel!!.appComponents!!.simpleBanners
                                        .first()?.appTitle.isNullOrEmpty()
                                ) {
                                    findViewById<TextView>(R.id.tvToolbarTitle).text =
                                        searchModel!!.appComponents!!.simpleBanners
                                            .first()?.appTitle
                                } else {
                                    if (!categoryName.isNullOrEmpty()) {
                                        findViewById<TextView>(R.id.tvToolbarTitle).text =
                                            categoryName
                                    } else {
                                        findViewById<TextView>(R.id.tvToolbarTitle).text =
                                            getString(R.string.products)
                                    }
                                }
                            } else {
                                if (!categoryName.isNullOrEmpty()) {
                                    findViewById<TextView>(R.id.tvToolbarTitle).text = categoryName
                                } else {
                                    findViewById<TextView>(R.id.tvToolbarTitle).text =
                                        getString(R.string.products)
                                }
                                findViewById<View>(R.id.ivSimpleBanner).visibility = View.GONE
                            }

                            // Only the first non-denim component's items are shown. The row is
                            // hidden when that list is missing or empty.
                            if (searchModel?.appComponents?.nonDenimCategoryComponents
                                    ?.firstOrNull()?.customComponentItems.isNullOrEmpty()
                            ) {
                                findViewById<View>(R.id.rvCustomComponentsItem).visibility =
                                    View.GONE
                            } else {
                                findViewById<View>(R.id.rvCustomComponentsItem).visibility =
                                    View.VISIBLE

                                customComponentItemsAdapter = CustomComponentItemsAdapter(
                                    this@NewProductListActivity,
                                    searchModel!!.appComponents!!.nonDenimCategoryComponents
                                        .first().customComponentItems,
                                    this@NewProductListActivity
                                )
                                findViewById<RecyclerView>(
                                    R.id.rvCustomComponentsItem
                                ).adapter = customComponentItemsAdapter

                                customComponentItemsCodeAdapter = CustomComponentItemsCodeAdapter(
                                    this@NewProductListActivity,
                                    searchModel!!.appComponents!!.nonDenimCategoryComponents
                                        .first().customComponentItems,
                                    this@NewProductListActivity
                                )
                            }
                        }
                        // The safe casts give null when the lists are not ArrayLists, and the
                        // filter and sort buttons then do nothing.
                        facetsModelList = searchModel?.facets as? ArrayList<FacetsModel>
                        sortModels = searchModel?.sorts as? ArrayList<SortModel>



                        // The last argument is "1" when the response has products and "0" when it
                        // has none.
                        if (isSearch && !searchType.isNullOrEmpty()) {
                            when (searchType) {
                                "Search bar" -> {
                                    val isICM = !searchModel?.products.isNullOrEmpty()
                                    AnalyticsHelper.getInstance().searchWithTextOrMicEventForInbound(
                                        this@NewProductListActivity,
                                        "Arama Sonuç Sayfası",
                                        categoryName,
                                        "Search bar",
                                        if (isICM) "1" else "0"
                                    )
                                }

                                "Mikrofon" -> {
                                    val isICM = !searchModel?.products.isNullOrEmpty()
                                    AnalyticsHelper.getInstance().searchWithTextOrMicEventForInbound(
                                        this@NewProductListActivity,
                                        "Arama Sonuç Sayfası",
                                        categoryName,
                                        "Mikrofon",
                                        if (isICM) "1" else "0"
                                    )
                                }
                            }
                        }

                        // Example: a response for page 0 of 3 sets lastPageNumber 1, totalPages 3
                        // and the total result count.
                        if (searchModel?.pagination != null) lastPageNumber = searchModel!!.pagination!!.currentPage + 1
                        if (searchModel?.pagination != null) totalPages = searchModel!!.pagination!!.totalPages
                        if (searchModel?.pagination != null) totalProduct = searchModel!!.pagination!!.totalResults

                        // A promotion search replaces productModels with the new products instead
                        // of appending them.
                        if (isPromotions) {
                            productModels?.clear()
                            searchModel?.products?.let {
                                productModels?.addAll(it)
                            }

                            // type is mapped to a column count: 2 gives 2, 3 gives 4, and anything
                            // else gives 1.
                            controlProductCountForCheckInsiderSmartRecommandation(
                                if (type == 2) 2 else if (type == 3) 4 else 1
                            )

                            isPromotions = false
                        } else {
                            productModels!!.addAll(searchModel!!.products!!)

                            controlProductCountForCheckInsiderSmartRecommandation(
                                if (type == 2) 2 else if (type == 3) 4 else 1
                            )
                        }

                        // Analytics codes

                        if (!response.body()?.breadcrumbs.isNullOrEmpty()) {
                            // The impression event uses the facet value code of the first
                            // breadcrumb and is sent only when that code exists.
                            response.body()?.breadcrumbs?.first()?.facetValueCode?.let {
                                AnalyticsHelper.getInstance()
                                    .productImpressionEventForInbound(
                                        this@NewProductListActivity,
                                        "Ürün Listeleme Sayfası",
                                        it,
                                        searchModel?.products,
                                        itemListId,
                                        itemListName,
                                        itemListLocation
                                    )
                            }
                        }

                        // The dialog title and message use the response's freeTextSearch value.
                        if (totalProduct == 0) showAlertDialog(
                            response.body()?.freeTextSearch,
                            response.body()?.freeTextSearch + " " + getString(R.string.no_product_error)
                        )
                        initSelectedFilterCount(facetsModelList)
                        val tvCategoryName = findViewById<TextView>(R.id.tvCategoryName)
                        // The category name view shows the total count followed by the product
                        // label.
                        tvCategoryName?.text = (totalProduct.toString() + " " + resources.getString(R.string.product))
                        // The query sent, including any otherInfo suffix, is split into queryMap
                        // for chips and the filter and sort screens.
                        query?.let { seperateCurrentQuery(it) }


                        // Without a fit selection it shows fit chips from selectedFacet or the
                        // first "fit" facet. With a fit selection it shows the "subCategoryValue"
                        // facet instead.
                        if (!isFitSelected) {
                            if (searchModel?.selectedFacet != null) {
                                initFitFiltersToLayout(searchModel!!.selectedFacet!!)
                            } else {
                                if (searchModel?.facets != null) {
                                    for (i in searchModel!!.facets!!.indices) {
                                        if (searchModel!!.facets!![i]?.name == "fit") {
                                            initFitFiltersToLayout(searchModel!!.facets!![i])
                                            break
                                        }
                                    }
                                }
                            }
                        } else {
                            if (searchModel?.facets != null) {
                                for (i in searchModel!!.facets!!.indices) {
                                    if (searchModel!!.facets!![i]?.name == "subCategoryValue") {
                                        // Sub-category chips appear only when there are at least
                                        // two values to choose from.
                                        if (searchModel!!.facets!![i].values!!.size > 1) {
                                            initFitFiltersSubCategoryToLayout(searchModel!!.facets!![i])
                                        }
                                        break
                                    }
                                }
                            }
                        }

                        AnalyticsHelper.getInstance()
                            .productListEvent(
                                this@NewProductListActivity,
                                searchModel?.products,
                                query,
                                categoryCode
                            )
                        hideLoadingIndicator()
                    } else {
                        hideLoadingIndicator()
                    }
                }

                // A failed request leaves the current list in place and only shows a connection
                // toast.
                override fun onFailure(call: Call<SearchModel?>, t: Throwable) {
                    showToast("Lütfen internet bağlantınızı kontrol ediniz.")
                    hideLoadingIndicator()
                }
            })
    }






    /**
     * EventBus handler for a filter layout event. It runs a sorted, non-paging search only when
     * the event's map holds a non-empty "query".
     */
    @Subscribe
    fun onEvent(searchFilterObect: CallSearchFromSelectedFilterLayout?) {
        if ((searchFilterObect != null && searchFilterObect.getQueryMap() != null) && Utils.isNotNullAndNotEmpty(
                searchFilterObect.getQueryMap()["query"] as String?
            )
        ) {
            getSortingCategoryName(searchFilterObect.getQueryMap()["newQuerySortName"] as String?)
            getSearchResult(
                0,
                searchFilterObect.getQueryMap()["query"] as String?,
                false,
                searchFilterObect.getQueryMap()["newQueryCategoryCode"] as String?,
                true
            )
        }

    }

    /**
     * Forwards to controlProductAdapter with the given column count.
     */
    private fun controlProductCountForCheckInsiderSmartRecommandation(colomnCount: Int) {
        controlProductAdapter(colomnCount)
    }

    /**
     * Gives the adapter its listeners and the list that matches columnCount. In one and two
     * columns it builds productNewModels: products plus hero products and banners at fixed slots
     * on the first page, and products only after that.
     */
    private fun controlProductAdapter(columnCount: Int) {
        baseProdListCompAdapter?.setListeners(
            onClickListener,
            onClickListenerForPromotion,
            onClickListenerForFavorite,
            onAddToBasketInterface,
            this
        )

        // lastPageNumber is 1 right after the first page's response, so a new result starts from
        // an empty mixed list.
        if (lastPageNumber == 1) {
            productNewModels?.clear()
            isHeroProductAdded = false
        }
        if (columnCount == 1 || columnCount == 2) {
            if (!isHeroProductAdded) {
                // Example with 50 products and everything present: hero1 at 4, banner1 at 9, hero2
                // at 14, banner2 at 19, hero3 at 24, hero4 at 29. Without hero1, banner1 takes
                // slot 4 and hero2 moves to 14.
                var productPosition = 4
                if (searchModel?.products != null)
                    productNewModels?.addAll(searchModel!!.products)
                if (!productNewModels.isNullOrEmpty() && searchModel?.heroProducts?.heroProduct1 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct1!!)
                    productPosition = 9
                }
                if (searchModel?.heroProducts?.banner1 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.banner1!!)
                    productPosition = 14
                }

                if (!productNewModels.isNullOrEmpty() && searchModel?.heroProducts?.heroProduct2 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct2!!)
                    productPosition = 19
                }
                if (searchModel?.heroProducts?.banner2 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.banner2!!)
                    productPosition = 24
                }

                if (searchModel?.heroProducts?.heroProduct3 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct3!!)
                    productPosition = 29
                }
                if (searchModel?.heroProducts?.heroProduct4 != null) {
                    productNewModels?.add(productPosition, searchModel?.heroProducts?.heroProduct4!!)
                }
                isHeroProductAdded = true

            } else {
                // Later pages append only products, because the heroes and banners of this result
                // are already in place.
                if (searchModel?.products != null)
                    productNewModels?.addAll(searchModel!!.products)
            }
            if (productNewModels != null)
                baseProdListCompAdapter?.setProductList(productNewModels!!, columnCount)
        } else if (productModels != null) {
            baseProdListCompAdapter?.setProductList(productModels!!, columnCount)
        }
    }

    /**
     * Hides the shared base toolbar and its icons. The screen's own toolbar then handles back,
     * basket and the title, and the app bar listener switches the chip rows between the collapsed
     * and expanded states.
     */
    private fun setToolbar() {
        val baseActivity = if (this is BaseActivity) this as BaseActivity else null
        val binding = baseActivity?.toolbarForFragment
        binding?.toolbarbase?.visibility = View.GONE
        binding?.let {
            it.ivLeftMenuButton.visibility = View.GONE
            it.aptLeftSearchTitle.visibility = View.GONE
            it.ivMidMaviIcon.visibility = View.GONE
            it.ivStoreIcon.visibility = View.GONE
            it.ivBasketIcon.visibility = View.GONE
            it.ivNotificationIcon.visibility = View.GONE
        }
        binding?.ivLeftBackIcon?.visibility = View.VISIBLE
        binding?.aptMidTitle?.visibility = View.VISIBLE
        binding?.rlFavorites?.visibility = View.GONE
        // A list opened from a web component returns to that component instead of the previous
        // screen.
        findViewById<ImageView?>(R.id.ivLeftBackIconProductList)?.setOnClickListener {
            if (isWebComponent)
                NavigationHelper.getInstance().startWebServiceComponentActivity(this, webServiceUrl)
            else
                onBackPressed()
        }

        // Both mail and token must be stored to open the basket. Otherwise the main activity opens
        // with the empty basket fragment.
        findViewById<ImageView?>(R.id.ivBasketBlackIcon)?.setOnClickListener {
            if (Utils.isNotNullAndNotEmpty(clientPreferences.userMail) && Utils.isNotNullAndNotEmpty(
                    clientPreferences.userToken
                )
            ) {
                NavigationHelper.getInstance().startBasketActivity(this)
            } else {
                NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                    this,
                    FragmentType.FRAGMENT_BASKET_EMPTY,
                    null
                )
            }
        }


        // Overrides the capitalised name from initArguments with the raw bundle value.
        if (arguments?.getString("categoryName") != null && !arguments?.getString("categoryName").isNullOrEmpty()) {
            categoryName = arguments?.getString("categoryName")
            binding?.aptMidTitle?.visibility = View.VISIBLE
            binding?.aptMidTitle?.text = categoryName
        }

        if (isSearch) {
            binding?.aptLeftSearchTitle?.visibility = View.VISIBLE
            binding?.aptMidTitle?.visibility = View.GONE
        } else {
            binding?.aptMidTitle?.text = categoryName
            binding?.aptMidTitle?.visibility = View.VISIBLE
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.mToolbar))
        // Collapsed means offset + range == 0; for example, range 300 and offset −300. In that
        // state the lower chip row, the toolbar title and the basket icon show. Otherwise the
        // upper chip row shows instead.
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset + appBarLayout.totalScrollRange == 0) {
                //// Collapsed
                findViewById<RelativeLayout>(R.id.rlControlItems).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_color_3
                    )
                )
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainer).visibility =
                    View.VISIBLE
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainerTop).visibility =
                    View.INVISIBLE
                findViewById<TextView>(R.id.tvToolbarTitle).visibility = View.VISIBLE
                findViewById<ImageView?>(R.id.ivBasketBlackIcon)?.visibility = View.VISIBLE
            } else {
                //// Expanded
                findViewById<RelativeLayout>(R.id.rlControlItems).setBackgroundColor(Color.TRANSPARENT)
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainer).visibility =
                    View.INVISIBLE
                findViewById<HorizontalScrollView>(R.id.horizontalScrollViewProductContainerTop).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tvToolbarTitle).visibility = View.INVISIBLE
                findViewById<ImageView?>(R.id.ivBasketBlackIcon)?.visibility = View.GONE
            }
        })

    }

    /**
     * Counts selected values across all facets. The indicator is shown when at least one is
     * selected.
     */
    private fun initSelectedFilterCount(facetList: MutableList<FacetsModel>?) {
        var isSelectedValueCount = 0
        facetList?.forEach outer@{ facetsModel ->
            facetsModel?.values?.forEach {
                if (it.isSelected)
                    isSelectedValueCount++
            }
        }

        if (isSelectedValueCount > 0)
            findViewById<ImageView?>(R.id.aptSelectedFilterCount)?.visibility = View.VISIBLE
        else
            findViewById<ImageView?>(R.id.aptSelectedFilterCount)?.visibility = View.GONE
    }

    /**
     * Adds one chip per new fit value name to both chip rows, then slides both rows in.
     * Thread.sleep(100) runs on the calling thread after each animation starts.
     */
    private fun initFitFiltersToLayout(facetsModel: FacetsModel) {

        for (valueModel in facetsModel.values) {
            // If filter item is exist go out
            if (Utils.isNotNullAndNotEmpty(valueModel.name) && fitValueModel?.get(valueModel.name) == null) {
                fitValueModel?.put(valueModel.name, valueModel)
                addFilterItemToLayout(facetsModel.name, valueModel)
            }

        }
        //// Animations filter layout
        if (findViewById<LinearLayout?>(R.id.llProductFiltreContainer) != null) {
            try {
                YoYo.with(Techniques.SlideInRight)
                    .duration(800)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.llProductFiltreContainer))
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        //// Animations filter layout
        if (findViewById<LinearLayout?>(R.id.llProductFiltreContainerTop) != null) {
            try {
                YoYo.with(Techniques.SlideInRight)
                    .duration(800)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.llProductFiltreContainerTop))
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Both sub-category rows stay hidden while chips are added, and each is made visible right
     * after its slide-in starts.
     */
    private fun initFitFiltersSubCategoryToLayout(facetsModel: FacetsModel) {
        findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainerTop).visibility =
            View.GONE

        for (valueModel in facetsModel.values) {
            // If filter item is exist go out
            if (Utils.isNotNullAndNotEmpty(valueModel.name) && fitValueModel!![valueModel.name] == null) {
                fitValueModel!![valueModel.name] = valueModel
                addFilterSubCategoryItemToLayout(facetsModel.name, valueModel)
            }
        }
        //// Animations filter layout
        try {
            YoYo.with(Techniques.SlideInRight)
                .duration(800)
                .repeat(0)
                .playOn(findViewById<View>(R.id.llProductFiltreSubCategoryContainer))
            Thread.sleep(100)
            findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer).visibility =
                View.VISIBLE
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        //// Animations filter layout
        try {
            YoYo.with(Techniques.SlideInRight)
                .duration(800)
                .repeat(0)
                .playOn(findViewById<View>(R.id.llProductFiltreSubCategoryContainerTop))
            Thread.sleep(100)
            findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainerTop).visibility =
                View.VISIBLE
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }



    /**
     * Inflates one chip for each row: the row shown when the bar is collapsed and the row shown
     * when it is expanded. Both chips start the same fit search. Selected values use a semi-bold
     * font asset.
     */
    private fun addFilterItemToLayout(facetsName: String?, valueModel: ValueModel) {

        val filterItemView = LayoutInflater.from(this).inflate(
            R.layout.item_filter_horizontal_code,
            findViewById<ViewGroup>(R.id.llProductFiltreContainer),
            false
        )

        val filterItemViewTop = LayoutInflater.from(this).inflate(
            R.layout.item_filter_horizontal_code,
            findViewById<ViewGroup>(R.id.llProductFiltreContainerTop),
            false
        )

        val aptFilterHorizontalTitle = filterItemView.findViewById<TextView>(

            R.id.aptFilterHorizontalTitleCode
        )
        val aptFilterHorizontalTitleTop = filterItemViewTop.findViewById<TextView>(

            R.id.aptFilterHorizontalTitleCode
        )

        aptFilterHorizontalTitle.text = valueModel.name
        aptFilterHorizontalTitleTop.text = valueModel.name

        if (valueModel.isSelected) {
            val face = Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")
            aptFilterHorizontalTitle.typeface = face
            aptFilterHorizontalTitleTop.typeface = face
        }

        // Stops scrolling and clears searchModel before the new search, so the list is refreshed
        // against an empty model.
        filterItemView.setOnClickListener {
            findViewById<RecyclerView>(R.id.rvProducts).stopScroll()
            searchModel = null
            findViewById<RecyclerView>(R.id.rvProducts).adapter?.notifyDataSetChanged()

            // Takes the last character of the stored query to decide how to build the new one.
            val queryLastData = queryMap?.get("query")?.let { it.substring(it.length - 1) }

            // Example: newQueryText "jeans", empty sort and empty filter give "jeans::fit:Slim"
            // for value "Slim".
            if (queryLastData == ":") {
                val mQuery =
                    queryMap!!["newQueryText"] + ":" + queryMap!!["newQuerySort"] + ":" + queryMap!!["newQueryFilter"] + "fit" + ":" + valueModel.name
                getSearchResult(
                    0,
                    mQuery,
                    false,
                    queryMap!!["newQueryCategoryCode"],
                    false
                )

            } else {
                // Otherwise ":fit:<name>" is appended to newQuery. Setting isFitSelected makes the
                // next response show sub-category chips.
                isFitSelected = true
                findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer).visibility =
                    View.VISIBLE
                val mQuery = "$newQuery:fit:${valueModel.name}"
                getSearchResult(0, mQuery, false, queryMap?.get("newQueryCategoryCode"), false)
            }
        }


        // Same behaviour as the chip in the lower row, but it reveals the upper sub-category row.
        filterItemViewTop.setOnClickListener {

            findViewById<RecyclerView>(R.id.rvProducts).stopScroll()
            searchModel = null
            findViewById<RecyclerView>(R.id.rvProducts).adapter?.notifyDataSetChanged()
            val queryLastData = queryMap?.get("query")?.let { it.substring(it.length - 1) }
            if (queryLastData == ":") {
                val mQuery =
                    queryMap!!["newQueryText"] + ":" + queryMap!!["newQuerySort"] + ":" + queryMap!!["newQueryFilter"] + "fit" + ":" + valueModel.name
                getSearchResult(
                    0,
                    mQuery,
                    false,
                    queryMap!!["newQueryCategoryCode"],
                    false
                );
            } else {
                isFitSelected = true
                findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainerTop).visibility =
                    View.VISIBLE
                val mQuery = "$newQuery:fit:${valueModel.name}"
                getSearchResult(
                    0,
                    mQuery,
                    false,
                    queryMap?.get("newQueryCategoryCode"),
                    false
                );
            }

        }

        // Both rows are hidden by default while the other is shown, so each one needs its own
        // chip.
        findViewById<LinearLayout>(R.id.llProductFiltreContainer)?.addView(
            filterItemView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        findViewById<LinearLayout>(R.id.llProductFiltreContainerTop)?.addView(
            filterItemViewTop, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Sub-category chips work like fit chips but append "subCategoryValue". They do not change
     * isFitSelected, so the sub-category rows stay.
     */
    private fun addFilterSubCategoryItemToLayout(facetsName: String?, valueModel: ValueModel) {
        val filterItemView = LayoutInflater.from(this).inflate(
            R.layout.item_filter_horizontal_code,
            findViewById<ViewGroup>(R.id.llProductFiltreSubCategoryContainer),
            false
        )

        val filterItemViewTop = LayoutInflater.from(this).inflate(
            R.layout.item_filter_horizontal_code,
            findViewById<ViewGroup>(R.id.llProductFiltreSubCategoryContainerTop),
            false
        )

        val aptFilterHorizontalTitle = filterItemView.findViewById<TextView>(

            R.id.aptFilterHorizontalTitleCode
        )
        aptFilterHorizontalTitle.text = valueModel.name

        if (valueModel.isSelected) {
            val face = Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")
            aptFilterHorizontalTitle.typeface = face
        }

        filterItemView.setOnClickListener {

            findViewById<RecyclerView>(R.id.rvProducts).stopScroll()
            searchModel = null
            findViewById<RecyclerView>(R.id.rvProducts).adapter?.notifyDataSetChanged()

            val queryLastData = queryMap?.get("query")?.let { it.substring(it.length - 1) }

            // Example: text "jeans", empty sort and empty filter give
            // "jeans::subCategoryValue:Skinny".
            if (queryLastData == ":") {
                val mQuery =
                    queryMap!!["newQueryText"] + ":" + queryMap!!["newQuerySort"] + ":" + queryMap!!["newQueryFilter"] + "subCategoryValue" + ":" + valueModel.name
                getSearchResult(
                    0,
                    mQuery,
                    false,
                    queryMap!!["newQueryCategoryCode"],
                    false
                )
            } else {
                // Example: newQuery "jeans:relevance:fit:Slim" gives
                // "jeans:relevance:fit:Slim:subCategoryValue:Skinny".
                val mQuery = "$newQuery:subCategoryValue:${valueModel.name}"
                getSearchResult(
                    0,
                    mQuery,
                    false,
                    queryMap?.get("newQueryCategoryCode"),
                    false
                )
            }
        }

        findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer)?.addView(

            filterItemView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        filterItemViewTop.setOnClickListener {
            findViewById<RecyclerView>(R.id.rvProducts).stopScroll()
            searchModel = null
            findViewById<RecyclerView>(R.id.rvProducts).adapter?.notifyDataSetChanged()

            val queryLastData = queryMap?.get("query")?.let { it.substring(it.length - 1) }

            if (queryLastData == ":") {
                val mQuery =
                    queryMap!!["newQueryText"] + ":" + queryMap!!["newQuerySort"] + ":" + queryMap!!["newQueryFilter"] + "subCategoryValue" + ":" + valueModel.name
                getSearchResult(
                    0,
                    mQuery,
                    false,
                    queryMap!!["newQueryCategoryCode"],
                    false
                )
            } else {
                val mQuery = "$newQuery:subCategoryValue:${valueModel.name}"
                getSearchResult(
                    0,
                    mQuery,
                    false,
                    queryMap?.get("newQueryCategoryCode"),
                    false
                )
            }
        }

        findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainerTop)?.addView(

            filterItemViewTop, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    // Splits a query of the form text:sort[:filter...] into its parts and stores them in queryMap.
    private fun seperateCurrentQuery(query: String) {
        newQueryText = ""
        newQueryFilter = ""
        newQuerySort = ""
        // Splits on ":" with an optional "/" before it. Example: "jeans:relevance:fit:Slim" gives
        // ["jeans", "relevance", "fit", "Slim"], so text is "jeans", sort "relevance" and filter
        // "fit:Slim".
        val queryList = query.split(Regex("/?:")).toMutableList()

        // The query needs at least one ":"; with fewer than two parts, queryList[1] throws.
        newQueryText = queryList[0]
        newQuerySort = queryList[1]

        queryList.removeAt(0)
        queryList.removeAt(0)

        // Both branches join the remaining parts with ":", so the result does not depend on the
        // SDK level.
        if (queryList.size > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                newQueryFilter = queryList.joinToString(":")
            } else {
                for (str in 0..queryList.size - 1) {
                    newQueryFilter = if (str != queryList.size - 1) {
                        newQueryFilter + queryList[str] + ":"
                    } else {
                        newQueryFilter + queryList[str]
                    }
                }
            }
        }

        // The rebuilt query drops any "/" that stood before a ":", and it leaves out the filter
        // part when that part is empty.
        val mQuery = if (newQueryFilter != "") {
            "$newQueryText:$newQuerySort:$newQueryFilter"
        } else {
            "$newQueryText:$newQuerySort"
        }

        // A new map is assigned, so maps already handed to other screens are not changed
        // afterwards.
        queryMap = HashMap()
        queryMap?.put("query", mQuery)
        queryMap?.put("newQueryText", newQueryText)
        queryMap?.put("newQuerySort", newQuerySort)
        queryMap?.put("newQueryFilter", newQueryFilter)
        queryMap?.put("newQueryCategoryCode", newQueryCategoryCode)
    }

    /**
     * URLs starting with "h" and not containing "videos" open in a web view. "categoryNav=1" to
     * "categoryNav=4" open the matching carousel. Landing page paths open the web service
     * component. Anything else opens a new list screen from the query and code that Utils
     * extracts.
     */
    private fun navigateMenu(url: String) {
        if (isWebsView(url)) {
            NavigationHelper.getInstance().startWebViewActivity(this, url)
        } else {
            when (url) {
                "categoryNav=1" -> {
                    NavigationHelper.getInstance().startCarouselComponentActivity(
                        this,
                        CmsCarouselComponentTypes.WOMEN_CAROUSEL
                    )
                    AnalyticsHelper.getInstance().mainPageCategoryEvent(this, "1")
                }
                "categoryNav=2" -> {
                    NavigationHelper.getInstance().startCarouselComponentActivity(
                        this,
                        CmsCarouselComponentTypes.MEN_CAROUSEL
                    )
                    AnalyticsHelper.getInstance().mainPageCategoryEvent(this, "2")
                }
                "categoryNav=3" -> {
                    NavigationHelper.getInstance().startCarouselComponentActivity(
                        this,
                        CmsCarouselComponentTypes.CHILD_CAROUSEL
                    )
                    AnalyticsHelper.getInstance().mainPageCategoryEvent(this, "3")
                }
                "categoryNav=4" -> {
                    NavigationHelper.getInstance().startCarouselComponentActivity(
                        this,
                        CmsCarouselComponentTypes.OUTLET_CAROUSEL
                    )
                    AnalyticsHelper.getInstance().mainPageCategoryEvent(this, "4")
                }
                else -> {
                    if (url.contains("/maviwebservices/v2/mavi/cms/landingpage/")) {
                        NavigationHelper.getInstance().startWebServiceComponentActivity(this, url)
                    } else {
                        val query = Utils.subStringForQuery(url)
                        val categoryCode = Utils.subStringForCategoryCode(url)
                        showProductListFragment("", query, categoryCode)
                    }
                }
            }
        }
    }

    /**
     * Opens a new list screen with this screen's searchType, web component state and URL. The
     * giftcard query and web queries go to their own screens instead.
     */
    private fun showProductListFragment(
        categoryName: String,
        query: String,
        categoryCode: String
    ) {
        if (query == "mavi://giftcard") {
            NavigationHelper.getInstance().startGiftCardActivity(this)
        } else {
            if (isWebView(query)) {
                NavigationHelper.getInstance().startWebViewActivity(this, query)
            } else {
                val bundle = Bundle()
                bundle.putString("categoryName", categoryName)
                bundle.putString("query", query)
                bundle.putString("categoryCode", categoryCode)
                bundle.putString("searchType", searchType)
                bundle.putBoolean("isWebComponent", isWebComponent)
                bundle.putString("webServiceUrl", webServiceUrl)
                // isSearch is only written when true; the new screen reads a missing key as false.
                if (isSearch) {
                    bundle.putBoolean("isSearch", isSearch)
                }
                // Set to 1 before opening the nested list, while onCreateFinished sets it back to
                // 0.
                clientPreferences.pageForCountDown = 1
                NavigationHelper.getInstance().startNewProductListActivity(this, bundle)
            }
        }
    }


    /**
     * Example: a URL starting with "https" and no "videos" returns true; one containing "videos"
     * returns false.
     */
    private fun isWebsView(url: String): Boolean {
        return url.substring(0, 1) == "h" && !url.contains("videos")
    }

    /**
     * newQuery stays null until the first search, so only the first start loads; coming back to
     * the screen keeps the current list.
     */
    override fun onStart() {
        super.onStart()
        if (newQuery == null)
            getSearchResult(0, query, false, newQueryCategoryCode, false);
    }

    /**
     * Presenter callback for the cart status check. A cart holding gift products asks before
     * adding; any other status adds at once. Nothing happens without a user token.
     */
    override fun getCheckCartStatus(status: String?, position: Int) {
        if (!clientPreferences.userToken.isNullOrEmpty()) {
            if (status == "CART_HAS_GIFT_PRODUCTS") {
                showAddedBasketAlertDial("Sepetiniz dolu.Gift kart eklerseniz sepetiniz boşaltılacak. Yinede devam etmek istermi siniz?")
            } else {
                callAddBasket(currentProductSkuCode, productSizeLength, false, false)
            }
        }
    }



    /**
     * A non-cancelable dialog. The continue button only closes it; the other button adds the
     * product with both flags true.
     */
    private fun showAddedBasketAlertDial(alertText: String) {
        val addedAlert = Dialog(this as Context)
        addedAlert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        addedAlert.setContentView(R.layout.dialog_basket_not_empty)
        addedAlert.setCancelable(false)

        val btnClose = addedAlert.findViewById<View>(R.id.llContinueShoppingButton) as? LinearLayout

        val btnFavorite = addedAlert.findViewById<View>(R.id.llGoBasketButton) as? LinearLayout

        val itemAddedText = addedAlert.findViewById<View>(R.id.aptItemAddedBasketText) as? ApTextView

        if (Utils.isNotNullAndNotEmpty(alertText) && itemAddedText != null)
            itemAddedText.text = alertText


        btnClose?.setOnClickListener {
            addedAlert.dismiss()
        }
        btnFavorite?.setOnClickListener {
            callAddBasket(currentProductSkuCode, productSizeLength, true, true)
            addedAlert.dismiss()
        }

        addedAlert.show()

    }

    /**
     * Presenter error callback, shown as a connection toast.
     */
    override fun onError() {
        showToast(resources.getString(R.string.please_check_connection))
    }

    override fun showLoading() {
        showLoadingIndicator()

    }

    override fun hideLoading() {
        hideLoadingIndicator()
    }

    /**
     * Adds one unit of the given variant. On success it shows the confirmation card and sends
     * add-to-cart analytics. A 400 is handled per error type. Any other error code clears the
     * preferences and opens the login dialog.
     */
    private fun callAddBasket(
        currentProductSkuCode: String?,
        sizeAndLength: String?,
        isEmptyGiftCart: Boolean?,
        favoriteAdded: Boolean?
    ) {
        RestControllerFactory.getInstance()
            .userFactory.addProductToCard(
                clientPreferences.userMail,
                clientPreferences.userCard,
                clientPreferences.userToken,
                currentProductSkuCode, 1,isEmptyGiftCart, favoriteAdded
            )
            .enqueue(object : Callback<EntryModelContainer> {
                override fun onResponse(
                    call: Call<EntryModelContainer>,
                    response: Response<EntryModelContainer>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            changeServiceState(false)
                            hideLoadingIndicator()
                            showLayout()

                            // Records that the product was added, and switches the event type from
                            // ON_BACK_PRESSED to ITEM_ADDED_CARD.
                            isAddedProductToCart = true
                            addToCardEventTypeEnum = AddToCardEventType.ITEM_ADDED_CARD
                            AnalyticsHelper.getInstance().addToCart(
                                this@NewProductListActivity,
                                "ProductDetailActivity",
                                currentProduct,
                                sizeAndLength,
                                true
                            )

                            AnalyticsHelper.getInstance().addProductEventForInbound(
                                this@NewProductListActivity,
                                "ProductListActivity",
                                currentProduct,
                                1,
                                index,
                                "listing_category",
                                "Listing Category",
                                "category",
                                "",
                                itemVariant,
                                itemLength
                            )

                        }
                    } else if (response.code() == 400) {

                        val errorModel: ErrorContainerModel? =
                            Utils.decodeError(response.errorBody())

                        if (errorModel != null)
                            // Every error in the body is handled in turn. Unknown types are
                            // ignored, and the indicator stays until another call hides it.
                            for (i in errorModel.errors.indices) {
                                val errorType = errorModel.errors[i].type
                                when (errorType) {
                                    "MobileAppMaintenanceError" -> {
                                        hideLoadingIndicator()
                                        decodeErrorBody(response.errorBody())

                                    }
                                    "InsufficientStockError" -> {
                                        hideLoadingIndicator()
                                        showToast("Seçtiğiniz üründe stok bulunmamaktadır.")
                                    }

                                    "CartError" -> {
                                        // On a cart error it creates a new basket and asks for the
                                        // cart status again, which leads back through
                                        // getCheckCartStatus into callAddBasket.
                                        createUserBasket()
                                        checkCartStatus?.getCheckCartStatus(
                                            clientPreferences.userMail,
                                            clientPreferences.userCard,
                                            clientPreferences.userToken, index
                                        )
                                    }
                                }
                            }
                    } else {
                        hideLoadingIndicator()
                        clearClientPreferences()
                        loginErrorDialog("")
                    }
                }

                override fun onFailure(call: Call<EntryModelContainer>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    /**
     * Shows the added-to-basket card with a slide-in. Tapping it clears the stored added-product
     * data and opens the basket fragment, and hideLayout hides the card 4 s later.
     */
    private fun showLayout() {
        val animSlide = AnimationUtils.loadAnimation(this, R.anim.in_from_top)
        enableCardView()
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).startAnimation(animSlide)
        findViewById<RelativeLayout>(R.id.rlProductAddedToCartList).setOnClickListener {
            clientPreferences.addedToBasket = false
            clientPreferences.currentProductSku = null
            clientPreferences.currentProductSize = null
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_BASKET, null)

            AnalyticsHelper.getInstance().cleanViewForSocialProof(this)
        }
        hideLayout()
    }

    /**
     * Shows the favourite card, whose tap opens the favourites screen, and hides it again after 4
     * s.
     */
    private fun showFavoriteLayout() {
        val animSlide = AnimationUtils.loadAnimation(this, R.anim.in_from_top)
        findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).visibility = View.VISIBLE
        findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).startAnimation(animSlide)
        findViewById<RelativeLayout>(R.id.rlProductAddedToFavorite).setOnClickListener {
            NavigationHelper.getInstance().startFavoriteActivity(this)

        }
        hideFavoriteLayout()
    }

    /**
     * Runs 4000 ms later through handler; when handler is null the card stays visible.
     */
    private fun hideFavoriteLayout() {
        handler?.postDelayed({
            val animSlide = AnimationUtils.loadAnimation(this, R.anim.out_to_top)
            findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).visibility = View.GONE
            findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).startAnimation(animSlide)
        }, 4000)
    }

    /**
     * Runs 4000 ms later, making the basket card gone and no longer focusable or clickable.
     */
    private fun hideLayout() {
        handler?.postDelayed({
            val animSlide = AnimationUtils.loadAnimation(this, R.anim.out_to_top)
            disableCardView()

            findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).startAnimation(
                animSlide
            )
        }, 4000)
    }

    private fun disableCardView() {
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).visibility =
            View.GONE
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).isFocusable =
            false
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).isClickable =
            false
    }

    private fun enableCardView() {
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).visibility =
            View.VISIBLE
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).isFocusable =
            true
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).isClickable =
            true
    }


    /**
     * Matches variants by length alone. Each match sets currentProductSkuCode, and when called
     * from the add button it also starts the basket check.
     */
    private fun getLengthProduct(selectedLength: String?, isComeFromAddBasket: Boolean) {
        for (i in sizeAndLengthModelList!!.indices) {
            if (sizeAndLengthModelList!![i].length == selectedLength) {
                currentProductSkuCode = sizeAndLengthModelList!![i].productCode
                if (isComeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList!![i].value
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLength)
                }
            }
        }
    }

    /**
     * Matches variants by size alone, the same way getLengthProduct matches by length.
     */
    private fun getSizeProduct(selectedSize: String?, isComeFromAddBasket: Boolean) {
        for (i in sizeAndLengthModelList!!.indices) {
            if (sizeAndLengthModelList!![i].size == selectedSize) {
                currentProductSkuCode = sizeAndLengthModelList!![i].productCode
                if (isComeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList!![i].value
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode,sizeAndLength)

                }
            }
        }
    }

    /**
     * Matches variants by both size and length and sets currentProductSkuCode. It starts the
     * basket check only when called from the add button.
     */
    private fun getSizeAndLengthProduct(
        selectedSize: String?,
        selectedLength: String?,
        isComeFromAddBasket: Boolean
    ) {

        // Example: size "30" and length "32" give "30 / 32".
        productSizeLength = selectedSize+" / "+selectedLength
        if (sizeAndLengthModelList != null) {
            for (i in sizeAndLengthModelList!!.indices) {
                if (sizeAndLengthModelList!![i].length == selectedLength) {
                    if (sizeAndLengthModelList!![i].size == selectedSize) {
                        currentProductSkuCode = sizeAndLengthModelList!![i].productCode
                        if (isComeFromAddBasket) {
                            sizeAndLength = sizeAndLengthModelList!![i].value
                            checkBasketLimitAndcallAddBasket(currentProductSkuCode,sizeAndLength)

                        } else {
                            sizeAndLength = sizeAndLengthModelList!![i].value
                        }
                    }
                }
            }
        }

    }

    /**
     * Picks the variants whose size and length are both "" and sends each to the basket check.
     */
    private fun getStandardSizeProduct() {
        for (i in sizeAndLengthModelList!!.indices) {
            if (sizeAndLengthModelList!![i].length == "") {
                if (sizeAndLengthModelList!![i].size == "") {
                    currentProductSkuCode = sizeAndLengthModelList!![i].productCode
                    sizeAndLength = sizeAndLengthModelList!![i].value
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode,sizeAndLength)
                }
            }
        }
    }

    /**
     * Sends the bottom sheet's choice to the right lookup. Both values present use size and
     * length; size alone needs length to be exactly ""; length alone needs size to be exactly "";
     * nothing selected uses the standard variant. Example: ("M", null) matches no branch and
     * nothing is added.
     */
    private fun getNewProductCode(
        isComeFromAddBasket: Boolean,
        selectedSize: String?,
        selectedLength: String?
    ) {

        if (Utils.isNotNullAndNotEmpty(selectedSize) && Utils.isNotNullAndNotEmpty(selectedLength)) {
            itemVariant = selectedSize ?: ""
            itemLength = selectedLength ?: ""
            getSizeAndLengthProduct(selectedSize, selectedLength, isComeFromAddBasket)

            // Stored without spaces, for example "30/32", unlike productSizeLength.
            clientPreferences.currentProductSize = "$selectedSize/$selectedLength"
            try {
                AnalyticsHelper.getInstance().setLastAddedToCart("$currentProductSkuCode-$selectedSize/$selectedLength")

            } catch (e: Exception) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
            }

        } else if (Utils.isNotNullAndNotEmpty(selectedSize)) {
            if (selectedLength == "") {

                itemVariant = selectedSize ?: ""
                itemLength = ""
                getSizeProduct(selectedSize, isComeFromAddBasket)

            }

        } else if (Utils.isNotNullAndNotEmpty(selectedLength)) {
            if (selectedSize == "") {

                itemVariant = ""
                itemLength = selectedLength ?: ""
                getLengthProduct(selectedLength, isComeFromAddBasket)

            }
        } else {
            // Neither size nor length selected: use the standard size variant
            itemVariant = "Standart Beden"
            itemLength = ""
            getStandardSizeProduct()
        }
    }

    /**
     * Bottom sheet callback. The add button resolves the variant and starts the basket check.
     */
    override fun onAddToBasketButtonClick(selectedSize: String?, selectedLength: String?) {
        getNewProductCode(true, selectedSize, selectedLength)

    }

    /**
     * Lets the bottom sheet open again on the next basket click.
     */
    override fun onBottomSheetDialogDismiss() {
        bottomSheetDialogIsShowed = false
    }

    /**
     * Builds the labels for the size chooser: "size/length" when both exist, otherwise whichever
     * one exists. An entry is marked available when its stock level is above 0, and entries with
     * neither value are left out. It shows the loading indicator and leaves hiding it to the
     * caller.
     */
    private fun sizeAndLength(): ArrayList<ManufacturesModel>? {
        showLoadingIndicator()
        val models: ArrayList<ManufacturesModel>? = ArrayList()
        if (sizeAndLengthModelList != null && sizeAndLengthModelList!!.size > 0) {
            for (i in sizeAndLengthModelList!!.indices) {
                val size: String? = sizeAndLengthModelList!![i].getSize()
                val length: String? = sizeAndLengthModelList!![i].getLength()
                if (Utils.isNotNullAndNotEmpty(size) && Utils.isNotNullAndNotEmpty(length)) {
                    models?.add(
                        ManufacturesModel(
                            "$size/$length",
                            sizeAndLengthModelList!![i].getStockLevel() > 0
                        )
                    )
                } else if (Utils.isNotNullAndNotEmpty(size)) {
                    models?.add(
                        ManufacturesModel(
                            size,
                            sizeAndLengthModelList!![i].getStockLevel() > 0
                        )
                    )
                } else if (Utils.isNotNullAndNotEmpty(length)) {
                    models?.add(
                        ManufacturesModel(
                            length, sizeAndLengthModelList!![i].getStockLevel() > 0
                        )
                    )
                }
            }
        }
        return models
    }

    /*Open Fit Analytics Activity*/
    private fun openFitAnalyticsActivity() {
        // The product code is passed with a fixed prefix, together with the freshly built size
        // list.
        sizeAndHeightList = sizeAndLength()
        hideLoadingIndicator()
        NavigationHelper.getInstance().startFitAnalyticsActivity(
            this@NewProductListActivity,
            "mavi-" + currentProduct?.code,
            sizeAndHeightList
        )
    }

    /**
     * Custom component taps go through the same routing as banner links.
     */
    override fun onCustomComponentClicked(position: Int, url: String) {
        Log.d("AppQuery", url)
        navigateMenu(url)
    }

    override fun onHeroProductModelClicked(code: String, position: Int) {
        NavigationHelper.getInstance().startProductDetailActivity(this, code, position)
    }

    /**
     * Favourite icon on a hero product. In one and two columns nothing happens while the mixed
     * list is empty. Without a token it stores the item at position and opens login, but
     * returnedFromLogin is not set, so onResume does not add it.
     */
    override fun onAddFavoriteIconClicked(
        v: View,
        position: Int,
        isFavorite: Boolean,
        code: String
    ) {
        if (MaviApplication.getClientPreferences().userToken != null &&
            MaviApplication.getClientPreferences().userToken.length > 0
        ) {
            if (!isFavorite) {
                if (columnCount == 1 || columnCount == 2) {
                    if (!productNewModels.isNullOrEmpty()) {
                        addToFavoriteForHeroProduct(code, position)
                    }
                } else {
                    addToFavoriteForHeroProduct(code, position)
                }
            } else {
                if (columnCount == 1 || columnCount == 2) {
                    if (!productNewModels.isNullOrEmpty()) {
                        removeToFavoriteForHeroProduct(code, position)
                    }
                } else {
                    removeToFavoriteForHeroProduct(code, position)
                }
            }
        } else {
            showToast("Lütfen giriş yapınız.")
            MaviApplication.getClientPreferences().setFavoriteItem(productAtAdapterPosition(position))
            NavigationHelper.getInstance()
                .startLoginMaviActivity(this@NewProductListActivity, "", "", "sepet", "")
        }
    }

    private fun removeToFavoriteForHeroProduct(code: String, position: Int) {
        showLoadingIndicator()
        if (MaviApplication.getClientPreferences().userMail != null) {
            RestControllerFactory.getInstance().favoriteFactory.removeToFavorite(
                MaviApplication.getClientPreferences().userMail,
                code, MaviApplication.getClientPreferences().userToken
            ).enqueue(object : Callback<FavoriteBaseResponse?> {
                override fun onResponse(
                    call: Call<FavoriteBaseResponse?>,
                    response: Response<FavoriteBaseResponse?>
                ) {
                    hideLoadingIndicator()
                    val removeFavoriteResponse: FavoriteBaseResponse? = response.body()
                    if (removeFavoriteResponse != null) {
                        if (removeFavoriteResponse.success) {
                            // The flag is updated only when the item at position is still a
                            // HeroProductModel.
                            if (productNewModels?.get(position) is HeroProductModel) (productNewModels!!.get(
                                position
                            ) as HeroProductModel).setInList(false)
                            val favoriteCount: Int = getClientPreferences().getFavoriteCount()
                            getClientPreferences().setFavoriteCount(favoriteCount - 1)
                            baseProdListCompAdapter?.notifyDataSetChanged()
                            showToast("ürünü favorilerden çıkartılmıştır.")
                        }
                    }
                }

                override fun onFailure(call: Call<FavoriteBaseResponse?>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(getString(R.string.please_check_connection))
                }
            })
        } else {
            showToast("Lütfen giriş yapınız.")
        }
    }

    /**
     * On success it raises the stored favourite count, marks the hero product inList, refreshes
     * the list and shows the favourite card.
     */
    private fun addToFavoriteForHeroProduct(code: String, position: Int) {
        showLoadingIndicator()
        if (MaviApplication.getClientPreferences().userToken != null &&
            MaviApplication.getClientPreferences().userToken.length > 0
        ) {
            RestControllerFactory.getInstance().favoriteFactory.addToFavorite(
                MaviApplication.getClientPreferences().userMail,
                code, MaviApplication.getClientPreferences().userToken
            ).enqueue(object : Callback<FavoriteBaseResponse?> {
                override fun onResponse(
                    call: Call<FavoriteBaseResponse?>,
                    response: Response<FavoriteBaseResponse?>
                ) {
                    hideLoadingIndicator()
                    val addFavoriteResponse: FavoriteBaseResponse? = response.body()
                    if (addFavoriteResponse != null) {
                        if (addFavoriteResponse.success) {
                            var newCount: Int = getClientPreferences().getFavoriteCount()
                            getClientPreferences().setFavoriteCount(newCount + 1)
                            if (productNewModels?.get(position) is HeroProductModel) (productNewModels!!.get(
                                position
                            ) as HeroProductModel).setInList(true)
                            baseProdListCompAdapter?.notifyDataSetChanged()
                            showFavoriteLayout()
                        }
                    }
                }

                override fun onFailure(call: Call<FavoriteBaseResponse?>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(getString(R.string.please_check_connection))
                }
            })
        } else {
            showToast("Lütfen giriş yapınız.")
        }
    }

    /**
     * Handles results from the sort screen (request 803) and the filter screen (request 800). Each
     * starts a new, non-paging search from the returned query map.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sort result runs a sorted search with the map's query and category code.
        if (requestCode == 803 && resultCode == RESULT_OK) {
            val map: HashMap<String, Any>? = data?.getSerializableExtra(
                "queryMap"
            ) as? HashMap<String, Any>
            val newQuery: String? = map?.get("query") as String?
            getSearchResult(0, newQuery, false, map?.get("newQueryCategoryCode") as String?, true)
        }
        if (requestCode == 800 && resultCode == RESULT_OK) {
            data!!.getStringExtra("newQuery")
            val map: HashMap<String, Any>? = data.getSerializableExtra(
                "queryMap"
            ) as? HashMap<String, Any>
            var newQueryText: String = map?.get("query") as String? ?: ""
            var newQueryCategory: String? = "0"
            // Examples: a query containing "gender" and "Erkek" gives "2". A query without
            // "gender" gives "0". When several values appear, the last match wins.
            if (newQueryText.contains("gender")) {
                if (newQueryText.contains("Kadın")) {
                    newQueryCategory = "1"
                }
                if (newQueryText.contains("Erkek")) {
                    newQueryCategory = "2"
                }
                if (newQueryText.contains("Çocuk")) {
                    newQueryCategory = "3"
                }
            }
            newQueryCategoryCode = newQueryCategory
            newQueryText = newQueryText.replace("gender:", "").replace("Kadın:", "")
                .replace("Erkek:", "").replace("Çocuk:", "")
            // The search uses the map's own query and category code, while newQueryCategoryCode
            // keeps the value derived above.
            getSearchResult(
                0,
                map?.get("query") as String?,
                false,
                map?.get("newQueryCategoryCode") as String?,
                false
            )
        }
    }

    /**
     * Allows the login error dialog again. After a login detour with a token now stored, it adds
     * the pending favourite; otherwise it refreshes the list so favourite marks match the current
     * data.
     */
    override fun onResume() {
        super.onResume()
        shouldOpenErorrDialog = true

        if (returnedFromLogin) {
            if (MaviApplication.getClientPreferences().userToken != null &&
                !MaviApplication.getClientPreferences().userToken.isEmpty()
            ) {
                // The position argument 0 is not read by addToFavorite. The product comes from
                // positionOfProduct.
                addToFavorite(productAtAdapterPosition(positionOfProduct), 0)
            } else {
                baseProdListCompAdapter?.notifyDataSetChanged()
            }
        } else {
            baseProdListCompAdapter?.notifyDataSetChanged()
        }
    }

    override fun onFindYourSizeButtonClick(size: String) {
    }

    /**
     * Returns null because this screen uses its own toolbar layout.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    override fun initViews() {
        //not used
    }

}
