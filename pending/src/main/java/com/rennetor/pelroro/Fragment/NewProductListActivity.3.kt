package com.rennetor.pelroro.Fragment

import android.util.Log
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.NewBaseProductListCompAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SortModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.presenter.CheckCartStatusPresenter
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View, BottomSheetCallBack,
    OnClickCustomComponentInterface {
    private var sortModels: ArrayList<SortModel>? = null
    private var sizeIndex: Int = 0
    private var lengthIndex: Int = 0
    private var baseProdListCompAdapter: NewBaseProductListCompAdapter? = null
    private var shouldOpenErorrDialog = true
    private var lastPageNumber = 0
    private var totalPages: Int = 0
    private var styleIndex: Int = 0
    private var promotion: String = ""
    private var returnedFromLogin = false
    private var sizeAndLengthModelList: MutableList<SizeAndLengthModel>? = null
    private var facetsModelList: ArrayList<FacetsModel>? = null
    private var checkCartStatus: CheckCartStatusPresenter? = null
    private var index: Int = 0
    private var isBottomReached = false
    private var isSearch = false
    private var newQueryName: String? = null
    private var queryMap: HashMap<String, String>? = null
    private var searchModel: SearchModel? = null
    private var newQueryCategoryCode: String = "0"

    // Finds the qualifier positions on the first variant, then collects size/length data of every variant.
    // Returns true when no variant has a size or length value.
    private fun checkStandardSize(
        variantOptions: List<VariantOptionModel?>?
    ): Boolean {
        var isStandart = false
        val allLength: ArrayList<String?> = ArrayList()
        val allSize: ArrayList<String?> = ArrayList()
        try {
            // An empty list makes first() throw, and a first variant with fewer than three
            // qualifiers makes the index lookup throw. Both end in the catch below, which shows a
            // toast and leaves the screen.
            variantOptions?.first()?.let { firstVariant ->
                for (qualifierIndex in 0..2) {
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

        // sizeIndex and lengthIndex are fields, so if no qualifier on the first variant matches,
        // they keep their previous values (0 at first).
        variantOptions?.forEach {
            val sizeAndLengthModel = SizeAndLengthModel()
            sizeAndLengthModel.length = it?.variantOptionQualifiers?.get(lengthIndex)?.value
            sizeAndLengthModel.size = it?.variantOptionQualifiers?.get(sizeIndex)?.value
            sizeAndLengthModel.productCode = it?.code
            // A missing stock object, or a stockLevel read that throws, both record a stock level
            // of 0.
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

            // Null or empty values are left out of the lists. If reading throws, "-" is added to
            // both lists, so that variant counts as having a size.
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
                allLength.add("-")
                allSize.add("-")
                Logger.debugLog("Product Detail Activity: sizeValue or lengthValue is null.")
            }
            // While sizeAndLengthModelList is null, nothing is collected; the models are built but
            // dropped.
            sizeAndLengthModelList?.add(sizeAndLengthModel)
        }

        // Standard only when no variant gave a non-empty size or length. Three variants with empty
        // values give true; one variant with size "M" gives false.
        if (allSize.size == 0 && allLength.size == 0) {
            isStandart = true
        }
        return isStandart
    }

    /**
     * Loads the full cart first. Only when it holds fewer than 20 units does the cart-status check
     * run, using the index field.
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
                            totalUnitCount?.let {
                                // Example: 19 units goes on to the status check; 20 or more shows
                                // the layout instead.
                                if (totalUnitCount!! < 20) {
                                    this@NewProductListActivity.showLoadingIndicator()
                                    // The status check is skipped without a token or presenter,
                                    // and no message is shown.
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
                                    showLayout()
                                }
                            } ?: run {
                                this@NewProductListActivity.hideLoadingIndicator()
                                showToast(resources.getString(R.string.please_check_connection))
                            }
                        }
                        // Runs for every successful body, whatever branch the unit count took
                        // above.
                        checkCartModificationErrorMessage(userCard)
                    }
                } else {
                    // A 400 has its error body decoded. Any other error opens the login error
                    // dialog at most once per activity instance, because the flag is never set
                    // back to true.
                    if (response.code() == 400) {
                        this@NewProductListActivity.hideLoadingIndicator()
                        Log.d("Clear Client", "Logout 5")
                        decodeCardError(response.errorBody())
                    } else {
                        this@NewProductListActivity.hideLoadingIndicator()
                        if (shouldOpenErorrDialog) {
                            shouldOpenErorrDialog = false
                            loginErrorDialog("")
                        }
                    }
                }
                // Runs after every branch, so the indicator shown again for the status check is
                // also hidden here.
                this@NewProductListActivity.hideLoadingIndicator()
            }

            override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                showToast(resources.getString(R.string.please_check_connection))
                this@NewProductListActivity.hideLoadingIndicator()
            }
        })
    }

    private fun addToFavorite(currentProductModel: ProductModel?, position: Int) {
        showLoadingIndicator()
        // Adding needs a non-null, non-empty token. Otherwise only a toast is shown.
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
                        // Only a body with success set changes state: the stored favorite count
                        // goes up by one and the whole list is redrawn.
                        if (it.success) {
                            clientPreferences.setFavoriteCount(clientPreferences.getFavoriteCount() + 1)
                            currentProductModel?.inList = true
                            baseProdListCompAdapter?.notifyDataSetChanged()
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

    private fun removeToFavorite(currentProductModel: ProductModel?, position: Int) {
        showLoadingIndicator()
        // Removal is gated on userMail being non-null, not on the token.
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
                            // The stored count goes down by one on each successful removal.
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
     * Rebuilds the adapter for the given column count and attaches it to the product list.
     */
    private fun applyGridLayout(columnCount: Int) {
        controlProductAdapter(columnCount)
        findViewById<RecyclerView>(R.id.rvProducts).adapter = baseProdListCompAdapter
        hideLoadingIndicator()
    }

    override fun initListeners() {

        // onScrolled fires on every scroll step. Whenever the list cannot scroll further down, the
        // bottom handler runs again.
        findViewById<RecyclerView>(R.id.rvProducts).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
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
            // The filter screen opens only when facets were loaded and are non-empty; otherwise
            // the tap does nothing.
            if (facetsModelList != null && facetsModelList!!.isNotEmpty()) {
                var currQuery: String? = queryMap?.get("query")
                // Category codes "1", "2" and "3" append a gender facet to the query. The default
                // "0" appends nothing.
                if (newQueryCategoryCode == "1") {
                    currQuery += ":gender:Kadın"
                }
                if (newQueryCategoryCode == "2") {
                    currQuery += ":gender:Erkek"
                }
                if (newQueryCategoryCode == "3") {
                    currQuery += ":gender:Çocuk"
                }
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
            // Sorting opens only when sort options exist.
            if (sortModels != null && sortModels!!.isNotEmpty()) {
                NavigationHelper.getInstance().startSortSelectionActivity(
                    this@NewProductListActivity, sortModels, queryMap, facetsModelList, false
                )
            }
        }
    }


    private fun onBottomReached() {
        // Type 3 turns pagination off. The type defaults to 2.
        if (type == 3) {
            return
        } else {
            if (isBottomReached) {
                // More pages remain while lastPageNumber is below totalPages, and lastPageNumber
                // itself is sent as the page. Example: with 3 pages and lastPageNumber 2, page 2
                // is requested; at 3 the "all listed" toast is shown.
                if (lastPageNumber < totalPages) {
                    showLoadingIndicator()
                    // Without a current query value, no request is made, but the flag is still
                    // cleared.
                    searchModel?.currentQuery?.query?.value?.let {
                        getSearchResult(lastPageNumber, it,
                            isPagination = true,
                            categoryCode = searchModel?.categoryCode,
                            isSorted = false
                        )
                    }
                    isBottomReached = false
                } else {
                    // The toast appears only if some products were already loaded.
                    if (searchModel?.products.isNullOrEmpty().not())
                        showToast("Tüm ürünler listelendi.")

                    hideLoadingIndicator()
                }
            } else {
                showLoadingIndicator()
            }
        }
        // Runs on every path except the type-3 return.
        hideLoadingIndicator()
    }


    private var query: String? = null
    private var type: Int = 2
    /**
     * Only stores the name; nothing is reloaded here.
     */
    fun getSortingCategoryName(newQueryName: String?) {
        this.newQueryName = newQueryName
    }
}
