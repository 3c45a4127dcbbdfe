/*
 * Holds the cart screen's state and starts its requests. Each public request method launches a
 * coroutine in viewModelScope, so work still running is cancelled when the view model is cleared.
 * pageState is a single CartPageState that holds the event last received and one api state per
 * request. Alongside it are plain mutable fields that the screen reads and writes directly: the
 * favourites paging, the recently viewed products, the recommendations, the product and variant
 * being added, and the line last changed or removed.
 */
package com.rennetor.pelroro.features.cart.presentation

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import app.pelroro.core.DeleteProductFromBasketApiState
import com.rennetor.pelroro.features.cart.data.dto.request.DeleteProductFromBasketRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.RemoveGiftCardFromCartRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.UpdateCartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CreateCardApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartApiState
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.CreateCardUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.DeleteProductFromBasketUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.RemoveGiftCardFromCartUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.UpdateCartUseCase
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoContainerModel
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase
import com.rennetor.pelroro.features.favorite.domain.usecase.GetAllFavoritesUseCase
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetLastViewedProductsUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The cart screen: the signed-in user's cart (lines, quantities, totals, gift cards), and below
 * it the favourites, the recently viewed products and the recommendations, from which a product
 * can be put in the cart.
 */
class CartViewModel(
    val checkCartStatusUseCase: CheckCartStatusUseCase,
    val addToFavoriteUseCase: AddToFavoriteUseCase,
    val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase,
    val getAllFavoritesUseCase: GetAllFavoritesUseCase,
    val getLastViewedProductsUseCase: GetLastViewedProductsUseCase,
    val getVariantOptionsUseCase: GetVariantOptionsUseCase,
    val cartUseCase: GetCartUseCase,
    val postEntriesUseCase: PostEntriesUseCase,
    @JvmField val clientPreferences: ClientPreferences,
    val deleteProductFromBasketUseCase: DeleteProductFromBasketUseCase,
    val createCardUseCase: CreateCardUseCase,
    val updateCartUseCase: UpdateCartUseCase,
    val removeGiftCardFromCartUseCase: RemoveGiftCardFromCartUseCase,
    val getProductUseCase: GetProductUseCase,
    val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /** CartPageStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        /**
         * INITIAL is the event pageState starts with. The handler goes by ordinal, so a new event
         * belongs at the end. Inserting or reordering values shifts every later ordinal and sends
         * those events to a different branch.
         */
        INITIAL,
        CHECK_CART_STATUS_RESPONSE_RECEIVED,
        ADD_TO_FAVORITE_RESPONSE_RECEIVED,
        DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
        GET_ALL_FAVORITES_RESPONSE_RECEIVED,
        LAST_VIEWED_RESPONSE_RECEIVED,
        GET_VARIANT_OPTIONS_RESPONSE_RECEIVED,
        GET_CART_RESPONSE_RECEIVED,
        POST_ENTRIES_RESPONSE_RECEIVED,
        DELETE_PRODUCT_FROM_BASKET_RESPONSE_RECEIVED,
        CREATE_CARD_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
        UPDATE_CART_RESPONSE_RECEIVED,
        REMOVE_GIFT_CARD_FROM_CART_RESPONSE_RECEIVED
    }

    /**
     * Starts as Visibility.HIDE, so no loading indicator shows until something changes this flow.
     */
    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The event starts at INITIAL and all twelve api states start at Initial, so the first state
     * holds no response of any kind. The arguments are positional and must follow CartPageState's
     * constructor order, which is not the enum's order.
     */
    val pageState = MutableStateFlow(
        CartPageState(
            PageEvent.INITIAL,
            CheckCartStatusApiState.Initial,
            AddToFavoriteApiState.Initial,
            DeleteFromFavoriteApiState.Initial,
            FavoriteListApiState.Initial,
            LastViewedProductsApiState.Initial,
            VariantOptionsApiState.Initial,
            CartApiState.Initial,
            EntriesApiState.Initial,
            DeleteProductFromBasketApiState.Initial,
            CreateCardApiState.Initial,
            UpdateCartApiState.Initial,
            RemoveGiftCardFromCartApiState.Initial
        )
    )

    /** Favourites shown under the cart, loaded a page at a time. */
    val favoriteProducts = ArrayList<FavoriteProductUiModel>()
    /**
     * Favourites paging starts with currentPage 0 and totalPages 1. pageSize is PAGE_SIZE, 20
     * items.
     */
    var currentPage = 0
    var totalPages = 1
    val pageSize = PAGE_SIZE
    var hasReachedEnd = false
    /**
     * favoritesLoaded has no state of its own. It only reads hasReachedEnd, so it is true exactly
     * when hasReachedEnd is.
     */
    val favoritesLoaded: Boolean get() = hasReachedEnd

    /**
     * This list lives as long as the view model, so its contents survive a configuration change.
     */
    val lastViewedProducts = ArrayList<SearchAutoCompleteItemUiModel>()

    /** Recommendations delivered by the engagement SDK (CartSmartRecoListener). */
    @JvmField
    var smartRecoContainer: SmartRecoContainerModel? = null

    /** The product being put in the cart from a row below the cart, and its chosen variant. */
    var product: ProductUiModel? = null
    var productCode: String = ""
    @JvmField
    var selectedVariantCode: String = ""
    val analyticsSource = "basket_fragment"

    /** The line last changed or removed, for the answers that follow. */
    var updatedEntryCode: String? = null
    @JvmField
    var removedProductCode: String? = null
    var retryCount = 0

    /**
     * Each call launches a separate coroutine and does not cancel a read already running, so two
     * quick calls put two requests in flight.
     */
    fun getCart() {
        viewModelScope.launch { requestCart() }
    }

    /** After a line was added, changed or removed: the cart is read again. */
    fun refreshCart() = getCart()

    /**
     * refresh and onCartUpdated are further names for getCart and behave like refreshCart.
     */
    fun refresh() = getCart()

    fun onCartUpdated() = getCart()

    /**
     * Requests launched in viewModelScope are cancelled when the view model is cleared, but not by
     * a configuration change.
     */
    fun getAllFavorites() {
        viewModelScope.launch { requestAllFavorites() }
    }

    fun getLastViewedProducts() {
        viewModelScope.launch { requestLastViewedProducts() }
    }

    /**
     * The code is stored before the launch, so productCode already names this product while its
     * request runs and after it answers. A second call made before the first one answers
     * overwrites it.
     */
    fun getVariantOptions(productCode: String) {
        this.productCode = productCode
        viewModelScope.launch { requestVariantOptions(productCode) }
    }

    /**
     * Unlike getVariantOptions, this keeps neither the code nor the source in a field; both go
     * only to the request.
     */
    fun getProduct(productCode: String, source: String) {
        viewModelScope.launch { requestProduct(productCode, source) }
    }

    fun checkCartStatus() {
        viewModelScope.launch { requestCheckCartStatus() }
    }

    /** emptyCart: the user agreed to drop the gift products in the cart. */
    fun postEntries(emptyCart: Boolean, favouriteProducts: Boolean) {
        viewModelScope.launch { requestPostEntries(emptyCart, favouriteProducts) }
    }

    /**
     * analyticsData may be null; it is passed to the request unchanged, together with the dto.
     */
    fun updateCart(dto: UpdateCartRequestDto, analyticsData: AnalyticsUiModel?) {
        viewModelScope.launch { requestUpdateCart(dto, analyticsData) }
    }

    fun deleteProductFromBasket(dto: DeleteProductFromBasketRequestDto) {
        viewModelScope.launch { requestDeleteProductFromBasket(dto) }
    }

    fun removeGiftCardFromCart(dto: RemoveGiftCardFromCartRequestDto) {
        viewModelScope.launch { requestRemoveGiftCardFromCart(dto) }
    }

    fun setPageNavigateToNextScreen() = navigateToNextScreen()

    /**
     * PAGE_SIZE is the favourites page size that pageSize takes.
     */
    companion object {
        const val PAGE_SIZE = 20
    }
}
