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

    /** The addresses of the last answer, and their ids in answer order. */
    var addressList: List<AddressUiModel> = emptyList()
        private set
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
            val requestDto = GetUserAddressRequestDto(
                clientPreferences.customerEmail, clientPreferences.token, true, "FULL"
            )
            // Both outcomes emit ON_GET_USER_ADDRESS_RESPONSE_RECEIVED; only
            // getUserAddressApiState differs.
            when (val result = getUserAddressesUseCase(requestDto, loadingState, true)) {
                is DomainSuccess -> {
                    val uiModel = result.data as GetUserAddressesUiModel?
                    // saveBillingAddress falls back to the first of these ids when no address is
                    // selected.
                    addressList = uiModel?.addresses.orEmpty()
                    addressIds = ArrayList(addressList.map { it.id })
                    // This flag is set on every successful load before the model is published.
                    uiModel?.newAddressCame = true
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
                            getUserAddressApiState = GetUserAddressApiState.Success(uiModel),
                        )
                    }
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
                        getUserAddressApiState = GetUserAddressApiState.Error(result.error),
                    )
                }
            }
        }
    }

    /** Starts the request and returns at once; the outcome reaches the screen through pageState. */
    fun createUserAddress(requestDto: CreateUserAddressRequestDto) {
        viewModelScope.launch {
            when (val result = createUserAddressUseCase(requestDto, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
                        createUserAddressApiState = CreateUserAddressApiState.Success(result.data as CreateUserAddressUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
                        createUserAddressApiState = CreateUserAddressApiState.Error(result.error)
                    )
                }

                null -> Unit
            }
        }
    }

    /** Deletes an address of the book; after a deletion the book is read again. */
    fun deleteUserAddress(requestDto: DeleteUserAddressRequestDto) {
        viewModelScope.launch {
            when (val result = deleteUserAddressUseCase(requestDto, loadingState, true)) {
                is DomainSuccess -> {
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
                            deleteUserAddressApiState = DeleteUserAddressApiState.Success(result.data as DeleteUserAddressUiModel?)
                        )
                    }
                    clearAddressSelection()
                    getUserAddresses()
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
                        deleteUserAddressApiState = DeleteUserAddressApiState.Error(result.error)
                    )
                }

                null -> Unit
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
        viewModelScope.launch {
            // No parameters are sent. Progress is shown through the shared loadingState.
            when (val response = getAddressProvincesUseCase(null, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                        provincesApiState = GetAddressProvincesApiState.Success(response.data as GetAddressProvincesListUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                        provincesApiState = GetAddressProvincesApiState.Error(response.error)
                    )
                }

                null -> Unit
            }
        }
    }

    fun loadDistricts(provinceCode: String) {
        viewModelScope.launch {
            // copy keeps every other page state field, so only the event and the district state
            // change.
            when (val result = getAddressDistrictsUseCase(DistrictsRequestDto(provinceCode), loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Success(result.data as DistrictsUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Error(result.error)
                    )
                }

                null -> Unit
            }
        }
    }

    fun getNeighborhoods(districtCode: String) {
        viewModelScope.launch {
            when (val response = getAddressNeighborhoodsUseCase(NeighborhoodsRequestDto(districtCode), loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                        neighborhoodsApiState = NeighborhoodsApiState.Success(response.data as NeighborhoodsUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                        neighborhoodsApiState = NeighborhoodsApiState.Error(response.error)
                    )
                }

                null -> Unit
            }
        }
    }

    /** code is sent as the request's taxNumber. */
    fun getEntityNameByTaxNumber(code: Long) {
        viewModelScope.launch {
            val requestDto = GetEntityNameByTaxNumberRequestDto(clientPreferences.customerEmail, code)
            when (val result = getEntityNameByTaxNumberUseCase(requestDto, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
                        getEntityNameByTaxNumberApiState = GetEntityNameByTaxNumberApiState.Success(
                            result.data as GetEntityNameByTaxNumberUiModel?
                        )
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
                        getEntityNameByTaxNumberApiState = GetEntityNameByTaxNumberApiState.Error(result.error)
                    )
                }

                null -> Unit
            }
        }
    }

    // ---- click & collect stores ------------------------------------------------------------------

    /** Always asks for page 0, so this district search returns a single page. */
    fun getStoreListWithDistrict(districtCode: String) {
        viewModelScope.launch {
            val requestDto = ClickAndCollectRequestDto(
                page = 0,
                districtCode = districtCode,
                onlyClickAndCollectStores = true,
                allClickAndCollectStores = false,
            )
            // Results go into clickAndCollectApiState, not clickAndCollectLocationApiState, so a
            // district search does not overwrite the location-paged list.
            when (val result = getClickAndCollectStoresWithDistrictCodeUseCase(requestDto, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_STORE_LIST_WITH_DISTRICT_RESPONSE_RECEIVED,
                        clickAndCollectApiState = ClickAndCollectApiState.Success(result.data as ClickAndCollectUiModel?),
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_STORE_LIST_WITH_DISTRICT_RESPONSE_RECEIVED,
                        clickAndCollectApiState = ClickAndCollectApiState.Error(result.error),
                    )
                }
            }
        }
    }

    /**
     * Paged loader. storeListPage grows by one per non-empty page, and storeListEnded stops all
     * further calls once an empty page arrives.
     */
    fun getStoreListWithLocation(location: Location?) {
        viewModelScope.launch {
            if (storeListEnded) return@launch
            val requestDto = ClickAndCollectRequestDto(
                page = storeListPage,
                latitude = location?.latitude.toString(),
                longitude = location?.longitude.toString(),
                onlyClickAndCollectStores = true,
                allClickAndCollectStores = false,
            )
            when (val result = getClickAndCollectStoresWithLocationUseCase(requestDto, loadingState, true)) {
                is DomainSuccess -> {
                    val state = ClickAndCollectApiState.Success(result.data as ClickAndCollectUiModel?)
                    // An empty page means there are no more stores to load
                    if ((state.uiModel?.storeList?.size ?: 0) <= 0) {
                        storeListEnded = true
                        return@launch
                    }
                    storeListPage++
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                            clickAndCollectLocationApiState = state,
                        )
                    }
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                        clickAndCollectLocationApiState = ClickAndCollectApiState.Error(result.error),
                    )
                }
            }
        }
    }

    // ---- PUDO --------------------------------------------------------------------------------------

    fun getPudoActive() {
        viewModelScope.launch {
            when (val response = getPudoActiveUseCase(null, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_ACTIVE,
                        pudoActiveApiState = PudoActiveApiState.Success(response.data as PudoActiveUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_ACTIVE,
                        pudoActiveApiState = PudoActiveApiState.Error(response.error)
                    )
                }
            }
        }
    }

    fun getPudoInfo() {
        viewModelScope.launch {
            when (val response = getPudoInfoUseCase(null, loadingState, true)) {
                is DomainSuccess -> pudoInfo = response.data as PudoInfoUiModel?
                // A failure is only logged. pudoInfo keeps its previous value, and no UI state or
                // event is emitted.
                is DomainFailure -> LogUtils.d("Pudo information request error: ${response.error}")
            }
        }
    }

    fun getPudoProvinces() {
        viewModelScope.launch {
            when (val result = getPudoProvincesUseCase(null, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_PROVINCES,
                        pudoProvincesApiState = ProvincesApiState.Success(result.data as ProvincesUiModel?),
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_PROVINCES,
                        pudoProvincesApiState = ProvincesApiState.Error(result.error),
                    )
                }
            }
        }
    }

    fun getPudoDistricts(districtsRequestDto: DistrictsRequestDto) {
        viewModelScope.launch {
            when (val response = getPudoDistrictUseCase(districtsRequestDto, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_DISTRICTS,
                        pudoDistrictsApiState = DistrictsApiState.Success(response.data as DistrictsUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_DISTRICTS,
                        pudoDistrictsApiState = DistrictsApiState.Error(response.error)
                    )
                }
            }
        }
    }

    fun getPudoDeliveryPoints(requestDto: PudoDeliveryPointsRequestDto) {
        viewModelScope.launch {
            when (val response = getPudoDeliveryPointsUseCase(requestDto, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_DELIVERY_POINTS,
                        pudoDeliveryPointsApiState = PudoDeliveryPointsApiState.Success(response.data as PudoDeliveryPointsUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_PUDO_DELIVERY_POINTS,
                        pudoDeliveryPointsApiState = PudoDeliveryPointsApiState.Error(response.error)
                    )
                }
            }
        }
    }

    // ---- putting the choice on the cart ----------------------------------------------------------

    /**
     * The delivery address: the chosen user address, else the chosen store's or point's. While a
     * store or point is the chosen delivery point, the user address is set aside (the pickup pages'
     * continue click puts the selected address aside before this call). Both outcomes emit
     * SET_DELIVERY_RESPONSE_RECEIVED.
     */
    fun setDeliveryAddress() {
        viewModelScope.launch {
            val userAddress = if (selectedDeliveryPoint == SelectedDeliveryPoint.NOTHING) selectedShippingAddress else null
            val request = BillingAndDeliveryAddressRequestDto(
                clientPreferences.customerEmail,
                "current",
                userAddress?.id ?: selectedStore?.addressId
            )
            when (val result = putDeliveryAddressUseCase(request, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.SET_DELIVERY_RESPONSE_RECEIVED,
                        setDeliveryAddressApiState = CommitPaymentApiState.Success(result.data as CommitPaymentUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.SET_DELIVERY_RESPONSE_RECEIVED,
                        setDeliveryAddressApiState = CommitPaymentApiState.Error(result.error)
                    )
                }
            }
        }
    }

    /**
     * The invoice address: the selected address, else the first of the book (addressIds must
     * then be non-empty, because first() throws on an empty list).
     */
    fun setBillingAddress() {
        viewModelScope.launch {
            val request = BillingAndDeliveryAddressRequestDto(
                clientPreferences.customerEmail,
                "current",
                selectedAddress?.id ?: addressIds.first(),
            )
            when (val result = putBillingAddressUseCase(request, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.SET_BILLING_RESPONSE_RECEIVED,
                        setBillingAddressApiState = CommitPaymentApiState.Success(result.data as CommitPaymentUiModel?),
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.SET_BILLING_RESPONSE_RECEIVED,
                        setBillingAddressApiState = CommitPaymentApiState.Error(result.error),
                    )
                }
            }
        }
    }

    /** The pickup's delivery mode (store or PUDO). */
    fun updateDeliveryModes(updateDeliveryRequestDto: UpdateDeliveryModesRequestDto) {
        viewModelScope.launch {
            when (val result = updateDeliveryModesUseCase(updateDeliveryRequestDto, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
                        updateDeliveryModesApiState = UpdateDeliveryModesApiState.Success(result.data as UpdateDeliveryModesUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
                        updateDeliveryModesApiState = UpdateDeliveryModesApiState.Error(result.error)
                    )
                }
            }
        }
    }

    fun getCart() {
        viewModelScope.launch {
            val cartRequestDto = CartRequestDto(
                clientPreferences.token, "FULL", false, clientPreferences.customerEmail
            )
            when (val result = getCartUseCase(cartRequestDto, loadingState, true)) {
                is DomainSuccess -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CART_RESPONSE_RECEIVED,
                        cartApiState = CartApiState.Success(result.data as CartUiModel?)
                    )
                }

                is DomainFailure -> pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CART_RESPONSE_RECEIVED,
                        cartApiState = CartApiState.Error(result.error)
                    )
                }
            }
        }
    }

    /** Only pageEvent changes; copy keeps the rest of the page state as it was. */
    fun onNavigated() {
        pageState.update {
            it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN)
        }
    }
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
