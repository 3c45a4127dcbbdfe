/*
 * Shows the shopping cart page: it loads the cart, recently viewed items, favourites and
 * recommendations, then draws each answer into list rows and price rows. onViewCreated attaches
 * the horizontal lists, clears the shared checkout holder, starts collecting the view model's page
 * state and either starts loading or shows a login dialog. The page-state collector calls the
 * render functions. Those functions fill the lists and price rows, store the cart in
 * CheckoutDataHolder for the checkout steps, and send cart events to several analytics trackers.
 * Row callbacks go through small forwarding functions into the view model and into function
 * objects that take the fragment.
 */
package com.rennetor.pelroro.features.cart.presentation

import app.basket.adapters.CartProductAdapter
import app.basket.adapters.FavoriteProductAdapter as FavoriteProductsAdapter
import app.basket.adapters.GiftProductsAdapter
import app.basket.adapters.SearchAutoCompleteAdapter
import app.basket.adapters.SmartRecoAdapter
import analytics.AnalyticsTracker
import app.analytics.AnalyticsHelper
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ClientPreferences
import dialog.click.ButtonAnimator as ViewActions
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.ScrollOrientation
import com.rennetor.pelroro.common.extensions.gone
import com.rennetor.pelroro.common.extensions.visible
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.toAnalyticsUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderProduct
import app.binding.FragmentCartBinding
import app.cart.fragment.CartFragmentAction as FragmentActions
import app.cart.fragment.CartFragmentBase
import app.cart.fragment.CartSmartRecoListener as SmartRecommendationCallback
import app.unauthorized.UnauthorizedUserDialog
import app.ui.text.EndlessScrollListener
import app.ui.text.formatSmallCents as toPriceSpannable
import java.util.Locale
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.dispatch2.LoginNavigator
import accessibility.TalkbackManager
import com.rennetor.pelroro.features.cart.presentation.CartPageLoader as CartFragmentActions
import com.rennetor.pelroro.features.cart.presentation.CartPageStateHandler as CartStateCollector

/**
 * The base class is given FragmentCartBinding::inflate, and every binding.* access in this class
 * goes through the binding it creates.
 */
