package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import app.pelroro.core.LogUtils
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.PudoDeliveryState
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.SelectedDeliveryPoint
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.StoreDeliveryState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoInfoUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithDistrictCodeUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithLocationUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoActiveUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDeliveryPointsUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDistrictUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoInfoUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoProvincesUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutBillingAddressUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutDeliveryAddressUseCase
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.UpdateDeliveryModesUseCase
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.GetEntityNameByTaxNumberRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.GetUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressesUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.CreateUserAddressUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteUserAddressUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressDistrictsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressNeighborhoodsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressProvincesUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetEntityNameByTaxNumberUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserAddressesUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.getNeighborhoods as requestNeighborhoods
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.getProvinces as requestProvinces
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.getPudoActive as requestPudoActive
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.getPudoDeliveryPoints as requestPudoDeliveryPoints
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.getPudoDistricts as requestPudoDistricts
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.getPudoInfo as requestPudoInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The address step of checkout, shared by its pages (nav-graph scoped): the user's addresses for
 * delivery and billing, click & collect stores and PUDO points as pickups, and the calls that put
 * the choice on the cart. Each call's answer lands in [pageState] with its event.
 */
class CheckoutAddressViewModel(
    val getAddressDistrictsUseCase: GetAddressDistrictsUseCase,
    val getAddressNeighborhoodsUseCase: GetAddressNeighborhoodsUseCase,
    val getAddressProvincesUseCase: GetAddressProvincesUseCase,
    val createUserAddressUseCase: CreateUserAddressUseCase,
    val getUserAddressesUseCase: GetUserAddressesUseCase,
    val deleteUserAddressUseCase: DeleteUserAddressUseCase,
    val getClickAndCollectStoresWithDistrictCodeUseCase: GetClickAndCollectStoresWithDistrictCodeUseCase,
    val putBillingAddressUseCase: PutBillingAddressUseCase,
    val putDeliveryAddressUseCase: PutDeliveryAddressUseCase,
    val updateDeliveryModesUseCase: UpdateDeliveryModesUseCase,
    val getCartUseCase: GetCartUseCase,
    val getClickAndCollectStoresWithLocationUseCase: GetClickAndCollectStoresWithLocationUseCase,
    val getPudoInfoUseCase: GetPudoInfoUseCase,
    val getPudoActiveUseCase: GetPudoActiveUseCase,
    val getPudoDeliveryPointsUseCase: GetPudoDeliveryPointsUseCase,
    val getPudoProvincesUseCase: GetPudoProvincesUseCase,
    val getPudoDistrictUseCase: GetPudoDistrictUseCase,
    val getEntityNameByTaxNumberUseCase: GetEntityNameByTaxNumberUseCase,
) : ViewModel() {

    /** Set by the view-model factory right after construction. */
    lateinit var clientPreferences: ClientPreferences

    /** CheckoutEventHandler dispatches on this order (INITIAL, user addresses at 5, ...). */
    enum class PageEvent {
        INITIAL,
        DISTRICTS_RESPONSE_RECEIVED,
        NEIGHBORHOODS_RESPONSE_RECEIVED,
        PROVINCES_RESPONSE_RECEIVED,
        CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
        ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
        ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
        GET_PUDO_ACTIVE,
        GET_STORE_LIST_WITH_DISTRICT_RESPONSE_RECEIVED,
        SET_DELIVERY_RESPONSE_RECEIVED,
        SET_BILLING_RESPONSE_RECEIVED,
        UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
        GET_CART_RESPONSE_RECEIVED,
        GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
        GET_PUDO_DELIVERY_POINTS,
        GET_PUDO_DISTRICTS,
        GET_PUDO_PROVINCES,
        GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
    }

    val loadingState = MutableStateFlow(LoadingState(Visibility.HIDE))
    val loadingVisibility get() = loadingState
    val isLoadingFlow: Flow<Boolean> = loadingState.map { it.show == Visibility.SHOW }

    val pageState = MutableStateFlow(
        CheckoutAddressPageState(
            PageEvent.INITIAL,
            DistrictsApiState.Initial,
            NeighborhoodsApiState.Initial,
            GetAddressProvincesApiState.Initial,
            CreateUserAddressApiState.Initial,
            GetUserAddressApiState.Initial,
            DeleteUserAddressApiState.Initial,
            ClickAndCollectApiState.Initial,
            CommitPaymentApiState.Initial,
            CommitPaymentApiState.Initial,
            UpdateDeliveryModesApiState.Initial,
            CartApiState.Initial,
            ClickAndCollectApiState.Initial,
            PudoDeliveryPointsApiState.Initial,
            PudoActiveApiState.Initial,
            DistrictsApiState.Initial,
            ProvincesApiState.Initial,
            GetEntityNameByTaxNumberApiState.Initial
        )
    )

    /**
     * The user's address the order goes to: the delivery spinner's choice, set aside while a store
     * or PUDO point is the chosen delivery point.
     */
    val selectedUserAddress: UserAddressUiModel?
        get() = if (selectedDeliveryPoint == SelectedDeliveryPoint.NOTHING) selectedShippingAddress else null

    /** Whether PUDO was active when it was first loaded (getPudoActive). */
    var isPudoActiveFetched = false
    var firstPudoActive: Boolean? = null

    fun currentPudoActive(): Boolean? = (pageState.value.pudoActiveApiState as? PudoActiveApiState.Success)?.uiModel?.isActive

    fun onPudoActiveLoaded(currentPudoActive: Boolean?) {
        firstPudoActive = currentPudoActive
    }

    /** The user's addresses as the address page shows them. */
    val addressesState: Flow<GetUserAddressApiState> =
        pageState.map { it.getUserAddressApiState }.distinctUntilChanged()

    /** The store or PUDO point chosen as pickup (null: none). */
    val selectedStoreFlow = MutableStateFlow<StoreItemUiModel?>(null)

    val nextButtonEnabled = MutableStateFlow(false)

    @JvmField
    var selectedStore: StoreItemUiModel? = null

    val selectedStoreItem: StoreItemUiModel?
        get() = selectedStore

    @JvmField
    var storeDeliveryState = StoreDeliveryState.INITIAL

    @JvmField
    var pudoDeliveryState = PudoDeliveryState.INITIAL

    @JvmField
    var selectedDeliveryPoint = SelectedDeliveryPoint.NOTHING

    /** The address the order goes to (the delivery spinner's choice). */
    @JvmField
    var selectedShippingAddress: UserAddressUiModel? = null

    /** The invoice address; null while it is the same as the delivery address. */
    @JvmField
    var selectedBillingAddress: UserAddressUiModel? = null

    /** The user's address the invoice goes to: the billing choice, else the delivery one. */
    val selectedAddress: UserAddressUiModel?
        get() = selectedBillingAddress ?: selectedShippingAddress

    @JvmField
    var pudoInfo: PudoInfoUiModel? = null

    /** The addresses of the last answer, and their ids in answer order (loadUserAddress). */
    val addressList: List<AddressUiModel>
        get() = (pageState.value.getUserAddressApiState as? GetUserAddressApiState.Success)?.uiModel?.addresses.orEmpty()
    var addressIds: ArrayList<String?> = ArrayList()

    var isNewAddressSelected: Boolean? = null
    var isPostalAddressSelectedFlow: Boolean? = null

    /** Paging of the nearest stores: the next page, and whether an empty page ended the list. */
    var storeListPage = 0
    var storeListEnded = false

    /** The page the picker states were saved for (store pickup or PUDO), to restore on return. */
    var savedInputStates: Pair<Boolean, Boolean>? = null

    // ---- addresses ------------------------------------------------------------------------------

    fun getUserAddresses() {
        viewModelScope.launch {
            loadUserAddress(GetUserAddressRequestDto(clientPreferences.customerEmail, clientPreferences.token, true, "FULL"))
        }
    }

    /** Starts the request and returns at once; the outcome reaches the screen through pageState. */
    fun createUserAddress(requestDto: CreateUserAddressRequestDto) = runCreateUserAddress(requestDto)

    /** Deletes an address of the book; after a deletion the book is read again. */
    fun deleteUserAddress(requestDto: DeleteUserAddressRequestDto) {
        val before = pageState.value
        runDeleteUserAddress(requestDto)
        viewModelScope.launch {
            val state = pageState.first { it !== before && it.pageEvent == PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED }
            if (state.deleteUserAddressApiState is DeleteUserAddressApiState.Success) {
                clearAddressSelection()
                getUserAddresses()
            }
        }
    }

    fun clearAddressSelection() {
        selectedShippingAddress = null
        selectedBillingAddress = null
    }

    /**
     * The new-address form starts empty next time; the step has left for the form, so coming back
     * builds its pages again (as after any next screen).
     */
    fun resetAddressForm() {
        isNewAddressSelected = null
        isPostalAddressSelectedFlow = null
        onNavigated()
    }

    fun saveInputStates(isClickAndCollect: Boolean, saved: Boolean) {
        savedInputStates = isClickAndCollect to saved
    }

    // ---- regions ---------------------------------------------------------------------------------

    /** What the store pickup page needs first: the provinces of its spinner. */
    fun loadData() {
        getProvinces()
    }

    fun getProvinces() {
        viewModelScope.launch { requestProvinces() }
    }

    fun loadDistricts(provinceCode: String) = runGetDistricts(provinceCode)

    fun getNeighborhoods(districtCode: String) {
        viewModelScope.launch { requestNeighborhoods(districtCode) }
    }

    /** code is sent as the request's taxNumber. */
    fun getEntityNameByTaxNumber(code: Long) = runGetEntityNameByTaxNumber(code)

    // ---- click & collect stores ------------------------------------------------------------------

    /** Always asks for page 0, so this district search returns a single page. */
    fun getStoreListWithDistrict(districtCode: String) {
        viewModelScope.launch { loadStoreListWithDistrict(districtCode) }
    }

    /**
     * Paged loader. storeListPage grows by one per non-empty page, and storeListEnded stops all
     * further calls once an empty page arrives.
     */
    fun getStoreListWithLocation(location: Location?) {
        viewModelScope.launch { loadStoreListWithLocation(location) }
    }

    // ---- PUDO --------------------------------------------------------------------------------------

    fun getPudoActive() {
        viewModelScope.launch { requestPudoActive() }
    }

    fun getPudoInfo() {
        viewModelScope.launch { requestPudoInfo() }
    }

    fun getPudoProvinces() {
        viewModelScope.launch { loadPudoProvinces() }
    }

    fun getPudoDistricts(districtsRequestDto: DistrictsRequestDto) {
        viewModelScope.launch { requestPudoDistricts(districtsRequestDto) }
    }

    fun getPudoDeliveryPoints(requestDto: PudoDeliveryPointsRequestDto) {
        viewModelScope.launch { requestPudoDeliveryPoints(requestDto) }
    }

    // ---- putting the choice on the cart ----------------------------------------------------------

    /**
     * The delivery address: the chosen user address, else the chosen store's or point's. While a
     * store or point is the chosen delivery point, the user address is set aside (the pickup pages'
     * continue click puts the selected address aside before this call). Both outcomes emit
     * SET_DELIVERY_RESPONSE_RECEIVED.
     */
    fun setDeliveryAddress() {
        viewModelScope.launch { setDeliveryAddressRequest() }
    }

    /**
     * The invoice address: the selected address, else the first of the book (addressIds must
     * then be non-empty, because first() throws on an empty list).
     */
    fun setBillingAddress() {
        viewModelScope.launch { saveBillingAddress() }
    }

    /** The pickup's delivery mode (store or PUDO). */
    fun updateDeliveryModes(updateDeliveryRequestDto: UpdateDeliveryModesRequestDto) {
        viewModelScope.launch { updateDeliveryModesRequest(updateDeliveryRequestDto) }
    }

    fun getCart() = runGetCart()

    /** Only pageEvent changes; copy keeps the rest of the page state as it was. */
    fun onNavigated() = navigateToNextScreen()
}

