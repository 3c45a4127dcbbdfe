/*
 * Holds the state of the find-in-store dialog: a loading flow and one page-state flow that pairs a
 * page event with the API states of variant options, districts and provinces. Each of the three
 * load methods launches its work in viewModelScope and returns the Job, so the work is cancelled
 * when the view model is cleared. Screens read state, a read-only view of pageState.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.productdetail.domain.GetDistrictsUseCase
import com.rennetor.pelroro.features.productdetail.domain.GetProvincesUseCase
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
 * Find in store: the product's sizes, the provinces, and the districts of the chosen province.
 */
class AlriNiaViewModel(
    val getVariantOptionsUseCase: GetVariantOptionsUseCase,
    val getProvincesUseCase: GetProvincesUseCase,
    val getDistrictsUseCase: GetDistrictsUseCase,
    val clientPreferences: ClientPreferences
) : ViewModel() {

    /** PageStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        /**
         * Ordinal 0, the event pageState starts with, alongside three Initial API states.
         */
        INITIAL,
        VARIANT_OPTIONS_RESPONSE_RECEIVED,
        DISTRICTS_RESPONSE_RECEIVED,
        PROVINCES_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    /**
     * Starts with the loader hidden. It is typed as LoadingFlow but built as a MutableStateFlow.
     */
    val sourceFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The public mutable source of the page state. The copy extension in PageStateCopy replaces
     * single fields of it and keeps the others.
     */
    val pageState = MutableStateFlow(
        PageState(
            PageEvent.INITIAL,
            VariantOptionsApiState.Initial,
            DistrictsApiState.Initial,
            ProvincesApiState.Initial
        )
    )

    /**
     * A read-only view of pageState, so every write to pageState is seen here at once.
     */
    val state: StateFlow<PageState> = pageState.asStateFlow()

    /**
     * Returns the launched Job. The product code is handed on unchanged.
     */
    fun loadVariantOptions(productCode: String) = viewModelScope.launch { getVariantOptions(productCode) }

    fun loadProvinces() = viewModelScope.launch { getProvinces() }

    /**
     * The province code is passed as given.
     */
    fun loadDistricts(provinceCode: String) = viewModelScope.launch { getDistricts(provinceCode) }
}