class CartFragment : CartFragmentBase<FragmentCartBinding>(
    FragmentCartBinding::inflate
) {

    var selectedProductCode: String? = null
    /**
     * Replaced with a new adapter each time setProductAdapter runs, so rows never outlive the cart
     * answer that built them.
     */
    var productAdapter: CartProductAdapter? = null
    /**
     * These three lateinit fields are read from onViewCreated onward, so they must be assigned
     * before the view is created. Reading one unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var clientPreferences: ClientPreferences
    lateinit var talkbackManager: TalkbackManager

    /**
     * Scoped to this fragment by viewModels(), so the view model and its pageState outlive view
     * destruction. That is why onViewCreated has to check the event left in pageState.
     */
    private val cartViewModel: CartViewModel by viewModels()

    override val viewModel: CartViewModel
        get() = cartViewModel

    /**
     * Kept between renders. renderLastViewedState clears it at the start of every successful
     * answer, so it only ever holds the latest answer's items.
     */
    private val lastViewedProducts: ArrayList<SearchAutoCompleteItemUiModel> = arrayListOf()

    // Adapters are created lazily by the shared fragment action callbacks
    private val lastViewedAdapter by lazy(CartFragmentActions(this, 1))
    /**
     * The lazy value is cast to FavoriteProductsAdapter where it is used. If the loader returns
     * another type, the cast throws ClassCastException.
     */
    private val favoriteAdapter by lazy(CartFragmentActions(this, 2))
    /**
     * Cast to SmartRecoAdapter at each use, in the same way as the favourites adapter.
     */
    private val smartRecoAdapter by lazy(CartFragmentActions(this, 3))

    /**
     * Logs the click with its row position and product code, then asks the view model for that
     * product's variant options. Nothing is shown here until a state answer comes back.
     */
    fun onFavoriteClick(productCode: String, position: Int) {
        analyticsHelper.favoriteClick(position, productCode)
        cartViewModel.getVariantOptions(productCode)
    }

    /** The name the rows' callbacks call onFavoriteClick by. */
    fun onVariantOptionsRequested(productCode: String, position: Int) = onFavoriteClick(productCode, position)

    /** The name the rows' callbacks call onProductDetailClickListener by. */
    fun openProductDetail(productCode: String, position: Int, analyticsLocation: AnalyticsLocationModel) =
        onProductDetailClickListener(productCode, position, analyticsLocation)

    /**
     * Packs the tapped product into a bundle for the product detail container and navigates there.
     * It then asks the view model for the same product with the "favoriteDetail" tag.
     */
    fun onProductDetailClickListener(
        productCode: String,
        position: Int,
        analyticsLocation: AnalyticsLocationModel
    ) {
        val bundle = Bundle()
        bundle.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", position)
        // The container takes a list of codes plus a position. Here the list always holds exactly
        // one code, so the position passed in is the caller's row index, not an index into this
        // list.
        bundle.putStringArrayList(
            "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
            arrayListOf(productCode)
        )
        // The three listing values are copied from AnalyticsLocationModel as given; null fields
        // are stored as null strings in the bundle.
        bundle.putString("key_listing_location_analytics", analyticsLocation.itemListLocation)
        bundle.putString("key_listing_name_analytics", analyticsLocation.itemListName)
        bundle.putString("key_listing_id_analytics", analyticsLocation.itemListId)
        NavigationHelper.navigate(
            FragmentNavigation.findNavController(this),
            R.id.productDetailContainerFragment,
            bundle
        )
        cartViewModel.getProduct(productCode, "favoriteDetail")
    }

    /**
     * Passed to CartProductAdapter as a function reference; the arguments go on to the view model
     * unchanged.
     */
    fun onQuantityChangedFromBasket(
        position: Int,
        oldQuantity: Int,
        newQuantity: Int,
        entryCode: String,
        entryNumber: Int,
        analyticsUiModel: AnalyticsUiModel?
    ) {
        cartViewModel.onQuantityChangedFromBasket(
            position,
            oldQuantity,
            newQuantity,
            entryCode,
            entryNumber,
            analyticsUiModel
        )
    }

    /**
     * Handed to CartProductAdapter so that a row can ask for the whole cart to be reloaded.
     */
    fun callGetBasketService() {
        cartViewModel.getCart()
    }

    /**
     * Handed to CartProductAdapter as the delete callback. The quantity may be null and is passed
     * on as is.
     */
    fun onProductDeleteClicked(position: Int, quantity: Int?, entry: EntryUiModel) {
        cartViewModel.onProductDeleteClicked(position, quantity, entry)
    }

    /**
     * Used as the remove callback of the GiftProductsAdapter built in renderCartState.
     */
    fun removeGiftCardFromCart(code: String) {
        cartViewModel.removeGiftCardFromCart(code)
    }

    /**
     * Used as the buy callback of the same GiftProductsAdapter.
     */
    fun navigateToGiftCardScreen() {
        cartViewModel.navigateToGiftCardScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the page state so that a later onViewCreated redraws everything; see the check
        // before collectState.
        cartViewModel.setPageNavigateToNextScreen()
    }

    /**
     * The order matters. The lists get adapters and layout managers before collectState starts, so
     * any state the collector renders lands in lists that are already attached. The holder is also
     * cleared before the first cart answer refills it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoginClickListener()
        initLastViewedProductsListRecyclerView()
        initFavoriteListRecyclerView()
        initSmartRecommendationListRecyclerView()
        initClickListener()

        // Adds endless horizontal scrolling to the favourites row only. The loader object built
        // with 4 is the callback run when the scroll nears the end.
        binding.rvFavorites.addOnScrollListener(
            EndlessScrollListener(
                ScrollOrientation.HORIZONTAL,
                CartFragmentActions(this, 4)
            )
        )

        // The link container shows only in alternative mode. The favourites and recommendation
        // rows are hidden in that mode elsewhere.
        binding.linkContainer.visibility =
            if (clientPreferences.isAlternativeMode()) View.VISIBLE else View.GONE
        binding.tvLink.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // Inside apply, this is the text view, so both the animator and the listener get the
            // link itself. this@CartFragment passes the fragment.
            setOnClickListener(SingleClickListener(this, ViewActions(20, this), analyticsHelper, this@CartFragment))
        }
        // Every field the checkout flow reads is reset each time the view is created, so values
        // from an earlier checkout do not leak into this one. renderCartState later sets
        // cartUiModel and userCartUiModelForProduct again.
        CheckoutDataHolder.apply {
            giftCardMessage = null
            cartUiModel = null
            userCartUiModelForProduct = ArrayList()
            cartPoint = null
            cargoCode = null
            hasOnlineGiftCard = false
            // bankTransferAllowed and cartPoint are the extension properties at the bottom of the
            // file, so these assignments write isBankTransferAllowed and isCartPoint.
            bankTransferAllowed = null
            selectedShippingAddress = null
            selectedBillingAddress = null
            selectedStore = null
            selectedCargoFirm = null
            paymentType = null
            placeOrderRequestModel = null
            paymentHashMap = HashMap()
            selectedMasterPassCard = null
            selectedBank = null
            needCVVMasterPass = null
            cvvEditText = null
        }
        // A view made again draws the whole page, as onDestroyView meant: an answer that came while
        // the view was gone has since replaced that event with its own.
        if (cartViewModel.pageState.value.event != CartViewModel.PageEvent.INITIAL) {
            cartViewModel.setPageNavigateToNextScreen()
        }
        collectState(cartViewModel.pageState, CartStateCollector(this))
        // Both an access token and the logged-in flag are needed. The cart is loaded only when the
        // login flow has raised cartNavigationPending. The flag is cleared before loading so a later
        // view creation does not load again.
        if (clientPreferences.getAccessToken() != null && clientPreferences.isLoggedIn()) {
            // A logged-in user always sees the content layout at once, even when no load starts
            // because cartNavigationPending is false.
            binding.layoutCartContent.visible()
            binding.layoutEmptyCart.gone()
            if (LoginNavigator.cartNavigationPending) {
                LoginNavigator.cartNavigationPending = false
                loadCartAndRecommendations()
            }
            return
        }
        // Logged-out path: the empty layout is shown, the content is hidden and the login dialog
        // is shown with an empty argument bundle. This happens on every view creation while the
        // user stays logged out.
        binding.root.visible()
        binding.layoutEmptyCart.visible()
        binding.layoutCartContent.gone()
        val bundle = Bundle()
        val unauthorizedUserDialog = UnauthorizedUserDialog()
        unauthorizedUserDialog.arguments = bundle
        unauthorizedUserDialog.show(
            parentFragmentManager,
            "UnauthorizedUserDialog"
        )
    }

    /**
     * The login button and the action button get the same kind of single-click listener, each
     * animating itself.
     */
    private fun initLoginClickListener() {
        val loginButton = binding.includeLogin.btnLogin
        val action = TalkBackAction.LOGIN_BUTTON
        loginButton.setOnClickListener(
            SingleClickListener(loginButton, ViewActions(20, loginButton), analyticsHelper, this)
        )
        val actionButton = binding.btnAction
        actionButton.setOnClickListener(
            SingleClickListener(actionButton, ViewActions(20, actionButton), analyticsHelper, this)
        )
    }

    /**
     * Favourites scroll horizontally in a non-reversed LinearLayoutManager. The adapter is
     * attached once here and later renders only submit new lists.
     */
    private fun initFavoriteListRecyclerView(
    ) {
        binding.rvFavorites.apply {
            adapter = favoriteAdapter as FavoriteProductsAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Same setup as the favourites list for the recommendation row. Its items arrive from
     * renderCartState through cartViewModel.smartRecoContainer.
     */
    private fun initSmartRecommendationListRecyclerView(
    ) {
        binding.rvSmartReco.apply {
            adapter = smartRecoAdapter as SmartRecoAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Three tappable areas get single-click listeners with animation. The two express delivery
     * views use plain listeners that build a new action object on each tap.
     */
    private fun initClickListener() {
        val primaryAction = binding.layoutPrimaryAction
        primaryAction.setOnClickListener(
            SingleClickListener(primaryAction, ViewActions(20, primaryAction), analyticsHelper, this)
        )
        val secondaryAction = binding.layoutSecondaryAction
        secondaryAction.setOnClickListener(
            SingleClickListener(secondaryAction, ViewActions(20, secondaryAction), analyticsHelper, this)
        )
        val imageAction = binding.ivAction
        imageAction.setOnClickListener(
            SingleClickListener(imageAction, ViewActions(20, imageAction), analyticsHelper, this)
        )
        binding.tvChangeOrDetailsFastBasket.setOnClickListener { FragmentActions(this, 1).invoke() }
        binding.rlFastDeliveryBasket.setOnClickListener { CartFragmentActions(this, 0).invoke() }
        // The express delivery row shows while express delivery is active (the home page keeps it
        // so while its express banner and a chosen neighbourhood are there).
        if (clientPreferences.isFastDeliveryActive()) binding.rlFastDeliveryBasket.visible()
    }

    /**
     * Last-viewed items scroll horizontally; renderLastViewedState submits their lists.
     */
    private fun initLastViewedProductsListRecyclerView(
    ) {
        binding.rvLastViewed.apply {
            adapter = lastViewedAdapter as SearchAutoCompleteAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Called by the page-state collector. Initial draws nothing and Error shows the error dialog.
     * Success rebuilds lastViewedProducts from the answer.
     */
    fun renderLastViewedState(state: LastViewedProductsApiState) {
        when (state) {
            LastViewedProductsApiState.Initial -> {}

            is LastViewedProductsApiState.Success -> {
                state.uiModel?.let { model ->
                    lastViewedProducts.clear()
                    val products = model.products
                    if (products != null) {
                        for (uiModel in products) {
                            // Each item's type is set to 2 before it is stored, and the adapter
                            // receives items already marked this way.
                            uiModel.type = 2
                            lastViewedProducts.add(uiModel)
                        }
                        // Example: with three items the row shows and the adapter gets all three.
                        // With zero items the row is hidden and the adapter keeps its old rows
                        // unseen, because submitList is skipped.
                        binding.layoutLastViewed.visibility =
                            if (lastViewedProducts.isNotEmpty()) View.VISIBLE else View.GONE
                        val data = lastViewedProducts.takeIf { it.isNotEmpty() }
                        // A copy is passed, so clearing lastViewedProducts on the next answer
                        // cannot change the list already held by the adapter.
                        if (data != null) {
                            (lastViewedAdapter as SearchAutoCompleteAdapter).submitList(data.toList())
                        }
                    }
                }
            }

            is LastViewedProductsApiState.Error -> showErrorDialog(state.error)
        }
    }

    /**
     * Row visibility comes from the answer's product list, but the rows come from
     * cartViewModel.favoriteProducts. The two sources must agree for the row to match its
     * contents.
     */
    fun renderFavoriteState(state: FavoriteListApiState) {
        when (state) {
            FavoriteListApiState.Initial -> {}

            is FavoriteListApiState.Success -> {
                state.uiModel?.let { model ->
                    val products = model.products
                    if (products != null) {
                        // The row shows only with at least one product and outside alternative
                        // mode; a null product list hides it.
                        binding.layoutFavorites.visibility =
                            if (products.size > 0 && !clientPreferences.isAlternativeMode()) View.VISIBLE else View.GONE
                    } else {
                        binding.layoutFavorites.gone()
                    }
                    (favoriteAdapter as FavoriteProductsAdapter).submitList(
                        cartViewModel.favoriteProducts.toMutableList()
                    )
                }
            }

            is FavoriteListApiState.Error -> showErrorDialog(state.error)
        }
    }

    /**
     * Starts the four loads at once: last viewed, cart, favourites and, if configured,
     * recommendations. Each answer arrives on its own through the page state or the recommendation
     * callback, in no set order.
     */
    fun loadCartAndRecommendations() {
        cartViewModel.getLastViewedProducts()
        cartViewModel.getCart()
        cartViewModel.getAllFavorites()
        // The stored recommendation type is a long read as an int, and 0 (also the default when it
        // is missing) turns the request off. The same key is read again for the call.
        if (clientPreferences.preferences.getLong("cart_reco_type", 0L).toInt() != 0) {
            Insider.Instance.getSmartRecommendation(
                clientPreferences.preferences.getLong("cart_reco_type", 0L).toInt(),
                "tr_TR",
                "TRY",
                SmartRecommendationCallback(this)
            )
        }
    }

    /**
     * Called by the page-state collector with the cart answer. A Success with no ui model returns
     * at once and leaves the page unchanged.
     */
    fun renderCartState(state: CartApiState) {
        when (state) {
            is CartApiState.Initial -> {}

            is CartApiState.Success -> {
                val uiModel = state.uiModel ?: return
                // Sends one basket-status event made of the product codes joined by commas.
                // Example: codes A1 and B2 give "basketstatus_A1,B2". Entries or codes that are
                // null are skipped, and a null entry list sends nothing.
                uiModel.entries?.let { entries ->
                    val basketTracker = analyticsHelper.basketTracker
                    try {
                        val cartProductCodeList = ArrayList<String>()
                        for (entry in entries) {
                            entry?.product?.code?.let { cartProductCodeList.add(it) }
                        }
                        basketTracker.eventSender.send(
                            "basketstatus_" + TextUtils.join(",", cartProductCodeList)
                        )
                        basketTracker.logSuccess("basketViewEvent")
                    } catch (e: Exception) {
                        basketTracker.logError("basketViewEvent", e)
                    }
                }

                // The root is shown here because the logged-out path and the base class may have
                // left it hidden.
                binding.root.visible()

                CheckoutDataHolder.cartUiModel = uiModel
                // The holder gets its own copy of the entries, or null when the cart has none.
                CheckoutDataHolder.userCartUiModelForProduct = uiModel.entries?.let { ArrayList<EntryUiModel?>(it) }
                // hasOnlineGiftCard changes only when gifts are present. It is true when no gift
                // has type PHYSICAL. Example: one PHYSICAL gift and one of another type give
                // false; with no gifts the flag keeps the false set in onViewCreated.
                if (!uiModel.giftProducts.isNullOrEmpty()) {
                    val giftProducts = uiModel.giftProducts
                    val hasPhysicalGift = giftProducts != null && giftProducts.isNotEmpty() &&
                        giftProducts.any { it?.type == "PHYSICAL" }
                    CheckoutDataHolder.hasOnlineGiftCard = !hasPhysicalGift
                }

                val cartEntries = uiModel.entries
                // Only a non-null empty list counts as an empty cart. A null entry list falls to
                // the else branch and shows the content layout.
                if (cartEntries != null && cartEntries.isEmpty()) {
                    binding.layoutEmptyCart.visible()
                    val insiderTracker = analyticsHelper.insiderTracker
                    try {
                        // The Insider SDK is told the cart was cleared. A thrown exception is
                        // logged and does not stop the rendering.
                        Insider.Instance.cartCleared()
                        insiderTracker.logSuccess("clearToCartForCartReminder")
                    } catch (e: Exception) {
                        insiderTracker.logError("clearToCartForCartReminder", e)
                    }
                    binding.layoutCartContent.gone()
                } else {
                    binding.layoutEmptyCart.gone()
                    binding.layoutCartContent.visible()
                }

                val errorMessages = uiModel.errorMessages
                // When the answer carries error messages, only the first one is shown. Everything
                // in the else branch is skipped: list rows, price rows and both analytics events.
                if (!errorMessages.isNullOrEmpty()) {
                    val message = errorMessages[0].message
                    showAlertDialog(
                        "Uyar\u0131",
                        message ?: "",
                        onPositiveClick = FragmentActions(this, 3)
                    )
                } else {
                    val giftProducts = uiModel.giftProducts
                    // When gifts are present, a new gift adapter is attached on every render and
                    // the product adapter is not rebuilt. Otherwise the gift list is hidden and
                    // the cart rows are drawn.
                    if (giftProducts != null && giftProducts.isNotEmpty()) {
                        val giftAdapter = GiftProductsAdapter(
                            ::navigateToGiftCardScreen,
                            ::removeGiftCardFromCart
                        )
                        binding.rvGiftProducts.adapter = giftAdapter
                        giftAdapter.submitList(giftProducts)
                    } else {
                        binding.rvGiftProducts.gone()
                        setProductAdapter(uiModel)
                    }

                    // Recommendations are considered only when the gift list is non-null and
                    // empty. A null gift list leaves the row's visibility untouched.
                    uiModel.giftProducts?.let { giftProductList ->
                        if (giftProductList.isEmpty()) {
                            binding.layoutSmartReco.visibility =
                                if (!clientPreferences.isAlternativeMode()) View.VISIBLE else View.GONE
                            val smartRecoLayout = binding.layoutSmartReco
                            val smartRecoContainer = cartViewModel.smartRecoContainer
                            // This final visibility depends on whether the view model holds
                            // recommendation data; with no data, or in alternative mode, the row is hidden.
                            smartRecoLayout.visibility =
                                if (smartRecoContainer?.data.isNullOrEmpty() || clientPreferences.isAlternativeMode()) View.GONE else View.VISIBLE
                            cartViewModel.smartRecoContainer?.let {
                                (smartRecoAdapter as SmartRecoAdapter).submitList(it.data)
                            }
                        } else {
                            binding.layoutSmartReco.gone()
                        }
                    }

                    // With gifts, the total shown is the sum of the gift amounts rather than the
                    // cart total. Gifts, amounts or values that are null add nothing to the sum.
                    val giftProductsForTotal = uiModel.giftProducts
                    if (giftProductsForTotal != null && giftProductsForTotal.isNotEmpty()) {
                        var totalGiftAmount = 0.0
                        for (i in 0 until giftProductsForTotal.size) {
                            val giftProduct = giftProductsForTotal[i]
                            if (giftProduct != null && giftProduct.amount != null) {
                                giftProductsForTotal[i]!!.amount!!.value?.let {
                                    totalGiftAmount += it
                                }
                            }
                        }

                        // Formatting uses a locale with a dot separator, and the dot is then
                        // swapped for a comma. Example: 150.5 becomes "150.50", then "150,50 TL".
                        val formattedGiftAmount = String.format(
                            Locale.CANADA,
                            "%1\$.2f", totalGiftAmount
                        ).replace(".", ",") + " TL"

                        binding.tvTotalPrice.text = formattedGiftAmount.toPriceSpannable()
                    } else {
                        // Without gifts the cart's own formatted total is shown. If it is null,
                        // the text keeps its value from the last render.
                        uiModel.totalPrice?.formattedValue?.let { formattedValue ->
                            binding.tvTotalPrice.text = formattedValue.toPriceSpannable()
                        }
                    }

                    // The product discount row shows only when there are no gifts, the value is
                    // above zero and a formatted value exists. Example: 25.0 with text present
                    // shows the row; 0.0 or a null value hides it.
                    val hideProductDiscount = if (uiModel.giftProducts.isNullOrEmpty()) {
                        val productDiscount = uiModel.productDiscounts?.value ?: 0.0
                        if (!(productDiscount <= 0.0)) {
                            uiModel.productDiscounts?.formattedValue.isNullOrEmpty()
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    binding.layoutProductDiscount.visibility =
                        if (hideProductDiscount) View.GONE else View.VISIBLE
                    // The divider copies the row's visibility so the two always show or hide
                    // together.
                    binding.productDiscountDivider.visibility = binding.layoutProductDiscount.visibility
                    if (!hideProductDiscount) {
                        binding.tvProductDiscount.text =
                            uiModel.productDiscounts?.formattedValue?.toPriceSpannable()
                    }

                    // The subtotal text is replaced only by a non-empty formatted value; otherwise
                    // the last one stays.
                    uiModel.orderSubTotal?.let {
                        val formattedValue = it.formattedValue
                        if (!formattedValue.isNullOrEmpty()) {
                            binding.tvSubTotal.text = formattedValue.toPriceSpannable()
                        }
                    }

                    val giftProductsForOrderDiscount = uiModel.giftProducts
                    // Order-discount visibility changes only when the gift list is non-null. A
                    // null gift list leaves the row as it was.
                    if (giftProductsForOrderDiscount != null) {
                        if (giftProductsForOrderDiscount.isNotEmpty()) {
                            binding.layoutOrderDiscount.visibility = View.GONE
                        } else {
                            // The order discount row shows only when the value is above zero and
                            // its formatted text is non-empty. A null value, a zero value or empty
                            // text hides it.
                            val orderDiscountValue = uiModel.orderDiscounts?.value
                            if (orderDiscountValue != null) {
                                if (orderDiscountValue > 0.0) {
                                    val formattedValue = uiModel.orderDiscounts?.formattedValue
                                    if (!formattedValue.isNullOrEmpty()) {
                                        binding.tvOrderDiscount.text = formattedValue.toPriceSpannable()
                                        binding.layoutOrderDiscount.visibility = View.VISIBLE
                                    } else {
                                        binding.layoutOrderDiscount.visibility = View.GONE
                                    }
                                } else {
                                    binding.layoutOrderDiscount.visibility = View.GONE
                                }
                            } else {
                                binding.layoutOrderDiscount.visibility = View.GONE
                            }
                        }
                    }

                    with(binding) {
                        if (uiModel.crmDiscountAmount?.value != 0.0) {
                            layoutCrmDiscount.visibility = View.VISIBLE
                            // The title depends on whether the preferences hold a personal
                            // discount. The amount text is set only when a formatted value exists.
                            tvCrmDiscountTitle.text = resources.getString(
                                if (clientPreferences.hasPersonalDiscount()) R.string.personalDisconts
                                else R.string.special_discount_for_you
                            )
                            uiModel.crmDiscountAmount?.formattedValue?.let { formattedValue ->
                                tvCrmDiscount.text = formattedValue.toPriceSpannable()
                            }
                        } else {
                            layoutCrmDiscount.visibility = View.GONE
                        }
                    }

                    // Cargo row rules: a null price or null formatted text hides it. A value of
                    // exactly 0.0 shows the free-shipping string. Any other value, null included,
                    // shows the formatted price.
                    val cargoPrice = uiModel.cargoPrice
                    if (cargoPrice != null) {
                        val formattedValue = cargoPrice.formattedValue
                        if (formattedValue != null) {
                            if (cargoPrice.value != 0.0) {
                                binding.layoutCargoPrice.visibility = View.VISIBLE
                                binding.tvCargoPrice.text = formattedValue.toPriceSpannable()
                            } else {
                                binding.layoutCargoPrice.visibility = View.VISIBLE
                                binding.tvCargoPrice.text =
                                    resources.getString(R.string.free_shipping_basket)
                            }
                        } else {
                            binding.layoutCargoPrice.visibility = View.GONE
                        }
                    } else {
                        binding.layoutCargoPrice.visibility = View.GONE
                    }

                    // The taxed total is written only for a non-null, non-zero value with text. It
                    // is set as plain text, not through the price formatter used for the other
                    // rows.
                    val totalPriceWithTax = uiModel.totalPriceWithTax
                    if (totalPriceWithTax != null && totalPriceWithTax.value != 0.0) {
                        totalPriceWithTax.formattedValue?.let {
                            binding.tvTotalPriceWithTax.text = it
                        }
                    }

                    // The unit count is truncated to an int for display; 3.0 shows as "3".
                    uiModel.totalUnitCount?.let { totalUnitCount ->
                        binding.tvTotalUnitCount.text = totalUnitCount.toInt().toString()
                    }

                    uiModel.isCartAvailableForTheNumberOfProduct

                    // Builds one Insider product per cart entry, even when the entry or its
                    // product is null, because the nulls go into createNewProduct as they are.
                    // Then it reports the cart page visit with the whole array. Any exception logs
                    // "getCart" and skips the visit call.
                    val insiderTracker = analyticsHelper.insiderTracker
                    val insiderProducts = ArrayList<InsiderProduct>()
                    try {
                        val entryCount = uiModel.entries?.size ?: 0
                        for (i in 0 until entryCount) {
                            val product = uiModel.entries?.get(i)?.product
                            val insider = Insider.Instance
                            val baseProduct = product?.baseProduct
                            val productName = product?.name
                            val productMapper = insiderTracker.productMapper
                            val analyticsUiModel = product?.toAnalyticsUiModel()
                            val categories = productMapper.getCategories(analyticsUiModel)
                            // Only the first image is used, and its url goes through toImageUrl,
                            // which is ensureHttps. A missing price counts as 0.0.
                            val imageUrl = product?.images?.firstOrNull()?.url?.toImageUrl()
                            val price = product?.price?.value ?: 0.0
                            insiderProducts.add(
                                insider.createNewProduct(
                                    baseProduct,
                                    productName,
                                    categories,
                                    imageUrl,
                                    price,
                                    "TRY"
                                )
                            )
                            if (product != null) {
                                val baseOption = product.baseOptions?.get(0)
                                if (baseOption != null) {
                                    val selected = baseOption.selected
                                    if (selected != null && selected.variantOptionQualifiers != null) {
                                        val variantOptionQualifiers =
                                            (product.baseOptions?.get(0) as BaseOptionUiModel).selected
                                                ?.variantOptionQualifiers as List<VariantOptionQualifierUiModel>
                                        if (variantOptionQualifiers.getOrNull(0)?.value != null) {
                                            variantOptionQualifiers[0].value
                                        }
                                        if (variantOptionQualifiers.getOrNull(2)?.value != null) {
                                            variantOptionQualifiers[2].value
                                        }
                                    }
                                }
                            }
                        }
                        // The list is copied into an array of nullable products because
                        // visitCartPage takes an array.
                        val productArray = arrayOfNulls<InsiderProduct>(insiderProducts.size)
                        for (i in 0 until insiderProducts.size) {
                            productArray[i] = insiderProducts[i]
                        }
                        Insider.Instance.visitCartPage(productArray)
                        insiderTracker.logSuccess("getCart")
                    } catch (e: Exception) {
                        insiderTracker.logError("getCart", e)
                    }

                    // Builds one item bundle per cart entry and logs a single view_cart event. Any
                    // exception, including a failed cast of a null entry, logs "viewCart" and no
                    // event is sent.
                    val firebaseTracker = analyticsHelper.firebaseTracker
                    val items = ArrayList<Bundle>()
                    Bundle()
                    try {
                        val viewCartEntries = uiModel.entries
                        if (viewCartEntries?.size != null) {
                            val entryCount = viewCartEntries.size
                            var stockCount = 0
                            var themes = ""
                            var discount = 0.0
                            for (i in 0 until entryCount) {
                                val product = (viewCartEntries[i] as EntryUiModel).product
                                // A null quantity counts as 1.
                                val quantity = (viewCartEntries[i] as EntryUiModel).quantity ?: 1
                                val itemBundle = Bundle()
                                // When the analytics helper holds a bundle for the base product,
                                // it supplies variant, index, list id, list name, list location
                                // and length. Without one these become empty strings, and the
                                // index becomes the entry's position.
                                val cachedBundle = product?.baseProduct?.let {
                                    AnalyticsHelper.getItemBundle(it)
                                }
                                // Theme names are joined with "_" and no trailing separator.
                                // Example: Denim and Summer give "Denim_Summer".
                                themes = ""
                                val productThemes = product?.themes
                                if (productThemes != null) {
                                    val themeCount = productThemes.size
                                    themes = ""
                                    for (j in 0 until themeCount) {
                                        val theme = productThemes[j]
                                        themes = themes + theme?.name
                                        if (j < productThemes.size - 1) {
                                            themes = themes + "_"
                                        }
                                    }
                                }
                                val variantOptions = product?.variantOptions
                                if (variantOptions != null) {
                                    // stockCount is carried over from the previous entry when this
                                    // product has no variant options. It is written only under the
                                    // same non-null check below, so a stale count is never sent.
                                    stockCount = firebaseTracker.productMapper.getStockCount(variantOptions)
                                }
                                val productPrice = product?.price
                                val productSalePrice = product?.salePrice
                                // The discount is the first price minus the sale price, with
                                // missing values as 0.0, and it is sent as text. Example: 100.0
                                // minus 80.0 sends "20.0".
                                discount = 0.0
                                if (productPrice != null && productSalePrice != null) {
                                    val firstPrice = productPrice.value ?: 0.0
                                    discount = firstPrice - (productSalePrice.value ?: 0.0)
                                }
                                itemBundle.putString("item_id", product?.code ?: "")
                                itemBundle.putString("item_name", product?.name ?: "")
                                itemBundle.putString("item_category", product?.gender?.name ?: "")
                                itemBundle.putString("item_category2", product?.gender?.name ?: "")
                                itemBundle.putString(
                                    "item_category3",
                                    product?.mainCategories?.firstOrNull()?.name ?: ""
                                )
                                itemBundle.putString(
                                    "item_category4",
                                    product?.subCategories?.firstOrNull()?.name ?: ""
                                )
                                itemBundle.putString("item_category5", themes)
                                itemBundle.putString("item_brand", "Mavi")
                                itemBundle.putString(
                                    "item_variant",
                                    if (cachedBundle != null) cachedBundle.getString("item_variant") else ""
                                )
                                itemBundle.putDouble("price", product?.salePrice?.value ?: 0.0)
                                itemBundle.putString("discount", "" + discount)
                                itemBundle.putLong("quantity", quantity.toLong())
                                itemBundle.putLong(
                                    "index",
                                    if (cachedBundle != null) cachedBundle.getLong("index") else i.toLong()
                                )
                                itemBundle.putString(
                                    "item_list_id",
                                    if (cachedBundle != null) cachedBundle.getString("item_list_id") else ""
                                )
                                itemBundle.putString(
                                    "item_list_name",
                                    if (cachedBundle != null) cachedBundle.getString("item_list_name") else ""
                                )
                                product?.price?.value?.let {
                                    itemBundle.putDouble("item_first_price", it)
                                }
                                itemBundle.putString(
                                    "item_list_location",
                                    if (cachedBundle != null) cachedBundle.getString("item_list_location") else ""
                                )
                                if (product?.variantOptions != null) {
                                    itemBundle.putString("stock_status", stockCount.toString())
                                }
                                itemBundle.putDouble("item_last_price", product?.salePrice?.value ?: 0.0)
                                itemBundle.putString(
                                    "item_length",
                                    if (cachedBundle != null) cachedBundle.getString("item_length") else ""
                                )
                                items.add(itemBundle)
                            }
                        }
                        val viewCartBundle = Bundle()
                        viewCartBundle.putParcelableArrayList("items", items)
                        viewCartBundle.putString("currency", "TRY")
                        // The event value is the taxed total for a non-empty cart and 0.0
                        // otherwise. A missing taxed total also gives 0.0.
                        val cartValue = if (!uiModel.entries.isNullOrEmpty()) {
                            uiModel.totalPriceWithTax?.value ?: 0.0
                        } else {
                            0.0
                        }
                        viewCartBundle.putDouble("value", cartValue)
                        firebaseTracker.eventLogger.logEvent(viewCartBundle, "view_cart")
                        firebaseTracker.logSuccess("viewCart-> $viewCartBundle")
                    } catch (e: Exception) {
                        firebaseTracker.logError("viewCart", e)
                    }
                }
            }

            is CartApiState.Error -> showErrorDialog(state.error)
        }
    }

    /**
     * Builds a new product adapter from the cart's applied promotions and the fragment's
     * callbacks. It then submits a copy of the entries, so a null entry list submits null.
     */
    fun setProductAdapter(model: CartUiModel) {
        val appliedProductPromotions = model.appliedProductPromotions
        model.totalUnitCount
        productAdapter = CartProductAdapter(
            talkbackManager,
            appliedProductPromotions,
            ::onQuantityChangedFromBasket,
            ::callGetBasketService,
            ::onProductDeleteClicked,
            ::onProductDetailClickListener
        )

        binding.rvCartProducts.adapter = productAdapter
        productAdapter?.submitList(model.entries?.toMutableList())
    }

    // The view model's calls as the fragment makes them, handed on to the page's own functions.
    private fun CartViewModel.onQuantityChangedFromBasket(
        position: Int, oldQuantity: Int, newQuantity: Int, entryCode: String, entryNumber: Int,
        analyticsUiModel: AnalyticsUiModel?
    ) = UpdateCartFunction(this@CartFragment).invoke(position, oldQuantity, newQuantity, entryCode, entryNumber, analyticsUiModel)
    /**
     * Like the update call above, delete, gift-card removal and gift-card purchase each build
     * their function object with the fragment and invoke it at once.
     */
    private fun CartViewModel.onProductDeleteClicked(position: Int, quantity: Int?, entry: EntryUiModel) =
        RemoveProductFromCartFunction(this@CartFragment).invoke(position, quantity, entry)
    private fun CartViewModel.removeGiftCardFromCart(code: String) = RemoveGiftCardFunction(this@CartFragment).invoke(code)
    private fun CartViewModel.navigateToGiftCardScreen() = BuyGiftCardFunction(this@CartFragment).invoke()

    companion object {
        /** Read by the page loader and state handler as they start; the cart keeps no offset. */
        const val INITIAL_OFFSET = 0
    }

}

// The holder's and trackers'' members under the names the fragment calls them by.
private var CheckoutDataHolder.cartPoint: Boolean?
    get() = isCartPoint
    set(value) { isCartPoint = value }
/**
 * Nullable Boolean properties that read and write isCartPoint and isBankTransferAllowed directly,
 * so assigning null in onViewCreated stores null there.
 */
private var CheckoutDataHolder.bankTransferAllowed: Boolean?
    get() = isBankTransferAllowed
    set(value) { isBankTransferAllowed = value }
/**
 * Read-only aliases: each one returns the named member of its receiver under the name the fragment
 * uses.
 */
private val AnalyticsTracker.basketTracker get() = rtbAnalytics
private val analytics2.ExternalAnalyticsTracker.eventSender get() = appAnalytics
private fun com.rennetor.pelroro.common.analytics.AdTrackingContext.send(event: String) = trackEvent(event)
private val analytics2.InsiderTracker.productMapper get() = analyticsUtils
private val analytics2.FirebaseAnalyticsTracker.productMapper get() = analyticsUtils
/**
 * The receiver is only the call site; both helpers go straight to the static getCategoryPath and
 * getSizeAvailability.
 */
private fun app.product.ProductSizeUtils.getCategories(model: AnalyticsUiModel?) = app.product.ProductSizeUtils.getCategoryPath(model)
private fun app.product.ProductSizeUtils.getStockCount(options: ArrayList<*>) = app.product.ProductSizeUtils.getSizeAvailability(options)
private fun AnalyticsHelper.getItemBundle(itemId: String) = findItemBundle(itemId)
/**
 * Image urls pass through ensureHttps before they go to the Insider product.
 */
private fun String.toImageUrl() = app.ui.text.ensureHttps(this)
