package com.rennetor.pelroro.Fragment

import android.content.Intent
import android.util.Log
import android.view.View
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.NewBaseProductListCompAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ManufacturesModel
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.HeroProductModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewProductListActivity : BaseActivity(),
    CheckCartStatusContract.View,
    BottomSheetCallBack,
    OnClickCustomComponentInterface {

    private var sizeAndLength: String? = null
    private var productNewModels: ArrayList<Any>? = ArrayList()
    private var positionOfProduct: Int = 0
    private var newQueryCategoryCode: String? = "0"
    private var columnCount: Int = 2
    private var sizeAndLengthModelList: List<SizeAndLengthModel>? = null
    private var sizeAndHeightList: ArrayList<ManufacturesModel?>? = null
    /**
     * Builds one ManufacturesModel per entry that has a size or a length. The label is
     * "size/length" when both are present (size 30 and length 32 give "30/32"), otherwise
     * whichever one is non-empty. Entries with neither are dropped. The flag is true only when the
     * stock level is above zero. A null or empty source gives an empty list.
     */
    private fun sizeAndLength(): ArrayList<ManufacturesModel?>? {
        // The indicator shown here is not hidden in this method. openFitAnalyticsActivity hides it
        // once the list is returned.
        showLoadingIndicator()
        val models: ArrayList<ManufacturesModel?>? = ArrayList()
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
        sizeAndHeightList = sizeAndLength()
        hideLoadingIndicator()
        // The product id passed on is the current product code with a "mavi-" prefix, so code 123
        // gives "mavi-123".
        NavigationHelper.getInstance().startFitAnalyticsActivity(
            this@NewProductListActivity,
            "mavi-" + currentProduct?.code,
            sizeAndHeightList
        )
    }

    override fun onCustomComponentClicked(position: Int, url: String) {
        Log.d("AppQuery", url)
        navigateMenu(url)
    }

    override fun onHeroProductModelClicked(code: String, position: Int) {
        NavigationHelper.getInstance().startProductDetailActivity(this, code, position)
    }

    override fun onAddFavoriteIconClicked(
        v: View,
        position: Int,
        isFavorite: Boolean,
        code: String
    ) {
        // A non-empty token counts as logged in. Otherwise the tapped item is saved as the pending
        // favorite and the login screen is opened.
        if (MaviApplication.getClientPreferences().userToken != null &&
            MaviApplication.getClientPreferences().userToken.length > 0
        ) {
            if (!isFavorite) {
                // For one- or two-column layouts the request is skipped while the model list is
                // null or empty. Any other column count always sends it.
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
            MaviApplication.getClientPreferences().setFavoriteItem(productModels?.get(position))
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
                        // The flag and the stored count change only when the server reports
                        // success. A null body or a failed call leaves both as they were.
                        if (removeFavoriteResponse.success) {
                            // Only HeroProductModel entries carry the in-list flag, so items of
                            // any other type at this position stay unchanged.
                            if (productNewModels?.get(position) is HeroProductModel) (productNewModels!!.get(
                                position
                            ) as HeroProductModel).setInList(false)
                            // The count is lowered by one with no lower bound, so a stored 0
                            // becomes -1.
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
                            // After the request succeeds, the hero item is marked, the list is
                            // redrawn and the favorite layout is shown.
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

    private var shouldOpenErorrDialog: Boolean = true
    private var productModels: ArrayList<ProductModel?>? = null
    private var returnedFromLogin: Boolean = false
    private var baseProdListCompAdapter: NewBaseProductListCompAdapter? = null
    private var currentProduct: ProductModel? = null
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both result branches rerun the search from page 0. They differ in the final argument
        // passed to getSearchResult.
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
            // The category stays "0" unless the query text has a gender filter. The checks run in
            // order, so a later match wins: a query with both "Kadın" and "Çocuk" sets "3".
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
            // Stored on the field, while the search below reads its category from the returned map
            // instead.
            newQueryCategoryCode = newQueryCategory
            newQueryText = newQueryText.replace("gender:", "").replace("Kadın:", "")
                .replace("Erkek:", "").replace("Çocuk:", "")
            getSearchResult(
                0,
                map?.get("query") as String?,
                false,
                map?.get("newQueryCategoryCode") as String?,
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-armed on every resume so an error dialog can be shown again.
        shouldOpenErorrDialog = true

        // After returning from login with a token, addToFavorite is called for the product at
        // positionOfProduct. Otherwise the list is only redrawn so the favorite icons match the
        // current state.
        if (returnedFromLogin) {
            if (MaviApplication.getClientPreferences().userToken != null &&
                !MaviApplication.getClientPreferences().userToken.isEmpty()
            ) {
                addToFavorite(productModels?.get(positionOfProduct), 0)
            } else {
                baseProdListCompAdapter?.notifyDataSetChanged()
            }
        } else {
            baseProdListCompAdapter?.notifyDataSetChanged()
        }
    }

    override fun onFindYourSizeButtonClick(size: String) {
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    override fun initViews() {
        //not used
    }

}
