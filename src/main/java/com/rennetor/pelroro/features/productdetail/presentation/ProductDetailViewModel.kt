package com.rennetor.pelroro.features.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import app.ui.click2.PendingItems
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.explore.domain.usecase.GetAllMelsaZoUseCase
import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin
import com.rennetor.pelroro.features.productdetail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ComingSoonApiState
import com.rennetor.pelroro.features.productdetail.domain.ComingSoonUiModel
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase
import com.rennetor.pelroro.features.productdetail.domain.PostComingSoonUseCase
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetLastViewedProductsUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import recommendation.RecommendationApiState
import recommendation.RecommendationsData
import recommendation.RecommendationsIdle
import recommendation.RecommendationsLoaded
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * One page of the product detail pager: the product at [productIndex] of [productList] (its
 * neighbours are fetched too, so swiping shows them at once), its sizes, its Instagram posts, the
 * last viewed products, and the add-to-cart chain (cart, cart status, then the entry, or the
 * back-in-stock alert for a coming-soon product).
 */
class ProductDetailViewModel(
    val getProductUseCase: GetProductUseCase,
    val addToFavoriteUseCase: AddToFavoriteUseCase,
    val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase,
    val getVariantOptionsUseCase: GetVariantOptionsUseCase,
    val getCartUseCase: GetCartUseCase,
    val checkCartStatusUseCase: CheckCartStatusUseCase,
    val postEntriesUseCase: PostEntriesUseCase,
    val getMelsaZoUseCase: GetAllMelsaZoUseCase,
    val getLastViewedProductsUseCase: GetLastViewedProductsUseCase,
    val preferencesManager: ClientPreferences,
    val postComingSoonUseCase: PostComingSoonUseCase
) : ViewModel() {

    /** PageStateHandler acts on these by ordinal (ProductDetailSwitchMaps holds its table). */
    enum class PageEvent {
        Initial,
        SuccessCartStatus,
        Loading,
        Success,
        SuccessRecommendations,
        SuccessMelsaZo,
        AddedFavorite,
        SuccessLastViewedProducts,
        SuccessComingSoon,
        DeletedFavorite,
        AddCartSuccess,
        EntrySuccess,
        SuccessVariantOptions
    }

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(initialState())

    val uiState: StateFlow<PageState> = pageState.asStateFlow()

    /** The pager's list of product codes and this page's place in it. */
    var productList: ArrayList<String>? = null
    var productIndex = 0

    /** Where the product was opened from, for the analytics events. */
    var listingName: String? = null
    var listingId: String? = null
    var listingLocation: String? = null
    val itemListName: String? get() = listingName
    val itemListId: String? get() = listingId
    val itemListLocation: String? get() = listingLocation

    /** Responses are drawn only when they carry this page's index. */
    val currentPair: Int get() = productIndex

    /** The product view event is sent once per page. */
    var viewEventCalled = false
    val analyticsTracked: Boolean get() = viewEventCalled

    /** The sizes of the product, for the size sheet. */
    var variantOptions: VariantOptionsUiModel? = null
    val variantOptionsData: VariantOptionsUiModel? get() = variantOptions

    /** The size (variant code) the cart entry or the back-in-stock alert is for. */
    var selectedVariantOptionCode: String? = null
    val productCode: String get() = selectedVariantOptionCode.orEmpty()
    /** The size sheet's choice under its first names, read after login as the pending variant and cart data. */
    var size: String
        get() = pendingVariantCode.orEmpty()
        set(value) { pendingVariantCode = value }
    var length: String
        get() = pendingCartData.orEmpty()
        set(value) { pendingCartData = value }

    /** What to resume after the login screen. */
    @JvmField var directionAfterLogin: ProductDetailProcessDirectionAfterLogin? = null
    val processDirectionAfterLogin: ProductDetailProcessDirectionAfterLogin? get() = directionAfterLogin
    @JvmField var pendingVariantCode: String? = null
    @JvmField var pendingCartData: String? = null

    val lastVisitedProducts = ArrayList<SearchAutoCompleteItemUiModel>()

    private fun initialState() = PageState(
        PageEvent.Initial,
        ProductApiState.Initial,
        AddToFavoriteApiState.Initial,
        DeleteFromFavoriteApiState.Initial,
        VariantOptionsApiState.Initial,
        CartApiState.Initial,
        CheckCartStatusApiState.Initial,
        EntriesApiState.Initial,
        MelsaZoApiState.Initial,
        RecommendationsIdle,
        LastViewedProductsApiState.Initial,
        ComingSoonApiState.Initial
    )

    private fun publish(event: PageEvent, change: (PageState) -> PageState) {
        pageState.update { change(it).copy(pageState = event) }
    }

    /**
     * Fetches the product at [index] of the pager; the answer is kept for the pager
     * (PendingItems) and shown when it is this page's product.
     */
    fun fetchProduct(productCode: String?, index: Int) = viewModelScope.launch {
        if (productCode == null) return@launch
        val result = getProductUseCase(ProductRequestDto(productCode = productCode, field = "FULL"), loadingFlow, index == currentPair)
        val state = when (result) {
            is DomainSuccess<*> -> ProductApiState.Success(result.value as ProductUiModel?, index)
            is DomainFailure -> ProductApiState.Error(result.error, index)
            else -> return@launch
        }
        if (index in PendingItems.items.indices) {
            PendingItems.items[index] = state
        }
        if (index == currentPair) {
            publish(PageEvent.Loading) { it.copy(productApiState = state) }
        }
    }

    /** Shows a product the pager already fetched. */
    fun useProductModelResponse(state: ProductApiState?) {
        state ?: return
        publish(PageEvent.Loading) { it.copy(productApiState = state) }
    }

    /** Sizes of the product; for the size advice dialog only when [forAnalytics]. */
    fun getVariantOptions(productCode: String, forAnalytics: Boolean) = viewModelScope.launch {
        val result = getVariantOptionsUseCase(VariantOptionsRequestDto(productCode = productCode, field = "FULL"), loadingFlow, true)
        if (result is DomainSuccess<*>) {
            val uiModel = result.value as VariantOptionsUiModel?
            uiModel?.productCode = productCode
            uiModel?.isThisRequestForAnalyticsFragment = forAnalytics
            if (!forAnalytics) variantOptions = uiModel
            publish(PageEvent.SuccessVariantOptions) { it.copy(variantOptionsApiState = VariantOptionsApiState.Success(uiModel)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.SuccessVariantOptions) { it.copy(variantOptionsApiState = VariantOptionsApiState.Error(result.error)) }
        }
    }

    /** Instagram posts that show the product. */
    fun getMelsaZo(productCode: String) = viewModelScope.launch {
        val result = getMelsaZoUseCase(GetMelsaZoRequestDto(query = "{sku:\"$productCode\"}"), loadingFlow, false)
        if (result is DomainSuccess<*>) {
            publish(PageEvent.SuccessMelsaZo) { it.copy(melsaZoApiState = MelsaZoApiState.Success(uiModel = result.value as MelsaZoUiModel?)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.SuccessMelsaZo) { it.copy(melsaZoApiState = MelsaZoApiState.Error(result.error)) }
        }
    }

    fun getLastViewedProducts() = viewModelScope.launch {
        val request = LastViewedProductRequestDto(
            lastViewedProducts = preferencesManager.lastViewedProducts.toCollection(ArrayList()),
            type = SearchAutoCompleteItemType.PRODUCT
        )
        val result = getLastViewedProductsUseCase(request, loadingFlow, false)
        if (result is DomainSuccess<*>) {
            val uiModel = result.value as LastViewedProductsUiModel?
            lastVisitedProducts.clear()
            uiModel?.products?.let { lastVisitedProducts.addAll(it) }
            publish(PageEvent.SuccessLastViewedProducts) { it.copy(lastViewedProductsApiState = LastViewedProductsApiState.Success(uiModel)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.SuccessLastViewedProducts) { it.copy(lastViewedProductsApiState = LastViewedProductsApiState.Error(result.error)) }
        }
    }

    /** First step of adding the chosen size: the user's cart (AddCartSuccess). */
    fun addToBasket() = viewModelScope.launch {
        val request = CartRequestDto(field = "FULL", refreshCart = false, user = preferencesManager.userEmail)
        val result = getCartUseCase(request, loadingFlow, true)
        if (result is DomainSuccess<*>) {
            publish(PageEvent.AddCartSuccess) { it.copy(cartApiState = CartApiState.Success(result.value as CartUiModel?)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.AddCartSuccess) { it.copy(cartApiState = CartApiState.Error(result.error)) }
        }
    }

    fun checkCartStatus() = viewModelScope.launch {
        val request = CheckCartStatusRequestDto(userCart = "current", user = preferencesManager.userEmail)
        val result = checkCartStatusUseCase(request, loadingFlow, true)
        if (result is DomainSuccess<*>) {
            publish(PageEvent.SuccessCartStatus) { it.copy(checkCartStatusApiState = CheckCartStatusApiState.Success(result.value as CheckCartStatusUiModel?)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.SuccessCartStatus) { it.copy(checkCartStatusApiState = CheckCartStatusApiState.Error(result.error)) }
        }
    }

    /**
     * One piece of the chosen size into the "current" cart; [needUpdate] empties the cart first
     * (the shopper agreed to drop its gift products), [force] keeps the favourites in it.
     */
    fun postEntries(needUpdate: Boolean, force: Boolean) = viewModelScope.launch {
        val request = EntriesRequestDto(
            user = preferencesManager.userEmail,
            userCart = "current",
            code = productCode,
            quantity = 1,
            favouriteProducts = force,
            emptyCart = needUpdate
        )
        val result = postEntriesUseCase(request, loadingFlow, true)
        if (result is DomainSuccess<*>) {
            publish(PageEvent.EntrySuccess) { it.copy(entriesApiState = EntriesApiState.Success(result.value as EntriesUiModel?)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.EntrySuccess) { it.copy(entriesApiState = EntriesApiState.Error(result.error)) }
        }
    }

    /** Asks to be told when the size (variant code) is back in stock. */
    fun postComingSoon(variantCode: String) = viewModelScope.launch {
        val result = postComingSoonUseCase(ComingSoonRequestDto(variantCode), loadingFlow, true)
        if (result is DomainSuccess<*>) {
            publish(PageEvent.SuccessComingSoon) { it.copy(comingSoonApiState = ComingSoonApiState.Success(result.value as ComingSoonUiModel?)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.SuccessComingSoon) { it.copy(comingSoonApiState = ComingSoonApiState.Error(result.error)) }
        }
    }

    fun addFavorite(productCode: String) = viewModelScope.launch {
        val result = addToFavoriteUseCase(AddToFavoriteRequestDto(productCode = productCode, user = preferencesManager.userEmail), loadingFlow, false)
        if (result is DomainSuccess<*>) {
            publish(PageEvent.AddedFavorite) { it.copy(addFavoriteApiState = AddToFavoriteApiState.Success(result.value as AddToFavoriteUiModel?)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.AddedFavorite) { it.copy(addFavoriteApiState = AddToFavoriteApiState.Error(result.error)) }
        }
    }

    fun deleteFavorite(productCode: String) = viewModelScope.launch {
        val result = deleteFromFavoriteUseCase(DeleteFromFavoriteRequestDto(productCode = productCode, user = preferencesManager.userEmail), loadingFlow, false)
        if (result is DomainSuccess<*>) {
            publish(PageEvent.DeletedFavorite) { it.copy(deleteFavoriteApiState = DeleteFromFavoriteApiState.Success(result.value as DeleteFromFavoriteUiModel?)) }
        } else if (result is DomainFailure) {
            publish(PageEvent.DeletedFavorite) { it.copy(deleteFavoriteApiState = DeleteFromFavoriteApiState.Error(result.error)) }
        }
    }

    /** The smart recommendations for the page, or null when there are none. */
    fun onRecommendations(data: RecommendationsData?) {
        publish(PageEvent.SuccessRecommendations) { it.copy(recommendationApiState = RecommendationsLoaded(data)) }
    }

    /** The colour last chosen on the page. */
    var colorSelectionState: String? = null

    /** Another colour chosen on the page: that colour's product is fetched and shown on this page. */
    fun onColorSelect(productCode: String, previous: String?) {
        colorSelectionState = productCode
        if (productCode != previous) fetchProduct(productCode, productIndex)
    }

    /** The favourite the user asked for before logging in ([key] is its product code). */
    fun sendEvent(key: String?) {
        key?.let { addFavorite(it) }
    }

    fun resetPendingAction() {
        directionAfterLogin = null
        pendingVariantCode = null
        pendingCartData = null
    }

    fun onLoginRequested() = Unit

    /**
     * Back on the page: the last state is drawn again as a whole (Success), without fetching
     * anything.
     */
    fun refresh() {
        if (pageState.value.pageState != PageEvent.Initial) {
            publish(PageEvent.Success) { it }
        }
    }

    /** The container starts over: the next page shown begins from its first state. */
    fun reload() {
        pageState.value = initialState()
    }

    /** Leaving the page: nothing is replayed when it is shown again but the whole state. */
    fun onNavigated() {
        publish(PageEvent.Success) { it }
    }

    fun onNavigatedAway() = onNavigated()
}
