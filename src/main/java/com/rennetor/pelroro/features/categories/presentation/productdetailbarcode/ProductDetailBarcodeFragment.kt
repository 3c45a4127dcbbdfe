/*
 * Shows the product found for a scanned barcode and wires every control on that page.
 * onViewCreated reads the barcode argument, attaches six list adapters and the click listeners,
 * starts a recommendation request and hands the view model's UI state to a renderer. The render
 * methods then fill the gallery, texts, badges, ratings and product lists from the barcode,
 * Instagram and last-viewed states. The product, rating, code and gallery fields keep the latest
 * success so that favourite, basket and image taps can act on it. Product taps arriving through
 * commonProductAdapterOnClick and the click handler classes all go to the static
 * onRecommendationClick.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.productlist.domain.asCommonProduct
import app.productdetail.CommonProductAdapter
import app.productdetail.InstagramPostAdapter
import app.productdetail.ProductImageSliderAdapter
import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import barcode.DescriptionLayoutListener
import barcode.FragmentBackPressedCallback
import app.ui.ClickHandler as ProductDetailBarcodeClickListener
import app.ui.RecommendationListener as SmartRecommendationCallback
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.gone
import com.rennetor.pelroro.common.extensions.visible
import com.rennetor.pelroro.databinding.FragmentProductDetailBarcodeBinding
import com.rennetor.pelroro.features.categories.domain.uimodel.toCommonProductUiModel
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType
import com.rennetor.pelroro.features.login.data.utils.ProductDetailBarcodeProcessDirectionAfterLogin
import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailRatingUiModel
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductApiState
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel
import com.rennetor.pelroro.features.productlist.domain.CommonProductUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.pelteno.insider.Insider
import app.ui.BaseHiltFragment
import app.di.ClientPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.unauthorized.UnauthorizedUserDialog
import javax.inject.Inject
import app.dispatch2.LoginNavigator
import app.ui.click2.CartRecommendationResult
import app.ui.click2.OnBuyClick
import app.ui.click2.OnFavoriteClick
import app.ui.click2.ProductItemClick
import accessibility.TalkbackManager
import app.util2.ImageLoader
import app.util2.NavigationHelper
import extensions.dpToPx

@AndroidEntryPoint
class ProductDetailBarcodeFragment :
    BaseHiltFragment<FragmentProductDetailBarcodeBinding>(FragmentProductDetailBarcodeBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(). The handler classes in this package reach the same
     * instance through fragment.viewModel, and sharedViewModel returns it too.
     */
    override val viewModel: ProductDetailBarcodeViewModel by viewModels<ProductDetailBarcodeViewModel>()

    /**
     * Hilt fills these three lateinit fields when the fragment attaches, before onViewCreated;
     * reading one earlier throws UninitializedPropertyAccessException. SizeLengthSelectionHandler
     * and onRecommendationClick reach them through the fragment instance.
     */
    @Inject
    lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var talkbackManager: TalkbackManager

    /**
     * Each adapter is built on first access by ProductDetailBarcodeAdapterFactory from this
     * fragment and an index. The seven fields use indexes 0 to 6, one each. The slider adapter is
     * not attached in onViewCreated; it is attached only when a success brings a non-empty
     * gallery.
     */
    private val sliderImageAdapter: ProductImageSliderAdapter by lazy<ProductImageSliderAdapter>(
        ProductDetailBarcodeAdapterFactory(
            this, 0
        )
    )
    private val discoverDifferentColorsAdapter: CommonProductAdapter by lazy<CommonProductAdapter>(
        ProductDetailBarcodeAdapterFactory(
            this, 1
        )
    )
    private val youMayAlsoLikeTheseAdapter: CommonProductAdapter by lazy<CommonProductAdapter>(
        ProductDetailBarcodeAdapterFactory(
            this, 2
        )
    )
    private val productsInCombineAdapter: CommonProductAdapter by lazy<CommonProductAdapter>(
        ProductDetailBarcodeAdapterFactory(
            this, 3
        )
    )
    private val ourPicksForYouAdapter: CommonProductAdapter by lazy<CommonProductAdapter>(
        ProductDetailBarcodeAdapterFactory(
            this, 4
        )
    )
    private val lastViewedAdapter: CommonProductAdapter by lazy<CommonProductAdapter>(
        ProductDetailBarcodeAdapterFactory(
            this, 5
        )
    )
    private val instagramAdapter: InstagramPostAdapter by lazy<InstagramPostAdapter>(
        ProductDetailBarcodeAdapterFactory(
            this, 6
        )
    )

    var hasLoaded = false

    /**
     * Holds the latest successful product. While it is null, onAddToFavoriteClick takes its delete
     * branch, and onAddToBasketClick skips both one-size paths and falls through to the
     * productCode step.
     */
    @JvmField
    var barcodeProduct: BarcodeProductUiModel? = null
    @JvmField
    var productDetailRating: ProductDetailRatingUiModel? = null
    /**
     * Slider pages in order: gallery images, then at most one gif, then at most one video. Only
     * renderBarcodeState refills it, and onClickProductImage maps it the same way the slider does,
     * so a page index means the same entry in both.
     */
    val galleryImages = ArrayList<GalleryImageUiModel>()
    /**
     * Read from the "scannedBarcode" fragment argument in onViewCreated; it is null when that
     * argument is missing.
     */
    var scannedBarcode: String? = null
    /**
     * Copied from the product code on each success. onAddToBasketClick requests variant options
     * with it, so that request is skipped before the first success.
     */
    @JvmField
    var productCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scannedBarcode = arguments?.getString("scannedBarcode")
        // The six recycler adapters are attached once per view. renderInstagramState assigns the
        // Instagram adapter again before each submit.
        binding.rvDiscoverDifferentColors.adapter = discoverDifferentColorsAdapter
        binding.rvOurPicksForYou.adapter = ourPicksForYouAdapter
        binding.rvYouMayAlsoLikeThese.adapter = youMayAlsoLikeTheseAdapter
        binding.rvProductsInCombine.adapter = productsInCombineAdapter
        binding.rvLastViewed.adapter = lastViewedAdapter
        binding.rvHowDoIWear.adapter = instagramAdapter

        // Most controls share ProductDetailBarcodeClickListener, each with a different index from
        // 0 to 10; the size text gets SizeLengthClickListener instead.
        binding.toolbar.ivClose.setOnClickListener(ProductDetailBarcodeClickListener(this, 0))
        binding.ivShareButton.setOnClickListener(ProductDetailBarcodeClickListener(this, 3))
        binding.ivFavoriteButton.setOnClickListener(ProductDetailBarcodeClickListener(this, 4))
        binding.tvSizeLength.setOnClickListener(SizeLengthClickListener(this))
        binding.tvDiscoverMore.setOnClickListener(ProductDetailBarcodeClickListener(this, 5))
        binding.btnAddToCart.setOnClickListener(ProductDetailBarcodeClickListener(this, 6))
        binding.btnSearchInStore.setOnClickListener(ProductDetailBarcodeClickListener(this, 7))
        binding.layoutAddToCart.root.setOnClickListener(ProductDetailBarcodeClickListener(this, 8))
        binding.layoutAddToFavorite.btnFavorite.setOnClickListener(ProductDetailBarcodeClickListener(this, 9))
        binding.layoutRating.setOnClickListener(ProductDetailBarcodeClickListener(this, 10))
        binding.btnContinueShopping.setOnClickListener(ProductDetailBarcodeClickListener(this, 1))
        binding.tvProductName.setOnClickListener(ProductDetailBarcodeClickListener(this, 2))

        // Requests smart recommendations through Insider.Instance with the tr_TR locale and TRY
        // currency. The reply goes to SmartRecommendationCallback built on this fragment, and the
        // request repeats on every view creation.
        Insider.Instance.getSmartRecommendation(3, "tr_TR", "TRY", SmartRecommendationCallback(this))

        observeState(viewModel.uiState, ProductDetailBarcodeStateRenderer(this))
        // The callback is registered against viewLifecycleOwner, so the dispatcher drops it when
        // this view is destroyed, and a recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(0, this)
        )
    }

    /**
     * The slider type is sent as its ordinal. Reordering TelveLinTypes changes which type
     * the receiving screen reads.
     */
    fun navigateToTelveLin(telveLinTypes: TelveLinTypes, url: String) {
        // The url goes to analytics before navigation. Example: with the third TelveLinTypes
        // entry, the bundle carries subCategoryType 2.
        analyticsTracker.trackMainPageCategory(url)
        val bundle = Bundle()
        bundle.putInt("subCategoryType", telveLinTypes.ordinal)
        NavigationHelper.navigate(
            findNavController(),
            R.id.telveLinFragment,
            bundle
        )
    }

    /**
     * Initial leaves the page unchanged, and Error is passed to handleError. Success shows the
     * root, caches product, code and rating for the click paths, and then fills each section.
     * Several sections keep their previous state when their data is null and are hidden only when
     * it is empty.
     */
    fun renderBarcodeState(
        state: BarcodeProductApiState
    ) {
        when (state) {
            BarcodeProductApiState.Initial -> Unit

            is BarcodeProductApiState.Success -> {
                val data = state.uiModel
                binding.root.visible()
                barcodeProduct = data
                productCode = data?.code
                // Built from three nullable product fields; when the model itself is null, every
                // field here is null.
                productDetailRating = ProductDetailRatingUiModel(
                    generalRating = data?.averageGeneralRating,
                    reviewCommentsCount = data?.reviewCommentsCount,
                    reviewRatingCount = data?.reviewRatingCount
                )

                // Only a null name hides the title; an empty string is set as the text like any
                // other.
                val productName = data?.name
                if (productName != null) {
                    binding.tvProductName.text = productName
                } else {
                    binding.tvProductName.gone()
                }

                galleryImages.run {
                    // The gallery is rebuilt only when the product has a non-empty image list. A
                    // null or empty list keeps the previous pages in galleryImages and on the
                    // slider.
                    data?.galleryImages?.takeIf { it.isNotEmpty() }?.let {
                        clear()
                        addAll(it)
                        data.galleryGifs?.let { it1 -> add(it1) }
                        // The product's own video object is flagged isVideo before it is added, so
                        // its slider page and the images screen receive it as a video.
                        data.galleryVideos?.let { item ->
                            item.isVideo = true
                            add(item)
                        }
                        binding.viewPagerProductCover.adapter = sliderImageAdapter
                        sliderImageAdapter.submitList(this.map {
                            SliderImageUiModel(it.thumbnail, it.isVideo, it.large)
                        })
                        binding.viewPagerProductCover.orientation =
                            ViewPager2.ORIENTATION_HORIZONTAL
                        // With saving off, ViewPager2 does not restore its current page from saved
                        // view state. The indicator is bound only after the adapter and list are
                        // in place.
                        binding.viewPagerProductCover.isSaveEnabled = false
                        binding.indicator.setViewPager(binding.viewPagerProductCover)
                    }
                }

                with(binding) {
                    with(tvProductDescription) {
                        // Each success with a description adds another DescriptionLayoutListener,
                        // given the binding, this fragment and the product, to this view's tree
                        // observer.
                        val productDescription = data?.description
                        if (!productDescription.isNullOrEmpty()) {
                            visible()
                            text = data?.description
                            viewTreeObserver.addOnGlobalLayoutListener(
                                DescriptionLayoutListener(
                                    binding, this@ProductDetailBarcodeFragment, data
                                )
                            )
                        } else {
                            gone()
                        }
                    }

                    // A non-empty pdpButtonTitle fills the discover_more_template string;
                    // otherwise the link is hidden.
                    if (!data?.pdpButtonTitle.isNullOrEmpty()) {
                        tvDiscoverMore.text =
                            getString(R.string.discover_more_template, data?.pdpButtonTitle)
                    } else {
                        tvDiscoverMore.gone()
                    }

                    // Joins the non-empty fit, waist and cuff names with a comma and space.
                    // Example: fit "Slim", waist "" and cuff "Turn-up" give "Slim, Turn-up"; with
                    // no fit, waist "High" alone gives "High". If all three are null or empty, the
                    // view is hidden.
                    var productFitName: String? = null

                    if (!data?.fit?.name.isNullOrEmpty()) {
                        productFitName = data?.fit?.name
                    }

                    data?.waistName?.let { waistName ->
                        if (waistName.isNotEmpty()) {
                            productFitName =
                                productFitName?.plus(", ${data.waistName}") ?: data.waistName
                        }
                    }

                    data?.cuffName?.let { cuffName ->
                        if (cuffName.isNotEmpty()) {
                            productFitName =
                                productFitName?.plus(", ${data.cuffName}") ?: data.cuffName
                        }
                    }

                    if (!productFitName.isNullOrEmpty()) {
                        binding.tvProductFitName.text = productFitName
                        binding.tvProductFitName.visible()
                    } else {
                        binding.tvProductFitName.gone()
                    }
                    // The size label text changes only for a one-size or standard product that has
                    // a text; otherwise it keeps its current text.
                    val isOneSizeOrStandard = data?.isOneSizeOrStandard
                    val setTextIfOneSizeOrStandard = data?.setTextIfOneSizeOrStandard
                    if (isOneSizeOrStandard == true && setTextIfOneSizeOrStandard != null) {
                        binding.tvSizeLength.text = setTextIfOneSizeOrStandard
                    }

                    setFavoriteIcon(data?.isFavorite)
                    val averageGeneralRating = data?.averageGeneralRating
                    // The rating row is shown only for a non-null, non-zero average. Example: 4.27
                    // shows as "4.3" with a 4.27-star bar. String.format uses the default locale,
                    // so the decimal mark follows the device.
                    if (averageGeneralRating != 0.0 && averageGeneralRating != null) {
                        binding.ratingBar.visible()
                        binding.tvGeneralRating.visible()
                        binding.tvGeneralRating.text =
                            String.format("%.1f", averageGeneralRating)

                        binding.ratingBar.rating = averageGeneralRating.toFloat()
                        binding.tvCommentAndRating.text = resources.getString(
                            R.string.rating_counts_barcode, data.reviewRatingCount.toString()
                        )
                    } else {
                        binding.ratingBar.gone()
                        binding.tvGeneralRating.gone()
                    }

                    val badgeColor = data?.badge1?.textColor
                    val badge1Name = data?.badge1?.name
                    val badge1IconUrl = data?.badge1?.imgUrl

                    // Runs when badge 1 has a name or an icon URL. All four badge views are made
                    // visible first. Each badge 1 view is then kept or hidden by its own field,
                    // and badge 2 ends hidden in both branches.
                    if (!badge1Name.isNullOrEmpty() || !badge1IconUrl.isNullOrEmpty()) {

                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // read, and the colour falls back to black_shadow. A null colour leaves
                        // textColor null, so the badge keeps its current text colour.
                        val textColor = badgeColor?.let { color ->
                            try {
                                Color.parseColor(color)
                            } catch (e: IllegalArgumentException) {
                                requireContext().getColor(R.color.black_shadow)
                            }
                        }

                        binding.tvBadge1.visible()
                        binding.tvBadge2.visible()
                        binding.ivBadge1.visible()
                        binding.ivBadge2.visible()

                        with(binding.tvBadge1) {
                            if (!badge1Name.isNullOrEmpty()) {
                                visible()
                                text = badge1Name
                                textColor?.let {
                                    setTextColor(it)
                                }
                            } else {
                                gone()
                            }
                        }

                        with(binding.ivBadge1) {
                            if (!badge1IconUrl.isNullOrEmpty()) {
                                visible()
                                ImageLoader.load(this, badge1IconUrl)
                            } else {
                                gone()
                            }
                        }

                        binding.tvBadge2.gone()
                        binding.ivBadge2.gone()

                    } else {
                        binding.tvBadge1.gone()
                        binding.tvBadge2.gone()
                        binding.ivBadge1.gone()
                        binding.ivBadge2.gone()
                    }

                    // Every success whose product has a code adds that code to the last-viewed
                    // list in clientPreferences.
                    data?.let {
                        data.code?.let { it1 -> clientPreferences.addLastViewedProduct(it1) }
                    }

                    data?.let {
                        // A null colour-variant list returns from the let and leaves the title and
                        // list as they were; only an empty list hides them.
                        val colorVariants = data.colorVariants ?: return@let
                        if (colorVariants.isNotEmpty()) {
                            discoverDifferentColorsAdapter.submitList(colorVariants.map {
                                CommonProductUiModel(it.toCommonProductUiModel())
                            })

                            binding.tvDiscoverDifferentColorsTitle.visible()
                            binding.rvDiscoverDifferentColors.visible()
                        } else {
                            binding.tvDiscoverDifferentColorsTitle.gone()
                            binding.rvDiscoverDifferentColors.gone()
                        }
                    }

                    // Same rule for sub-category products: null leaves the section untouched, and
                    // empty hides it.
                    data?.subCategoryProducts?.let {
                        if (it.isNotEmpty()) {
                            youMayAlsoLikeTheseAdapter.submitList(it.map { item ->
                                CommonProductUiModel(item.toCommonProductUiModel())
                            })

                            binding.tvYouMayLikeTheseTitle.visible()
                            binding.rvYouMayAlsoLikeThese.visible()
                        } else {
                            binding.tvYouMayLikeTheseTitle.gone()
                            binding.rvYouMayAlsoLikeThese.gone()
                        }
                    }

                    // Product references are wrapped through the productReferenceItemUiModel
                    // parameter, which commonProductAdapterOnClick checks second for a code. A
                    // null list leaves the section untouched.
                    data?.productReferences?.let {
                        if (it.isNotEmpty()) {
                            productsInCombineAdapter.submitList(it.map { item ->
                                CommonProductUiModel(
                                    productReferenceItemUiModel = item
                                )
                            })

                            binding.tvProductsInCombineTitle.visible()
                            binding.rvProductsInCombine.visible()
                        } else {
                            binding.tvProductsInCombineTitle.gone()
                            binding.rvProductsInCombine.gone()
                        }
                    }
                }
            }

            is BarcodeProductApiState.Error -> {
                handleError(error = state.error)
            }
        }
    }

    /**
     * A non-empty post list shows the section. A null or empty list hides it and sets the
     * last-viewed list's bottom margin to 48 dp converted to pixels. Error goes to handleError.
     */
    fun renderInstagramState(
        state: MelsaZoApiState
    ) {
        when (state) {
            MelsaZoApiState.Initial -> Unit

            is MelsaZoApiState.Success -> {
                val data = state.uiModel

                val melsaZo = data?.instagramPost

                if (!melsaZo.isNullOrEmpty()) {

                    binding.tvHowDoIWearTitle.visible()
                    binding.rvHowDoIWear.visible()

                    binding.rvHowDoIWear.adapter = instagramAdapter
                    instagramAdapter.submitList(data?.instagramPost)

                } else {
                    binding.tvHowDoIWearTitle.gone()
                    binding.rvHowDoIWear.gone()

                    (binding.rvLastViewed.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        requireContext().dpToPx(48)
                }

            }

            is MelsaZoApiState.Error -> {
                handleError(error = state.error)
            }
        }
    }

    /**
     * The list shown comes from viewModel.lastViewProducts, each item wrapped as
     * searchAutoCompleteItemUiModel, which commonProductAdapterOnClick checks last for a code. An
     * empty list hides the title and list; a non-empty one is submitted without changing
     * visibility.
     */
    fun renderLastViewedState(
        state: LastViewedProductsApiState
    ) {
        when (state) {
            LastViewedProductsApiState.Initial -> Unit

            is LastViewedProductsApiState.Success -> {
                val lastViewedList = state.uiModel

                if (viewModel.lastViewProducts.isNotEmpty()) {
                    lastViewedAdapter.submitList(viewModel.lastViewProducts.map {
                        CommonProductUiModel(
                            searchAutoCompleteItemUiModel = it
                        )
                    })
                } else {
                    binding.tvLastViewedTitle.gone()
                    binding.rvLastViewed.gone()
                }
            }

            is LastViewedProductsApiState.Error -> {
                handleError(error = state.error)
            }
        }
    }

    /**
     * Only true selects the filled icon; false and null both show the empty one.
     * renderBarcodeState calls it on each success, while onAddToFavoriteClick does not.
     */
    fun setFavoriteIcon(isFavorite: Boolean?) {
        if (isFavorite == true) {
            binding.ivFavoriteButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_favorite_filled_36))
        } else {
            binding.ivFavoriteButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_favorite_empty_original_black))
        }
    }

    /**
     * Stores the resume direction in the view model and sets LoginNavigator.pendingDirection to
     * the barcode page before UnauthorizedUserDialog is shown on the child fragment manager. Only
     * the favourite direction adds the please_log_in_favorite text under ARG_MESSAGE; other
     * directions pass an empty bundle.
     */
    fun navigateToLogin(direction: ProductDetailBarcodeProcessDirectionAfterLogin) {
        viewModel.directionAfterLogin = direction
        LoginNavigator.pendingDirection = LoginNavigationDirectionType.PD_BARCODE
        val warningText =
            if (direction == ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_FAVORITE)
                getString(R.string.please_log_in_favorite)
            else null
        val bundle = Bundle()
        if (warningText != null) {
            bundle.putString("ARG_MESSAGE", warningText)
        }
        val dialog = UnauthorizedUserDialog()
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "UnauthorizedUserDialog")
    }

    /**
     * Signed in means a token and the store login flag together. In that case a false isFavorite
     * adds the code and sets the flag to true, while true or null takes the delete branch and sets
     * it false, so taps alternate. The flag flips at once, even for a null code, and the icon is
     * not redrawn here. Anyone else has the code kept in LoginNavigator.pendingKey and is sent to
     * login with the favourite direction.
     */
    fun onAddToFavoriteClick(code: String?) {
        if (clientPreferences.token != null && clientPreferences.isStoreUserLoggedIn) {
            if (barcodeProduct?.isFavorite == false) {
                code?.let {
                    viewModel.addToFavorite(it)
                }
                barcodeProduct?.isFavorite = true
            } else {
                code?.let {
                    viewModel.deleteFromFavorite(it)
                }
                barcodeProduct?.isFavorite = false
            }
        } else {
            LoginNavigator.pendingKey = code ?: ""
            viewModel.directionAfterLogin = ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_FAVORITE
            navigateToLogin(ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_FAVORITE)
        }
    }

    /**
     * A store-logged-in user with a one-size or standard product gets the known variant added at
     * once. The last added-to-cart value becomes the variant code, a dash and the size text, for
     * example "A1-Standard". Every other case, including a guest with a sized product, asks the
     * view model for variant options by productCode. A size choice arriving through
     * onSizeLengthSelectedOnBottomSheet then gets its own login check in
     * SizeLengthSelectionHandler.
     */
    fun onAddToBasketClick() {
        // Guests adding a one-size product are sent to login first
        if (clientPreferences.token == null && !clientPreferences.isStoreUserLoggedIn) {
            if (barcodeProduct?.isOneSizeOrStandard == true) {
                navigateToLogin(ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_BASKET_STANDARD)
                return
            }
        }
        if (barcodeProduct?.isOneSizeOrStandard == true && clientPreferences.isStoreUserLoggedIn) {
            barcodeProduct?.variantOptionCode?.let {
                // addToBasket runs only when the variant code is non-null, but the analytics value
                // is set and the method returns either way.
                viewModel.variantOptionCode = it
                viewModel.addToBasket()
            }
            analyticsTracker.setLastAddedToCart(
                "${barcodeProduct?.variantOptionCode}-${barcodeProduct?.setTextIfOneSizeOrStandard}"
            )
            return
        }
        productCode?.let {
            viewModel.getVariantOptions(it)
        }
    }

    /** The scanned barcode the page loads (the renderer's name for it). */
    val sku: String? get() = scannedBarcode

    /** Set by a size-advice request; none on this page. */
    var fitAnalyticsProductId: String? = null

    /**
     * These three wrappers pass each state straight to renderBarcodeState, renderInstagramState
     * and renderLastViewedState.
     */
    fun handleBarcodeProductApiState(barcodeProductApiState: BarcodeProductApiState) = renderBarcodeState(barcodeProductApiState)

    fun handleMelsaZoApiState(melsaZoApiState: MelsaZoApiState) = renderInstagramState(melsaZoApiState)

    fun handleLastViewedProductsApiState(lastViewedProductsApiState: LastViewedProductsApiState) =
        renderLastViewedState(lastViewedProductsApiState)

    /** The size sheet's choice: product (variant) code and size. */
    fun onSizeLengthSelectedOnBottomSheet(productCode: String, selectedVariantCode: String) =
        SizeLengthSelectionHandler(this)(productCode, selectedVariantCode)

    /** "Continue" on the gift-products-in-cart alert. */
    fun onClickShowCartHasGiftProductAlertDialog() = CartHasGiftProductAlertHandler(this)()

    /** The recommendation list ("our picks for you") shows the engine's products. */
    fun showOurPicksForYou(items: List<CommonProductUiModel>?) {
        ourPicksForYouAdapter.submitList(items)
        // Only null hides the list; an empty list is submitted and left visible with no items.
        if (items == null) binding.rvOurPicksForYou.gone() else binding.rvOurPicksForYou.visible()
    }

    /** A tap on a gallery page opens the images screen at that page. */
    fun onClickProductImage(url: String?, isVideo: Boolean) {
        // The images screen gets a fresh list built with the same mapping the slider uses, so
        // positions match the pages shown.
        val images = ArrayList(galleryImages.map { SliderImageUiModel(it.thumbnail, it.isVideo, it.large) })
        // A URL that matches no page gives -1, which coerceAtLeast turns into 0, so the screen
        // opens on the first page. A match on the third page gives 2.
        SliderImageClickHandler(this)(images, images.indexOfFirst { it.imageUrl == url }.coerceAtLeast(0))
    }

    /** A tap on a product of the lists below opens that product. */
    fun commonProductAdapterOnClick(navigation: Pair<Any, View>) {
        val item = navigation.first.asCommonProduct() ?: return
        // The first non-null code wins: colour variant, then product reference, then smart
        // recommendation item id, then search-autocomplete code.
        val code = item.colorVariantsUiModel?.productCode ?: item.productReferenceItemUiModel?.productCode
            ?: item.smartRecoUiModel?.itemId ?: item.searchAutoCompleteItemUiModel?.code
        // Routed as a ProductItemClick, so these taps also log the recommendation click event
        // before opening the product.
        onRecommendationClick(this, ProductItemClick(code, 0))
    }

    fun onInstagramPostClick(instagramPost: com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel) =
        InstagramPostClickHandler(this)(instagramPost)

    /** The view model the click dispatcher tells before leaving the page. */
    fun sharedViewModel(): ProductDetailBarcodeViewModel = viewModel

    fun openSubCategory(telveLinTypes: TelveLinTypes, url: String) = navigateToTelveLin(telveLinTypes, url)

    fun toggleFavorite(code: String?) = onAddToFavoriteClick(code)

    fun updateFavoriteState(isFavorite: Boolean?) = setFavoriteIcon(isFavorite)

    /**
     * getAnalytics and getSession hand out the injected fields, so they throw if called before
     * Hilt injection.
     */
    fun getAnalytics(): AnalyticsTracker = analyticsTracker

    fun getSession(): ClientPreferences = clientPreferences

    companion object {
        /** Request code the adapters' factory and listeners were given (this page's own). */
        const val BARCODE_REQUEST_CODE = 0

        /**
         * Logging comes first. The tag event and the log message share one try, so any exception
         * from either is logged as an error and the routing below still runs. ProductItemClick
         * opens the product detail container on a one-element code list at position 0, then resets
         * view model state. OnBuyClick acts on this page's product rather than the item, and
         * OnFavoriteClick toggles the item's code. Any other result type does nothing.
         */
        @JvmStatic
        fun onRecommendationClick(
            fragment: ProductDetailBarcodeFragment, item: CartRecommendationResult
        ) {
            val eventLogger = fragment.analyticsTracker.eventLogger
            try {
                Insider.Instance.tagEvent("recommendation_click").build()
                eventLogger.logEvent("recommendationEngineClickEvent")
            } catch (
                e: Exception
            ) {
                eventLogger.logEventError("recommendationEngineClickEvent", e)
            }
            when (item) {
                is ProductItemClick -> {
                    val bundle = Bundle()
                    bundle.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0)
                    bundle.putStringArrayList(
                        "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                        arrayListOf(item.code)
                    )
                    NavigationHelper.navigate(
                        fragment.findNavController(),
                        R.id.productDetailContainerFragment,
                        bundle
                    )
                    // resetState runs only after the navigate call, as in
                    // InstagramPostClickHandler.
                    fragment.viewModel.resetState()
                }

                is OnBuyClick -> fragment.onAddToBasketClick()
                is OnFavoriteClick -> {
                    fragment.onAddToFavoriteClick(item.code)
                }
            }
        }
    }
}

/**
 * File-private shorthands: eventLogger is the tracker's insiderAnalytics, and logEvent and
 * logEventError forward to its logMessage and logError.
 */
private val AnalyticsTracker.eventLogger get() = insiderAnalytics
private fun analytics2.InsiderTracker.logEvent(message: String) = logMessage(message)
private fun analytics2.InsiderTracker.logEventError(message: String, e: Exception) = logError(message, e)
