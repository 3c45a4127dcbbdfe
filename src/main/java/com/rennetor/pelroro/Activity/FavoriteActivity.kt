/*
 * Shows the signed-in user's favorite products as a paged one-column list, lets the user remove a
 * favorite after a confirmation dialog, and adds a favorite to the cart. Each resume clears the
 * accumulated list and requests page 0. Scrolling to the bottom requests further pages until the
 * server's page count is reached, and each response appends only active products. An add-to-basket
 * tap fetches the full product, picks a variant directly or through a size/length bottom sheet,
 * checks the cart, then adds one unit or posts a coming-soon request. These asynchronous steps
 * share currentProduct, currentProductSkuCode, productSizeLength, sizeAndLengthModelList and
 * index.
 */
package com.rennetor.pelroro.Activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.rennetor.pelroro.Adapter.FavoriteListRecyclerAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.AddToCardEventType
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickFavoriteInterface
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ManufacturesModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModelContainer
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteListContainerResponseModel
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteListProductContainerResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.Utils.decodeError
import com.rennetor.pelroro.Utils.Utils.isNotNullAndNotEmpty
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.databinding.ActivityFavoriteBinding
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import com.rennetor.pelroro.presenter.CheckCartStatusContract
import com.rennetor.pelroro.presenter.CheckCartStatusPresenter
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.ProductDetailsSizeHeightBottomSheet
import com.rennetor.pelroro.ui.product_listing.OnAddToBasketInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class FavoriteActivity : BaseActivity(), BottomSheetCallBack,
    CheckCartStatusContract.View {
    /**
     * Set in onCreateFinished; initListeners dereferences it with !!, so it must already be set
     * when listeners are attached.
     */
    var binding: ActivityFavoriteBinding? = null
    /**
     * Holds only the most recently fetched page, replaced on every successful response, including
     * inactive products.
     */
    var productModels: List<FavoriteListProductContainerResponseModel> = ArrayList()
    /**
     * Active products gathered across all fetched pages; passed to the adapter, cleared on resume,
     * shrunk on removal, and followed by notifyDataSetChanged after each change.
     */
    var activedProductModels: MutableList<FavoriteListProductContainerResponseModel> = ArrayList()
    var favoriteListRecyclerAdapter: FavoriteListRecyclerAdapter? = null
    var onClickListener: OnClickInterface? = null
    /**
     * Server-reported result count from pagination; decremented locally after each successful
     * removal while products remain.
     */
    var totalProductsCount = 0
    private var handler: Handler? = null
    private var isAddedProductToCart: Boolean = false
    var onClickListenerForFavorite: OnClickFavoriteInterface? = null
    var currentProduct: ProductModel? = null
    /**
     * Latch set when the list first reaches its bottom, so one arrival at the bottom triggers at
     * most one page request.
     */
    var isBottomReached: Boolean = false
    /**
     * True from the moment a page request is enqueued until its response or failure; blocks
     * further scroll-triggered requests in the meantime.
     */
    private var isLoadingFavorites: Boolean = false
    /**
     * Next page to request, derived as the server's current page plus one.
     */
    var lastPageNumber = 0
    var totalPages = 0
    /**
     * sizeIndex, lengthIndex and styleIndex are slot positions inside a variant's qualifier list,
     * found by checkStandardSize from the first variant.
     */
    private var sizeIndex: Int = 0
    private var lengthIndex: Int = 0
    private var styleIndex: Int = 0
    private var sizeAndHeightList: ArrayList<ManufacturesModel>? = null
    /**
     * One SizeAndLengthModel per distinct variant code of currentProduct; cleared in
     * getFullProductInfo and refilled by checkStandardSize.
     */
    var sizeAndLengthModelList: ArrayList<SizeAndLengthModel>? = ArrayList()
    /**
     * Chosen variant label in the form "size / length"; later passed as the size argument of the
     * add-to-cart analytics call.
     */
    private var productSizeLength: String? = null
    private var checkCartStatus: CheckCartStatusPresenter? = null
    /**
     * Variant code that will be added to the cart; set by the standartSizeProduct getter or by the
     * size/length lookup methods.
     */
    private var currentProductSkuCode: String? = null
    /**
     * Adapter position of the last add-to-basket tap; forwarded to the cart-status presenter and
     * to the add-to-cart analytics event.
     */
    private var index: Int = 0
    var onAddToBasketListener: OnAddToBasketInterface? = null
    /**
     * itemVariant and itemLength are the variant labels sent with the analytics event after a
     * successful add.
     */
    private var itemVariant: String = ""
    private var itemLength: String = ""
    private var addToCardEventTypeEnum: AddToCardEventType? = null
    /**
     * Stops a second bottom sheet from opening while one is showing; reset by
     * onBottomSheetDialogDismiss.
     */
    var bottomSheetDialogIsShowed: Boolean = false
    private var oneSizeProductSizeName: String? = null
    private var sizeAndLength: String? = null

    /**
     * The click callbacks are built before the adapter because they are passed to its constructor
     * as values; creating them afterwards would give the adapter nulls. The Handler is created
     * here on the UI thread and later delays hiding the added-to-cart card.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite)

        onClickListeners()
        binding?.rvFavorites?.layoutManager = GridLayoutManager(this, 1)

        favoriteListRecyclerAdapter =
            FavoriteListRecyclerAdapter(this, activedProductModels, onClickListener, 1, onClickListenerForFavorite, onAddToBasketListener)
        binding?.rvFavorites?.adapter = favoriteListRecyclerAdapter
        checkCartStatus = CheckCartStatusPresenter(this)
        handler = Handler()
        addToCardEventTypeEnum = AddToCardEventType.ON_BACK_PRESSED
    }

    override fun initViews() {
    }

    /**
     * The scroll listener treats canScrollVertically(1) returning false as reaching the end of the
     * list, and the latch resets as soon as the list can scroll down again.
     */
    override fun initListeners() {
        binding!!.rlBackButtonFromFavoriteActivitySecondActivity.setOnClickListener { onBackPressed() }
        binding!!.rvFavorites.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!binding!!.rvFavorites.canScrollVertically(1)) {
                    if (!isBottomReached && !isLoadingFavorites) {
                        isBottomReached = true
                        onBottomReached()
                    }
                } else {
                    isBottomReached = false
                }
            }
        })

        binding!!.rlFavoriteEmptyStartShopping.setOnClickListener { NavigationHelper.getInstance().startMainActivityByKillingActivities(this) }
    }

    /**
     * Example: after the first response reports currentPage 0 and totalPages 3, lastPageNumber is
     * 1, so pages 1 and 2 are fetched on later arrivals. Once lastPageNumber equals 3 the
     * end-of-list toast is shown instead.
     */
    private fun onBottomReached() {
        if (isBottomReached) {
            if (lastPageNumber < totalPages) {
                showLoadingIndicator()
                getUserFavorites(lastPageNumber)
                isBottomReached = false
            } else {
                showToast("Tüm ürünler listelendi.")
                hideLoadingIndicator()
            }
        } else {
            showLoadingIndicator()
        }
        // Runs right after the request is enqueued, before any response, so the indicator state is
        // settled again by the response callback.
        hideLoadingIndicator()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError() {
    }

    /**
     * Requests a page of 10 favorites with the "FULL" field set, using the stored mail and token.
     * Results are appended, so callers must clear activedProductModels first when restarting from
     * page 0.
     */
    private fun getUserFavorites(currentPageNumber: Int) {
        showLoadingIndicator()
        isLoadingFavorites = true
        RestControllerFactory.getInstance().favoriteFactory.getAllFavoriteList(
            MaviApplication.getClientPreferences().getUserMail(),
            MaviApplication.getClientPreferences().getUserToken(),
            "FULL", currentPageNumber, 10
        ).enqueue(object : Callback<FavoriteListContainerResponseModel?> {
            override fun onResponse(
                call: Call<FavoriteListContainerResponseModel?>,
                response: Response<FavoriteListContainerResponseModel?>
            ) {
                hideLoadingIndicator()
                isLoadingFavorites = false
                // A missing body (for example on an error status) leaves the list, counts and
                // pagination untouched; only the loading flag and indicator are reset.
                if (response.body() != null) {
                    productModels = response.body()!!.products

                    for (index in productModels.indices) {
                        if (productModels[index].isActivityStatus) {
                            activedProductModels.add(productModels[index])
                        }
                    }

                    // The header count and the stored favoriteCount are refreshed only when the
                    // page holds at least one product, active or not.
                    if (productModels.size > 0) {
                        totalProductsCount = response.body()!!.pagination.totalResults
                        clientPreferences.favoriteCount = totalProductsCount
                        if (totalProductsCount != 0) {
                            binding?.tvSearchResult?.text = getString(R.string.search_result, totalProductsCount)
                        }
                    }

                    // The empty message depends on the accumulated active list, so a page holding
                    // only inactive products still shows it when nothing was collected before.
                    if (activedProductModels.isEmpty()) {
                        binding?.rlFavoriteEmptyMessage?.visibility = View.VISIBLE
                    } else {
                        binding?.rlFavoriteEmptyMessage?.visibility = View.GONE
                    }

                    // Pagination is updated only from a successful body, so a failed request keeps
                    // the old values and a later scroll retries the same page.
                    lastPageNumber = response.body()!!.pagination.currentPage + 1
                    totalPages = response.body()!!.pagination.totalPages
                    binding?.rvFavorites?.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(
                call: Call<FavoriteListContainerResponseModel?>,
                t: Throwable
            ) {
                hideLoadingIndicator()
                isLoadingFavorites = false
            }
        })
    }

    /**
     * Builds the three callbacks the adapter invokes with an item position: open product detail,
     * confirm un-favoriting, and start the add-to-basket flow.
     */
    private fun onClickListeners() {
        onClickListener = OnClickInterface { view: View?, i: Int ->
            if (activedProductModels.isNotEmpty()) {
                NavigationHelper.getInstance().startProductDetailActivity(
                    this,
                    activedProductModels[i].code, i
                )
            }
        }
        onClickListenerForFavorite = OnClickFavoriteInterface { view: View?, i: Int, aBoolean: Boolean ->
            if (!aBoolean) {
                if (activedProductModels.isNotEmpty()) {
                    showAlertDialog(i, "Uyarı", "Devam ederseniz ürün favorilerden kaldırılacaktır.Emin misiniz?")
                }
            }
        }

        onAddToBasketListener = OnAddToBasketInterface { view: View, i: Int ->
            index = i

            if (favoriteListRecyclerAdapter != null) {
                if (favoriteListRecyclerAdapter!!.productModels.size > i && favoriteListRecyclerAdapter!!.productModels != null && favoriteListRecyclerAdapter!!.productModels[i] != null && favoriteListRecyclerAdapter!!.productModels[i]!!
                        .code != null
                ) {
                    // Starts the add-to-basket chain with the tapped product's code; everything
                    // after this runs in network callbacks.
                    getFullProductInfo(favoriteListRecyclerAdapter!!.productModels[i]!!.code)
                }
            }
        }
    }

    /**
     * Shows a custom confirmation dialog. Rejecting sets the adapter item's isFavorite back to
     * true and redraws that row, undoing the tap; accepting removes the product at the same
     * position through the server.
     */
    fun showAlertDialog(position: Int, title: String?, text: String?) {
        val dialog = Dialog(this as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_remove_favorite)
        val llTitle = dialog.findViewById<LinearLayout>(R.id.llTitle)
        val llReject = dialog.findViewById<LinearLayout>(R.id.llReject)
        val llAccept = dialog.findViewById<LinearLayout>(R.id.llAccept)

        val textViewTitle: ApTextView = dialog.findViewById(R.id.titleText)
        val textError: ApTextView = dialog.findViewById(R.id.textError)
        textError.text = text

        // With an empty title the whole title row is hidden, not only the text view.
        if (isNotNullAndNotEmpty(title)) {
            textViewTitle.visibility = View.VISIBLE
            textViewTitle.text = title
        } else {
            llTitle.visibility = View.GONE
        }

        llReject.setOnClickListener { view: View? ->
            if (position < favoriteListRecyclerAdapter!!.productModels.size) {
                favoriteListRecyclerAdapter!!.productModels[position].isFavorite = true
                favoriteListRecyclerAdapter!!.notifyItemChanged(position)
            }
            dialog.cancel()
        }

        llAccept.setOnClickListener { view: View? ->
            removeToFavorite(activedProductModels[position], position)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Removal requires a stored user mail; without one only a login toast is shown and the
     * indicator is not hidden in this method.
     */
    private fun removeToFavorite(productModel: FavoriteListProductContainerResponseModel, position: Int) {
        showLoadingIndicator()
        if (MaviApplication.getClientPreferences().getUserMail() != null) {
            RestControllerFactory.getInstance().favoriteFactory.removeToFavorite(
                MaviApplication.getClientPreferences().getUserMail(),
                productModel.code,
                MaviApplication.getClientPreferences().getUserToken()
            ).enqueue(object : Callback<FavoriteBaseResponse?> {
                override fun onResponse(
                    call: Call<FavoriteBaseResponse?>,
                    response: Response<FavoriteBaseResponse?>
                ) {
                    hideLoadingIndicator()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // On success the stored favoriteCount drops by one, the product is removed
                        // from the list by equality, and the header is updated. Example: with
                        // three active items and a count of 3, removing one leaves two items and a
                        // header of 2. Removing the last item shows the empty message and hides
                        // the header instead.
                        if (responseBody.success) {
                            val count = clientPreferences.favoriteCount
                            clientPreferences.favoriteCount = (count - 1)
                            showToast(productModel.name + " ürünü favorilerden çıkartılmıştır.")
                            activedProductModels.remove(productModel)
                            binding?.rvFavorites?.adapter?.notifyDataSetChanged()
                            if (activedProductModels.size > 0) {
                                if (totalProductsCount != 0) {
                                    totalProductsCount--
                                    val tvSearchResult = binding?.tvSearchResult
                                    tvSearchResult?.text = getString(R.string.search_result, totalProductsCount)
                                }
                            } else {
                                binding?.rlFavoriteEmptyMessage?.visibility = View.VISIBLE
                                binding?.tvSearchResult?.visibility = View.GONE
                            }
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

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    /**
     * Every return to the screen rebuilds the list from page 0, so server-side changes made
     * elsewhere appear; pagination fields are refreshed only when the first page arrives.
     */
    override fun onResume() {
        super.onResume()
        activedProductModels.clear()
        getUserFavorites(0)
    }

    /**
     * Resets the previous product's chosen code, label and variant table before fetching, so
     * initProductInformation starts without a selected variant. An empty stored token is sent as
     * null.
     */
    private fun getFullProductInfo(productCode: String) {
        productSizeLength = null
        currentProductSkuCode = null
        sizeAndLengthModelList?.clear()
        showLoadingIndicator()

        val token = if (!clientPreferences.userToken.isEmpty() && clientPreferences.userToken != null) {
            clientPreferences.userToken
        } else {
            null
        }

        RestControllerFactory.getInstance().productFactory.getProduct(productCode, "FULL", token).enqueue(object : Callback<ProductModel> {
            override fun onResponse(call: Call<ProductModel>, response: Response<ProductModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        initProductInformation(response.body()!!)
                    }
                } else {
                    // On 401 the error body is parsed, and each InvalidTokenError entry clears the
                    // stored client preferences and repeats this request. Any parsing or stream
                    // exception ends with a connection toast.
                    if (response.code() == 401) {
                        try {
                            val errorContainerModeltypeToken = object : TypeToken<ErrorContainerModel?>() {}.type

                            val errorContainerModel = Gson().fromJson<ErrorContainerModel>(
                                response.errorBody()!!.charStream(), errorContainerModeltypeToken
                            )
                            for (index in errorContainerModel.errors.indices) {
                                if (errorContainerModel.errors[index].type == "InvalidTokenError") {
                                    clearClientPreferences()
                                    getFullProductInfo(productCode)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            hideLoadingIndicator()
                            showToast(getString(R.string.please_check_connection))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ProductModel>, t: Throwable) {
                hideLoadingIndicator()
                showToast(getString(R.string.please_check_connection))
            }
        })
    }

    /**
     * Decides how the add proceeds. With a code already chosen it goes straight to the cart check.
     * Otherwise checkStandardSize fills sizeAndLengthModelList and reports whether no variant has
     * a size or length value. This must run before checkIfOneSize, whose branch also reads that
     * table through standartSizeProduct.
     */
    private fun initProductInformation(productModel: ProductModel) {
        currentProduct = productModel
        showLoadingIndicator()

        if (isNotNullAndNotEmpty(currentProductSkuCode)) {
            try {
                AnalyticsHelper.getInstance().setLastAddedToCart(currentProductSkuCode + "-" + productSizeLength)
            } catch (e: java.lang.Exception) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
            }
            checkBasketLimitAndcallAddBasket(currentProductSkuCode, productSizeLength)
        } else {
            if (currentProduct?.variantOptions != null) {
                // Example: a product with one variant whose only qualifier is size "S" is not
                // standard size because "S" is collected. checkIfOneSize then returns true, and
                // standartSizeProduct picks the sole variant's code for a direct add with no
                // bottom sheet.
                if (checkStandardSize(currentProduct?.variantOptions ?: null)) {
                    itemVariant = "Standart Beden"
                    itemLength = ""

                    // The getter runs before the argument is read and stores the code in
                    // currentProductSkuCode as a side effect, so the call below receives the
                    // chosen code.
                    if (isNotNullAndNotEmpty(this.standartSizeProduct)) {
                        checkBasketLimitAndcallAddBasket(this.currentProductSkuCode, this.productSizeLength)
                    } else {
                        showSizeHeightBottomSheet()
                    }
                } else if (checkIfOneSize(currentProduct!!.variantOptions)) {
                    itemVariant = "ONE SIZE"
                    itemLength = ""
                    if (isNotNullAndNotEmpty(this.standartSizeProduct)) {
                        checkBasketLimitAndcallAddBasket(this.currentProductSkuCode, this.productSizeLength)
                    } else {
                        showSizeHeightBottomSheet()
                    }
                } else {
                    // Products with several sized variants always go through the bottom sheet,
                    // which reports back through onAddToBasketButtonClick.
                    showSizeHeightBottomSheet()
                }
            }
        }
        // Runs immediately, while any cart request started above is still pending; those callbacks
        // manage the indicator themselves.
        hideLoadingIndicator()
    }

    /**
     * Slides in the cart card and schedules it to slide out. Tapping it clears the added-to-basket
     * preferences and opens the main screen on the basket fragment. A non-empty title replaces the
     * default text and hides the go-to-basket row; an empty title shows the added_to_cart text
     * with that row. messageTitle must not be null.
     */
    private fun showLayout(messageTitle: String?) {
        val inFromTop = AnimationUtils.loadAnimation(this@FavoriteActivity, R.anim.in_from_top)
        enableCardView()

        findViewById<CardView?>(R.id.cardViewProductAddedToCartSuccessfullyList)?.startAnimation(inFromTop)
        findViewById<View?>(R.id.rlProductAddedToCartList)?.setOnClickListener {
            clientPreferences.isAddedToBasket = false
            clientPreferences.currentProductSku = null
            clientPreferences.currentProductSize = null
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                this@FavoriteActivity,
                FragmentType.FRAGMENT_BASKET,
                null
            )
            AnalyticsHelper.getInstance().cleanViewForSocialProof(this)
        }
        if (messageTitle!!.isNotEmpty()) {

            findViewById<TextView>(R.id.tvMessageTitle)?.text = messageTitle
            findViewById<RelativeLayout>(R.id.rlGoToBasket)?.visibility = View.GONE
        } else {

            findViewById<TextView>(R.id.tvMessageTitle)?.text = resources.getString(R.string.added_to_cart)
            findViewById<RelativeLayout>(R.id.rlGoToBasket)?.visibility = View.VISIBLE

        }
        hideLayout()
    }

    /**
     * Hides the card 4000 ms later on the UI thread; without a handler the card stays visible.
     */
    private fun hideLayout() {
        if (handler != null) {
            handler!!.postDelayed({
                val outToTop = AnimationUtils.loadAnimation(this@FavoriteActivity, R.anim.out_to_top)
                disableCardView()
                findViewById<View>(R.id.cardViewProductAddedToCartSuccessfullyList).startAnimation(outToTop)
            }, 4000)
        }
    }

    private fun enableCardView() {
        findViewById<View>(R.id.cardViewProductAddedToCartSuccessfullyList).visibility = View.VISIBLE
        findViewById<View>(R.id.cardViewProductAddedToCartSuccessfullyList).isFocusable = true
        findViewById<View>(R.id.cardViewProductAddedToCartSuccessfullyList).isClickable = true
    }

    private fun disableCardView() {
        findViewById<View>(R.id.cardViewProductAddedToCartSuccessfullyList).visibility = View.GONE
        findViewById<View>(R.id.cardViewProductAddedToCartSuccessfullyList).isFocusable = false
        findViewById<View>(R.id.cardViewProductAddedToCartSuccessfullyList).isClickable = false
    }

    /**
     * Read-only property with a side effect: it stores any code it finds in currentProductSkuCode.
     * It first takes the first table entry with both size and length empty, then falls back to a
     * product with exactly one variant. It returns null otherwise, leaving the stored code
     * unchanged.
     */
    private val standartSizeProduct: String?
        get() {
            for (model in sizeAndLengthModelList.orEmpty()) {
                if (model.length.isEmpty() && model.size.isEmpty()) {
                    this.currentProductSkuCode = model.productCode
                    return this.currentProductSkuCode
                }
            }

            if (currentProduct?.variantOptions != null && currentProduct!!.variantOptions!!.size == 1) {
                currentProductSkuCode = currentProduct?.variantOptions?.first()?.code
                return currentProductSkuCode
            }

            return null
        }


    /**
     * Returns true when no variant yields a non-empty length or size value, or when variantOptions
     * is null. As a side effect it adds one entry per new variant code to sizeAndLengthModelList.
     */
    private fun checkStandardSize(variantOptions: List<VariantOptionModel>?): Boolean {
        val values = ArrayList<String>()
        val values2 = ArrayList<String>()

        try {
            run {
                var i = 0
                // Slots 0 to 2 of the first variant are read, as far as it has qualifiers. A name
                // not found in these slots leaves that index at 0, not at the last product's slot.
                sizeIndex = 0
                lengthIndex = 0
                while (i <= 2 && i < (variantOptions?.get(0)?.variantOptionQualifiers?.size ?: 0)) {
                    if (variantOptions?.get(0) != null) {
                        when (variantOptions[0]!!.variantOptionQualifiers!![i]!!.getQualifier()) { //first null olabilir burada
                            "length" -> lengthIndex = i
                            "size" -> sizeIndex = i
                            "style" -> styleIndex = i
                            else -> {
                            }
                        }
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            // A failure while locating qualifier slots leaves the screen after a toast; the method
            // still continues with whatever indices were set.
            showToast("Beden seçim işlemleri yapılamamaktadır.")
            onBackPressed()
        }
        if (variantOptions != null) {
            for (i in 0 until variantOptions.size) {
                val variantOptionModel = variantOptions[i]
                val sizeAndLengthModel = SizeAndLengthModel()
                // When no slot is named length or size, both indices stay 0, so size and length
                // are both read from slot 0. Example: qualifiers [size=M, length=32] give
                // sizeIndex 0 and lengthIndex 1, so the entry becomes M/32.
                sizeAndLengthModel.length = variantOptionModel!!.variantOptionQualifiers!![lengthIndex]!!.getValue()
                sizeAndLengthModel.size = variantOptionModel.variantOptionQualifiers!![sizeIndex]!!.getValue()
                sizeAndLengthModel.productCode = variantOptionModel.code
                // A missing stock object or an exception reading it records stock 0, which later
                // marks the option as not in stock.
                if (variantOptionModel.stock != null) {
                    try {
                        sizeAndLengthModel.stockLevel = variantOptionModel.stock!!.stockLevel
                    } catch (e: java.lang.Exception) {
                        Logger.debugLog("Product Detail Activity: getStockLevel is null.")
                        sizeAndLengthModel.stockLevel = 0
                    }
                } else {
                    sizeAndLengthModel.stockLevel = 0
                }

                // Only non-empty values are collected; an exception here adds "-" to both lists,
                // which makes the method return false.
                try {
                    if (variantOptionModel.variantOptionQualifiers!![lengthIndex]!!.getValue() != null && variantOptionModel.variantOptionQualifiers!![lengthIndex]!!.getValue() != "") {
                        values.add(variantOptionModel.variantOptionQualifiers!![lengthIndex]!!.getValue())
                    }

                    if (variantOptionModel.variantOptionQualifiers!![sizeIndex]!!.getValue() != null && variantOptionModel.variantOptionQualifiers!![sizeIndex]!!.getValue() != "") {
                        values2.add(variantOptionModel.variantOptionQualifiers!![sizeIndex]!!.getValue())
                    }
                } catch (e: java.lang.Exception) {
                    values.add("-")
                    values2.add("-")
                    Logger.debugLog("Product Detail Activity: sizeValue or lengthValue is null.")
                }

                // Entries are keyed by variant code, so calling this twice for the same product
                // does not duplicate rows.
                val sizeAndLengthModel2: List<SizeAndLengthModel>? =
                    sizeAndLengthModelList?.filter { sizeAndLengthModel1 -> sizeAndLengthModel1.productCode == sizeAndLengthModel.getProductCode() }

                if (sizeAndLengthModel2.isNullOrEmpty()) {
                    sizeAndLengthModelList?.add(sizeAndLengthModel)
                }
            }

            // Example: a single variant whose one qualifier has an empty value is skipped by both
            // checks, so both lists stay empty and the product counts as standard size.
            if (values2.size == 0 && values.size == 0) {
                return true
            } else {
                return false
            }
        }

        return true
    }

    /**
     * True only for exactly one variant that has a size qualifier with a non-empty value; that
     * value is kept in oneSizeProductSizeName. A null first variant or qualifier list throws.
     */
    private fun checkIfOneSize(variantOptions: List<VariantOptionModel?>): Boolean {
        if (variantOptions.size == 1) {
            for (qualifiersModel in variantOptions[0]!!.variantOptionQualifiers!!) {
                if (qualifiersModel.getQualifier() == "size" && isNotNullAndNotEmpty(qualifiersModel.getValue())) {
                    oneSizeProductSizeName = qualifiersModel.getValue()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Opens the size/length picker for currentProduct. sizeAndHeightList stays null unless
     * openFitAnalyticsActivity has filled it first.
     */
    private fun showSizeHeightBottomSheet() {
        if (!bottomSheetDialogIsShowed && currentProduct != null) {
            ProductDetailsSizeHeightBottomSheet.instance(
                currentProduct,
                this, sizeAndHeightList, null, null, currentProduct!!.isComingSoon
            )
                .show(
                    supportFragmentManager,
                    ""
                )
            bottomSheetDialogIsShowed = true
        }
    }

    override fun onFindYourSizeButtonClick(size: String) {
    }

    /**
     * Bottom-sheet callback; the true flag makes the lookup methods start the cart check for the
     * matched variant.
     */
    override fun onAddToBasketButtonClick(selectedSize: String?, selectedLength: String?) {
        getNewProductCode(true, selectedSize, selectedLength)
    }

    /**
     * Chooses the lookup by which selections are non-empty: both, size only with length exactly
     * "", length only with size exactly "", or neither for the standard-size variant. A non-empty
     * size with a null length matches no branch, so nothing is added. Example: "M" and "32" set
     * productSizeLength to "M / 32" and the stored size to "M/32".
     */
    private fun getNewProductCode(isComeFromAddBasket: Boolean, selectedSize: String?, selectedLength: String?) {
        if (isNotNullAndNotEmpty(selectedSize) && isNotNullAndNotEmpty(selectedLength)) {
            itemVariant = selectedSize ?: ""
            itemLength = selectedLength ?: ""
            getSizeAndLengthProduct(selectedSize!!, selectedLength, isComeFromAddBasket)
            clientPreferences.currentProductSize = "$selectedSize/$selectedLength"
            try {
                AnalyticsHelper.getInstance().setLastAddedToCart("$currentProductSkuCode-$selectedSize/$selectedLength")
            } catch (e: java.lang.Exception) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
            }
        } else if (isNotNullAndNotEmpty(selectedSize)) {
            if (selectedLength == "") {
                itemVariant = selectedSize ?: ""
                itemLength = ""
                getSizeProduct(selectedSize!!, isComeFromAddBasket)
            }
        } else if (isNotNullAndNotEmpty(selectedLength)) {
            if (selectedSize == "") {
                itemVariant = ""
                itemLength = selectedLength ?: ""
                getLengthProduct(selectedLength!!, isComeFromAddBasket)
            }
        } else {
            itemVariant = "Standart Beden"
            itemLength = ""
            getStandardSizeProduct()
        }
    }

    /**
     * Each entry with empty size and length starts its own cart check with that entry's code.
     */
    private fun getStandardSizeProduct() {
        for (index in sizeAndLengthModelList!!.indices) {
            if (sizeAndLengthModelList!![index].length == "" && sizeAndLengthModelList!![index].size == "") {
                currentProductSkuCode = sizeAndLengthModelList!![index].productCode
                sizeAndLength = sizeAndLengthModelList!![index].value
                checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList!![index].value)
            }
        }
    }

    /**
     * Matches on length alone, so every variant with that length starts a check, and the stored
     * code ends as the last match.
     */
    private fun getLengthProduct(selectedLength: String, comeFromAddBasket: Boolean) {
        for (index in sizeAndLengthModelList!!.indices) {
            if (sizeAndLengthModelList!![index].length == selectedLength) {
                currentProductSkuCode = sizeAndLengthModelList!![index].productCode

                if (comeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList!![index].value
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList!![index].value)
                }
            }
        }
    }

    /**
     * Matches on size alone; for example size M offered in lengths 30 and 32 starts two checks,
     * and the stored code ends as the length-32 variant.
     */
    private fun getSizeProduct(selectedSize: String, comeFromAddBasket: Boolean) {
        for (index in sizeAndLengthModelList!!.indices) {
            if (sizeAndLengthModelList!![index].size == selectedSize) {
                currentProductSkuCode = sizeAndLengthModelList!![index].productCode

                if (comeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList!![index].value
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList!![index].value)
                }
            }
        }
    }

    /**
     * Only an entry with exactly this size and length matches; with a false flag the value is
     * recorded without starting a cart check.
     */
    private fun getSizeAndLengthProduct(selectedSize: String, selectedLength: String?, comeFromAddBasket: Boolean) {
        productSizeLength = "$selectedSize / $selectedLength"
        productSizeLength = "$selectedSize / $selectedLength"
        if (sizeAndLengthModelList != null) {
            for (index in sizeAndLengthModelList!!.indices) {
                if (sizeAndLengthModelList!![index].length == selectedLength && sizeAndLengthModelList!![index].size == selectedSize) {
                    currentProductSkuCode = sizeAndLengthModelList!![index].productCode

                    if (comeFromAddBasket) {
                        sizeAndLength = sizeAndLengthModelList!![index].value
                        checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList!![index].value)
                    } else {
                        sizeAndLength = sizeAndLengthModelList!![index].value
                    }
                }
            }
        }
    }

    //Burası callAddBasket metodu öncesi kontrol yapıyor
    private fun checkBasketLimitAndcallAddBasket(currentProductSkuCode: String?, value: String?) {
        Log.i("Mavi Cart Hatası", "11")
        showLoadingIndicator()
        // Reads the cart's total unit count first. Fewer than 20 units, with a stored token, asks
        // the presenter for the cart status, which answers through getCheckCartStatus. At 20 or
        // more the card is shown with its default text, and a missing count only shows a
        // connection toast.
        RestControllerFactory.getInstance().getGetUserFactory().getUserCard(
            clientPreferences.userMail,
            clientPreferences.userToken, "FULL", false
        )
            .enqueue(object : Callback<UserCardContainerModel?> {
                override fun onResponse(
                    call: Call<UserCardContainerModel?>,
                    response: Response<UserCardContainerModel?>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.getTotalUnitCount() != null) {
                                if ((response.body()!!.getTotalUnitCount() ?: 0) < 20) {
                                    showLoadingIndicator()
                                    if (isNotNullAndNotEmpty(clientPreferences.userToken)) {
                                        checkCartStatus?.getCheckCartStatus(clientPreferences.userMail, clientPreferences.userCard, clientPreferences.userToken, index)
                                    }
                                } else {
                                    hideLoadingIndicator()
                                    showLayout("")
                                }
                            } else {
                                hideLoadingIndicator()
                                showToast(resources.getString(R.string.please_check_connection))
                            }
                            // Runs for every non-null body, whichever limit branch was taken
                            // above.
                            checkCartModificationErrorMessage(response.body())
                        }
                    } else {
                        // A 400 is decoded as a cart error. Any other error status opens the login
                        // dialog, with a coming-soon message when the current product is coming
                        // soon.
                        if (response.code() == 400) {
                            hideLoadingIndicator()
                            Log.d("Clear Client", "Logout 5")
                            decodeCardError(response.errorBody())
                        } else {
                            hideLoadingIndicator()
                            if (currentProduct != null && currentProduct!!.isComingSoon) {
                                loginErrorDialog("O istediğin ürün çok yakında stoklarda!Bilgi almak için giriş yapınız")
                            } else {
                                loginErrorDialog("")
                            }
                        }
                    }
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                    showToast(resources.getString(R.string.please_check_connection))
                    hideLoadingIndicator()
                }
            })
    }


    /**
     * Lets showSizeHeightBottomSheet open a sheet again after the current one closes.
     */
    override fun onBottomSheetDialogDismiss() {
        bottomSheetDialogIsShowed = false
    }

    /**
     * Builds the size list, then opens the fit screen with the product code given a fixed prefix;
     * requires currentProduct to be set.
     */
    private fun openFitAnalyticsActivity() {
        sizeAndHeightList = sizeAndLength()
        hideLoadingIndicator()
        NavigationHelper.getInstance().startFitAnalyticsActivity(this, "mavi-" + currentProduct!!.code, sizeAndHeightList)
    }

    /**
     * Builds picker entries from the variant table. Size and length give "size/length", otherwise
     * whichever one is non-empty is used; entries with neither are skipped. The flag is true only
     * for stock above 0. Example: size M, length 32, stock 0 becomes ("M/32", false).
     */
    private fun sizeAndLength(): ArrayList<ManufacturesModel> {
        showLoadingIndicator()
        val sizeAndLengthModels = ArrayList<ManufacturesModel>()
        if (sizeAndLengthModelList != null && sizeAndLengthModelList!!.size > 0) {
            for (index in sizeAndLengthModelList!!.indices) {
                if (isNotNullAndNotEmpty(sizeAndLengthModelList!![index].size) && isNotNullAndNotEmpty(sizeAndLengthModelList!![index].length)) {
                    if (sizeAndLengthModelList!![index].stockLevel > 0) {
                        sizeAndLengthModels.add(ManufacturesModel(sizeAndLengthModelList!![index].size + "/" + sizeAndLengthModelList!![index].length, true))
                    } else {
                        sizeAndLengthModels.add(ManufacturesModel(sizeAndLengthModelList!![index].size + "/" + sizeAndLengthModelList!![index].length, false))
                    }
                } else if (isNotNullAndNotEmpty(sizeAndLengthModelList!![index].size)) {
                    if (sizeAndLengthModelList!![index].stockLevel > 0) {
                        sizeAndLengthModels.add(ManufacturesModel(sizeAndLengthModelList!![index].size, true))
                    } else {
                        sizeAndLengthModels.add(ManufacturesModel(sizeAndLengthModelList!![index].size, false))
                    }
                } else if (isNotNullAndNotEmpty(sizeAndLengthModelList!![index].length)) {
                    if (sizeAndLengthModelList!![index].stockLevel > 0) {
                        sizeAndLengthModels.add(ManufacturesModel(sizeAndLengthModelList!![index].length, true))
                    } else {
                        sizeAndLengthModels.add(ManufacturesModel(sizeAndLengthModelList!![index].length, false))
                    }
                }
            }
        }
        return sizeAndLengthModels
    }

    /**
     * Presenter callback, acted on only with a non-empty token. A cart holding gift products asks
     * before adding; any other status adds with both flags false, using the stored code and
     * productSizeLength.
     */
    override fun getCheckCartStatus(status: String?, position: Int) {
        if (!(clientPreferences.userToken == null || clientPreferences.userToken.isEmpty())) {
            if (status == "CART_HAS_GIFT_PRODUCTS") {
                showAddedBasketAlertDial("Sepetiniz dolu.Gift kart eklerseniz sepetiniz boşaltılacak. Yinede devam etmek istermi siniz?")
            } else {
                callAddBasket(currentProductSkuCode, productSizeLength, false, false)
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. Continue closes it without adding;
     * the basket button adds with both the empty-gift-cart and lock-ignore flags set to true.
     */
    private fun showAddedBasketAlertDial(alertText: String) {
        val dialog = Dialog(this as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_basket_not_empty)
        dialog.setCancelable(false)
        val llContinueShoppingButton = dialog.findViewById<View>(R.id.llContinueShoppingButton) as? LinearLayout
        val llGoBasketButton = dialog.findViewById<View>(R.id.llGoBasketButton) as? LinearLayout
        val aptItemAddedBasketText = dialog.findViewById<View>(R.id.aptItemAddedBasketText) as? ApTextView
        if (isNotNullAndNotEmpty(alertText) && aptItemAddedBasketText != null) {
            aptItemAddedBasketText.text = alertText
        }

        llContinueShoppingButton?.setOnClickListener { dialog.dismiss() }

        llGoBasketButton?.setOnClickListener {
            callAddBasket(currentProductSkuCode, productSizeLength, true, true)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Registers the stored variant code for a coming-soon notice. Success shows the card with the
     * received message and no go-to-basket row, a false success shows the server message, and an
     * error status only hides the indicator.
     */
    private fun postComingProduct() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().productFactory.postComingSoonProduct(
            currentProductSkuCode,
            MaviApplication.getClientPreferences().getUserToken()
        ).enqueue(object : Callback<FavoriteBaseResponse?> {
            override fun onResponse(call: Call<FavoriteBaseResponse?>, response: Response<FavoriteBaseResponse?>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.success) {
                            showLayout(resources.getString(R.string.your_request_has_been_received_successfully))
                        } else {
                            showAlertDialog("", response.body()?.message)
                        }
                    }
                }
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<FavoriteBaseResponse?>, t: Throwable) {
                hideLoadingIndicator()
            }
        })
    }


    /**
     * Adds one unit of the given code when the product is known and not coming soon; otherwise,
     * including when currentProduct is null, it posts a coming-soon request instead.
     */
    private fun callAddBasket(
        currentProductSkuCode: String?, size: String?, isEmptyGiftCart: Boolean,
        lockIgnore: Boolean
    ) {
        if (currentProduct != null && !currentProduct!!.isComingSoon) {
            RestControllerFactory.getInstance().getGetUserFactory().addProductToCard(
                clientPreferences.userMail,
                clientPreferences.userCard,
                clientPreferences.userToken, currentProductSkuCode, 1, isEmptyGiftCart, lockIgnore
            )
                .enqueue(object : Callback<EntryModelContainer?> {
                    override fun onResponse(
                        call: Call<EntryModelContainer?>,
                        response: Response<EntryModelContainer?>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                // Success refreshes service state, shows the card, marks the event
                                // type as item added, and sends two analytics events carrying the
                                // stored position and variant labels.
                                changeServiceState(false)
                                hideLoadingIndicator()
                                showLayout("")
                                isAddedProductToCart = true
                                addToCardEventTypeEnum = AddToCardEventType.ITEM_ADDED_CARD
                                AnalyticsHelper.getInstance().addToCart(this@FavoriteActivity, "FavoriteActivity", currentProduct, size, true)
                                AnalyticsHelper.getInstance().addProductEventForInbound(this@FavoriteActivity, "FavoriteActivity", currentProduct, 1,
                                        index, "listing_favorites", "Listing Favoriler", "listing_favorites", "", itemVariant, itemLength)
                            }
                        } else {
                            // Each error entry in a 400 is handled in turn. A cart error creates a
                            // basket and asks for cart status again, which can lead back here
                            // through getCheckCartStatus. Stock and maintenance errors stop with a
                            // message; other types are ignored.
                            if (response.code() == 400) {
                                val errorContainerModel = decodeError(response.errorBody())
                                if (errorContainerModel != null) {
                                    for (i in 0 until errorContainerModel.errors.size) {
                                        when (errorContainerModel.errors[i]!!.type) {
                                            "CartError" -> {
                                                createUserBasket()
                                                checkCartStatus?.getCheckCartStatus(clientPreferences.userMail, clientPreferences.userCard, clientPreferences.userToken, index)
                                            }
                                            "InsufficientStockError" -> {
                                                hideLoadingIndicator()
                                                showToast("Seçtiğiniz üründe stok bulunmamaktadır.")
                                            }
                                            "MobileAppMaintenanceError" -> {
                                                hideLoadingIndicator()
                                                decodeErrorBody(response.errorBody())

                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Any non-400 error status clears the stored client preferences
                                // before the login dialog is shown.
                                hideLoadingIndicator()
                                clearClientPreferences()
                                if (currentProduct != null && currentProduct!!.isComingSoon) {
                                    loginErrorDialog("O istediğin ürün çok yakında stoklarda!Bilgi almak için giriş yapınız")
                                } else {
                                    loginErrorDialog("")
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<EntryModelContainer?>, t: Throwable) {
                        hideLoadingIndicator()
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                })
        } else {
            postComingProduct()
        }
    }
}
