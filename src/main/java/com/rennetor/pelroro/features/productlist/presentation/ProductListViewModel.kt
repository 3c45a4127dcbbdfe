/*
 * Holds the product list screen's state in one MutableStateFlow of PageState, whose eleven fields
 * are a page event and the API states of search, product, cart, cart status, entries, variant
 * options, favourite delete and add, recommendations and last viewed products. loadProducts and
 * getSearchProducts return nothing; the other action methods each launch a coroutine in
 * viewModelScope and return its Job. Paging fields, productList and the selected variant and size
 * fields are plain vars that the fragment also reads and writes. loadProducts is the entry for a
 * new query because it resets paging before searching.
 */
package com.rennetor.pelroro.features.productlist.presentation

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase
import com.rennetor.pelroro.features.login.data.utils.ProductListProcessDirectionAfterLogin
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase
import com.rennetor.pelroro.features.productlist.domain.ItemProductUiModel
import com.rennetor.pelroro.features.productlist.domain.SearchProductsApiState
import com.rennetor.pelroro.features.productlist.domain.SearchProductsUseCase
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetLastViewedProductsUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import recommendation.RecommendationsIdle

/**
 * The product list of a category, a search or a campaign: pages of products for one query (the
 * query carries the facets the user filtered by), the sort order, and the add-to-cart and
 * favourite actions started from a product card.
 */
class ProductListViewModel(
    val searchProductsUseCase: SearchProductsUseCase,
    val getProductUseCase: GetProductUseCase,
    val getCartUseCase: GetCartUseCase,
    val checkCartStatusUseCase: CheckCartStatusUseCase,
    val postEntriesUseCase: PostEntriesUseCase,
    val getVariantOptionsUseCase: GetVariantOptionsUseCase,
    val addToFavoriteUseCase: AddToFavoriteUseCase,
    val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase,
    val preferences: ClientPreferences,
    val getLastViewedProductsUseCase: GetLastViewedProductsUseCase,
    val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /** ProductListStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        /**
         * Ordinal 0, the event the flow starts with while every API state is Initial and
         * recommendations are RecommendationsIdle.
         */
        INITIAL,
        SEARCH_PRODUCT_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
        PRODUCT_RESPONSE_RECEIVED,
        CART_RESPONSE_RECEIVED,
        CHECK_CART_STATUS_RESPONSE_RECEIVED,
        ENTRIES_RESPONSE_RECEIVED,
        VARIANT_OPTIONS_RESPONSE_RECEIVED,
        ADD_TO_FAVORITE_RESPONSE_RECEIVED,
        DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
        RECOMMENDATIONS_RESPONSE_RECEIVED,
        LAST_VIEWED_RESPONSE_RECEIVED
    }

    /** NEW_SEARCH replaces the list with page 0, PAGINATION appends the next page. */
    enum class SearchType {
        /**
         * Passed by loadProducts, which resets paging first.
         */
        NEW_SEARCH,
        PAGINATION,
        EMPTY
    }

    /**
     * Another name for preferences; both return the same instance.
     */
    val clientPreferences: ClientPreferences get() = preferences

    /**
     * Starts with the loader hidden.
     */
    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val stateFlow = MutableStateFlow(
        PageState(
            PageEvent.INITIAL,
            SearchProductsApiState.Initial,
            ProductApiState.Initial,
            CartApiState.Initial,
            CheckCartStatusApiState.Initial,
            EntriesApiState.Initial,
            VariantOptionsApiState.Initial,
            DeleteFromFavoriteApiState.Initial,
            AddToFavoriteApiState.Initial,
            RecommendationsIdle,
            LastViewedProductsApiState.Initial
        )
    )

    /**
     * The read-only view that ProductListFragment observes through ProductListStateHandler.
     */
    val uiState: StateFlow<PageState> = stateFlow.asStateFlow()

    /** Paging of the current query. */
    var currentPage = 0
    /**
     * Starts at 1, and loadProducts resets it to 1.
     */
    var totalPages = 1
    /**
     * Equals PAGE_SIZE, which is 12.
     */
    val pageSize = PAGE_SIZE
    /**
     * Cleared by loadProducts for each new query; isLastPage only reads it.
     */
    var hasReachedEnd = false
    val isLastPage: Boolean get() = hasReachedEnd
    /**
     * Overwritten by each getSearchProducts call before its coroutine is launched, so it holds the
     * type of the latest call.
     */
    var searchType = SearchType.NEW_SEARCH

    /** Every product loaded so far for the current query. */
    var productList = ArrayList<ItemProductUiModel>()
    var analyticsSent = false

    /** Variants of the product being put in the cart. */
    @JvmField
    var variantOptions: VariantOptionsUiModel? = null
    /**
     * The fragment's onSizeSelected stores the chosen variant code and its size label here right
     * before it calls getCart.
     */
    @JvmField
    var selectedVariantOptionCode: String? = null
    @JvmField
    var selectedSizeText: String? = null

    /** What to resume after login: the variant and size chosen before it. */
    @JvmField var processDirectionAfterLogin: ProductListProcessDirectionAfterLogin? = null
    /**
     * Set by the fragment for a guest, who is then shown the login dialog: selectedProduct
     * receives the chosen variant option code, not a product code, and selectedSize receives its
     * size label.
     */
    @JvmField var selectedProduct: String? = null
    @JvmField var selectedSize: String? = null

    /** Loads page 0 of the query, replacing the list. */
    fun loadProducts(query: String) {
        // The order matters: paging is reset before the search launches. For example, after
        // scrolling to page 3, a new filter starts again at page 0 with hasReachedEnd false.
        currentPage = 0
        totalPages = 1
        hasReachedEnd = false
        getSearchProducts(query, SearchType.NEW_SEARCH)
    }

    fun getSearchProducts(query: String, type: SearchType) {
        searchType = type
        viewModelScope.launch { getSearchProductsCoroutine(query) }
    }

    /**
     * The fragment calls this when a card's add-to-cart button is pressed.
     */
    fun getProduct(productCode: String) = viewModelScope.launch { getProductCoroutine(productCode) }

    fun getVariantOptions(productCode: String) =
        viewModelScope.launch { getVariantOptionsCoroutine(productCode) }

    /**
     * The fragment calls this after storing the chosen variant and size.
     */
    fun getCart() = viewModelScope.launch { getCartCoroutine() }

    fun checkCartStatus() = viewModelScope.launch { checkCartStatusCoroutine() }

    /**
     * The gift-products alert in the fragment passes true for both arguments.
     */
    fun postEntries(newOperation: Boolean, showLoader: Boolean) =
        viewModelScope.launch { postEntriesCoroutine(newOperation, showLoader) }

    fun addToFavorites(productCode: String) =
        viewModelScope.launch { addToFavoriteCoroutine(productCode) }

    fun deleteFromFavorites(productCode: String) =
        viewModelScope.launch { deleteFromFavoriteCoroutine(productCode) }

    /**
     * The fragment calls this when a successful search leaves productList empty.
     */
    fun getLastViewedProducts() = viewModelScope.launch { getLastViewedProductsCoroutine() }

    /** Before leaving the screen, so that coming back does not replay the last response. */
    fun resetPageEvent() = viewModelScope.launch { setPageNavigateToNextScreenCoroutine() }

    companion object {
        const val PAGE_SIZE = 12
    }
}
