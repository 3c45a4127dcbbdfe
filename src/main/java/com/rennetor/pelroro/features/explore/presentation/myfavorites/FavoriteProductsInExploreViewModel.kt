/*
 * Holds the explore favourites page in one MutableStateFlow of PageState: a page event plus seven
 * API states, one for each request method, all starting Initial. Each public method launches its
 * request in viewModelScope and returns at once. The work runs in the same-package extension
 * functions imported under request… aliases, because inside the class the plain name would resolve
 * to the member and call itself. The loaded favourites, paging counters, last opened row and
 * chosen variant are plain fields beside the flow, so changing them emits nothing.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.explore.presentation.myfavorites.getAllFavorites as requestAllFavorites
import com.rennetor.pelroro.features.explore.presentation.myfavorites.deleteFromFavorite as requestDeleteFromFavorite
import com.rennetor.pelroro.features.explore.presentation.myfavorites.getProduct as requestProduct
import com.rennetor.pelroro.features.explore.presentation.myfavorites.getVariantOptions as requestVariantOptions
import com.rennetor.pelroro.features.explore.presentation.myfavorites.getCart as requestCart
import com.rennetor.pelroro.features.explore.presentation.myfavorites.checkCartStatus as requestCheckCartStatus
import com.rennetor.pelroro.features.explore.presentation.myfavorites.postEntries as requestPostEntries
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase
import com.rennetor.pelroro.features.favorite.domain.usecase.GetAllFavoritesUseCase
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The favourites page of the explore tab: the user's favourites a page at a time, and putting one
 * of them in the cart (product, size when it has sizes, cart check, then the variant posted).
 */
class FavoriteProductsInExploreViewModel(
    val getAllFavoritesUseCase: GetAllFavoritesUseCase,
    val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase,
    val getProductUseCase: GetProductUseCase,
    val getCartUseCase: GetCartUseCase,
    val checkCartStatusUseCase: CheckCartStatusUseCase,
    val getVariantOptionsUseCase: GetVariantOptionsUseCase,
    val postEntriesUseCase: PostEntriesUseCase,
    val userSession: ClientPreferences
) : ViewModel() {

    /** PageStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        /**
         * Ordinals run from INITIAL 0 to NAVIGATED_TO_NEXT_SCREEN 8; for example
         * PRODUCT_RESPONSE_RECEIVED is 3 and ENTRIES_RESPONSE_RECEIVED is 7. Inserting an entry
         * shifts every later one.
         */
        INITIAL,
        GET_ALL_FAVORITES_RESPONSE_RECEIVED,
        DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
        PRODUCT_RESPONSE_RECEIVED,
        CART_RESPONSE_RECEIVED,
        CHECK_CART_STATUS_RESPONSE_RECEIVED,
        VARIANT_OPTIONS_RESPONSE_RECEIVED,
        ENTRIES_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    /**
     * Starts hidden.
     */
    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The seven API states follow the constructor order, which PageState.copy in PageStateCopy
     * fills by name.
     */
    val pageState = MutableStateFlow(
        PageState(
            PageEvent.INITIAL,
            FavoriteListApiState.Initial,
            DeleteFromFavoriteApiState.Initial,
            ProductApiState.Initial,
            CartApiState.Initial,
            CheckCartStatusApiState.Initial,
            VariantOptionsApiState.Initial,
            EntriesApiState.Initial
        )
    )

    /**
     * A read-only view of pageState, not a snapshot: it shows each new value written to pageState.
     */
    val favoriteListState: StateFlow<PageState> = pageState.asStateFlow()

    /** Every favourite loaded so far, in the order of the pages. */
    val favoriteProducts = ArrayList<FavoriteProductUiModel>()

    /**
     * Starting values before any page has been answered: page 0 of 1.
     */
    var currentPage = 0
    var totalPages = 1
    /**
     * 20 favourites a page, so 45 favourites would fill three pages of 20, 20 and 5.
     */
    val pageSize = PAGE_SIZE

    /** The row whose detail was opened last (-1: none). */
    var selectedPosition = -1

    /** The variant (size, length) of the favourite being put in the cart, and how many. */
    @JvmField
    var selectedVariantCode: String? = null
    /**
     * A val fixed at 1, so it cannot be set from the screen.
     */
    val quantity = 1

    fun getAllFavorites() {
        // A call made while an earlier one is still running starts a second, concurrent request.
        viewModelScope.launch { requestAllFavorites() }
    }

    fun deleteFromFavorite(productCode: String) {
        viewModelScope.launch { requestDeleteFromFavorite(productCode) }
    }

    fun getProduct(productCode: String) {
        viewModelScope.launch { requestProduct(productCode) }
    }

    fun getVariantOptions(productCode: String) {
        viewModelScope.launch { requestVariantOptions(productCode) }
    }

    fun getCart() {
        viewModelScope.launch { requestCart() }
    }

    fun checkCartStatus() {
        viewModelScope.launch { requestCheckCartStatus() }
    }

    /** emptyCart: the user agreed to drop the gift products in the cart. */
    fun postEntries(emptyCart: Boolean, favouriteProducts: Boolean) {
        // Both flags are passed on unchanged to the request.
        viewModelScope.launch { requestPostEntries(emptyCart, favouriteProducts) }
    }

    companion object {
        /**
         * A compile-time constant kept apart from FavoriteProductsViewModel.PAGE_SIZE. Both are
         * 20, and changing one leaves the other as it is.
         */
        const val PAGE_SIZE = 20
    }
}
