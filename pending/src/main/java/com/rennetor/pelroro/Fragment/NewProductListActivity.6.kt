package com.rennetor.pelroro.Fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.CmsCarouselComponentTypes
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface

class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View, BottomSheetCallBack,
    OnClickCustomComponentInterface {
    private var searchModel: SearchModel? = null
    private var isSearch: Boolean = false
    private var isFitSelected = false

    private var currentProductSkuCode: String? = null
    private var query: String? = null
    private var searchType = ""
    private var newQuery: String? = null
    private var newQueryText: String? = null
    private var newQueryFilter: String? = null
    private var newQuerySort: String? = null
    private var newQueryCategoryCode = "0"
    private var queryMap: HashMap<String, String?>? = null
    private var isWebComponent = false
    private var webServiceUrl = ""
    private var productSizeLength: String? = null

    private fun addFilterItemToLayout(facetsName: String?, valueModel: ValueModel) {

        // Each value gets two chips, one for the main filter row and one for the top row, with the
        // same label and click behavior. They are inflated against their parent only to pick up
        // its layout params. Attaching happens below with explicit WRAP_CONTENT sizes.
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

        // A selected value is marked only by the semi-bold font. Unselected chips keep the
        // layout's default typeface.
        if (valueModel.isSelected) {
            val face = Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")
            aptFilterHorizontalTitle.typeface = face
            aptFilterHorizontalTitleTop.typeface = face
        }

        filterItemView.setOnClickListener {
            // Any running fling is stopped and the list is emptied before the new search is
            // requested, so rows from the previous result are not shown while it loads.
            findViewById<RecyclerView>(R.id.rvProducts).stopScroll()
            searchModel = null
            findViewById<RecyclerView>(R.id.rvProducts).adapter?.notifyDataSetChanged()

            // A stored query ending in ":" means the filter already ends with a separator. The fit
            // pair is appended straight after it, e.g. "jeans:price-asc:color:blue:" + "fit:Slim".
            // Otherwise the pair is added to newQuery with its own leading colon.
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
                )

            } else {
                // Only this path marks a fit as chosen and reveals the sub-category row that the
                // sub-category filters are added to.
                isFitSelected = true
                findViewById<LinearLayout>(R.id.llProductFiltreSubCategoryContainer).visibility =
                    View.VISIBLE
                val mQuery = "$newQuery:fit:${valueModel.name}"
                getSearchResult(0, mQuery, false, queryMap?.get("newQueryCategoryCode"), false)
            }
        }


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

            // Same query-building rule as the fit filter, but the pair uses the key
            // "subCategoryValue".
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
        // The pattern splits on every ":", dropping one "/" directly before it.
        // "jeans:price-asc:fit:Slim" gives text "jeans", sort "price-asc" and filter "fit:Slim". A
        // query with no colon has no index 1 and throws here.
        val queryList = query.split(Regex("/?:")).toMutableList()

        newQueryText = queryList[0]
        newQuerySort = queryList[1]

        queryList.removeAt(0)
        queryList.removeAt(0)

        // Both branches rebuild the remaining parts joined by ":". A trailing empty part is kept,
        // so "a:b:color:blue:" leaves the filter as "color:blue:".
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

        // The stored query always holds at least one colon, so it is never empty. Taking its last
        // character in the click handlers cannot go out of range once this map exists.
        val mQuery = if (newQueryFilter != "") {
            "$newQueryText:$newQuerySort:$newQueryFilter"
        } else {
            "$newQueryText:$newQuerySort"
        }

        queryMap = HashMap()
        queryMap?.put("query", mQuery)
        queryMap?.put("newQueryText", newQueryText)
        queryMap?.put("newQuerySort", newQuerySort)
        queryMap?.put("newQueryFilter", newQueryFilter)
        queryMap?.put("newQueryCategoryCode", newQueryCategoryCode)
    }

    private fun navigateMenu(url: String) {
        if (isWebsView(url)) {
            NavigationHelper.getInstance().startWebViewActivity(this, url)
        } else {
            // Each fixed categoryNav value opens its carousel and logs the same number as the
            // main-page category event.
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
                    // Landing-page service URLs open the web-service component screen. Every other
                    // URL is cut into a search query and category code and opens a new product
                    // list.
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

    private fun showProductListFragment(
        categoryName: String,
        query: String,
        categoryCode: String
    ) {
        // The gift card deep link is checked before the web-view test, so it always opens the gift
        // card screen.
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
                // The flag is written only when true, so the started screen sees the bundle
                // default when this is not a search.
                if (isSearch) {
                    bundle.putBoolean("isSearch", isSearch)
                }
                // The countdown page counter is reset to 1 before each new list screen starts.
                clientPreferences.pageForCountDown = 1
                NavigationHelper.getInstance().startNewProductListActivity(this, bundle)
            }
        }
    }


    private fun isWebsView(url: String): Boolean {
        // Any URL starting with "h" (http or https) opens in the web view unless it mentions
        // "videos". An empty string throws here.
        return url.substring(0, 1) == "h" && !url.contains("videos")
    }

    override fun onStart() {
        super.onStart()
        // While newQuery is unset, every onStart, including returning from another screen, reloads
        // the first page (index 0) of the original query.
        if (newQuery == null)
            getSearchResult(0, query, false, newQueryCategoryCode, false);
    }

    override fun getCheckCartStatus(status: String?, position: Int) {
        // Nothing happens unless a user token is present.
        if (!clientPreferences.userToken.isNullOrEmpty()) {
            // If the cart holds gift products, a confirmation dialog is shown instead of adding
            // the item. Any other status adds the current SKU and size directly.
            if (status == "CART_HAS_GIFT_PRODUCTS") {
                showAddedBasketAlertDial("Sepetiniz dolu.Gift kart eklerseniz sepetiniz boşaltılacak. Yinede devam etmek istermi siniz?")
            } else {
                callAddBasket(currentProductSkuCode, productSizeLength, false, false)
            }
        }
    }

}
