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

/**
 * Lists products in a grid whose column count (1, 2 or 4) the user can switch from a popup menu.
 */
class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View,
    BottomSheetCallBack, OnClickCustomComponentInterface {

    private var isPromotions = false
    private var productSizeLength: String? = null
    private var spanCountLayoutManager: GridLayoutManager? = null
    private var webServiceUrl: String? = ""
    private var otherInfo: String? = null

    private var sizeAndLengthModelList: List<SizeAndLengthModel>? = null

    private var productModels: ArrayList<ProductModel>? = null
    private var productNewModels: ArrayList<Any> = ArrayList()
    private var checkCartStatus: CheckCartStatusPresenter? = null
    private var pageView: View? = null

    private var baseProdListCompAdapter: NewBaseProductListCompAdapter? = null
    private var customComponentItemsAdapter: CustomComponentItemsAdapter? = null
    private var customComponentItemsCodeAdapter: CustomComponentItemsCodeAdapter? = null
    private var arguments: Bundle? = null


    private var query: String? = null
    var searchModel: SearchModel? = null
    private var categoryName: String? = null

    /**
     * Layout code paired with columnCount: 1 for one column, 2 for two, 3 for four.
     */
    private var type = 2

    private var handler: Handler? = null
    private var lookUp: GridLayoutManager.SpanSizeLookup? = null

    // page and infinite scroll
    private var lastPageNumber = 0
    private var totalPages = 0
    private var isBottomReached = false
    private var totalProduct = 0
    private var promotion = ""
    private var searchType: String? = ""

    //Filters
    private var sortModels: ArrayList<SortModel>? = null
    private var facetsModelList: ArrayList<FacetsModel>? = null
    private var queryMap: HashMap<String, String>? = null
    private var newQueryName: String? = null
    private var newQueryText: kotlin.String? = null
    private var newQuerySort: kotlin.String? = null
    private var newQueryFilter: String? = null
    private var newQuery: kotlin.String? = null
    /**
     * Stays "0" unless a non-empty categoryCode arrives, or an empty one arrives during a search,
     * which sets it to "".
     */
    private var newQueryCategoryCode: String? = "0"

    /**
     * Read on every getSpanSize call, so it must be updated before the layout manager lays items
     * out again.
     */
    private var columnCount = 2

    private var returnedFromLogin = false

    //for smart reco
    private var smartRecoContainer1: SmartRecoContainer? = null
    private var smartRecoContainer2: SmartRecoContainer? = null

    var shouldOpenErorrDialog = true

    //Fit
    private var fitMap: Map<String, String>? = null
    private var fitValueModel: Map<String, ValueModel>? = null

    var itemListId: String? = "listing_category"
    var itemListName: String? = "Listing Category"
    var itemListLocation: String? = "category"
    var itemVariant: String? = ""
    var itemLength: String? = ""
    private var isHeroProductAdded = false

    private var onClickListener: OnClickInterface? = null
    var bottomSheetDialogIsShowed = false
    private var onAddToBasketInterface: OnAddToBasketInterface? = null
    private var onClickListenerForPromotion: OnClickInterface? = null
    private var onClickListenerForFavorite: OnClickFavoriteInterface? = null
    private var onClickListenerCustomComponent: OnClickCustomComponentInterface? = null

    private var addToCardEventTypeEnum: AddToCardEventType? = null
    private var sizeAndHeightList: ArrayList<ManufacturesModel>? = null
    private var index = 0
    private var styleIndex = 0
    private var sizeIndex = 0
    private var lengthIndex = 0
    private var currentProduct: ProductModel? = null
    private var isWebComponent = false
    var sizeAndLength: String? = null
    private var positionOfProduct = 0
    private var isFitSelected = false
    var isAddedProductToCart = false
    private var currentProductSkuCode: String? = null
    private var isSearch: Boolean = false
    private var oneSizeProductSizeName: String? = null

    /**
     * The layout is set first because initArguments and the steps below look up views with
     * findViewById.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.fragment_product_list)
        // Null when the intent has no "productListBundle" extra; most reads in initArguments check
        // for null first.
        arguments = intent?.getBundleExtra("productListBundle")
        initArguments()
        initOnClickListener()
        hideSoftKeyboard()
        checkCartStatus = CheckCartStatusPresenter(this)
        handler = Handler()
        addToCardEventTypeEnum = AddToCardEventType.ON_BACK_PRESSED
        sizeAndLengthModelList = ArrayList<SizeAndLengthModel>()
        productModels = java.util.ArrayList()
        fitMap = HashMap()
        fitValueModel = HashMap()
        facetsModelList = java.util.ArrayList()
        queryMap = HashMap()

        if (clientPreferences.simpleBannerModelforList != null) findViewById<CountDownView>(R.id.ctProductList).visibility =
            View.VISIBLE

        baseProdListCompAdapter = NewBaseProductListCompAdapter()

        spanCountLayoutManager = GridLayoutManager(this, 2)


        // Span size depends on columnCount at the moment of the call. In two columns, view types 2
        // and 3 fill both spans, so a header-like item takes the whole row. A null view type, one
        // column and any other count fall back to one span.
        lookUp = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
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

        spanCountLayoutManager?.spanSizeLookup = lookUp
        findViewById<RecyclerView>(R.id.rvProducts).layoutManager = spanCountLayoutManager
        findViewById<RecyclerView>(R.id.rvProducts).adapter = baseProdListCompAdapter
        // The countdown page counter restarts at 0 each time this screen is created.
        clientPreferences.pageForCountDown = 0

        setToolbar()

        findViewById<LinearLayout>(R.id.tvShowSpinner).setOnClickListener { v ->
            val popup = PopupMenu(this, v)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.counter_list_menu_items, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.two -> {
                        columnCount = 2
                        type = 2
                        // A new manager is built for each choice, and the shared lookUp has to be
                        // reattached, because a fresh GridLayoutManager starts with the default
                        // lookup.
                        spanCountLayoutManager = GridLayoutManager(this, 2)
                        spanCountLayoutManager?.spanSizeLookup = lookUp
                        findViewById<RecyclerView>(R.id.rvProducts).layoutManager =
                            spanCountLayoutManager
                        isHeroProductAdded = false
                        // Runs last so it sees the new columnCount, type, layout manager and hero
                        // flag.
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
                        type = 3
                        spanCountLayoutManager = GridLayoutManager(this, 4)
                        // No lookUp is attached here, so every item takes one of the four spans.
                        findViewById<RecyclerView>(R.id.rvProducts).layoutManager =
                            spanCountLayoutManager
                        isHeroProductAdded = true
                        applyGridLayout(columnCount)
                        true
                    }

                    else -> false
                }
            }
            popup.show()
        }

        var provinceCode = MaviApplication.getClientPreferences().provinceCode
        // The fast delivery row shows only when a province is saved. An empty code is treated like
        // a missing one.
        if (provinceCode != null && provinceCode.length != 0) {
            findViewById<RelativeLayout>(R.id.rlFastDelivery)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvChangeOrDetailsFast)?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            findViewById<TextView>(R.id.tvChangeOrDetailsFast)?.setOnClickListener {
                showFastDeliveryDialog()
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlFastDelivery)?.visibility = View.GONE
        }

    }

    private fun showFastDeliveryDialog() {
        //region show dialog
        val dialogBuilder = AlertDialog.Builder(this)
        val customView: View? = layoutInflater.inflate(R.layout.fast_delivery_alert_dialog, null)
        dialogBuilder.setView(customView)
        val btnChangeFastDelivery = customView?.findViewById<Button>(R.id.btnChangeFastDelivery)
        val btnDeselectFastDelivery = customView?.findViewById<Button>(R.id.btnDeselectFastDelivery)

        // create the alert dialog and show it
        val alertDialog = dialogBuilder.create()
        // Avoids calling show a second time on a dialog that is already visible.
        if (alertDialog != null && !alertDialog.isShowing) {
            alertDialog.show()
        }
        btnChangeFastDelivery?.setOnClickListener {
            if (alertDialog != null)
                alertDialog.dismiss()
            NavigationHelper.getInstance().startFastDeliveryActivity(this)
        }

        // Clearing the saved location also clears the province code, so the fast delivery row
        // stays hidden on later visits to this screen.
        btnDeselectFastDelivery?.setOnClickListener {
            if (alertDialog != null)
                alertDialog.dismiss()
            // Prefs must be cleared before navigating, so the restarted main screen starts with no
            // delivery location.
            resetSavedSharedPreferenceData()
            NavigationHelper.getInstance().startMainActivityByKillingActivities(this)
        }
        //endregion
    }

    /**
     * Every field is set to an empty string, not null. Readers such as the province check above
     * must treat empty as unset.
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


    private fun initArguments() {
        if (arguments != null && arguments!!.containsKey("categoryName")
            && arguments!!.getString("categoryName") != null
            && arguments!!.getString("categoryName")!!.isNotEmpty()
        ) {
            // The name is capitalized before it is stored and shown in the title view.
            categoryName = Utils.capitalizeString(arguments!!.getString("categoryName"))
            findViewById<TextView>(R.id.tvCategoryName)?.text = categoryName
        }
        if (arguments != null && arguments!!.containsKey("query")
            && arguments!!.getString("query") != null
            && arguments!!.getString("query")!!.isNotEmpty()
        ) {
            query = arguments!!.getString("query")!!
            if (query!!.contains("otherInfo"))
                // The text after the ":otherInfo:" marker, e.g. "jeans:otherInfo:slim" gives
                // "slim". Anything after a second marker is dropped.
                otherInfo = query!!.split(":otherInfo:".toRegex()).toTypedArray()[1]
        }
        // Only a true value is copied, so isSearch keeps its false default otherwise.
        if (arguments != null && arguments!!.getBoolean(
                "isSearch",
                false
            )
        ) isSearch = arguments!!.getBoolean(
            "isSearch",
            false
        )

        // Null when there are no arguments or no categoryCode key.
        var categoryCodeString =
            if (arguments != null && arguments!!.containsKey("categoryCode")) {
                 arguments!!.getString("categoryCode")
            } else {
                null
            }

        if (categoryCodeString != null && categoryCodeString.isNotEmpty()) {
            newQueryCategoryCode = arguments?.getString("categoryCode")
        } else if (arguments!!.getString("categoryCode")!!.isEmpty() && isSearch) {
            newQueryCategoryCode = ""
        }
        // Only a true flag changes isWebComponent; otherwise it stays false.
        if (arguments != null && arguments!!.getBoolean(
                "isWebComponent",
                false
            )
        ) isWebComponent = arguments?.getBoolean("isWebComponent", false) ?: false
        // Keeps the default empty URL when the argument is missing or empty.
        if (arguments != null && arguments!!.containsKey("webServiceUrl")
            && arguments!!.getString("webServiceUrl") != null
            && arguments!!.getString("webServiceUrl")!!.isNotEmpty()
        ) webServiceUrl = arguments!!.getString("webServiceUrl")

        if (clientPreferences.simpleBannerModelforList != null) findViewById<CountDownView>(R.id.ctProductList).visibility =
            View.VISIBLE

        // May be null, unlike the "" default, when the bundle has no searchType.
        searchType = arguments?.getString("searchType")
    }


    /**
     * Each listener forwards to a method of this activity, so the adapters can report clicks
     * without holding the activity's methods directly.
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




}
