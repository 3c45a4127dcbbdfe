package com.rennetor.pelroro.features.order.presentation.returnexchange

import com.rennetor.pelroro.features.order.presentation.returnexchange.getReplacementReturnOrders as requestReplacementReturnOrders
import com.rennetor.pelroro.features.order.presentation.returnexchange.getReturnAtDoorAddresses as requestReturnAtDoorAddresses
import com.rennetor.pelroro.features.order.presentation.returnexchange.setPageNavigateToNextScreen as requestNavigateToNextScreen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetReplacementReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetReturnAtDoorAddressesRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementApiState
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerApiState
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerUiModel
import com.rennetor.pelroro.features.order.domain.usecase.GetReplacementReturnOrdersUseCase
import com.rennetor.pelroro.features.order.domain.usecase.GetReturnAtDoorAddressesUseCase
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The return/exchange form of one order: what may be returned or exchanged and how (cargo
 * options, IBAN rule, corporate invoice), the addresses a courier may collect from, and what the
 * user chose.
 */
class ReturnExchangeViewModel(
    val getProductUseCase: GetProductUseCase,
    val getReturnAtDoorAddressesUseCase: GetReturnAtDoorAddressesUseCase,
    val getReplacementReturnOrdersUseCase: GetReplacementReturnOrdersUseCase,
    val prefs: ClientPreferences,
) : ViewModel() {

    /**
     * PageStateHandler dispatches on this order: INITIAL asks for the addresses and the return
     * options, each answer is shown, NAVIGATED_TO_NEXT_SCREEN shows all three again.
     */
    enum class PageEvent {
        INITIAL,
        GET_PRODUCT_RESPONSE_RECEIVED,
        GET_RETURN_AT_DOOR_ADDRESSES_RESPONSE_RECEIVED,
        GET_REPLACEMENT_RETURN_ORDERS_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val loading: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(
        ReturnExchangePageState(
            PageEvent.INITIAL,
            ProductApiState.Initial,
            UserAddressContainerApiState.Initial,
            ReplacementApiState.Initial
        )
    )
    val cargoState: StateFlow<ReturnExchangePageState> get() = pageState

    var orderCode: String? = null
    var hasCorporateInvoice = false
    var isIbanMust: Boolean? = null
    var isGiftCart: Boolean? = null
    var isAborted = false

    /** The rows chosen on submit, as ReturnExchangeSubmitClickListener sorts them. */
    @JvmField
    var changeItems = ArrayList<OrderProductUiModel>()
    @JvmField
    var returnItems = ArrayList<OrderProductUiModel>()

    /** The address picked for collection at the door. */
    var selectedAddressId: String? = null
    val returnAtDoorAddress: String? get() = selectedAddressId

    fun getReplacementReturnOrders(orderNumber: String): Job =
        viewModelScope.launch { requestReplacementReturnOrders(orderNumber) }

    fun getReturnAtDoorAddresses(): Job = viewModelScope.launch { requestReturnAtDoorAddresses() }

    fun setPageNavigateToNextScreen() = requestNavigateToNextScreen()
}

/** Kotlin's copy for the Java page state: each field not given is kept. */
fun ReturnExchangePageState.copy(
    pageState: ReturnExchangeViewModel.PageEvent = this.pageState,
    productApiState: ProductApiState = this.productApiState,
    userAddressContainerApiState: UserAddressContainerApiState = this.userAddressContainerApiState,
    replacementApiState: ReplacementApiState = this.replacementApiState,
) = ReturnExchangePageState(pageState, productApiState, userAddressContainerApiState, replacementApiState)
