/*
 * Renders one product's detail page from the view model's product state and attaches each button
 * to a listener object that calls back into this fragment. onViewCreated hands uiState to
 * collectFlow with the page state handler, and the render methods below draw the product,
 * Instagram posts, last viewed products and recommendations. A product Success is drawn only when
 * its index equals the view model's currentPair. The render stores currentProductCode,
 * productUiModel and a new size widget, which the click, share, find-in-store, basket and widget
 * callbacks read later, so those paths need one Success render first. Events from the
 * activity-scoped shared view model redraw the same state without fetching again. trackProductView
 * sends the analytics events once per view model, guarded by viewEventCalled, and the private
 * extensions at the end give binding, tracker and model members the names used here.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import com.rennetor.pelroro.features.productlist.domain.asCommonProduct
import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.media.MediaSupport as ProductSizeBottomSheet
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.common.extensions.gone
import com.rennetor.pelroro.common.extensions.visible
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType
import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel
import app.productdetail.InstagramPostAdapter as InstagramBuyCombineAdapter
import app.productdetail.OtherProductsPagerAdapter
import app.productdetail.ColorVariantAdapter as ProductColorAdapter
import app.productdetail.LastVisitedAdapter as ProductDetailLastVisitedAdapter
import app.productdetail.CommonProductAdapter
import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter
import app.productdetail.ProductImageSliderAdapter
import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductInformationAdapter
import com.rennetor.pelroro.features.productlist.domain.CommonProductUiModel
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.pelteno.insider.Insider
import app.di.ClientPreferences
import app.binding.DetailScreenBinding
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds
import app.util2.NavigationHelper
import app.ui.click2.ClickListener
import app.ui.click2.NavigationClickListener
import app.ui.click2.BasketFavoriteClickListener
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailActionClickListener
import app.ui.click2.ProductDetailCallback
import com.rennetor.pelroro.features.productdetail.presentation.PageStateHandler as ProductDetailStateCollector
import app.ui.click2.ProductDetailFragmentBase
import app.ui.click2.ProductItemClick
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.click2.ScrollListener
import app.ui.click2.ShareClickListener
import app.unauthorized.UnauthorizedUserDialog
import app.dispatch2.LoginNavigator
import app.product.ProductSizeUtils
import fitaconfig.FitaWebConfig
import fitawidget.FitaWebWidget
import fitawidget.FitaWidgetCallback
import functions.UnaryFunction
import kotlinx.coroutines.launch
import org.json.JSONException
import recommendation.RecommendationsIdle
import recommendation.RecommendationsLoaded
import recommendation.RecommendationsLoading
import res.R
import recommendation.RecommendationApiState
import app.ui.click2.TabConfigurator
import accessibility.TalkbackManager
import app.ui.text.fromHtmlText as fromHtml
import app.ui.text.underline as styledText
import app.ui.text.ensureHttps as toImageUrl
import app.util2.loadImage
import navigation.safeNavigate
import extensions.dpToPx
import utils.setCurrencyText
import core.ApiError
import com.rennetor.pelroro.core.ApiErrorModel
import javax.inject.Inject

/**
 * Extends the binding-typed base and takes the size widget's callbacks (onOpenWidget, onConfigure,
 * onBodySize, onHideWidget and the empty ones) as its FitaWidgetCallback.
 */
