/*
 * Drives a product detail screen. handleProductState binds a loaded product into the views and
 * wires the click listeners for basket, favorites, sharing, combine and size flows, while further
 * handlers fill the recommendation, instagramPost and last-viewed lists. A product result is
 * applied only when its index matches viewModel.tabIndex; the accepted product is stored in
 * currentProduct and currentProductCode, which later clicks, the widget calls in o() and the
 * analytics in onResume all read. The companion's onAddToBasketClick branches on login state and
 * on whether the product is one-size or standard. The product-view, recommendation-list and
 * last-viewed-list analytics each fire at most once per fragment instance, guarded by boolean
 * flags.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import accessibility.TalkbackManager

import adapters.CommonProductAdapter
import adapters.InstagramBuyCombineAdapter
import adapters.ProductColorAdapter
import adapters.ProductDetailLastVisitedAdapter
import adapters.ProductImageSliderAdapter
import adapters.ReferenceDetailPagerAdapter

import analytics.AnalyticsHelper

import app.di.BaseFragment

import app.di.ClientPreferences as AppPreferences
import common.DialogHelper

import core.AppLogger
import core.ResultState

import com.rennetor.pelroro.databinding.FragmentProductDetailBinding

import dialogs.UnauthorizedUserDialog

import helpers.DimensionUtils
import helpers.ImageBinder
import helpers.ImageUrlHelper
import app.pelroro.core.FragmentNavigation as NavControllerFinder
import app.util2.NavigationHelper
import helpers.PriceFormatter

import navigation.LoginDirectionHolder

import recommendation.RecommendationError
import recommendation.RecommendationLoading
import recommendation.RecommendationSuccess

import security.CustomerCodeEncoder

import tracking.FirebaseEventLogger

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.o1_2
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.gone
import com.rennetor.pelroro.common.extensions.visible
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType
import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin
import com.rennetor.pelroro.features.product_detail.domain.ProductApiState
import com.rennetor.pelroro.features.product_detail.domain.ProductUiModel
import com.rennetor.pelroro.features.product_detail.domain.ThemeUiModel
import com.rennetor.pelroro.features.product_detail.presentation.adapters.ProductCommonAdapter
import com.rennetor.pelroro.features.product_detail.presentation.adapters.ProductInformationAdapter
import com.rennetor.pelroro.features.product_list.domain.CommonProductUiModel
import com.rennetor.pelroro.features.product_list.presentation.dialogs.ProductListSizeHeightBottomSheet
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.LastViewedProductsApiState
import com.pelteno.insider.Insider

import org.json.JSONException

/**
 * Also implements b2.d_2. The short-named overrides c, l, m, o, g, s and h have their bodies here,
 * and c, m, g and s are empty.
 */
