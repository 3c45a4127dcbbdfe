package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import androidx.lifecycle.ViewModel
import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase
import com.rennetor.pelroro.features.explore.domain.usecase.GetAllMelsaZoUseCase
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.login.data.utils.ProductDetailBarcodeProcessDirectionAfterLogin
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductApiState
import com.rennetor.pelroro.features.productlist.domain.GetBarcodeProductUseCase
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetLastViewedProductsUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The in-store product detail of a scanned barcode: the product, its variants for the size sheet,
 * the add-to-cart chain (cart, cart status, entries), favourites, Instagram posts and the
 * recently viewed products.
 */
class ProductDetailBarcodeViewModel(
    val getVariantOptionsUseCase: GetVariantOptionsUseCase,
    val getBarcodeProductUseCase: GetBarcodeProductUseCase,
    val getCartUseCase: GetCartUseCase,
    val checkCartStatusUseCase: CheckCartStatusUseCase,
    val postEntriesUseCase: PostEntriesUseCase,
    val getLastViewedProductsUseCase: GetLastViewedProductsUseCase,
    val addToFavoriteUseCase: AddToFavoriteUseCase,
    val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase,
    val getMelsaZoUseCase: GetAllMelsaZoUseCase,
    val userSession: ClientPreferences
) : ViewModel() {

    /** Which response the page state last received; the renderer handles one section per event. */
    enum class PageEvent {
        INITIAL,
        NAVIGATED_TO_NEXT_SCREEN,
        BARCODE_PRODUCT_RESPONSE_RECEIVED,
        INSTAGRAM_POSTS_RESPONSE_RECEIVED,
        LAST_VIEWED_RESPONSE_RECEIVED,
        VARIANT_OPTIONS_RESPONSE_RECEIVED,
        CART_RESPONSE_RECEIVED,
        ADD_TO_FAVORITE_RESPONSE_RECEIVED,
        CHECK_CART_STATUS_RESPONSE_RECEIVED,
        DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
        ENTRIES_RESPONSE_RECEIVED
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(
        ProductDetailBarcodePageState(
            PageEvent.INITIAL,
            CartApiState.Initial,
            CheckCartStatusApiState.Initial,
            EntriesApiState.Initial,
            VariantOptionsApiState.Initial,
            AddToFavoriteApiState.Initial,
            DeleteFromFavoriteApiState.Initial,
            LastViewedProductsApiState.Initial,
            BarcodeProductApiState.Initial,
            MelsaZoApiState.Initial
        )
    )

    val uiState: StateFlow<ProductDetailBarcodePageState> = pageState.asStateFlow()

    /** Recently viewed products, filled by getLastViewedProducts. */
    val lastViewedProducts = ArrayList<SearchAutoCompleteItemUiModel>()

    /** Action to resume once the user has logged in (the login result listener reads the field). */
    @JvmField
    var processDirectionAfterLogin: ProductDetailBarcodeProcessDirectionAfterLogin? = null

    var directionAfterLogin: ProductDetailBarcodeProcessDirectionAfterLogin?
        get() = processDirectionAfterLogin
        set(value) {
            processDirectionAfterLogin = value
        }

    /** The variant (size and length) to put in the cart. */
    @JvmField
    var variantOptionCode: String? = null

    /** Label of the chosen size, for analytics. */
    @JvmField
    var sizeText: String? = null

    /** The size chosen on the size sheet (its label). */
    var selectedSize: String?
        get() = sizeText
        set(value) {
            sizeText = value
        }

    /** The screen's name for [lastViewedProducts]. */
    val lastViewProducts: ArrayList<SearchAutoCompleteItemUiModel> get() = lastViewedProducts

    val quantity = 1

    /** Starts the add-to-cart chain with the chosen variant: cart, then its status, then entries. */
    fun addToBasket() = getCart()

    /** Called before leaving the page, so that coming back renders every section again. */
    fun resetState() = setPageNavigateToNextScreen()

    /** The page is left (another screen opens): the same as [resetState]. */
    fun onNavigateAway() = resetState()
}
