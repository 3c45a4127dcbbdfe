package com.rennetor.pelroro.Fragment

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.AddToCardEventType
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModelContainer
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.presenter.CheckCartStatusPresenter
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewProductListActivity : BaseActivity(), CheckCartStatusContract.View,
    BottomSheetCallBack,
    OnClickCustomComponentInterface{

    private var currentProduct: ProductModel? = null
    private var currentProductSkuCode: String? = null
    private var sizeAndLength: String? = null
    private var checkCartStatus: CheckCartStatusPresenter? = null
    private var addToCardEventTypeEnum: AddToCardEventType? = null
    private var isAddedProductToCart: Boolean = false
    private var sizeAndLengthModelList: List<SizeAndLengthModel>? = null
    private var bottomSheetDialogIsShowed: Boolean = false
    private var index = 0
    private var type = 2
    private var itemVariant: String = ""
    private var itemLength: String = ""
    private var productSizeLength: String? = null
    private var handler: Handler? = null

    /**
     * Blocking dialog with two exits: dismiss, or retry the add to basket with both trailing flags
     * set to true.
     */
    private fun showAddedBasketAlertDial(alertText: String) {
        val addedAlert = Dialog(this as Context)
        addedAlert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        addedAlert.setContentView(R.layout.dialog_basket_not_empty)
        // Not cancelable, so back press or outside tap cannot close it; only the two buttons do.
        addedAlert.setCancelable(false)

        val btnClose = addedAlert.findViewById<View>(R.id.llContinueShoppingButton) as? LinearLayout

        val btnFavorite = addedAlert.findViewById<View>(R.id.llGoBasketButton) as? LinearLayout

        val itemAddedText = addedAlert.findViewById<View>(R.id.aptItemAddedBasketText) as? ApTextView

        // An empty alertText leaves the layout's default text in place.
        if (Utils.isNotNullAndNotEmpty(alertText) && itemAddedText != null)
            itemAddedText.text = alertText


        btnClose?.setOnClickListener {
            addedAlert.dismiss()
        }
        btnFavorite?.setOnClickListener {
            // Sends productSizeLength, the "size / length" display string, which only
            // getSizeAndLengthProduct sets; after a size-only or length-only pick it still holds
            // an earlier value or null.
            callAddBasket(currentProductSkuCode, productSizeLength, true, true)
            addedAlert.dismiss()
        }

        addedAlert.show()

    }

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
     * Always requests a quantity of 1 for the given SKU. sizeAndLength is used only for the
     * analytics event.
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
                    // A successful response with a null body does nothing, so the loading
                    // indicator is not hidden on that path.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            changeServiceState(false)
                            hideLoadingIndicator()
                            showLayout()

                            isAddedProductToCart = true
                            addToCardEventTypeEnum = AddToCardEventType.ITEM_ADDED_CARD
                            // Both analytics events report the result screen, currentProduct and
                            // index as they stand when the response arrives, not when the request
                            // was sent.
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

                        // Every error entry is handled in turn, so a body with several errors can
                        // trigger several of the actions below. Unlisted types are ignored and
                        // leave loading visible.
                        val errorModel: ErrorContainerModel? =
                            Utils.decodeError(response.errorBody())

                        if (errorModel != null)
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
                                        // A cart error rebuilds the basket and then asks the
                                        // presenter to recheck cart status for the same index.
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
                        // Any non-400 failure status logs the user out: stored preferences are
                        // cleared before the login dialog opens.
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
     * The card must be visible before its slide-in starts. hideLayout then schedules its removal.
     */
    private fun showLayout() {
        val animSlide = AnimationUtils.loadAnimation(this, R.anim.in_from_top)
        enableCardView()
        findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).startAnimation(animSlide)
        // Tapping the banner clears the pending "added to basket" state before opening the basket
        // tab.
        findViewById<RelativeLayout>(R.id.rlProductAddedToCartList).setOnClickListener {
            clientPreferences.addedToBasket = false
            clientPreferences.currentProductSku = null
            clientPreferences.currentProductSize = null
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_BASKET, null)

            AnalyticsHelper.getInstance().cleanViewForSocialProof(this)
        }
        hideLayout()
    }

    private fun showFavoriteLayout() {
        val animSlide = AnimationUtils.loadAnimation(this, R.anim.in_from_top)
        findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).visibility = View.VISIBLE
        findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).startAnimation(animSlide)
        findViewById<RelativeLayout>(R.id.rlProductAddedToFavorite).setOnClickListener {
            NavigationHelper.getInstance().startFavoriteActivity(this)

        }
        hideFavoriteLayout()
    }

    private fun hideFavoriteLayout() {
        // Hides 4000 ms later. If handler is null, nothing is posted and the banner stays up.
        handler?.postDelayed({
            val animSlide = AnimationUtils.loadAnimation(this, R.anim.out_to_top)
            // Visibility is set to GONE before the out animation starts, so the view may vanish
            // without the animation showing.
            findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).visibility = View.GONE
            findViewById<CardView>(R.id.cardViewProductAddedToFavoriteSuccessfully).startAnimation(animSlide)
        }, 4000)
    }

    private fun hideLayout() {
        handler?.postDelayed({
            val animSlide = AnimationUtils.loadAnimation(this, R.anim.out_to_top)
            disableCardView()

            findViewById<CardView>(R.id.cardViewProductAddedToCartSuccessfullyList).startAnimation(
                animSlide
            )
        }, 4000)
    }

    /**
     * Also drops focus and clicks, so the hidden card cannot take taps.
     */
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


    private fun getLengthProduct(selectedLength: String?, isComeFromAddBasket: Boolean) {
        // Throws if sizeAndLengthModelList is null. Every entry with a matching length starts its
        // own add to basket, and the last match's code stays in currentProductSkuCode.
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

    private fun getSizeProduct(selectedSize: String?, isComeFromAddBasket: Boolean) {
        // Same rules as getLengthProduct, matched on size instead of length.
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

    private fun getSizeAndLengthProduct(
        selectedSize: String?,
        selectedLength: String?,
        isComeFromAddBasket: Boolean
    ) {

        // Display label. For "S" and "32" it gives "S / 32".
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
                            // When not adding, only the SKU and value are recorded for later use.
                            sizeAndLength = sizeAndLengthModelList!![i].value
                        }
                    }
                }
            }
        }

    }

    /**
     * Matches the entry whose size and length are both empty. Unlike the other lookups, it always
     * adds to the basket.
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

    private fun getNewProductCode(
        isComeFromAddBasket: Boolean,
        selectedSize: String?,
        selectedLength: String?
    ) {

        // Selects the lookup by which of size and length are non-empty. itemVariant and itemLength
        // feed the inbound analytics event.
        if (Utils.isNotNullAndNotEmpty(selectedSize) && Utils.isNotNullAndNotEmpty(selectedLength)) {
            itemVariant = selectedSize ?: ""
            itemLength = selectedLength ?: ""
            getSizeAndLengthProduct(selectedSize, selectedLength, isComeFromAddBasket)

            clientPreferences.currentProductSize = "$selectedSize/$selectedLength"
            // Analytics failure is logged and swallowed so the basket flow goes on.
            try {
                // Reads currentProductSkuCode after the lookup. For SKU "X", "S" and "32" this
                // sends "X-S/32". With no match, it sends the previous SKU.
                AnalyticsHelper.getInstance().setLastAddedToCart("$currentProductSkuCode-$selectedSize/$selectedLength")

            } catch (e: Exception) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
            }

        } else if (Utils.isNotNullAndNotEmpty(selectedSize)) {
            // A null length, as opposed to an empty one, matches no branch, and nothing happens.
            if (selectedLength == "") {

                itemVariant = selectedSize ?: ""
                itemLength = ""
                getSizeProduct(selectedSize, isComeFromAddBasket)

            }

        } else if (Utils.isNotNullAndNotEmpty(selectedLength)) {
            // Likewise, a null size with a length set does nothing.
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

    override fun onAddToBasketButtonClick(selectedSize: String?, selectedLength: String?) {
        getNewProductCode(true, selectedSize, selectedLength)

    }

    override fun onBottomSheetDialogDismiss() {
        bottomSheetDialogIsShowed = false
    }
}