/** Copy of the (Java) page state with the given parts replaced. */
fun CheckoutAddressPageState.copy(
    pageEvent: CheckoutAddressViewModel.PageEvent = this.pageEvent,
    districtsApiState: DistrictsApiState = this.districtsApiState,
    neighborhoodsApiState: NeighborhoodsApiState = this.neighborhoodsApiState,
    provincesApiState: GetAddressProvincesApiState = this.provincesApiState,
    createUserAddressApiState: CreateUserAddressApiState = this.createUserAddressApiState,
    getUserAddressApiState: GetUserAddressApiState = this.getUserAddressApiState,
    deleteUserAddressApiState: DeleteUserAddressApiState = this.deleteUserAddressApiState,
    clickAndCollectApiState: ClickAndCollectApiState = this.clickAndCollectApiState,
    setDeliveryAddressApiState: CommitPaymentApiState = this.setDeliveryAddressApiState,
    setBillingAddressApiState: CommitPaymentApiState = this.setBillingAddressApiState,
    updateDeliveryModesApiState: UpdateDeliveryModesApiState = this.updateDeliveryModesApiState,
    cartApiState: CartApiState = this.cartApiState,
    clickAndCollectLocationApiState: ClickAndCollectApiState = this.clickAndCollectLocationApiState,
    pudoDeliveryPointsApiState: PudoDeliveryPointsApiState = this.pudoDeliveryPointsApiState,
    pudoActiveApiState: PudoActiveApiState = this.pudoActiveApiState,
    pudoDistrictsApiState: DistrictsApiState = this.pudoDistrictsApiState,
    pudoProvincesApiState: ProvincesApiState = this.pudoProvincesApiState,
    getEntityNameByTaxNumberApiState: GetEntityNameByTaxNumberApiState = this.getEntityNameByTaxNumberApiState,
): CheckoutAddressPageState = CheckoutAddressPageState(
    pageEvent, districtsApiState, neighborhoodsApiState, provincesApiState, createUserAddressApiState,
    getUserAddressApiState, deleteUserAddressApiState, clickAndCollectApiState, setDeliveryAddressApiState,
    setBillingAddressApiState, updateDeliveryModesApiState, cartApiState, clickAndCollectLocationApiState,
    pudoDeliveryPointsApiState, pudoActiveApiState, pudoDistrictsApiState, pudoProvincesApiState,
    getEntityNameByTaxNumberApiState
)