class ProductDetailFragment : BaseFragment<FragmentProductDetailBinding>(FragmentProductDetailBinding::inflate),
    b2.d_2 {
    /**
     * Fragment-scoped through viewModels(), so it lives as long as this fragment. It backs the
     * overridden viewModel property below.
     */
    private val productViewModelLazy by viewModels<ProductDetailViewModel>()
    /**
     * Activity-scoped through activityViewModels(), so every fragment in the same activity that
     * asks for ProductSharedViewModel gets this same instance.
     */
    private val productSharedViewModelLazy by activityViewModels<ProductSharedViewModel>()
    /**
     * lateinit, so it must be assigned before onViewCreated, which reads it at once.
     */
    lateinit var talkbackManager: TalkbackManager
    companion object {
        const val defaultTabIndex = 0

        /**
         * A static helper that takes the fragment explicitly, so it reads the fragment's
         * preferences, viewModel and currentProduct rather than its own state. The add-to-basket,
         * go-to-basket and size-table buttons all call it.
         */
        @JvmStatic
        fun onAddToBasketClick(fragment: ProductDetailFragment, model: ProductUiModel?) {
            val token = fragment.preferences.getToken()
            // This is the login branch, taken only when there is no token, the user is not logged
            // in and the product is one-size or standard. If a token exists but isLoggedIn() is
            // false, a one-size product skips both this branch and the next one and opens the size
            // bottom sheet.
            if (token == null && !fragment.preferences.isLoggedIn() && model?.isOneSizeOrStandard == true) {
                fragment.showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_BASKET_STANDARD)
            } else if (model?.isOneSizeOrStandard == true && fragment.preferences.isLoggedIn()) {
                if (model.variantOptionCode != null) {
                    fragment.viewModel.addToBasket()
                    fragment.viewModel.selectedVariantOptionCode = model.variantOptionCode
                }
                // The tracking label is the variant code and the one-size text joined by a dash,
                // for example "12345-STD". A null part appears as the text "null".
                fragment.analyticsHelper.trackAddToCart("${model.variantOptionCode}-${model.setTextIfOneSizeOrStandard}")
            } else {
                // Reached for every product that is not one-size or standard, whatever the login
                // state. The options come from viewModel.getVariantOptions, which
                // handleProductState starts only for such products and only without a network
                // error.
                val variantOptions = fragment.viewModel.variantOptions
                if (variantOptions != null) {
                    // comingSoon is copied from the current product onto the options before the
                    // sheet is built, so the sheet receives it.
                    variantOptions.comingSoon = fragment.currentProduct?.comingSoon
                    // A null productCode falls back to an empty string. The sheet reports the
                    // chosen size through onSizeLengthSelectedOnBottomSheet.
                    ProductListSizeHeightBottomSheet(
                        variantOptions.productCode ?: "",
                        variantOptions,
                        fragment::onSizeLengthSelectedOnBottomSheet
                    ).show(fragment.childFragmentManager, "ProductListSizeHeightBottomSheet")
                } else {
                    // When the options have not arrived yet, or their request was skipped, the
                    // click only writes a debug log.
                    AppLogger.debug("VARIANT OPTIONS IS NULL", "dev_logger")
                }
            }
        }
    }

    /**
     * lateinit and also read by the companion helper. Its getToken, isLoggedIn and
     * sharedPreferences flags decide several branches below.
     */
    lateinit var preferences: AppPreferences
    override val viewModel: ProductDetailViewModel
        get() = productViewModelLazy

    lateinit var analyticsHelper: AnalyticsHelper
    var currentProduct: ProductUiModel? = null
    /**
     * Created anew on each accepted product result in handleProductState. Calling o() before any
     * such result throws UninitializedPropertyAccessException, which the JSONException catches
     * there do not handle.
     */
    lateinit var fitaWebWidget: b2.c_2

    /**
     * These hold the same values that onResume writes as literals into the view_item bundle, so
     * changing these fields alone does not change that event.
     */
    val itemListId = "product_detail"
    val itemListName = "Product Detail"
    val itemCategory = "category"

    /**
     * lateinit and assigned only in the Success branch of handleProductState, just before
     * currentProduct is set. Because of that order, onResume can read it once it sees a non-null
     * currentProduct.
     */
    lateinit var currentProductCode: String
    override fun c() {

    }



    /**
     * Builds an o1_2 with the argument 5, sets six of its fields to fixed strings and hands it to
     * the widget. A null widget skips the call.
     */
    override fun l(widget: b2.c_2?) {
        val defaultOptions = o1_2(5)
        defaultOptions.apply {
            a = "tr"
            b = "TR"
            c = "1"
            f = "0"
            e = "0"
            g = "1"
        }
        widget?.a(defaultOptions)
    }

    override fun m() {

    }

    override fun o() {
        // Each call has its own try, so a JSONException from the "open" call does not stop the
        // "getRecommendation" call. Both exceptions are swallowed without logging. Both calls
        // prefix the current product code with "acme-".
        try {
            this.fitaWebWidget.b("open", b2.c_2.c("acme-" + this.currentProductCode, null))
        } catch (e: JSONException) {
        }
        try {
            this.fitaWebWidget.b("getRecommendation", b2.c_2.c("acme-" + this.currentProductCode, null))
        } catch (e: JSONException) {
        }
    }

    override fun g(productCodeForFita: String) {

    }

    override fun s(productCodeForFita: String) {

    }

    /**
     * Hides the fit analytics button. Any exception here is logged as a debug message instead of
     * being thrown.
     */
    override fun h() {
        try {
            binding.btnFitAnalytics.gone()
        } catch (e: Exception) {
            AppLogger.debug(e.message.toString(), "dev_logger")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // shows the bottom favorite icon while the top one is scrolled out of view
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                ivFavoriteBottom.isVisible = !ivFavorite.getLocalVisibleRect(Rect())
            }
            // Passes the Button class name string together with the share, size guide, combine and
            // both favorite views to the talkback manager, then announces the share string once
            // when the view is created.
            talkbackManager.setAccessibility(
                "android.widget.Button",
                btnShare, btnSizeGuide, layoutCombine, ivFavorite, ivFavoriteBottom
            )
            talkbackManager.announce(getString(R.string.share))
            btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Recommendation results go to handleRecommendationState for as long as this observation
        // runs.
        observe(viewModel.recommendationState) { state ->
            handleRecommendationState(state)
        }
    }

    /**
     * Resets the view model's state after the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.resetState()
    }

    /**
     * The bottom sheet's callback. The variant code and size text are joined for tracking, so
     * "12345" and "M" become "12345-M".
     */
    fun onSizeLengthSelectedOnBottomSheet(variantOptionCode: String, sizeText: String) {
        viewModel.addToBasket()
        analyticsHelper.trackAddToCart("$variantOptionCode-$sizeText")
    }

    /**
     * Logs the category click before navigating. Navigation goes through NavigationHelper with the
     * controller from NavControllerFinder.find(this), not through findNavController().
     */
    fun navigateToTelveLin(telveLinType: TelveLinTypes, categoryName: String) {
        analyticsHelper.trackCategoryClick(categoryName)
        val bundle = Bundle()
        // The slider receives the enum ordinal, so reordering TelveLinTypes entries
        // changes which type it gets.
        bundle.putInt("subCategoryType", telveLinType.ordinal)
        NavigationHelper.navigate(NavControllerFinder.find(this), R.id.telveLinFragment, bundle)
    }

    /**
     * isNetworkError does not stop the views from being bound. It only suppresses the follow-up
     * requests for instagramPost content and for variant options.
     */
    fun handleProductState(state: ProductApiState, isNetworkError: Boolean) {
        when (state) {
            is ProductApiState.Initial -> {

            }
            is ProductApiState.Error -> {
                // An error is shown only for the tab currently selected, so failures of other
                // tabs' requests stay silent. The lambda passed to the dialog presses back.
                if (state.index == viewModel.tabIndex)

                    DialogHelper.showError(
                        this@ProductDetailFragment,
                        state.error
                    ) { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
            is ProductApiState.Success -> {
                state.uiModel?.let {
                    // The state's index is converted with toInt() before it is compared with the
                    // current tab. A null index never matches, so a result without an index is
                    // ignored.
                    if(state.index?.toInt() == viewModel.tabIndex){
                        // currentProductCode is assigned first because getMelsaZo,
                        // getVariantOptions, the color adapter and the share button below all read
                        // it.
                        currentProductCode = state.uiModel.productCode ?: ""
                        preferences.saveLastViewedProductCode(currentProductCode)
                        currentProduct = state.uiModel
                        // The pdpInstagram flag in shared preferences defaults to false, so the
                        // request runs only when the flag was stored as true.
                        if (preferences.sharedPreferences.getBoolean("pdpInstagram", false)) {
                            if (!isNetworkError)
                                viewModel.getMelsaZo(currentProductCode)
                        }
                        // A null isOneSizeOrStandard counts as not one-size, so its variant
                        // options are fetched. The companion's bottom-sheet path relies on these
                        // options.
                        if (!isNetworkError && state.uiModel.isOneSizeOrStandard != true)
                            viewModel.getVariantOptions(currentProductCode)

                        with(binding) {
                            // A new widget replaces the previous one on every accepted result, and
                            // e() is called on it right after construction.
                            fitaWebWidget = b2.c_2(webViewFitAnalytics, this@ProductDetailFragment)
                            fitaWebWidget.e()
                            //region image
                            val productSliderImageList = it.imageSliderList
                            val productMainImageList = it.imageSliderImage
                            // An empty or null single image switches to the vertical slider fed
                            // from imageSliderList. Otherwise the slider and its indicator are
                            // hidden and only the single image is loaded.
                            if (productMainImageList.isNullOrEmpty()) {
                                ivProductImage.gone()
                                indicatorImageSlider.visible()
                                vpImageSlider.visible()
                                val sliderAdapter =
                                    ProductImageSliderAdapter(this@ProductDetailFragment::onClickProductImage,talkbackManager)
                                vpImageSlider.adapter = sliderAdapter
                                vpImageSlider.apply {
                                    orientation = LinearLayout.VERTICAL
                                }
                                // The indicator is attached to the pager and registered as an
                                // adapter observer before submitList, so it also receives the
                                // first list update.
                                indicatorImageSlider.setViewPager(vpImageSlider)
                                sliderAdapter.registerAdapterDataObserver(indicatorImageSlider.adapterDataObserver)
                                sliderAdapter.submitList(productSliderImageList)
                            } else {
                                indicatorImageSlider.gone()
                                vpImageSlider.gone()
                                ivProductImage.visible()
                                ImageBinder.load(ivProductImage, productMainImageList)
                            }
                            //endregion
                            //region product title subtitle
                            val productTitleAndFit = it.productTitleAndFit
                            // HTML titles are parsed in legacy mode with a null title treated as
                            // an empty string. A plain title that is missing hides the title view
                            // instead.
                            if (productTitleAndFit?.isTitleHtml == true) {
                                tvProductTitle.text = HtmlCompat.fromHtml(
                                    productTitleAndFit.productTitle ?: "",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                if (productTitleAndFit != null) {
                                    productTitleAndFit.productTitle?.let {
                                        tvProductTitle.text = it
                                    } ?: tvProductTitle.gone()
                                } else
                                    tvProductTitle.gone()
                            }
                            productTitleAndFit?.productSubTitleFit?.let {
                                tvProductSubtitleFit.text = it
                            } ?: tvProductSubtitleFit.gone()
                            //endregion
                            //region fav icon
                            updateFavoriteIcon(it.isFavorite)
                            //endregion
                            val ratingUiModel = it.ratingUiModel
                            // The pdpReview flag defaults to false, so the whole rating block is
                            // hidden unless it was stored as true. A null generalRating hides the
                            // rating layout. Otherwise it is shown with one decimal, so 4.56
                            // becomes "4.6" in the default locale.
                            if(preferences.sharedPreferences.getBoolean("pdpReview" , false)){
                                ratingUiModel?.generalRating?.let {
                                    tvRating.text = String.format("%.1f", it)
                                    ratingBar.rating = it.toFloat()
                                } ?: layoutRating.gone()
                                // With comments absent or "0", only the rating count is shown, or
                                // the line is hidden if that is empty too. Any other comment count
                                // shows both counts, for example 12 ratings and 3 comments.
                                if (ratingUiModel?.reviewCommentsCount.isNullOrEmpty() || ratingUiModel?.reviewCommentsCount == "0")
                                    if (ratingUiModel?.reviewRatingCount.isNullOrEmpty())
                                        tvRatingCounts.gone()
                                    else
                                        tvRatingCounts.text = resources.getString(
                                            R.string.rating_counts, ratingUiModel?.reviewRatingCount
                                        )
                                else
                                    tvRatingCounts.text = resources.getString(
                                        R.string.comments_rating_counts,
                                        ratingUiModel?.reviewRatingCount, ratingUiModel?.reviewCommentsCount
                                    )
                            } else
                            {
                                layoutRating.gone()
                            }

                            //region click listener
                            val productDetailUiModel = state.uiModel
                            btnClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                            // A missing share link or title is sent as an empty string. The code
                            // sent is currentProductCode from this result.
                            btnShare.setOnClickListener {
                                shareProduct(
                                    productDetailUiModel?.sharePageLink ?: "",
                                    productDetailUiModel?.productTitleAndFit?.productTitle ?: "",
                                    currentProductCode
                                )
                            }
                            btnAddToFavorites.setOnClickListener {
                                viewModel.addProductToFavoriteList(
                                    productDetailUiModel?.productCode
                                )
                            }
                            // Both favorite icons toggle on the isFavorite value captured when
                            // this result was bound. false adds the product, while true or null
                            // removes it, with an empty code when productCode is null.
                            ivFavorite.setOnClickListener {
                                if (productDetailUiModel?.isFavorite == false)
                                    viewModel.addProductToFavoriteList(
                                        productDetailUiModel.productCode
                                    )
                                else
                                    viewModel.removeProductToFavoriteList(
                                        productDetailUiModel?.productCode ?: ""
                                    )
                            }
                            ivFavoriteBottom.setOnClickListener {
                                if (productDetailUiModel?.isFavorite == false)
                                    viewModel.addProductToFavoriteList(
                                        productDetailUiModel.productCode
                                    )
                                else
                                    viewModel.removeProductToFavoriteList(
                                        productDetailUiModel?.productCode ?: ""
                                    )
                            }
                            // The size-table button runs the same add-to-basket flow as the basket
                            // buttons, including its login and bottom-sheet branches.
                            btnSizeTable.setOnClickListener {
                                onAddToBasketClick(this@ProductDetailFragment, productDetailUiModel)
                            }
                            btnFitAnalytics.setOnClickListener {
                                o()
                            }
                            (layoutSizeBody.root as RelativeLayout).setOnClickListener {
                                findNavController().navigate(
                                    DetailsFragmentDirections.actionDetailsFragmentToProductSizeBodyFragment()
                                )
                            }
                            (layoutSizeHeight.root as RelativeLayout).setOnClickListener {
                                findNavController().navigate(
                                    DetailsFragmentDirections.actionDetailsFragmentToProductSizeHeightFragment()
                                )
                            }
                            // the button stays disabled until the re-enable runnable runs
                            val addToBasketButton = btnAddToBasket
                            // The re-enable is posted to the view's queue before the action runs.
                            // The button therefore comes back only on a later main-thread pass,
                            // after the synchronous onAddToBasketClick has returned, and repeated
                            // taps in between are dropped.
                            val enableAddToBasket = Runnable { addToBasketButton.isEnabled = true }
                            addToBasketButton.setOnClickListener {
                                addToBasketButton.isEnabled = false
                                addToBasketButton.post(enableAddToBasket)
                                onAddToBasketClick(this@ProductDetailFragment, productDetailUiModel)
                            }
                            val goToBasketButton = btnGoToBasket
                            val enableGoToBasket = Runnable { goToBasketButton.isEnabled = true }
                            // The go-to-basket button uses the same one-pass disable and the same
                            // add-to-basket flow as the add button.
                            goToBasketButton.setOnClickListener {
                                goToBasketButton.isEnabled = false
                                goToBasketButton.post(enableGoToBasket)
                                onAddToBasketClick(this@ProductDetailFragment, productDetailUiModel)
                            }
                            // Combine navigation passes the whole product model and true. Without
                            // combine items the container is hidden and layoutCombine gets no
                            // listener in this handler.
                            if (!productDetailUiModel?.combineList.isNullOrEmpty()) {
                                val combineButton = layoutCombine
                                val enableCombine = Runnable { combineButton.isEnabled = true }
                                combineButton.setOnClickListener {
                                    combineButton.isEnabled = false
                                    combineButton.post(enableCombine)
                                    findNavController().navigate(
                                        DetailsFragmentDirections.actionDetailsFragmentToCombinedProductsFragment2(
                                            productDetailUiModel,
                                            true
                                        )
                                    )
                                }
                            } else {
                                layoutCombineContainer.gone()
                            }
                            // The size guide does not navigate on its own. It runs performClick on
                            // layoutCombine, so it triggers whatever click listener layoutCombine
                            // has.
                            btnSizeGuide.setOnClickListener {
                                layoutCombine.performClick()
                            }
                            //endregion click listener
                            //region color adapter
                            val colorList = it.colorList
                            // A new color adapter is created for every accepted result. Its
                            // selectedProductCode is set before the list is submitted.
                            rvColors.apply {
                                adapter = ProductColorAdapter(talkbackManager, this@ProductDetailFragment::colorOnClick)
                                (adapter as ProductColorAdapter).selectedProductCode = currentProductCode
                                (adapter as ProductColorAdapter).submitList(colorList)
                            }
                            //endregion color adapter
                            //region information adapter
                            it.productInformationUiModel?.let { productInformationUiModel ->
                                rvInformation.apply {
                                    adapter = ProductInformationAdapter(
                                        this@ProductDetailFragment::onSeeMoreProductInformationClicked,
                                        this@ProductDetailFragment::onProductInformationDetailClicked
                                    )
                                    (adapter as ProductInformationAdapter).productInformationUiModel = productInformationUiModel
                                    // The tab titles are rebuilt from scratch on each bind and
                                    // stored back on informationItem. Features always come first.
                                    // At most one washing entry is added: from the washing text or
                                    // production site, or else from priceValidFrom. A product with
                                    // all sources present gets four titles.
                                    productInformationUiModel.informationItem?.let { informationItem ->
                                        val informationTextList: ArrayList<String> = ArrayList()
                                        informationTextList.add(getString(R.string.products_features))
                                        if (!productInformationUiModel.washingDefinition.isNullOrEmpty() || productInformationUiModel.productionSiteName != null)
                                            informationTextList.add(getString(R.string.products_washing_definition))
                                        else
                                            if (!productInformationUiModel.priceValidFrom.isNullOrEmpty())
                                                informationTextList.add(getString(R.string.products_washing_definition))
                                        // A non-empty ProductDetailPayment preference both adds
                                        // the payment tab and becomes the model's
                                        // paymentOptionImageUrl. It is read twice.
                                        if (preferences.getString("ProductDetailPayment").length > 0) {
                                            informationTextList.add(getString(R.string.payment_options))
                                            productInformationUiModel.paymentOptionImageUrl= preferences.getString("ProductDetailPayment")
                                        }
                                        if (!productInformationUiModel.returnAndDeliveryTabContent.isNullOrEmpty())
                                            informationTextList.add(getString(R.string.product_return_and_delivery))
                                        informationItem.informationTextList = informationTextList
                                    }
                                    (adapter as ProductInformationAdapter).submitList(productInformationUiModel.informationItem?.informationTextList)
                                }
                            }
                            //endregion information adapter
                           val descriptionTwo = it.descriptionTwo
                            // An empty description hides its whole layout. Otherwise the text is
                            // parsed as legacy-mode HTML.
                            if (!descriptionTwo.isNullOrEmpty()) {
                                tvDescription.text = HtmlCompat.fromHtml(descriptionTwo, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            } else {
                                layoutDescription.gone()
                            }
                           val btnTitle = it.pdpButtonTitle
                            val btnTitleUrl = it.pdpButtonTitleUrl
                            // The underlined text opens its URL through ACTION_VIEW. A null URL
                            // makes the click do nothing. An empty title hides the view.
                            if (!btnTitle.isNullOrEmpty()) {
                                tvPdpButton.text = btnTitle
                                tvPdpButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                                tvPdpButton.setOnClickListener {
                                    btnTitleUrl?.let { url ->
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                                }
                            } else {
                                tvPdpButton.gone()
                            }
                            // region color
                            val color = it.colourName
                            color?.let {
                                tvColourName.text = color
                            }
                            // isOneSizeOrStandart
                            val oneSizeOrStandart = it.isOneSizeOrStandard
                            // set variant options text
                            val setVariantOptionsText = it.setTextIfOneSizeOrStandard
                            // The size text is shown and the variant picker hidden only when the
                            // product is one-size and has that text. Otherwise the views keep
                            // their state.
                            if (oneSizeOrStandart == true && setVariantOptionsText != null) {
                                tvSelectedSize.text = setVariantOptionsText
                                layoutVariantSelection.gone()
                            }
                            //endregion color
                            //region price
                            val price = it.price
                            val saleFinalPrice = it.salePrice
                            // All three price views start hidden, so only the chosen case shows.
                            // With price "100" and sale "80", the old price 100 is struck through
                            // and 80 is shown as the sale price. If the two are equal, or either
                            // is null or empty, only the plain price is shown, when it is
                            // non-null.
                            with(binding) {
                                tvPrice.gone()
                                tvOldPrice.gone()
                                tvSalePrice.gone()
                                if (price != saleFinalPrice && !price.isNullOrEmpty() && !saleFinalPrice.isNullOrEmpty()) {
                                    tvOldPrice.visible()
                                    PriceFormatter.setPrice(tvOldPrice, price)
                                    tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                    tvSalePrice.visible()
                                    PriceFormatter.setPrice(tvSalePrice, saleFinalPrice)
                                } else if (price != null) {
                                    tvPrice.visible()
                                    PriceFormatter.setPrice(tvPrice, price)
                                }
                            }
                            //endregion price
                            //region discountRate
                            val discountRate = it.discountRate.let {
                                it?.toInt()
                            }
                            tvDiscount.gone()
                            if (discountRate != null) {
                                if (discountRate > 0) {
                                    tvDiscount.text = "-%$discountRate"
                                    tvDiscount.visible()
                                }
                            }
                            //endregion discountRate
                            //region ReferenceDetailTab
                            it.referenceDetailTabComponentUiModel?.let { referenceDetail ->
                                layoutReferenceDetail.visible()
                                vpReferenceDetail.adapter = ReferenceDetailPagerAdapter(
                                    requireActivity(), referenceDetail.size, referenceDetail,
                                    this@ProductDetailFragment::referenceDetailItemClick,
                                    this@ProductDetailFragment::referenceDetailFavoriteItemClick,
                                    this@ProductDetailFragment::showLoginPopup,
                                )
                                TabLayoutMediator(
                                    tabReferenceDetail,
                                    vpReferenceDetail,
                                    { tab, position ->
                                        tab.text = referenceDetail[position].description
                                    }
                                ).attach()
                            } ?: layoutReferenceDetail.gone()
                            //endregion ReferenceDetailTab
                            val productCode = it.productCode
                            productCode?.let {
                                tvProductCode.text = productCode
                            }
                            // A coming-soon product relabels the add button. The listener is
                            // unchanged, so clicks still go through onAddToBasketClick.
                            if (it.comingSoon == true)
                                btnAddToBasket.text =
                                    getString(R.string.let_me_know_when_it_arrives)
                            // The FitAnalyticsOpen flag defaults to false, so the fit button is
                            // hidden unless the flag was stored as true. h() can also hide it
                            // later.
                            if(preferences.sharedPreferences.getBoolean("FitAnalyticsOpen", false))
                               btnFitAnalytics.visible()
                            else
                               btnFitAnalytics.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the result of the request that handleProductState starts behind the pdpInstagram
     * flag. A non-empty list shows the section with a fresh adapter.
     */
    fun handleMelsaZo(state: MelsaZoApiState) {
        when (state) {
            is MelsaZoApiState.Initial -> {

            }
            is MelsaZoApiState.Error -> {
                DialogHelper.showError(this@ProductDetailFragment, state.error)
            }
            is MelsaZoApiState.Success -> {
                val uiModel = state.uiModel
                if (!uiModel?.instagramPost.isNullOrEmpty()) {
                    binding.layoutMelsaZo.visible()
                    binding.rvMelsaZo.apply {
                        adapter = InstagramBuyCombineAdapter(this@ProductDetailFragment::onInstagramPostClick)
                        (adapter as InstagramBuyCombineAdapter).submitList(uiModel?.instagramPost)
                    }
                } else {
                    // With no posts, the last-visited layout gets a 48 dp bottom margin instead.
                    // The cast requires that layout to sit in a LinearLayout.
                    val layoutParams: LinearLayout.LayoutParams =
                        binding.layoutLastVisited.layoutParams as LinearLayout.LayoutParams
                    layoutParams.bottomMargin = DimensionUtils.dpToPx(requireContext(), 48)
                }
            }
        }
    }

    /**
     * Stays true for the rest of this fragment instance, so the last-viewed list view is tracked
     * only on its first successful non-empty load.
     */
    var lastVisitedTracked = false

    fun handleLastViewedProducts(state: LastViewedProductsApiState) {
        when (state) {
            is LastViewedProductsApiState.Initial -> {

            }
            is LastViewedProductsApiState.Error -> {
                DialogHelper.showError(this@ProductDetailFragment, state.error)
            }
            is LastViewedProductsApiState.Success -> {
                // The list shown comes from viewModel.lastViewedProducts, not from the state
                // object. Each item is mapped through toStandardProductUiModel, and an empty list
                // hides the section.
                if (viewModel.lastViewedProducts.isNotEmpty()) {
                    binding.rvLastVisited.apply {
                        adapter = ProductDetailLastVisitedAdapter(this@ProductDetailFragment::commonAdapterItemClick)
                        (adapter as ProductDetailLastVisitedAdapter).submitList(viewModel.lastViewedProducts.map {
                            it.toStandardProductUiModel()
                        })
                    }
                    if (!lastVisitedTracked) {
                        lastVisitedTracked = true
                        analyticsHelper.trackItemListView(
                            "Ürün Detay Sayfası",
                            "product",
                            viewModel.lastViewedProducts
                        )
                    }
                } else {
                    binding.layoutLastVisited.gone()
                }
            }
        }
    }


    /**
     * Limits the recommendation list view event to once per fragment instance, even when results
     * arrive more than once.
     */
    var recommendationsTracked = false


    fun handleRecommendationState(state: ResultState) {
        when (state) {
            is RecommendationSuccess -> {
                val content = state.content
                // A null content leaves the list null, so nothing is shown and nothing is tracked.
                // An empty products list still shows the section and fires the tracking.
                val list: List<CommonProductUiModel>? = content?.let {
                    it.products.map { CommonProductUiModel(uiModel = it) }
                }

                list?.let {
                    if (!recommendationsTracked) {
                        recommendationsTracked = true
                        analyticsHelper.trackRecommendationListView(
                            "Ürün Detay Sayfası",
                            "listing_sizin_icin_sectiklerimiz",
                            "Listing Sizin İçin Seçtiklerimiz",
                            "product",
                            content?.listItems
                        )
                    }
                    binding.layoutRecommendations.visible()
                    // Recommendation cards treat the user as logged in only with a non-empty token
                    // and isLoggedIn() true.
                    val isLogin =
                        !preferences.getToken()
                            .isNullOrEmpty() && preferences.isLoggedIn()
                    binding.rvRecommendations.apply {
                        val productAdapter = CommonProductAdapter(ProductCommonAdapter.ProductAdapterStyle.OurPicksForYou, this@ProductDetailFragment::commonProductAdapterOnClick,isLogin)
                        adapter = productAdapter
                        productAdapter.submitList(it)
                    }
                }

            }

            is RecommendationError -> binding.layoutRecommendations.gone()

            // Loading changes nothing. Any ResultState other than these three throws
            // NoWhenBranchMatchedException.
            RecommendationLoading -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Both icons always get the same drawable. Only true selects the red one, while false and null
     * select the outline.
     */
    fun updateFavoriteIcon(isFavorite: Boolean?) {
        with(binding) {
            if (isFavorite == true) {
                ivFavorite.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_favorites_red))
                ivFavoriteBottom.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_favorites_red))
            } else {
                ivFavorite.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_favorites))
                ivFavoriteBottom.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_favorites))
            }
        }
    }

    /**
     * The announcement joins the localized prefix and the product name with a space, and it is
     * tied to both favorite icons.
     */
    fun showAddedToFavorite(productName: String) {
        var message =
            "${resources.getString(R.string.added_to_favorite)} $productName"
        talkbackManager.announce(
            message,
            binding.ivFavorite, binding.ivFavoriteBottom
        )
    }

    fun showRemovedFromFavorite(productName: String) {
        var message =
            "${resources.getString(R.string.removed_to_favorite)} $productName"
        talkbackManager.announce(
            message,
            binding.ivFavorite, binding.ivFavoriteBottom
        )
    }

    /**
     * The pending action and the login direction are stored before the dialog is shown, so they
     * are already set if the user chooses to log in from it.
     */
    fun showLoginPopup(processDirection: ProductDetailProcessDirectionAfterLogin) {
        viewModel.processDirectionAfterLogin = processDirection
        LoginDirectionHolder.direction = LoginNavigationDirectionType.PDP
        UnauthorizedUserDialog {
            findNavController().navigate(R.id.loginFragment)
        }.show(parentFragmentManager, "UnauthorizedUserDialog")
    }

    /**
     * The subject combines the title and the product code, and the URL alone is the shared text.
     * The chooser lets the user pick the target app.
     */
    fun shareProduct(shareUrl: String, productTitle: String, productCode: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val shareSub = "Ürün : $productTitle Barkodu : $productCode"
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        startActivity(Intent.createChooser(intent, "Paylaş"))
    }



    /**
     * Set only once analytics data exists, so a resume before the product has loaded leaves it
     * false, and the next onResume tries again.
     */
    var productTracked = false






    /**
     * The product-view analytics run on the first resume after an accepted product with
     * analyticsData. If the product arrives after that resume, they wait for the next one.
     */
    override fun onResume() {
        super.onResume()
        if (productTracked) return
        val analyticsData = currentProduct?.analyticsData ?: return
        if (productTracked) return
        productTracked = true

        analyticsHelper.trackScreenView("Ürün Detay Sayfası",preferences.getUserType())

        with(analyticsHelper) {
            // The Insider calls are in one try, so a failure inside it is logged under "INSIDER
            // PARAMETERS" and the Firebase and Adjust steps still run. A null sale price leaves
            // the product's salePrice unset.
            try{
                val mainCategory = analyticsData.mainCategoryName ?: ""
                val category = analyticsData.subCategoryName ?: ""
                val fit = analyticsData.fitName ?: ""

                // İnsider custom event
                val insiderCustomEvent = Insider.Instance
                insiderCustomEvent.tagEvent("product_visited")
                    .addParameterWithString("product_name", analyticsData.productName)
                    .addParameterWithString("product_id", analyticsData.productCode)
                    .addParameterWithString("product_fit", fit)
                    .addParameterWithString("product_subcategory", category)
                    .addParameterWithString("product_category", mainCategory)
                    .build()
                val insiderProduct = insiderCustomEvent.createNewProduct(
                    analyticsData.productCode,
                    analyticsData.productName,
                    getTaxonomy(analyticsData),
                    ImageUrlHelper.format(analyticsData.firstProductImageUrl),
                    analyticsData.productPriceValue?.toDouble() ?: 0.0,
                    "TRY"
                )
                analyticsData.productSalePriceValue?.let {
                    insiderProduct.salePrice = it.toDouble()
                }
                insiderCustomEvent.visitProductDetailPage(insiderProduct)
            } catch (ex : Exception){
                ex.message?.let { AppLogger.error("INSIDER PARAMETERS", it) }
            }

            analyticsData.productCode?.let { productSku ->
                facebookConsent.logEvent("offer_$productSku")
            }
            try {
                val bundle = Bundle()

                var variantValue = ""
                // variant detayı için
                val variantQualifiers = analyticsData.baseOptions?.get(0)?.selected?.variantOptionQualifiers

                if (!variantQualifiers.isNullOrEmpty()) {

                    val qualifier2 = variantQualifiers.getOrNull(1)?.value
                    if (!qualifier2.isNullOrEmpty()) {
                        variantValue = qualifier2
                    }

                    val qualifier3 = variantQualifiers[0]?.value
                    if (!qualifier3.isNullOrEmpty()) {
                        variantValue = if (variantValue.isNotEmpty()) {
                            "$variantValue/$qualifier3"
                        } else {
                            qualifier3
                        }
                    }
                }

                val discountRate =
                    analyticsData.discountRate?.toDouble()?.let { formatDiscountRate(it) }

                var isStockError = 0
                analyticsData.variantOptions?.let {
                    isStockError = getStockStatus(it)
                }

                var category = ""
                // Theme names are joined with underscores and no trailing separator, so themes A,
                // B and C give "A_B_C". With no themes the value stays empty.
                analyticsData.themes?.let {
                    for(index in analyticsData.themes!!.indices) {
                        val themeName = (analyticsData.themes!![index] as ThemeUiModel).name
                        category += themeName
                        if (index < analyticsData.themes!!.size - 1) {
                            category += "_"
                        }
                    }
                }


                // The discount is the list price minus the sale price when both exist, and 0.0
                // otherwise. For example, 200 and 150 give "50.0" in the bundle.
                val discount =
                    analyticsData.priceValue?.let {it ->
                        analyticsData.productSalePriceValue?.let {itt ->
                            analyticsData.priceValue!!.toDouble() - analyticsData.productSalePriceValue!!.toDouble()
                        } ?: 0.0
                    } ?: 0.0




                bundle.putString("item_id", analyticsData.productCode ?: "")
                bundle.putString("item_name", analyticsData.productName ?: "")
                bundle.putString("item_category", analyticsData.genderName?: "")
                bundle.putString("item_category2", analyticsData.genderName?: "")
                bundle.putString("item_category3", analyticsData.mainCategoryName?: "")
                bundle.putString("item_category4", analyticsData.subCategoryName?: "")
                bundle.putString("item_category5", category)
                bundle.putString("item_variant", variantValue)
                bundle.putString("item_brand", "Acme")
                bundle.putDouble("price", analyticsData.salePrice?.value ?: 0.0)
                bundle.putString("discount", discount.toString())
                bundle.putLong("quantity", 1)
                bundle.putLong("index", 0)
                bundle.putString("item_list_id","product_detail")
                bundle.putString("item_list_name","Product Detail")
                bundle.putString("item_list_location","product_detail")
                analyticsData.price?.let { price ->
                    price.value?.let { price ->
                        bundle.putDouble("item_first_price", price.toDouble())
                    }
                }
                bundle.putDouble("item_last_price", analyticsData.productSalePriceValue ?: 0.0)

                // stock_status is written only when variantOptions exist, and it holds
                // getStockStatus's result as text.
                analyticsData.variantOptions?.let {
                    bundle.putString("stock_status", isStockError.toString())
                }

                bundle.putString("sale_rate", discountRate)
                bundle.putString("item_length", "")
                analyticsData.discountRate?.let {
                    bundle.putDouble("item_promotion", it.toDouble())
                }
                bundle.putString("item_color",analyticsData.mainColourGroupName)

                // The item bundle is nested under "items" in the outer parameters, whose value is
                // the sale price, or 0.0 when it is missing.
                val params = Bundle()

                params.putString("currency", "TRY")
                params.putDouble("value",analyticsData.productSalePriceValue ?: 0.0)
                params.putBundle("items", bundle)

                FirebaseEventLogger.getInstance().logEvent(params, "view_item")

                //adjust
                val customerCode = analyticsHelper.preferences.sharedPreferences.getString("veriparkCustomerCodeForInsider","")
                val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                adjustEvent.addPartnerParameter("product_id", analyticsData.productCode)
                adjustEvent.addPartnerParameter("price", analyticsData.priceValue.toString())
                // The stored customer code is passed through CustomerCodeEncoder before it is sent
                // as user_id.
                adjustEvent.addPartnerParameter("user_id", customerCode?.let { CustomerCodeEncoder.encode(it) })
                Adjust.trackEvent(adjustEvent)

            } catch (e: Exception) {
                AppLogger.info("ANALYTIC HELPER: FIREBASE SELECT_ITEM EVENT ERROR : $e")
            }

            // currentProductCode is safe to read here because it is assigned before
            // currentProduct, which this method has already found non-null. Each Insider user
            // attribute is set only when its value is non-empty.
            val lastVisitedProductCode = currentProductCode
            val genderName = analyticsData.genderName
            val mainCategoryCode = analyticsData.mainCategoryCode
            val subCategoryCode = analyticsData.subCategoryCode
            val fitName = analyticsData.fitName
            val lastVisitedAttributes = HashMap<String, String>()
            if (lastVisitedProductCode.isNotEmpty()) {
                Insider.Instance.currentUser.setCustomAttributeWithString("last_visited_product_id", lastVisitedProductCode)
            }
            if (!genderName.isNullOrEmpty()) {
                Insider.Instance.currentUser.setCustomAttributeWithString("last_visited_super_category", genderName)
            }
            if (!mainCategoryCode.isNullOrEmpty()) {
                Insider.Instance.currentUser.setCustomAttributeWithString("last_visited_category", mainCategoryCode)
            }
            if (!subCategoryCode.isNullOrEmpty()) {
                Insider.Instance.currentUser.setCustomAttributeWithString("last_visited_sub_category", subCategoryCode)
            }
            if (!fitName.isNullOrEmpty()) {
                lastVisitedAttributes["last_visited_fit"] = fitName
                Insider.Instance.currentUser.setCustomAttributeWithString("last_visited_fit", fitName)
            }

            val genderCode = analyticsData.genderCode
            // Gender codes "1" to "4" map to fixed super-category names, and any other code or
            // null maps to an empty string.
            val superCategoryName = when (genderCode) {
                "1" -> "Kadın"
                "2" -> "Erkek"
                "3" -> "Çocuk"
                "4" -> "Outlet"
                else -> ""
            }
            // Each of the three category events has its own try, so one failure does not block the
            // others. All three log the same error text.
            try {
                Insider.Instance.tagEvent("super_category_visited")
                    .addParameterWithString("category_name", superCategoryName)
                    .addParameterWithString("category_id", genderCode ?: "")
                    .build()
            } catch (e: Exception) {
                AppLogger.error("Insider Error", "Category Visited Error")
            }

            try {
                Insider.Instance.tagEvent("category_visited")
                    .addParameterWithString("category_name", analyticsData.mainCategoryName)
                    .addParameterWithString("category_id", analyticsData.mainCategoryCode ?: "")
                    .build()
            } catch (e: Exception) {
                AppLogger.error("Insider Error", "Category Visited Error")
            }

            try {
                Insider.Instance.tagEvent("sub_category_visited")
                    .addParameterWithString("sub_category_name", analyticsData.subCategoryName)
                    .addParameterWithString("sub_category_id", analyticsData.subCategoryCode ?: "")
                    .build()
            } catch (e: Exception) {
                AppLogger.error("Insider Error", "Category Visited Error")
            }

        }
    }

}
