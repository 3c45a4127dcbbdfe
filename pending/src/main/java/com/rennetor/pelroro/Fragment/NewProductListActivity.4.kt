package com.rennetor.pelroro.Fragment

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SortModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_listing.CustomComponentItemsAdapter
import com.rennetor.pelroro.ui.product_listing.CustomComponentItemsCodeAdapter
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View, BottomSheetCallBack, OnClickCustomComponentInterface {

    private var searchModel: SearchModel? = null

    private var type: Int = 2
    private var totalProduct = 0
    private var lastPageNumber = 0
    private var totalPages = 0
    private var productModels: ArrayList<ProductModel>? = null
    private var sortModels: ArrayList<SortModel>? = null
    private var facetsModelList: ArrayList<FacetsModel>? = null
    private var newQuery: String? = null
    private var newQueryName: String? = null
    private var fitValueModel: MutableMap<String, ValueModel>? = null
    private var isFitSelected = false
    private var otherInfo: String? = null
    private var categoryName: String? = null
    private var isSearch = false
    private var isPromotions = false

    private var customComponentItemsAdapter: CustomComponentItemsAdapter? = null
    private var customComponentItemsCodeAdapter: CustomComponentItemsCodeAdapter? = null

    private var searchType: String? = ""
    private var itemListId: String? = "listing_category"
    private var itemListName: String? = "Listing Category"
    private var itemListLocation: String? = "category"

    /**
     * Loads one page of 50 results with the "FULL" field set. A pagination call appends to the
     * current list. Any other call starts a new result set: it clears the list and the three
     * filter rows, sends a sort or filter analytics event, resets the fit map and the page
     * counter, and then requests the page.
     */
    fun getSearchResult(currentPageNumber: Int, query: String?, isPagination: Boolean, categoryCode: String?, isSorted: Boolean) {
        // Parameters are shadowed so that otherInfo can be appended to the query and the category
        // code dropped for searches.
        var query = query
        var categoryCode = categoryCode
        if (isPagination) {
            newQuery = query
        } else {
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
            // Fit selection is cleared only when a non-null query has no "fit:" term. A null query
            // keeps the previous flag.
            if (newQuery != null && !newQuery!!.contains("fit:")) {
                isFitSelected = false
            }
            // A new map is created on every fresh load, so fit values from the previous result set
            // never carry over.
            fitValueModel = HashMap()
            lastPageNumber = 0
        }
        // Search results are requested without a category code, even when the caller passed one.
        if (isSearch) {
            categoryCode = null
        }
        // otherInfo is appended at most once. It is skipped if the query already contains it or if
        // otherInfo is null or empty.
        if (query == null || !query.contains("otherInfo")) {
            if (!otherInfo.isNullOrEmpty()) {
                query += ":otherInfo:$otherInfo"
            }
        }
        showLoadingIndicator()
        searchModel = SearchModel()
        var userPreferences: String? = null
        // An empty token is sent as null, the same as having no token.
        if (clientPreferences!!.userToken != null) {
            if (clientPreferences!!.userToken.length > 0) {
                userPreferences = clientPreferences!!.userToken
            }
        }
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
                    // An unsuccessful response or empty body only hides the loader. For a fresh
                    // load, the list and filter rows stay cleared.
                    if (response.isSuccessful && response.body() != null) {
                        searchModel = response.body()
                        // The banner, title and custom components are built only for page 0, so
                        // later pages leave the header as it is.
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
                                // The media url is joined directly after "http:", so it has to
                                // start with "//".
                                Picasso.get()
                                    .load(
                                        "http:" + searchModel!!.appComponents!!.simpleBanners.first()?.appMedia
                                            ?.url
                                    )
                                    .into(findViewById<View>(R.id.ivSimpleBanner) as ImageView)
                                // Title precedence is banner title, then categoryName, then the
                                // generic products string.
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

                            // Only the first nonDenimCategoryComponents entry is used.
                            if (searchModel?.appComponents?.nonDenimCategoryComponents
                                    ?.first()?.customComponentItems.isNullOrEmpty()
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

                                // This adapter is created from the same items but is not attached
                                // to any view here.
                                customComponentItemsCodeAdapter = CustomComponentItemsCodeAdapter(
                                    this@NewProductListActivity,
                                    searchModel!!.appComponents!!.nonDenimCategoryComponents
                                        .first().customComponentItems,
                                    this@NewProductListActivity
                                )
                            }
                        }
                        // A safe cast, so a facets or sorts list that is not an ArrayList becomes
                        // null.
                        facetsModelList = searchModel?.facets as? ArrayList<FacetsModel>
                        sortModels = searchModel?.sorts as? ArrayList<SortModel>



                        // Only "Search bar" and "Mikrofon" send a search event; any other
                        // searchType sends nothing. The last argument is "1" when products came
                        // back, otherwise "0".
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

                        // Stores the next page to request. For example, a server currentPage of 0
                        // gives 1. Without pagination data, all three counters keep their earlier
                        // values.
                        if (searchModel?.pagination != null) lastPageNumber = searchModel!!.pagination!!.currentPage + 1
                        if (searchModel?.pagination != null) totalPages = searchModel!!.pagination!!.totalPages
                        if (searchModel?.pagination != null) totalProduct = searchModel!!.pagination!!.totalResults

                        // The promotions flag is one-shot. The first response replaces the list
                        // instead of appending to it, and the flag is then cleared.
                        if (isPromotions) {
                            productModels?.clear()
                            searchModel?.products?.let {
                                productModels?.addAll(it)
                            }

                            // Maps type to the count argument: 2 gives 2, 3 gives 4, and any other
                            // value gives 1.
                            controlProductCountForCheckInsiderSmartRecommandation(
                                if (type == 2) 2 else if (type == 3) 4 else 1
                            )

                            isPromotions = false
                        } else {
                            // Appends to the accumulated list so that paged results build on each
                            // other.
                            productModels!!.addAll(searchModel!!.products!!)

                            controlProductCountForCheckInsiderSmartRecommandation(
                                if (type == 2) 2 else if (type == 3) 4 else 1
                            )
                        }

                        // Analytics codes

                        if (!response.body()?.breadcrumbs.isNullOrEmpty()) {
                            // The impression event fires only when the first breadcrumb has a
                            // facetValueCode, and it uses that code.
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

                        // Relies on totalProduct, which updates only when pagination is present. A
                        // response without it keeps the previous total.
                        if (totalProduct == 0) showAlertDialog(
                            response.body()?.freeTextSearch,
                            response.body()?.freeTextSearch + " " + getString(R.string.no_product_error)
                        )
                        initSelectedFilterCount(facetsModelList)
                        val tvCategoryName = findViewById<TextView>(R.id.tvCategoryName)
                        tvCategoryName?.text = (totalProduct.toString() + " " + resources.getString(R.string.product))
                        // This is the query after any otherInfo suffix was added.
                        query?.let { seperateCurrentQuery(it) }


                        // With no fit chosen, the fit row comes from selectedFacet or else the
                        // first facet named "fit". After a fit is chosen, the subcategory row is
                        // built only when it has more than one value, since a single value offers
                        // no choice.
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
                                        if (searchModel!!.facets!![i].values!!.size > 1) {
                                            initFitFiltersSubCategoryToLayout(searchModel!!.facets!![i])
                                        }
                                        break
                                    }
                                }
                            }
                        }

                        // For searches, categoryCode is already null at this point.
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

                // On network failure the list is not restored. A fresh load stays cleared until
                // the next successful call.
                override fun onFailure(call: Call<SearchModel?>, t: Throwable) {
                    showToast("Lütfen internet bağlantınızı kontrol ediniz.")
                    hideLoadingIndicator()
                }
            })
    }
}
