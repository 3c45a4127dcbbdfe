package com.rennetor.pelroro.features.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import app.fenrivex.HomeComponentModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.explore.domain.usecase.GetAllMelsaZoUseCase
import com.rennetor.pelroro.features.explore.domain.usecase.GetExploreStoriesUseCase
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import com.rennetor.pelroro.features.home.domain.usecase.GetHomeBannersUseCase
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetCustomerLoyaltyDetailsUseCase
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel
import com.rennetor.pelroro.features.order.domain.usecase.GetAllOrdersUseCase
import flow.LoadingFlow
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The home page: loads the CMS home page, the stories, the Instagram posts and, for a signed-in
 * customer, the loyalty details, the last order and the cart, and builds the list of home
 * components from them (buildHomeList).
 */
class HomePageViewModel(
    val getHomeBannersUseCase: GetHomeBannersUseCase,
    val exploreStoriesUseCase: GetExploreStoriesUseCase,
    val allMelsaZoUseCase: GetAllMelsaZoUseCase,
    val allOrdersUseCase: GetAllOrdersUseCase,
    val cartUseCase: GetCartUseCase,
    @JvmField val preferences: ClientPreferences,
    val customerLoyaltyDetailsUseCase: GetCustomerLoyaltyDetailsUseCase,
) : ViewModel() {

    /** What the last change of the page state was; HomePageStateCollector reads it by ordinal. */
    enum class PageEvent {
        INITIAL,
        HOME_BANNERS_RESPONSE_RECEIVED,
        HOME_STORIES_RESPONSE_RECEIVED,
        HOME_INSTAGRAM_POSTS_RESPONSE_RECEIVED,
        GET_ALL_ORDERS_RESPONSE_RECEIVED,
        CART_RESPONSE_RECEIVED,
        GET_CUSTOMER_LOYALTY_DETAILS_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val clientPreferences: ClientPreferences
        get() = preferences

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(initialPageState())

    val homeUiState: StateFlow<HomePageState> = pageStateFlow.asStateFlow()

    val bannersStateFlow = MutableStateFlow<HomeBannersUiModel?>(null)
    val storiesStateFlow = MutableStateFlow<StoriesUiModel?>(null)
    val melsaZoStateFlow = MutableStateFlow<MelsaZoUiModel?>(null)
    val loyaltyStateFlow = MutableStateFlow<GetCustomerLoyaltyDetailsUiModel?>(null)
    val orderListStateFlow = MutableStateFlow<OrderListUiModel?>(null)
    val cartStateFlow = MutableStateFlow<CartApiState>(CartApiState.Initial)

    val cartState: MutableStateFlow<CartApiState>
        get() = cartStateFlow

    /** The cart loaded for the home page; its code marks the cart tab. */
    val cartDetail = MutableStateFlow<CartUiModel?>(null)

    val cartId: String?
        get() = cartDetail.value?.code

    /** The sign-in state the page was last loaded for (HomePageFragment.onResume). */
    var isLoggedIn = false
    var isCartRequested = false

    /** Set once a complete list was emitted; later changes rebuild the list even with parts missing. */
    var hasEmittedInitialState = false

    /** The home components, rebuilt whenever a part or the cart changes. */
    val homeItems: Flow<List<HomeComponentModel>> =
        combine(bannersStateFlow, storiesStateFlow, melsaZoStateFlow, loyaltyStateFlow, orderListStateFlow) { banners, stories, instagram, loyalty, orders ->
            toHomeListContent(banners, stories, instagram, loyalty, orders)
        }.combine(cartStateFlow) { pieces, cart -> pieces to cart }
            .transformLatest { (pieces, cart) -> buildHomeList(this, pieces, cart) }

    /** Loads every part; orders and the cart only for a signed-in customer (none are kept after a sign-out), the cart once. */
    fun loadPage() {
        viewModelScope.launch { loadBanners() }
        viewModelScope.launch { loadHomeStories() }
        viewModelScope.launch { loadMelsaZo() }
        if (clientPreferences.token != null && clientPreferences.isMaviUserLoggedIn) {
            viewModelScope.launch { loadAllOrders() }
            if (!isCartRequested) {
                isCartRequested = true
                viewModelScope.launch { loadCart() }
            }
        } else {
            orderListStateFlow.value = null
        }
    }

    fun refreshHomePage() = loadPage()

    fun reload() = loadPage()

    fun getBanners() {
        viewModelScope.launch { loadBanners() }
    }

    /** Back to INITIAL, which makes the page load again (HomePageStateCollector). */
    fun resetPageState() {
        pageStateFlow.value = initialPageState()
    }

    /** The loyalty details of a signed-in customer; without a sign-in there are none to wait for. */
    suspend fun getCustomerLoyaltyDetails() {
        if (clientPreferences.token == null || !clientPreferences.isMaviUserLoggedIn) return
        val requestDto = PelroroGetCustomerLoyaltyRequestDtoBody(
            customerCode = clientPreferences.getCustomer()?.customer?.customerCode.orEmpty(),
            channel = "MOBILE",
            requestId = UUID.randomUUID().toString(),
            storeCode = "",
        )
        when (val result = customerLoyaltyDetailsUseCase(requestDto, loadingFlow, false)) {
            is DomainSuccess -> loyaltyStateFlow.value = result.data as GetCustomerLoyaltyDetailsUiModel?
            is DomainFailure -> pageStateFlow.update {
                it.copy(
                    PageEvent.GET_CUSTOMER_LOYALTY_DETAILS_RESPONSE_RECEIVED,
                    loyaltyDetailsState = GetCustomerLoyaltyDetailsApiState.Error(result.error),
                )
            }
        }
    }

    private fun initialPageState() = HomePageState(
        PageEvent.INITIAL,
        HomeBannersApiState.Initial,
        StoriesApiState.Initial,
        MelsaZoApiState.Initial,
        OrderListApiState.Initial,
        GetCustomerLoyaltyDetailsApiState.Initial,
        CartApiState.Initial,
    )
}

/** Copy of the (Java) page state with the event and the given sections replaced. */
fun HomePageState.copy(
    pageState: HomePageViewModel.PageEvent,
    bannersState: HomeBannersApiState = this.bannersState,
    storiesState: StoriesApiState = this.storiesState,
    melsaZoState: MelsaZoApiState = this.melsaZoState,
    orderListState: OrderListApiState = this.orderListState,
    loyaltyDetailsState: GetCustomerLoyaltyDetailsApiState = this.loyaltyDetailsState,
    cartState: CartApiState = this.cartState,
): HomePageState = HomePageState(pageState, bannersState, storiesState, melsaZoState, orderListState, loyaltyDetailsState, cartState)
