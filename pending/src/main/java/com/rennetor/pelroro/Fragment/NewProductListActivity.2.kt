package com.rennetor.pelroro.Fragment

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ManufacturesModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.ProductDetailsSizeHeightBottomSheet
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface
import retrofit2.Call
import retrofit2.Response

class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View, BottomSheetCallBack, OnClickCustomComponentInterface {

    private var bottomSheetDialogIsShowed = false
    private var sizeAndHeightList: ArrayList<ManufacturesModel>? = null
    private var sizeAndLengthModelList: List<SizeAndLengthModel>? = null
    private var currentProduct: ProductModel? = null
    private var currentProductSkuCode: String? = null
    private var productSizeLength: String? = null
    private var productModels: ArrayList<ProductModel>? = null
    private var productNewModels: ArrayList<Any> = arrayListOf()
    private var isPromotions = false
    private var type = 2
    private var returnedFromLogin = false
    private var positionOfProduct = 0
    private var query: String? = null
    private var index: Int = 0
    private var newQueryCategoryCode = "0"
    private var categoryName: String? = null
    private var promotion: String? = ""
    private var columnCount = 2
    private var oneSizeProductSizeName: String? = null
    private var itemVariant: String? = ""
    private var itemLength: String? = ""

    private fun getProductDetails(productCode: String?, isComeFromColor: Boolean) {
        // Clearing the SKU and length sends initProductInformation down the size-selection path
        // instead of adding a SKU left over from an earlier product.
        productSizeLength = null
        currentProductSkuCode = null
        showLoadingIndicator()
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
                            // Each error entry of type InvalidTokenError clears the preferences
                            // and repeats the request, so a body with two such entries starts two
                            // requests.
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
                // Runs on every response path, including the 401 retry branch.
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<ProductModel>, t: Throwable) {
                showAlertDialog("Error", t.message.toString())
                hideLoadingIndicator()
            }
        })
    }

    private fun getStandartSizeProduct(): String? {
        // The first variant with both length and size empty is taken as the standard-size SKU.
        sizeAndLengthModelList?.let {
            for (productModel in it) {
                if (productModel.length.isEmpty() && productModel.size.isEmpty()) {
                    // Callers read currentProductSkuCode rather than the return value, so this
                    // assignment is what they add to the basket.
                    currentProductSkuCode = productModel.productCode
                    return currentProductSkuCode
                }
            }
        }
        // With no such variant, a product with exactly one variant option uses that option's code.
        if (currentProduct?.variantOptions?.size == 1) {
            currentProductSkuCode = currentProduct?.variantOptions?.first()?.code
            return currentProductSkuCode
        }
        return null
    }

    private fun showProductDetailsSizeHeightBottomSheetDialog() {
        // The flag keeps repeated clicks from stacking sheets, because it is only set to true
        // here.
        if (!bottomSheetDialogIsShowed) {
            ProductDetailsSizeHeightBottomSheet.instance(currentProduct, this, sizeAndHeightList).show(supportFragmentManager, "")
            bottomSheetDialogIsShowed = true
        }
    }

    private fun checkIfOneSize(variantOptionModels: List<VariantOptionModel>?): Boolean {
        variantOptionModels?.let {
            // Only a single variant option can be one-size, and only if it has a non-empty size
            // qualifier; that value is kept in oneSizeProductSizeName.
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

    private fun initProductInformation(productModel: ProductModel) {
        currentProduct = productModel
        showLoadingIndicator()
        // A SKU is already set when this runs after a size pick, so it goes straight to the
        // basket.
        if (Utils.isNotNullAndNotEmpty(currentProductSkuCode)) {
            try {
                // Kotlin string concatenation turns a null length into "null", so SKU "A1" with no
                // length is sent as "A1-null".
                AnalyticsHelper.getInstance().setLastAddedToCart(currentProductSkuCode + "-" + productSizeLength)
            } catch (e: Exception) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
            }
            checkBasketLimitAndcallAddBasket(currentProductSkuCode, productSizeLength)
        } else {
            currentProduct?.variantOptions?.let {
                // Standard size is checked before one-size, so a product matching both is labelled
                // "Standart Beden".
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
        hideLoadingIndicator()
    }

    companion object {
        private var onFavoriteClick: (NewProductListActivity, View, Int, Boolean) -> Unit =
                { screen, _, pos, isGoFavorite ->
                    if (MaviApplication.getClientPreferences().userToken != null && MaviApplication.getClientPreferences().userToken?.isNotEmpty()!!) {
                        if (isGoFavorite)
                            // With one or two columns the adapter list is productNewModels, which
                            // mixes products with other entries, so the cast can give null. Other
                            // column counts read productModels.
                            if (screen.columnCount == 1 || screen.columnCount == 2) {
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
                        screen.showToast("Lütfen giriş yapınız.")
                        // The pending favourite is read from productModels whatever the column
                        // count, together with its position for use after login.
                        MaviApplication.getClientPreferences().favoriteItem = screen.productModels?.get(pos)
                        screen.returnedFromLogin = true
                        screen.positionOfProduct = pos
                        NavigationHelper.getInstance().startLoginMaviActivity(screen, "", "", "sepet", "")
                    }
                }

        // Only the first potential promotion of the product is applied to the query.
        private var onPromotionClick: (NewProductListActivity, View, Int) -> Unit =
                { screen, _, pos ->
                    screen.productModels?.get(pos)?.potentialPromotions?.let {
                        // The loop always breaks after its first pass.
                        for (t in it.indices) {
                            screen.query = screen.query + ":allPromotions:" + screen.productModels?.get(pos)?.potentialPromotions?.get(t)?.code
                            screen.promotion = screen.productModels?.get(pos)?.potentialPromotions?.get(t)?.code ?: ""
                            break
                        }
                    }

                    screen.isPromotions = true
                    screen.getSearchResult(0, screen.query, true, screen.newQueryCategoryCode, false)
                }

        private var onDetailClick: (NewProductListActivity, View, Int) -> Unit =
                { screen, _, pos ->
                    screen.index = pos
                    screen.getProductDetails(screen.productModels?.get(pos)?.code, false)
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
                        if (!screen.productNewModels.isNullOrEmpty()) {
                            val maxFor = if (screen.productNewModels.size > endIndex) endIndex else screen.productNewModels.size
                            // Entries that are not ProductModel are skipped, so the pager can hold
                            // fewer than 19 items and their indices shift.
                            for (i in startIndex until maxFor) {
                                screen.productNewModels[i]?.let {
                                    if (it is ProductModel) {
                                        products.add(it)
                                    }
                                }
                            }
                            // This size check guards only the analytics event.
                            if (screen.productNewModels.size > pos) {
                                AnalyticsHelper.getInstance().productClickEventForInBounds(screen, "Ürün Listeleme Sayfası", screen.productNewModels[pos] as? ProductModel, pos.toLong(), screen.categoryName)
                            }
                            val productModel = screen.productNewModels[pos] as? ProductModel
                            // The pager position is found by matching product code in the window.
                            // The last match wins, and if nothing matches it stays as pos.
                            for (i in products.indices) {
                                if (products[i].code == productModel?.code) {
                                    hedefpos = i
                                }
                            }
                            NavigationHelper.getInstance().startProductsListingActivity(screen, productModel?.code, products, hedefpos)
                        }
                    } else {
                        if (!screen.productModels.isNullOrEmpty()) {
                            val maxFor = if (screen.productModels!!.size > endIndex) endIndex else screen.productModels!!.size
                            for (i in startIndex until maxFor) {
                                screen.productModels?.get(i)?.let {
                                    products.add(it)
                                }
                            }
                            // Here the size check guards both the analytics event and the
                            // navigation.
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

        private var onBannerClick: (NewProductListActivity, View) -> Unit =
                { screen, _ ->
                    if (screen.clientPreferences.simpleBannerModelforList != null && Utils.isNotNullAndNotEmpty(screen.clientPreferences.simpleBannerModelforList!!.appLocalizedUrlLink)) {
                        screen.navigateMenu(screen.clientPreferences.simpleBannerModelforList!!.appLocalizedUrlLink)
                    }
                }

    }

}