class ProductDetailFragment :
    ProductDetailFragmentBase<DetailScreenBinding>(ProductDetailFragmentInflater),
    FitaWidgetCallback {
    /**
     * Screens visited before this one. trackProductView appends them after this page's own name in
     * the screen path event, and null sends the page name alone.
     */
    var previousScreenPath: ArrayList<String>? = null
    // Its getter is renamed so that it does not clash with getProductViewModel() below.
    @get:JvmName("productViewModelDelegate")
    private val productViewModel: ProductDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens sharing it can emit the events that
     * collectSharedEvents turns into redraws of this page.
     */
    val productSharedViewModel: ProductSharedViewModel by activityViewModels()
    override fun getProductViewModel(): ProductDetailViewModel = productViewModel

    /** The same view model, under the name the fragment's listener and handler classes read. */
    override val viewModel: ProductDetailViewModel
        get() = productViewModel

    /**
     * The last product drawn by a Success state, and null until then. onAddToBasketClicked reads
     * its comingSoon, onFindInStoreClicked its analyticsData, and trackProductView builds
     * select_item from it.
     */
    @JvmField
    var productUiModel: ProductUiModel? = null
    /**
     * Set only when a Success state is rendered. Reading it earlier, from onOpenWidget() or trackProductView,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentProductCode: String

    /**
     * Source of the feature flags read during rendering (pdpInstagram, pdpReview,
     * FitAnalyticsOpen, ProductDetailPayment) and of the token and login checks for basket, login
     * popup and recommendations.
     */
    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Announces favorites changes and the share label, and reports custom views as buttons to
     * accessibility services.
     */
    @Inject
    lateinit var talkbackManager: TalkbackManager

    /**
     * Created anew on every Success render, so it replaces the previous instance. onOpenWidget() needs at
     * least one Success render to have happened first.
     */
    private lateinit var fitaWebWidget: FitaWebWidget

    /** The mediator from the latest Success render, detached before a new one is attached. */
    private var tabLayoutMediator: TabLayoutMediator? = null

    @JvmField
    val screenId = "product_detail"
    @JvmField
    val screenTitle = "Product Detail"
    @JvmField
    val screenCategory = "category"

    /**
     * The announcement is the resource text followed by a space and the product code, anchored to
     * both favorites buttons so either one can carry it.
     */
    fun showRemovedFromFavoriteMessage(productCode: String) {
        val msg =
            "${resources.getString(R.string.removed_to_favorite)} $productCode"
        talkbackManager.announce(msg, binding.favoritesButton, binding.favoritesButtonBottom)
    }

    fun showAddedToFavoriteMessage(productCode: String) {
        val msg = "${resources.getString(R.string.added_to_favorite)} $productCode"
        talkbackManager.announce(msg, binding.favoritesButton, binding.favoritesButtonBottom)
    }

    /**
     * Null and false both show the plain icon, and only true shows the red one. The top and bottom
     * buttons are always set together so they show the same state.
     */
    fun updateFavoriteIcons(isFavorite: Boolean?) {
        with(binding) {
            if (isFavorite == true) {
                favoritesButton.setImageDrawable(requireContext().getDrawable(R.drawable.icon_favorites_red))
                favoritesButtonBottom.setImageDrawable(requireContext().getDrawable(R.drawable.icon_favorites_red))
            } else {
                favoritesButton.setImageDrawable(requireContext().getDrawable(R.drawable.icon_favorites))
                favoritesButtonBottom.setImageDrawable(requireContext().getDrawable(R.drawable.icon_favorites))
            }
        }
    }

    /**
     * Draws one product state. When fromSharedViewModel is true the redraw came from
     * collectSharedEvents: the views and listeners are rebuilt, but the Instagram posts and
     * variant options are not requested again.
     */
    fun renderProductState(
        productApiState: ProductApiState,
        fromSharedViewModel: Boolean,
    ) {
        when (productApiState) {
            is ProductApiState.Success -> {
                // A Success without a model leaves the page exactly as it is.
                val uiModel = productApiState.uiModel ?: return

                // Drops any reply that is not for the position shown now. For example, a reply
                // tagged index 2 arriving while currentPair is 3 is ignored, so a late reply
                // cannot overwrite the current product. A null index is ignored too.
                if (productApiState.index == null || productApiState.index != productViewModel.currentPair) {
                    return
                }

                binding.coordinatorLayoutProductDetails.visible()

                // A null product code is stored as an empty string, so later readers of this
                // lateinit get '' rather than an exception.
                currentProductCode = uiModel.productCode ?: ""

                preferences.saveLastVisitedProduct(currentProductCode)

                productUiModel = uiModel

                // The Instagram posts are requested only when the pdpInstagram flag is on and this
                // is not a shared redraw.
                if (preferences.sharedPreferences.getBoolean("pdpInstagram", false) && !fromSharedViewModel) {
                    productViewModel.getMelsaZo(currentProductCode)
                }

                if (!fromSharedViewModel) {
                    // Sized products fetch their variant options. One-size or standard products
                    // already carry them in analyticsData. Those are copied onto productUiModel's
                    // analytics data, which is this same model since it was assigned above. The
                    // view event is then sent once, the first time viewEventCalled is still false.
                    if (uiModel.isOneSizeOrStandard != true) {
                        productViewModel.getVariantOptions(currentProductCode, false)
                    } else {
                        val variantOptions = uiModel.analyticsData?.variantOptions
                        productUiModel?.analyticsData?.setVariantOptions(variantOptions)

                        if (!productViewModel.viewEventCalled) {
                            trackProductView(productUiModel?.analyticsData)
                        }

                        variantOptions.toString()
                    }
                }

                // A new widget on the web view is built on each render, with this fragment as its
                // callback. It replaces the previous instance, and onOpenWidget sends through the
                // latest one.
                fitaWebWidget = FitaWebWidget(binding.webView, this)
                fitaWebWidget.start()

                val imageSliderList = uiModel.imageSliderList
                val imageUrl = uiModel.imageSliderImage

                // A missing or empty single image URL selects the vertical slider with its page
                // indicator. Otherwise one static image is loaded, and the slider and indicator
                // are hidden.
                if (imageUrl.isNullOrEmpty()) {
                    binding.productImage.gone()
                    binding.indicatorProductImages.visible()
                    binding.viewPagerProductImages.visible()

                    // A tap opens the gallery at the tapped image.
                    val sliderAdapter = ProductImageSliderAdapter({ url, _ ->
                        onClickProductImage(imageSliderList ?: arrayListOf(), imageSliderList?.indexOfFirst { it.imageUrl == url }?.coerceAtLeast(0) ?: 0)
                    }, talkbackManager)

                    // The tap handler above finds the tapped URL with indexOfFirst. An unknown URL
                    // gives -1, which coerceAtLeast turns into 0, so the gallery opens at the
                    // first image. A null slider list opens an empty list at 0.
                    binding.viewPagerProductImages.adapter = sliderAdapter
                    binding.viewPagerProductImages.orientation = ViewPager2.ORIENTATION_VERTICAL

                    binding.indicatorProductImages.setViewPager(binding.viewPagerProductImages)

                    // The indicator's observer is registered before submitList, so the insertions
                    // of the first list reach it.
                    sliderAdapter.registerAdapterDataObserver(binding.indicatorProductImages.adapterDataObserver)

                    sliderAdapter.submitList(imageSliderList)
                } else {
                    binding.indicatorProductImages.gone()
                    binding.viewPagerProductImages.gone()

                    binding.productImage.visible()
                    binding.productImage.loadImage(imageUrl)
                }

                val productTitleAndFit = uiModel.productTitleAndFit

                // The HTML flag takes precedence over a plain title, and with no title at all the
                // view is hidden.
                when {
                    productTitleAndFit?.isTitleHtml == true -> {
                        binding.title.text = fromHtml(productTitleAndFit.productTitle)
                    }

                    productTitleAndFit?.productTitle != null -> {
                        binding.title.text = productTitleAndFit.productTitle
                    }

                    else -> {
                        binding.title.gone()
                    }
                }

                val fit = productTitleAndFit?.productSubTitleFit

                if (fit != null) {
                    binding.subTitle.text = fit
                } else {
                    binding.subTitle.gone()
                }

                updateFavoriteIcons(uiModel.isFavorite)

                val ratingUiModel = uiModel.ratingUiModel

                // Ratings show only with the pdpReview flag. A missing general rating hides the
                // whole rating layout, while the comment count text is still set.
                if (preferences.sharedPreferences.getBoolean("pdpReview", false)) {
                    val rating = ratingUiModel?.generalRating

                    if (rating != null) {
                        // One decimal in the default locale, so 4.0 gives '4.0' and 3.86 gives
                        // '3.9'. The decimal separator may be a comma under some locales.
                        binding.rating.text = "%.1f".format(rating)
                        binding.ratingBar.rating = rating.toFloat()
                    } else {
                        binding.ratingLayout.gone()
                    }

                    val reviewRatingCount = ratingUiModel?.reviewRatingCount
                    val reviewMediaCommentCount =
                        ratingUiModel?.reviewMediaCommentCount

                    // The media count is compared as a string, so only exactly "0" drops the
                    // second part. For example, counts 12 and 3 print both numbers, while 12 and
                    // "0" print only the 12.
                    binding.ratingCommentCount.text =
                        if (reviewMediaCommentCount != "0") {
                            "($reviewRatingCount De\u011ferlendirme, $reviewMediaCommentCount G\u00f6rselli De\u011ferlendirme)"
                        } else {
                            "($reviewRatingCount De\u011ferlendirme)"
                        }

                    binding.ratingCommentCount.visibility = View.VISIBLE
                } else {
                    binding.ratingLayout.gone()
                }

                // The same model as uiModel. It is handed to the listeners so every click acts on
                // the product drawn by this render.
                val model = productApiState.uiModel

                // Every listener is replaced on each render, and each gets its own ButtonAnimator.
                // Where two buttons share a listener class, only the trailing 0 or 1 tells them
                // apart.
                binding.backButton.setOnClickListener(
                    NavigationClickListener(
                        binding.backButton,
                        ButtonAnimator(20, binding.backButton),
                        analyticsHelper,
                        this,
                        1,
                    )
                )

                binding.facebookShare.setOnClickListener(
                    ShareClickListener(
                        binding.facebookShare,
                        ButtonAnimator(20, binding.facebookShare),
                        analyticsHelper,
                        this,
                        model,
                        0,
                    )
                )

                binding.ivShare.setOnClickListener(
                    ShareClickListener(
                        binding.ivShare,
                        ButtonAnimator(20, binding.ivShare),
                        analyticsHelper,
                        this,
                        model,
                        1,
                    )
                )

                binding.favoritesButton.setOnClickListener(
                    ProductDetailActionClickListener(
                        binding.favoritesButton,
                        ButtonAnimator(20, binding.favoritesButton),
                        analyticsHelper,
                        this,
                        model,
                        0,
                    )
                )

                binding.favoritesButtonBottom.setOnClickListener(
                    ProductDetailActionClickListener(
                        binding.favoritesButtonBottom,
                        ButtonAnimator(20, binding.favoritesButtonBottom),
                        analyticsHelper,
                        this,
                        model,
                        1,
                    )
                )

                binding.sizeLengthLayout.setOnClickListener(
                    ClickListener(
                        binding.sizeLengthLayout,
                        ButtonAnimator(20, binding.sizeLengthLayout),
                        analyticsHelper,
                        this,
                        model,
                    )
                )

                binding.findMySizeButton.setOnClickListener(
                    FindYourSizeClickListener(
                        binding.findMySizeButton,
                        ButtonAnimator(20, binding.findMySizeButton),
                        analyticsHelper,
                        this,
                    )
                )

                // Both banner roots use BasketFavoriteClickListener: the app bar gets 0 and the
                // fit analytics banner gets 1.
                val appBarFindMySizeButton = binding.appBarIncludeParent.root
                appBarFindMySizeButton.setOnClickListener(
                    BasketFavoriteClickListener(
                        appBarFindMySizeButton,
                        ButtonAnimator(20, appBarFindMySizeButton),
                        analyticsHelper,
                        this,
                        0,
                    )
                )

                val fitAnalyticsFindMySizeButton = binding.fitAnalyticsHandlerLayout.root
                fitAnalyticsFindMySizeButton.setOnClickListener(
                    BasketFavoriteClickListener(
                        fitAnalyticsFindMySizeButton,
                        ButtonAnimator(20, fitAnalyticsFindMySizeButton),
                        analyticsHelper,
                        this,
                        1,
                    )
                )

                binding.buttonAddToBasket.setOnClickListener(
                    ClickListener(
                        binding.buttonAddToBasket,
                        ButtonAnimator(20, binding.buttonAddToBasket),
                        analyticsHelper,
                        this,
                        model,
                    )
                )

                binding.sizeGuideButton.setOnClickListener(
                    ClickListener(
                        binding.sizeGuideButton,
                        ButtonAnimator(20, binding.sizeGuideButton),
                        analyticsHelper,
                        this,
                        model,
                    )
                )

                val combineList = model?.combineList

                // Combine is offered only for a non-null, non-empty combine list. Otherwise the
                // button is hidden and keeps no new listener.
                if (combineList != null && combineList.isNotEmpty()) {
                    binding.combineButton.visible()
                    binding.combineButton.setOnClickListener(
                        ProductDetailActionClickListener(
                            binding.combineButton,
                            ButtonAnimator(20, binding.combineButton),
                            analyticsHelper,
                            this,
                            model,
                        )
                    )
                } else {
                    binding.combineButton.gone()
                }

                binding.findYourColor.setOnClickListener(
                    com.rennetor.pelroro.features.cart.presentation.SingleClickListener(
                        binding.findYourColor,
                        ButtonAnimator(20, binding.findYourColor),
                        analyticsHelper,
                        this,
                    )
                )

                val colorList = uiModel.colorList

                // A new color adapter is built each render. selectedProductCode is set to the
                // current code before the list is submitted.
                binding.recyclerViewColor.adapter =
                    ProductColorAdapter(
                        talkbackManager,
                        ProductDetailFragmentSetColorsAdapter1(this)
                    )

                (binding.recyclerViewColor.adapter as ProductColorAdapter).selectedProductCode =
                    currentProductCode

                (binding.recyclerViewColor.adapter as ProductColorAdapter).submitList(
                    colorList
                )

                val productInformationUiModel =
                    uiModel.productInformationUiModel

                if (productInformationUiModel != null) {
                    val productInformationAdapter =
                        ProductInformationAdapter(
                            { title, content -> onSeeMoreProductInformationClicked(title as String?, content as String?) },
                            { position, model -> onProductInformationDetailClicked(position as Int, model as ProductInformationUiModel) },
                        )

                    binding.recyclerViewInformation.adapter =
                        productInformationAdapter

                    productInformationAdapter.productInformationUiModel =
                        productInformationUiModel

                    // The tab titles are rebuilt from the model. Features always comes first.
                    // Washing follows when there is washing text or a production site, or failing
                    // both, a price-valid-from date. Payment follows when the ProductDetailPayment
                    // preference is non-empty, then return and delivery when it has content. For
                    // example, no washing text, no site, a date, an empty payment preference and
                    // return content give features, washing and return.
                    productInformationUiModel.informationItem?.let { item ->
                        val tabTypeList = ArrayList<String>()

                        tabTypeList.add(getString(R.string.products_features))

                        if (!productInformationUiModel.washingDefinition.isNullOrEmpty()
                            || productInformationUiModel.productionSiteName != null
                        ) {
                            tabTypeList.add(getString(R.string.products_washing_definition))
                        } else if (!productInformationUiModel.priceValidFrom.isNullOrEmpty()) {
                            tabTypeList.add(getString(R.string.products_washing_definition))
                        }

                        if ((
                                preferences.sharedPreferences.getString(
                                    "ProductDetailPayment",
                                    "",
                                )
                                    ?: ""
                            ).isNotEmpty()
                        ) {
                            tabTypeList.add(getString(R.string.payment_options))

                            // The same preference value also becomes the payment tab's image URL
                            // on the information model.
                            productInformationUiModel.paymentOptionImageUrl =
                                preferences.sharedPreferences.getString(
                                    "ProductDetailPayment",
                                    "",
                                ) ?: ""
                        }

                        if (!productInformationUiModel.returnAndDeliveryTabContent.isNullOrEmpty()) {
                            tabTypeList.add(getString(R.string.product_return_and_delivery))
                        }

                        // The titles are written into the model's item and are then submitted
                        // below as the adapter's list. With no informationItem, null is submitted.
                        item.informationTextList = tabTypeList
                    }

                    (binding.recyclerViewInformation.adapter as ProductInformationAdapter).submitList(
                        productInformationUiModel.informationItem?.informationTextList
                    )
                }

                val descriptionTwo = uiModel.descriptionTwo

                // The description is HTML text, and an empty or null one hides its layout.
                if (descriptionTwo.isNullOrEmpty()) binding.descriptionLayout.gone()
                else binding.descriptionTv.text = fromHtml(descriptionTwo)

                val pdpButtonTitle = uiModel.pdpButtonTitle

                val pdpButtonTitleUrl = uiModel.pdpButtonTitleUrl

                // With a title, the link is underlined and its listener gets pdpButtonTitleUrl.
                // This uses the ClickListener overload that takes the URL before the fragment.
                if (pdpButtonTitle.isNullOrEmpty()) binding.productLinkTv.gone()
                else {
                    binding.productLinkTv.text = pdpButtonTitle
                    // Assigns the underline flag, which replaces any other paint flags on this
                    // view.
                    binding.productLinkTv.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    binding.productLinkTv.setOnClickListener(
                        ClickListener(
                            binding.productLinkTv,
                            ButtonAnimator(20, binding.productLinkTv),
                            analyticsHelper,
                            pdpButtonTitleUrl,
                            this,
                        )
                    )
                }

                val colourName = uiModel.colourName

                colourName?.let {
                    binding.colorTv.text = it
                }

                val isOneSize = uiModel.isOneSizeOrStandard

                val setTextIfOneSize = uiModel.setTextIfOneSizeOrStandard

                // Only a one-size or standard product with a display text writes it into the size
                // row and hides getButton.
                if (isOneSize == true && setTextIfOneSize != null) {
                    binding.sizeLengthValuesTv.text = setTextIfOneSize

                    binding.getButton.gone()
                }

                val price = uiModel.price
                val salePrice = uiModel.salePrice

                // All three price views are hidden first, so only the branch below decides which
                // ones show.
                with(binding) {
                    productPrice.gone()
                    productPriceOld.gone()
                    productDiscountedPrice.gone()
                }

                when {
                    // Different non-empty prices, e.g. "100" and "80", show the old price struck
                    // through next to the sale price. Equal prices, e.g. "100" and "100", or a
                    // missing sale price show the single price. A null price shows none of the
                    // three.
                    price != salePrice && !price.isNullOrEmpty() && !salePrice.isNullOrEmpty() -> {
                        binding.productPriceOld.visible()
                        binding.productPriceOld.setCurrencyText(price)
                        binding.productPriceOld.paintFlags =
                            binding.productPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.productDiscountedPrice.visible()
                        binding.productDiscountedPrice.setCurrencyText(salePrice)
                    }

                    price != null -> {
                        binding.productPrice.visible()
                        binding.productPrice.setCurrencyText(price)
                    }
                }

                val discountRate = uiModel.discountRate

                // The label shows only for a positive whole value, e.g. 25 gives '-%25'. Null or 0
                // keep it hidden.
                val discountVal = discountRate?.toInt()

                binding.discountRateTextView.gone()

                if (discountVal != null && discountVal > 0) {
                    binding.discountRateTextView.text = "-%$discountVal"
                    binding.discountRateTextView.visible()
                }

                val referenceDetailTabComponentUiModel =
                    uiModel.referenceDetailTabComponentUiModel

                // The other-styles tabs and pager appear only when the reference component model
                // exists. The tab count passed to the adapter is its size.
                if (referenceDetailTabComponentUiModel != null) {
                    binding.tabsAndPagerParentLayout.visible()

                    val otherProductsAdapter =
                        OtherProductsPagerAdapter(
                            requireActivity(),
                            referenceDetailTabComponentUiModel.size,
                            referenceDetailTabComponentUiModel,
                            ::referenceDetailItemClick,
                            ::referenceDetailFavoriteItemClick,
                            ::showLoginPopup,
                        )

                    binding.otherStylesViewPager.adapter =
                        otherProductsAdapter

                    // The previous mediator is detached first, so the tab layout and pager are
                    // never wired to two mediators at once.
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = TabLayoutMediator(
                        binding.tabLayout,
                        binding.otherStylesViewPager,
                        TabConfigurator(referenceDetailTabComponentUiModel),
                    ).also { it.attach() }
                } else {
                    binding.tabsAndPagerParentLayout.gone()
                }

                val productCode = uiModel.productCode

                if (productCode != null) {
                    binding.productCodeTv.text = productCode
                }

                // Coming-soon products relabel the add to basket button with the let-me-know text.
                if (uiModel.comingSoon == true) {
                    binding.buttonAddToBasket.text =
                        getString(R.string.let_me_know_when_it_arrives)
                }

                // The size widget button follows the FitAnalyticsOpen flag on each render, and
                // onHideWidget can hide it again later.
                if (preferences.sharedPreferences.getBoolean("FitAnalyticsOpen", false)) {
                    binding.findMySizeButton.visible()
                } else {
                    binding.findMySizeButton.gone()
                }
            }

            is ProductApiState.Error -> {
                // Errors use the same index guard as Success, so only the current position shows
                // one. Closing the error dialog goes to ProductDetailCallback.
                if (productApiState.index == null || productApiState.index != productViewModel.currentPair) {
                    return
                }
                handleApiError(
                    productApiState.error,
                    onRetry = ProductDetailCallback(this),
                )
            }

            is ProductApiState.Initial -> {
                // Do nothing
            }
        }
    }

    /** The page state handler's names for the Instagram posts and last viewed sections. */
    fun renderMelsaZo(melsaZoApiState: MelsaZoApiState) = handleMelsaZo(melsaZoApiState)

    fun renderLastViewedProducts(lastViewedProductsApiState: LastViewedProductsApiState) =
        handleWidgetResponse(lastViewedProductsApiState)

    /**
     * Draws the Instagram posts section. Errors go to the shared error dialog without a retry
     * callback.
     */
    fun handleMelsaZo(melsaZoApiState: MelsaZoApiState) {
        when (melsaZoApiState) {
            is MelsaZoApiState.Success -> {
                val uiModel = melsaZoApiState.uiModel
                val melsaZo = uiModel?.instagramPost

                // With no posts, the section is left as it is and the recently visited block gets
                // a 48 dp bottom margin. Its layout params are cast to LinearLayout.LayoutParams,
                // so its parent must be a LinearLayout.
                if (melsaZo.isNullOrEmpty()) {
                    (binding.recentlyVisitedRecyclerViewParent.layoutParams as LinearLayout.LayoutParams)
                        .bottomMargin = requireContext().dpToPx(48)
                } else {
                    // instagramRecommendedLayout and melsaZoRecyclerView both resolve to
                    // recyclerTwo, so this makes the list itself visible.
                    binding.instagramRecommendedLayout.visible()

                    binding.melsaZoRecyclerView.adapter =
                        InstagramBuyCombineAdapter(::onInstagramPostClick)

                    (binding.melsaZoRecyclerView.adapter as InstagramBuyCombineAdapter)
                        .submitList(uiModel?.instagramPost)
                }
            }

            is MelsaZoApiState.Error ->
                handleApiError(
                    melsaZoApiState.error
                )

            is MelsaZoApiState.Initial -> {
                // Do nothing
            }
        }
    }

    /**
     * Success reads the list from productViewModel.lastVisitedProducts rather than from the state
     * object. An empty list hides the recently visited block.
     */
    fun handleWidgetResponse(lastViewedProductsApiState: LastViewedProductsApiState) {
        when (lastViewedProductsApiState) {
            is LastViewedProductsApiState.Success -> {
                if (productViewModel.lastVisitedProducts.isEmpty()) {
                    binding.recentlyVisitedRecyclerViewParent.gone()
                } else {
                    // Each item is converted to StandardProductUiModel, which is the type the
                    // click function casts back to before commonAdapterItemClick.
                    binding.recentlyVisitedRecyclerView.adapter =
                        ProductDetailLastVisitedAdapter(
                            analyticsHelper,
                            UnaryFunction { commonAdapterItemClick(it as StandardProductUiModel) }
                        )

                    (binding.recentlyVisitedRecyclerView.adapter as ProductDetailLastVisitedAdapter)
                        .submitList(
                            productViewModel.lastVisitedProducts.map { item ->
                                item.toStandardProductUiModel()
                            }
                        )
                }
            }

            is LastViewedProductsApiState.Error -> handleApiError(
                lastViewedProductsApiState.error
            )

            is LastViewedProductsApiState.Initial -> {
                // Do nothing
            }
        }
    }

    /**
     * Loaded with null data or null items leaves the section as it was. Loading hides it, and Idle
     * does nothing.
     */
    fun renderRecommendations(recommendationApiState: RecommendationApiState) {
        when (recommendationApiState) {
            is RecommendationsLoaded -> {
                val recommendedItems = recommendationApiState.data
                val recommendationList = recommendedItems?.items?.map {
                    CommonProductUiModel(smartRecoUiModel = it)
                }

                if (recommendationList != null) {
                    binding.bestOffersRecyclerViewParent.visible()
                    // The adapter is told the user is logged in only when the token is non-null
                    // and non-empty and isLoggedIn() is true.
                    val token = preferences.getToken()
                    val cartProductsForYouAdapter =
                        CommonProductAdapter(
                            "\u00dcr\u00fcn Detay Sayfas\u0131",
                            analyticsHelper,
                            ProductCommonAdapter.ProductAdapterStyle.OurPicksForYou,
                            ::commonProductAdapterOnClick,
                            !token.isNullOrEmpty() && preferences.isLoggedIn(),
                        )

                    binding.bestOffersRecyclerView.adapter = cartProductsForYouAdapter
                    cartProductsForYouAdapter.submitList(recommendationList)
                }
            }

            is RecommendationsLoading -> {
                binding.bestOffersRecyclerViewParent.gone()
            }
            RecommendationsIdle -> {
                // Do nothing
            }
        }
    }

    /**
     * These click handlers each build a small handler class with this fragment and invoke it once.
     * A new instance is made per click.
     */
    private fun onInstagramPostClick(instagramPost: InstagramPostUiModel) {
        ProductDetailFragmentHandleMelsaZo1(this).invoke(instagramPost)
    }

    private fun commonAdapterItemClick(product: StandardProductUiModel) {
        ProductDetailFragmentHandleWidgetResponse1(this).invoke(product)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onClickProductImage(images: ArrayList<SliderImageUiModel>, position: Int) {
        // The slider images are handed on as a list of Parcelable through an unchecked cast.
        ProductDetailFragmentHandleImageSliderSliderAdapter1(this).invoke(images as ArrayList<Parcelable>, position)
    }

    fun colorOnClick(productCode: String) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch { ProductDetailFragmentColorOnClick(this@ProductDetailFragment, productCode).invoke() }
    }

    private fun onSeeMoreProductInformationClicked(title: String?, content: String?) {
        ProductDetailFragmentSetInformationRecyclerview11(this).invoke(title, content)
    }

    private fun onProductInformationDetailClicked(
        position: Int,
        productInformationUiModel: ProductInformationUiModel,
    ) {
        ProductDetailFragmentSetInformationRecyclerview12(this).invoke(position, productInformationUiModel)
    }

    private fun referenceDetailItemClick(productCode: String) {
        ProductDetailFragmentSetReferenceDetailTabComponentUiModel1OtherProductsAdapter1(this).invoke(productCode)
    }

    private fun referenceDetailFavoriteItemClick(isFavorite: Boolean) {
        ProductDetailFragmentSetReferenceDetailTabComponentUiModel1OtherProductsAdapter2(this).invoke(isFavorite)
    }

    /**
     * navigation.first is converted with asCommonProduct, and a null result ignores the click.
     * Otherwise the recommendation's item id is passed on with position 0.
     */
    private fun commonProductAdapterOnClick(navigation: CommonProductNavigation) {
        val item = navigation.first.asCommonProduct()
        if (item != null) {
            ProductDetailFragmentSetRecommendationAdapter1CartProductsForYouAdapter1(this)
                .invoke(ProductItemClick(item.smartRecoUiModel?.itemId, 0 as Int?))
        }
    }

    /** Find in store: the store search for this product's sizes. */
    fun onFindInStoreClicked() {
        // Needs a rendered Success, because currentProductCode is lateinit. The analytics model
        // goes into the bundle as a parcelable, or null when no product was drawn. After
        // navigating, the view model's onNavigated is called.
        analyticsHelper.trackFindStore()
        val args = Bundle().apply {
            putString("KEY_ARGUMENT_FIND_IN_STORE_CODE", currentProductCode)
            putParcelable("KEY_ARGUMENT_ANALYTICS_MODEL", productUiModel?.analyticsData)
        }
        NavigationHelper.navigate(FragmentNavigation.navController(this), ResourceIds.alriNiaFragment, args)
        productViewModel.onNavigated()
    }

    fun openTelveLin(
        subCategoryType: TelveLinTypes,
        analyticsLabel: String,
    ) {
        analyticsHelper.trackSubCategoryClick(analyticsLabel)

        findNavController()
            .safeNavigate(
                R.id.telveLinFragment,
                Bundle().apply {
                    // The enum ordinal is sent, not a name. Reordering TelveLinTypes
                    // changes what the receiving screen reads.
                    putInt(
                        "subCategoryType",
                        subCategoryType.ordinal,
                    )
                },
            )
    }

    /**
     * Sends a plain text ACTION_SEND through the system chooser. The subject holds productName and
     * the beden value, and the body is only discountedPrice.
     */
    fun shareProduct(
        discountedPrice: String,
        productName: String,
        beden: String,
    ) {
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                this.type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "\u00dcr\u00fcn : $productName Barkodu : $beden")
                putExtra(Intent.EXTRA_TEXT, discountedPrice)
            }

        startActivity(Intent.createChooser(shareIntent, "Payla\u015f"))
    }

    /**
     * The size sheet calls back here with the chosen code and its text, which go on to a handler
     * class.
     */
    fun onSizeLengthSelectedOnBottomSheet(variantOptionCode: String, sizeText: String) {
        ProductDetailFragmentShowSizeLengthBottomSheet11(this).invoke(variantOptionCode, sizeText)
    }

    /** Adds the chosen size to the cart (or asks to be told when it is back), and tracks it. */
    fun trackAnalyticsEvent(variantOptionCode: String?, sizeText: String?) {
        // Stores the code, then adds to the basket. The tracked label joins code and text with
        // '-', so '123' and 'M' give '123-M', and null values print as 'null'.
        productViewModel.selectedVariantOptionCode = variantOptionCode
        productViewModel.addToBasket()
        analyticsHelper.trackAddToBasket("$variantOptionCode-$sizeText")
    }

    /**
     * Three paths. A one-size or standard product with no token and no login opens the login
     * popup. A one-size product with login is added directly. Anything else, including a one-size
     * product with a token but no login, opens the size sheet from
     * productViewModel.variantOptions, and nothing happens while those are null.
     */
    fun onAddToBasketClicked(product: ProductUiModel?) {
        if (preferences.getToken() == null && !preferences.isLoggedIn() && product?.isOneSizeOrStandard == true) {
            showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_BASKET_STANDARD)
            return
        }

        if (product?.isOneSizeOrStandard == true && preferences.isLoggedIn()) {
            // Without a variant option code nothing is added, yet the add to basket event below is
            // still sent.
            product.variantOptionCode?.let {
                productViewModel.addToBasket()
                productViewModel.selectedVariantOptionCode = it
            }

            analyticsHelper.trackAddToBasket("${product.variantOptionCode}-${product.setTextIfOneSizeOrStandard}")
        } else {
            productViewModel.variantOptions
                ?.let { variantOptions ->
                    variantOptions.comingSoon = productUiModel?.comingSoon

                    // The drawn product's comingSoon is copied onto the options before the sheet
                    // gets them. A null product code becomes ''.
                    val productCode = variantOptions.productCode ?: ""

                    ProductSizeBottomSheet
                        .newInstance(
                            productCode,
                            variantOptions,
                            ::onSizeLengthSelectedOnBottomSheet,
                        ).show(
                            parentFragmentManager,
                            "ProductListSizeHeightBottomSheet",
                        )
                }
        }
    }

    /**
     * Stores the direction to continue with after login on the view model and sets the pending
     * login direction to PDP before the guest dialog opens. Only the favorites direction carries a
     * message, and other directions pass an empty argument bundle.
     */
    fun showLoginPopup(direction: ProductDetailProcessDirectionAfterLogin) {
        productViewModel.directionAfterLogin = direction
        LoginNavigator.setPendingDirection(LoginNavigationDirectionType.PDP)

        val message =
            if (direction ==
                ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE
            ) {
                getString(R.string.please_log_in_favorite)
            } else {
                null
            }

        UnauthorizedUserDialog()
            .apply {
                arguments =
                    Bundle().apply {
                        if (message != null) {
                            putString("ARG_MESSAGE", message)
                        }
                    }
            }.show(childFragmentManager, "UnauthorizedUserDialog")
    }

    /** The gift product alert's continue: the entries are posted anyway. */
    fun alertDialogOnClick() = ProductDetailFragmentShowCartHasGiftProductAlertDialog1(this).invoke()

    /** An API error in the base's warning dialog; [onRetry] gets the closing (see BaseFragment.showError). */
    private fun handleApiError(error: ApiError?, onRetry: ((ApiErrorModel?) -> Any?)? = null) =
        showError(error, dismissClick = onRetry)

    /** Products changed on the shared view model (another page) are drawn again without fetching. */
    suspend fun collectSharedEvents() {
        // Suspends as long as the collecting scope lives. Each event redraws the current uiState
        // value with fromSharedViewModel true and ignores the event's own content.
        productSharedViewModel.eventStream.collect {
            renderProductState(productViewModel.uiState.value.productApiState, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is refreshed on every resume, including returns from screens this page
        // opened.
        productViewModel.refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollView.setOnScrollChangeListener(
            ScrollListener(this, 0),
        )

        // These custom views are reported to accessibility services with the Button class name.
        talkbackManager.setAccessibilityClassName(
            "android.widget.Button",
            binding.facebookShare,
            binding.findYourColor,
            binding.combineButton,
            binding.favoritesButton,
            binding.favoritesButtonBottom,
        )

        // The share label is announced once each time the view is created.
        talkbackManager.announce(
            getString(
                R.string.share,
            ),
        )

        binding.shareToLayout.setOnClickListener(
            NavigationClickListener(
                binding.shareToLayout,
                ButtonAnimator(20, binding.shareToLayout),
                analyticsHelper,
                this,
                0,
            )
        )

        // The state collector starts before the delayed loads are launched, and it works with this
        // fragment and 1.
        collectFlow(
            productViewModel.uiState,
            ProductDetailStateCollector(this, 1),
        )

        // The last viewed products and the recommendations follow a little after the page.
        lifecycleScope.launch { ProductDetailFragmentOnViewCreated21(this@ProductDetailFragment).invoke() }
    }

    /**
     * Both messages use the same serial, a fixed prefix followed by currentProductCode. A JSON
     * failure on the first send does not stop the second. Both the widget and the code are
     * lateinit, so a Success render must have happened first.
     */
    override fun onOpenWidget() {
        val productSerial = "mavi-$currentProductCode"
        try {
            fitaWebWidget.send("open", FitaWebWidget.payload(productSerial, null))
        } catch (e: JSONException) {
        }

        val recommendationSerial = "mavi-$currentProductCode"
        try {
            fitaWebWidget.send("getRecommendation", FitaWebWidget.payload(recommendationSerial, null))
        } catch (e: JSONException) {
        }
    }

    /**
     * Sets up the widget with the Turkish language and country plus fixed unit and flag values. A
     * null widget throws at the !! operator.
     */
    override fun onConfigure(widget: FitaWebWidget?) {
        val config =
            FitaWebConfig().apply {
                language = "tr"
                country = "TR"
                unitCode = "1"
                flagF = "0"
                flagE = "0"
                flagG = "1"
            }

        widget!!.setup(null, config)
    }

    override fun onInfo(info: String?) {
    }

    override fun onReady() {
    }

    override fun onShowWidget() {
    }

    /**
     * Hides the size button when the widget hides, and any exception raised while doing so is
     * caught.
     */
    override fun onHideWidget() {
        try {
            binding.findMySizeButton.gone()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sends the product view to each analytics target once per view model. viewEventCalled is set
     * before any event, so later renders and calls return early. The parameter shadows the
     * productUiModel field: below, the plain name is the parameter and this.productUiModel is the
     * field.
     */
    fun trackProductView(productUiModel: AnalyticsUiModel?) {
        if (productUiModel == null || productViewModel.viewEventCalled) return
        productViewModel.viewEventCalled = true

        // The select_item event is built from the currently shown product, not from the argument.
        val analyticsData = this.productUiModel?.analyticsData
        // The current pager position becomes the item's index in select_item and the position for
        // trackProductDetail.
        val index = productViewModel.currentPair
        val itemListLocation = productViewModel.itemListLocation
        val itemListId = productViewModel.itemListId
        val itemListName = productViewModel.itemListName
        val firebaseTracker = analyticsHelper.firebaseTracker
        val analyticsUtils = firebaseTracker.analyticsUtils
        try {
            var saleRate = ""
            Bundle()
            var themeNames = ""
            var itemVariant = ""
            var itemLength = ""
            var stockStatus = 0
            var firstPrice = 0.0
            var lastPrice = 0.0
            var itemPrice = 0.0
            var discount = 0.0
            var promotion = 0.0
            var mainCategoryName = ""
            var subCategoryName = ""
            var mainColourGroupName = ""

            // With no analytics data on the drawn product, every value keeps its default of '' or
            // 0.
            if (analyticsData != null) {
                val themes = analyticsData.themes
                if (themes != null) {
                    // Theme names are joined with '_', so themes A, B, C give 'A_B_C', and a
                    // single theme gives its name alone.
                    for (i in 0 until themes.size) {
                        themeNames += themes[i].name
                        if (i < themes.size - 1) {
                            themeNames += "_"
                        }
                    }
                }

                // With two qualifiers, the variant is 'second/first' and the length is the first,
                // so '32' then '34' give variant '34/32' and length '32'. With one qualifier, both
                // are that value.
                val qualifiers =
                    analyticsData.baseOptions?.getOrNull(0)?.selected?.variantOptionQualifiers
                if (qualifiers != null && qualifiers.size > 0) {
                    val secondValue = if (qualifiers.size > 1) qualifiers[1]?.value else null
                    itemVariant = if (!secondValue.isNullOrEmpty()) secondValue else ""
                    val firstValue = qualifiers[0]?.value
                    if (!firstValue.isNullOrEmpty()) {
                        itemLength = firstValue
                        itemVariant = if (itemVariant.isNotEmpty()) "$itemVariant/$firstValue" else firstValue
                    }
                }

                // The first price is the list price, and the last and item prices are the sale
                // price. Each is 0.0 when missing.
                firstPrice = analyticsData.price?.value ?: 0.0
                lastPrice = analyticsData.salePrice?.value ?: 0.0
                itemPrice = analyticsData.salePrice?.value ?: 0.0

                val priceValue = analyticsData.priceValue
                val salePriceValue = analyticsData.productSalePriceValue
                // discount is an amount, not a rate: price 100 and sale price 80 give 20.0, and
                // either one missing gives 0.0.
                discount =
                    if (priceValue != null && salePriceValue != null) {
                        priceValue.toDouble() - salePriceValue.toDouble()
                    } else {
                        0.0
                    }

                // Stock status and sale rate come from the ProductSizeUtils helpers through the
                // extensions at the end. They fall back to 0 and '' when their inputs are null.
                stockStatus = analyticsData.variantOptions?.let { analyticsUtils.getStockStatus(it) } ?: 0

                saleRate = analyticsData.discountRate?.let { analyticsUtils.getSaleRate(it.toDouble()) } ?: ""

                mainColourGroupName = analyticsData.mainColourGroupName ?: ""
                subCategoryName = analyticsData.subCategoryName ?: ""
                mainCategoryName = analyticsData.mainCategoryName ?: ""

                // Recomputes variant and length from the selected qualifiers with the same rule,
                // overwriting the values set above.
                val selectedQualifiers =
                    analyticsData.baseOptions?.get(0)?.selected?.variantOptionQualifiers
                if (selectedQualifiers != null && selectedQualifiers.size > 0) {
                    itemVariant = ""
                    if (selectedQualifiers.size > 1) {
                        val secondValue = selectedQualifiers[1]?.value
                        if (!secondValue.isNullOrEmpty()) {
                            itemVariant = secondValue
                        }
                    }
                    val firstValue = selectedQualifiers[0]?.value
                    if (!firstValue.isNullOrEmpty()) {
                        itemLength = firstValue
                        itemVariant = if (itemVariant.isNotEmpty()) "$itemVariant/$firstValue" else firstValue
                    }
                }

                // item_promotion carries the discount rate itself, while discount carries the
                // amount.
                promotion = analyticsData.discountRate?.toDouble() ?: 0.0
            }

            // A single item bundle, placed in the items array of the list bundle, forms the
            // select_item event.
            val bundle = Bundle()
            bundle.putString("item_id", analyticsData?.productCode ?: "")
            bundle.putString("item_name", analyticsData?.productName ?: "")
            bundle.putString("item_category", analyticsData?.genderName ?: "")
            bundle.putString("item_category2", analyticsData?.genderName ?: "")
            bundle.putString("item_category3", mainCategoryName)
            bundle.putString("item_category4", subCategoryName)
            bundle.putString("item_category5", themeNames)
            bundle.putString("item_variant", itemVariant)
            bundle.putString("item_brand", "Acme")
            bundle.putDouble("price", itemPrice)
            bundle.putDouble("discount", discount)
            bundle.putLong("quantity", 1L)
            bundle.putLong("index", index.toLong())
            bundle.putDouble("item_first_price", firstPrice)
            bundle.putDouble("item_last_price", lastPrice)
            bundle.putString("stock_status", stockStatus.toString())
            bundle.putString("sale_rate", saleRate)
            bundle.putString("item_length", itemLength)
            bundle.putString("item_color", mainColourGroupName)
            bundle.putDouble("item_promotion", promotion)

            val itemListBundle = Bundle()
            itemListBundle.putString("item_list_id", itemListId ?: "")
            itemListBundle.putString("item_list_name", itemListName ?: "")
            itemListBundle.putString("item_list_location", itemListLocation ?: "")
            itemListBundle.putParcelableArray("items", arrayOf(bundle))
            firebaseTracker.firebaseAnalytics.logEvent("select_item", itemListBundle)
            firebaseTracker.logSuccess("productClickSelectedEvent-> $bundle")
        } catch (e: Exception) {
            firebaseTracker.logError("productClickSelectedEvent", e)
        }

        // The page view carries whether the store user is logged in, through isRegistered.
        analyticsHelper.firebaseTracker.logPageView("\u00dcr\u00fcn Detay Sayfas\u0131", preferences.isRegistered())

        // The path lists this page first, then previousScreenPath in order, so ['A', 'B'] gives
        // the page name followed by 'A' and 'B'.
        if (previousScreenPath != null) {
            analyticsHelper.trackScreenPath(
                "\u00dcr\u00fcn Detay",
                listOf("\u00dcr\u00fcn Detay") + previousScreenPath!!,
            )
        } else {
            analyticsHelper.trackScreenPath(
                "\u00dcr\u00fcn Detay",
                listOf("\u00dcr\u00fcn Detay"),
            )
        }

        // Each third-party block has its own try, so a failure is logged under that block's name
        // and the next block still runs.
        val insiderTracker = analyticsHelper.insiderTracker
        try {
            val productCategory = productUiModel.mainCategoryName ?: ""
            val productSubCategory = productUiModel.subCategoryName ?: ""
            val productFit = productUiModel.fitName ?: ""
            val insider = Insider.Instance
            insider.tagEvent("product_visited")
                .addParameterWithString("product_name", productUiModel.productName)
                .addParameterWithString("product_id", productUiModel.productCode)
                .addParameterWithString("product_fit", productFit)
                .addParameterWithString("product_subcategory", productSubCategory)
                .addParameterWithString("product_category", productCategory)
                .build()
            val productCode = productUiModel.productCode
            val productName = productUiModel.productName
            val categoryNames = insiderTracker.analyticsUtils.getCategoryNames(productUiModel)
            // The first image URL goes through ensureHttps. The price is in TRY and falls back to
            // 0.0, and the sale price is set only when present.
            val imageUrl = toImageUrl(productUiModel.firstProductImageUrl)
            val product =
                insider.createNewProduct(
                    productCode,
                    productName,
                    categoryNames,
                    imageUrl,
                    productUiModel.productPriceValue?.toDouble() ?: 0.0,
                    "TRY",
                )
            productUiModel.productSalePriceValue?.let {
                product.setSalePrice(it.toDouble())
            }
            insider.visitProductDetailPage(product)
            insiderTracker.logSuccess("productViewEvent")
        } catch (e: Exception) {
            insiderTracker.logError("productViewEvent", e)
        }

        val externalTracker = analyticsHelper.externalTracker
        try {
            productUiModel.productCode?.let {
                // The event name is 'offer_' followed by the code, e.g. 'offer_123'. With no code
                // nothing is sent, but success is still logged.
                externalTracker.appAnalytics.trackEvent("offer_$it")
            }
            externalTracker.logSuccess("Product page event logged: ${productUiModel.productCode}")
        } catch (e: Exception) {
            externalTracker.logError("productPageEvent", e)
        }

        // The tracker gets currentPair as the product's position.
        analyticsHelper.trackProductDetail(productUiModel, productViewModel.currentPair)

        val lastVisitedProductCode = currentProductCode
        val lastVisitedTracker = analyticsHelper.insiderTracker
        val genderName = productUiModel.genderName
        val mainCategoryCode = productUiModel.mainCategoryCode
        val subCategoryCode = productUiModel.subCategoryCode
        val fitName = productUiModel.fitName
        try {
            val attributes = HashMap<String, String>()
            // Each user attribute is written only when its value is non-empty. The product code
            // comes from currentProductCode, not the analytics model.
            if (lastVisitedProductCode.isNotEmpty()) {
                Insider.Instance.currentUser
                    .setCustomAttributeWithString("last_visited_product_id", lastVisitedProductCode)
            }
            if (!genderName.isNullOrEmpty()) {
                Insider.Instance.currentUser
                    .setCustomAttributeWithString("last_visited_super_category", genderName)
            }
            if (!mainCategoryCode.isNullOrEmpty()) {
                Insider.Instance.currentUser
                    .setCustomAttributeWithString("last_visited_category", mainCategoryCode)
            }
            if (!subCategoryCode.isNullOrEmpty()) {
                Insider.Instance.currentUser
                    .setCustomAttributeWithString("last_visited_sub_category", subCategoryCode)
            }
            if (!fitName.isNullOrEmpty()) {
                attributes["last_visited_fit"] = fitName
                Insider.Instance.currentUser.setCustomAttributeWithString("last_visited_fit", fitName)
            }
            lastVisitedTracker.logSuccess("setLastVisitedProduct")
        } catch (e: Exception) {
            lastVisitedTracker.logError("setLastVisitedProduct", e)
        }

        val superCategoryTracker = analyticsHelper.insiderTracker
        val genderCode = productUiModel.genderCode
        try {
            // Gender codes '1' to '4' map to fixed labels. Any other code, or null, sends an empty
            // name, and a null code also sends an empty id.
            val superCategoryName =
                when (genderCode) {
                    "1" -> "Kad\u0131n"
                    "2" -> "Erkek"
                    "3" -> "\u00c7ocuk"
                    "4" -> "Outlet"
                    else -> ""
                }
            Insider.Instance.tagEvent("super_category_visited")
                .addParameterWithString("category_name", superCategoryName)
                .addParameterWithString("category_id", genderCode ?: "")
                .build()
            superCategoryTracker.logSuccess("superCategoryVisitedEvent")
        } catch (e: Exception) {
            superCategoryTracker.logError("superCategoryVisitedEvent", e)
        }

        val categoryTracker = analyticsHelper.insiderTracker
        // The category name is passed as it is, possibly null, while the id defaults to ''.
        val categoryName = productUiModel.mainCategoryName
        val categoryId = productUiModel.mainCategoryCode ?: ""
        try {
            Insider.Instance.tagEvent("category_visited")
                .addParameterWithString("category_name", categoryName)
                .addParameterWithString("category_id", categoryId)
                .build()
            categoryTracker.logSuccess("categoryVisitedEvent")
        } catch (e: Exception) {
            categoryTracker.logError("categoryVisitedEvent", e)
        }

        val subCategoryTracker = analyticsHelper.insiderTracker
        // As above, the name may be null and the id defaults to ''.
        val subCategoryName = productUiModel.subCategoryName
        val subCategoryId = productUiModel.subCategoryCode ?: ""
        try {
            Insider.Instance.tagEvent("sub_category_visited")
                .addParameterWithString("sub_category_name", subCategoryName)
                .addParameterWithString("sub_category_id", subCategoryId)
                .build()
            subCategoryTracker.logSuccess("subCategoryVisitedEvent")
        } catch (e: Exception) {
            subCategoryTracker.logError("subCategoryVisitedEvent", e)
        }
    }

    /**
     * Ignores null and the 'new user' value. Otherwise it shows the resource label, ': ' and the
     * size, styled through styledText.
     */
    override fun onBodySize(s: String?) {
        if (s != null && s != "new user") {
            binding.vUCompatibleSizeTextview.text =
                styledText(requireContext().getString(R.string.find_body_size) + ": " + s)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

// This screen's views under the names the fragment gives them: fields of DetailScreenBinding, the
// fragment_product_detail binding (the two banners' bindings for the app bar and fit analytics).
private val DetailScreenBinding.appBarIncludeParent get() = stateOne
private val DetailScreenBinding.backButton get() = iconThree
private val DetailScreenBinding.bestOffersRecyclerView get() = recyclerThree
private val DetailScreenBinding.bestOffersRecyclerViewParent get() = sectionNine
private val DetailScreenBinding.buttonAddToBasket get() = button
private val DetailScreenBinding.colorTv get() = textSeven
private val DetailScreenBinding.combineButton get() = sectionEight
/**
 * The binding root stands for the coordinator layout, so making it visible shows the whole page.
 */
private val DetailScreenBinding.coordinatorLayoutProductDetails get() = root
private val DetailScreenBinding.descriptionLayout get() = actionLayout
private val DetailScreenBinding.descriptionTv get() = textThirteen
private val DetailScreenBinding.discountRateTextView get() = textFive
private val DetailScreenBinding.facebookShare get() = shareIcon
private val DetailScreenBinding.favoritesButton get() = iconOne
private val DetailScreenBinding.favoritesButtonBottom get() = iconTwo
private val DetailScreenBinding.findMySizeButton get() = sectionTwo
private val DetailScreenBinding.findYourColor get() = sectionOne
private val DetailScreenBinding.fitAnalyticsHandlerLayout get() = stateTwo
private val DetailScreenBinding.getButton get() = iconSix
private val DetailScreenBinding.indicatorProductImages get() = indicator
/**
 * Resolves to the same recyclerTwo view as melsaZoRecyclerView.
 */
private val DetailScreenBinding.instagramRecommendedLayout get() = recyclerTwo
private val DetailScreenBinding.ivShare get() = iconFour
private val DetailScreenBinding.melsaZoRecyclerView get() = recyclerTwo
private val DetailScreenBinding.otherStylesViewPager get() = pager
private val DetailScreenBinding.productCodeTv get() = textEleven
private val DetailScreenBinding.productDiscountedPrice get() = textTwo
private val DetailScreenBinding.productImage get() = iconFive
private val DetailScreenBinding.productLinkTv get() = textTen
private val DetailScreenBinding.productPrice get() = textFour
private val DetailScreenBinding.productPriceOld get() = textOne
private val DetailScreenBinding.rating get() = textNine
private val DetailScreenBinding.ratingCommentCount get() = textThree
private val DetailScreenBinding.ratingLayout get() = sectionFive
private val DetailScreenBinding.recentlyVisitedRecyclerView get() = recyclerFive
private val DetailScreenBinding.recentlyVisitedRecyclerViewParent get() = sectionSeven
private val DetailScreenBinding.recyclerViewColor get() = recyclerOne
private val DetailScreenBinding.recyclerViewInformation get() = recyclerFour
private val DetailScreenBinding.shareToLayout get() = logoImage
private val DetailScreenBinding.sizeGuideButton get() = sectionSix
private val DetailScreenBinding.sizeLengthLayout get() = reviewLayout
private val DetailScreenBinding.sizeLengthValuesTv get() = textTwelve
private val DetailScreenBinding.subTitle get() = textSix
private val DetailScreenBinding.tabsAndPagerParentLayout get() = bottomLayout
private val DetailScreenBinding.vUCompatibleSizeTextview get() = textEight
private val DetailScreenBinding.viewPagerProductImages get() = pagerTwo

// The trackers' members under the names this fragment calls them by.
private val AnalyticsTracker.externalTracker get() = rtbAnalytics
/**
 * Each alias calls a tracker method of another name with the same arguments, e.g. trackAddToBasket
 * calls setLastAddedToCart.
 */
private fun AnalyticsTracker.trackSubCategoryClick(label: String) = trackMainPageCategory(label)
private fun AnalyticsTracker.trackAddToBasket(label: String) = setLastAddedToCart(label)
private fun AnalyticsTracker.trackScreenPath(page: String, path: List<String>) = trackScreenView(page, path)
private fun AnalyticsTracker.trackProductDetail(model: AnalyticsUiModel?, position: Int) = trackProductView(model, position)
private fun analytics2.FirebaseAnalyticsTracker.logSuccess(message: String) = logMessage(message)
private fun analytics2.FirebaseAnalyticsTracker.logPageView(screen: String, activeUser: Boolean) = sendScreenView(screen, activeUser)
private fun analytics2.InsiderTracker.logSuccess(message: String) = logMessage(message)
private fun analytics2.ExternalAnalyticsTracker.logSuccess(message: String) = logMessage(message)
/**
 * The store user's login state, used as the page view's active user flag.
 */
private fun ClientPreferences.isRegistered() = isStoreUserLoggedIn()
/**
 * These are called on an instance but forward to ProductSizeUtils' own functions without using the
 * receiver.
 */
private fun ProductSizeUtils.getStockStatus(options: ArrayList<*>) = ProductSizeUtils.getSizeAvailability(options)
private fun ProductSizeUtils.getSaleRate(rate: Double) = ProductSizeUtils.percentBucket(rate)
private fun ProductSizeUtils.getCategoryNames(model: AnalyticsUiModel) = ProductSizeUtils.getCategoryPath(model)

// The models' members under the names this fragment gives them.
private fun ClientPreferences.saveLastVisitedProduct(productCode: String) = addLastViewedProduct(productCode)
/**
 * Replaces the options list on the model, and null clears it.
 */
private fun AnalyticsUiModel.setVariantOptions(options: ArrayList<com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel?>?) { variantOptions = options }
private var ProductInformationAdapter.productInformationUiModel: ProductInformationUiModel?
    get() = currentProductGeneralInformation
    set(value) { currentProductGeneralInformation = value }
/**
 * The recommendation items are the smartRecos list.
 */
private val recommendation.RecommendationsData.items get() = smartRecos
private var com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel.comingSoon: Boolean?
    get() = isComingSoon
    set(value) { isComingSoon = value }
