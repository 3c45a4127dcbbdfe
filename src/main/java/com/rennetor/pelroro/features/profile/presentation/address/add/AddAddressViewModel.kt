/*
 * Holds the add or edit address page's state. Each public method launches one coroutine on
 * viewModelScope that runs the function of the matching name and hands back its Job. Nothing
 * cancels an earlier call, so two quick calls of the same method run side by side and their
 * answers may arrive in either order. pageStateFlow is the writable state and uiState a read-only
 * wrapper of it, while requestFlow separately carries the loading indicator.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.usecase.CreateUserAddressUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressDistrictsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressNeighborhoodsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressProvincesUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetEntityNameByTaxNumberUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateUserAddressUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressApiState

/**
 * Adding or editing one address: the province, district and neighbourhood lists, the company
 * name of a tax number, and the create or update call. Each answer lands in [uiState] with the
 * event that says which one it was (AddAddressStateConsumer reacts to it).
 */
class AddAddressViewModel(
    val getAddressDistrictsUseCase: GetAddressDistrictsUseCase,
    val getAddressNeighborhoodsUseCase: GetAddressNeighborhoodsUseCase,
    val getAddressProvincesUseCase: GetAddressProvincesUseCase,
    val createUserAddressUseCase: CreateUserAddressUseCase,
    val updateUserAddressUseCase: UpdateUserAddressUseCase,
    val getEntityNameByTaxNumberUseCase: GetEntityNameByTaxNumberUseCase,
    val clientPreferences: ClientPreferences,
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
        PROVINCES_RESPONSE_RECEIVED,
        DISTRICTS_RESPONSE_RECEIVED,
        NEIGHBORHOODS_RESPONSE_RECEIVED,
        CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
        UPDATE_USER_ADDRESS_RESPONSE_RECEIVED,
        GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
    }

    val requestFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The event starts as INITIAL and all six API states start as their Initial objects. copy
     * replaces single fields and keeps the rest as they were.
     */
    val pageStateFlow = MutableStateFlow(AddAddressPageState(AddAddressViewModel.PageEvent.INITIAL, DistrictsApiState.Initial, NeighborhoodsApiState.Initial, GetAddressProvincesApiState.Initial, CreateUserAddressApiState.Initial, UpdateUserAddressApiState.Initial, GetEntityNameByTaxNumberApiState.Initial))

    /**
     * asStateFlow wraps pageStateFlow once. The wrapper shows every value written to pageStateFlow
     * but offers no way to write.
     */
    val uiState: StateFlow<AddAddressPageState> = pageStateFlow.asStateFlow()

    fun getProvinces(): Job = viewModelScope.launch { loadProvinces() }

    /**
     * cityId is passed on unchanged; an empty string is not rejected here.
     */
    fun getDistricts(cityId: String): Job = viewModelScope.launch { loadDistricts(cityId) }

    fun getNeighborhoods(districtId: String): Job = viewModelScope.launch { loadNeighborhoods(districtId) }

    /**
     * The tax number goes to loadEntityNameByTaxNumber exactly as given, with no format or length
     * check here.
     */
    fun getEntityNameByTaxNumber(taxNumber: String): Job =
        viewModelScope.launch { loadEntityNameByTaxNumber(taxNumber) }

    /**
     * Create and update take the same request type, CreateUserAddressRequestDto, so one DTO built
     * from the form can feed either call.
     */
    fun createUserAddress(requestDto: CreateUserAddressRequestDto): Job =
        viewModelScope.launch { sendCreateUserAddress(requestDto) }

    fun updateUserAddress(requestDto: CreateUserAddressRequestDto): Job =
        viewModelScope.launch { sendUpdateUserAddress(requestDto) }
}
