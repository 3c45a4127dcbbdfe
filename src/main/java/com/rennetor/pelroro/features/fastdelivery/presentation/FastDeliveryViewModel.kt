/*
 * Drives the express delivery set-up through one MutableStateFlow of PageState: a page event plus
 * four API states that start Initial. The screen calls getProvinces, then getDistricts with a
 * province code, getNeighborhoods with a district code and expressCheckout with a neighbourhood
 * code. Each launches its request in viewModelScope through the same-package extension imported
 * under a request… alias, which keeps the member name from calling itself. The working choice
 * lives in userLocation, changed from outside only by updateUserLocation, while userLocationFlow
 * feeds the preferences through the collector started in init.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import com.rennetor.pelroro.features.fastdelivery.presentation.expressCheckout as requestExpressCheckout
import com.rennetor.pelroro.features.fastdelivery.presentation.getDistricts as requestDistricts
import com.rennetor.pelroro.features.fastdelivery.presentation.getNeighborhoods as requestNeighborhoods
import com.rennetor.pelroro.features.fastdelivery.presentation.getProvinces as requestProvinces
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.ExpressCheckoutRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.ExpressCheckoutUseCase
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryDistrictsUseCase
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryNeighborhoodsUseCase
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryProvincesUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Express same-day delivery set-up: province, district and neighbourhood lists, then the store
 * that serves the chosen neighbourhood. The choice is kept in [userLocation]; the location saved
 * in the preferences (sent with every request as the express delivery headers) is
 * [userLocationFlow]'s value.
 */
class FastDeliveryViewModel(
    val expressCheckoutUseCase: ExpressCheckoutUseCase,
    val getDistrictsUseCase: GetFastDeliveryDistrictsUseCase,
    val getNeighborhoodsUseCase: GetFastDeliveryNeighborhoodsUseCase,
    val getProvincesUseCase: GetFastDeliveryProvincesUseCase,
    val preferences: ClientPreferences,
) : ViewModel() {

    /** INITIAL asks the screen to load the provinces; the others carry one answer each. */
    enum class PageEvent {
        /**
         * Ordinals: INITIAL 0, provinces 1, districts 2, neighbourhoods 3, express checkout 4.
         */
        INITIAL,
        PROVINCES_RESPONSE_RECEIVED,
        DISTRICTS_RESPONSE_RECEIVED,
        NEIGHBORHOODS_RESPONSE_RECEIVED,
        EXPRESS_CHECKOUT_RESPONSE_RECEIVED,
    }

    /**
     * Starts hidden.
     */
    val sharedFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The constructor order is event, express checkout, districts, neighbourhoods, provinces,
     * which is not the order of the steps. The copy extension below sets them by name.
     */
    val pageStateFlow = MutableStateFlow(
        PageState(
            PageEvent.INITIAL,
            ExpressCheckoutApiState.Initial,
            DistrictsApiState.Initial,
            NeighborhoodsApiState.Initial,
            ProvincesApiState.Initial
        )
    )

    /**
     * The same object as pageStateFlow, typed as StateFlow.
     */
    val state: StateFlow<PageState> = pageStateFlow

    /** The saved location; a new value is saved in the preferences. */
    val userLocationFlow = MutableStateFlow(preferences.userLocation)

    /** What the spinners have chosen so far (starts from the saved location). */
    var userLocation: UserLocationUiModel = preferences.userLocation ?: UserLocationUiModel()
        /**
         * Outside the class only updateUserLocation can change it.
         */
        private set

    /**
     * Reads userLocation at each access, so it follows updateUserLocation.
     */
    val selectedLocation: UserLocationUiModel
        get() = userLocation

    /**
     * This block must stay below userLocationFlow's declaration. Initialisers and init blocks run
     * in source order, so above it the flow would not exist yet.
     */
    init {
        viewModelScope.launch {
            // drop(1) skips the value read from the preferences, so it is not written back. Later
            // values are saved, and because a StateFlow skips a value equal to its current one,
            // setting A, then B, then B again saves B once. The collection lasts until
            // viewModelScope is cancelled.
            userLocationFlow.drop(1).collect { preferences.setUserLocation(it) }
        }
    }

    fun updateUserLocation(location: UserLocationUiModel) {
        // Does not touch userLocationFlow, so this call alone saves nothing to the preferences.
        userLocation = location
    }

    fun getProvinces() {
        viewModelScope.launch { requestProvinces() }
    }

    fun getDistricts(provinceCode: String) {
        viewModelScope.launch { requestDistricts(provinceCode) }
    }

    fun getNeighborhoods(districtCode: String) {
        viewModelScope.launch { requestNeighborhoods(districtCode) }
    }

    fun expressCheckout(neighborhoodCode: String) {
        viewModelScope.launch { requestExpressCheckout(neighborhoodCode) }
    }
}

/** Copy of the (Java) page state with the given parts replaced. */
fun PageState.copy(
    pageState: FastDeliveryViewModel.PageEvent = this.pageState,
    expressCheckoutApiState: ExpressCheckoutApiState = this.expressCheckoutApiState,
    districtsApiState: DistrictsApiState = this.districtsApiState,
    neighborhoodsApiState: NeighborhoodsApiState = this.neighborhoodsApiState,
    provincesApiState: ProvincesApiState = this.provincesApiState,
): PageState = PageState(pageState, expressCheckoutApiState, districtsApiState, neighborhoodsApiState, provincesApiState)
