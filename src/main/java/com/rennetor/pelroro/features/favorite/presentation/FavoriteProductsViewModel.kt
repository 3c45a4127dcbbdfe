package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.favorite.presentation.getAllFavorites as requestAllFavorites
import com.rennetor.pelroro.features.favorite.presentation.deleteFromFavorite as requestDeleteFromFavorite
import com.rennetor.pelroro.features.favorite.presentation.getProduct as requestProduct
import com.rennetor.pelroro.features.favorite.presentation.getVariantOptions as requestVariantOptions
import com.rennetor.pelroro.features.favorite.presentation.getCart as requestCart
import com.rennetor.pelroro.features.favorite.presentation.checkCartStatus as requestCheckCartStatus
import com.rennetor.pelroro.features.favorite.presentation.postEntries as requestPostEntries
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
 * The signed-in user's favourites, a page at a time, and putting one of them in the cart: the
 * product is read, a size is chosen when it has sizes, then the cart is checked before the
 * variant is posted.
 */
class FavoriteProductsViewModel(
    val getAllFavoritesUseCase: GetAllFavoritesUseCase,
    val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase,
    val getProductUseCase: GetProductUseCase,
    val getCartUseCase: GetCartUseCase,
    val checkCartStatusUseCase: CheckCartStatusUseCase,
    val getVariantOptionsUseCase: GetVariantOptionsUseCase,
    val postEntriesUseCase: PostEntriesUseCase,
    val userSession: ClientPreferences
) : ViewModel() {

    /** FavoritePageStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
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

    val dispatcher: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val stateFlow = MutableStateFlow(
        FavoritePageState(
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

    val favoritesState: StateFlow<FavoritePageState> = stateFlow.asStateFlow()

    /** Every favourite loaded so far, in the order of the pages. */
    @JvmField
    val favoriteProducts = ArrayList<FavoriteProductUiModel>()

    /** Paging: the next page to load, how many there are, how many favourites in all. */
    var currentPage = 0
    var totalPages = 1
    val pageSize = PAGE_SIZE
    var isLastPage = false
    var isLoading = false
    var totalResults = 0
    /** The same count under the name the favourites page reads. */
    val totalCount: Int get() = totalResults

    /** The row whose detail was opened last (-1: none). */
    @JvmField
    var selectedPosition = -1

    /** The variant (size, length) of the favourite being put in the cart. */
    @JvmField
    var variantOptionCode = ""

    fun getAllFavorites() {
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
        viewModelScope.launch { requestPostEntries(emptyCart, favouriteProducts) }
    }

    /** Leaving for the cart or a product: coming back shows the list again. */
    fun onGoToBasket() = setPageNavigateToNextScreen()

    fun onProductDetailOpened() = setPageNavigateToNextScreen()

    companion object {
        const val PAGE_SIZE = 20
    }
}
