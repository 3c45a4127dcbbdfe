package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressApiState

/**
 * Immutable state for the add and edit address screen: one page event plus six API states.
 */
data class AddAddressPageState(
    @JvmField val pageState: AddAddressViewModel.PageEvent = AddAddressViewModel.PageEvent.INITIAL,
    @JvmField val districtsApiState: DistrictsApiState = DistrictsApiState.Initial,
    @JvmField val neighborhoodsApiState: NeighborhoodsApiState = NeighborhoodsApiState.Initial,
    @JvmField val provincesApiState: GetAddressProvincesApiState = GetAddressProvincesApiState.Initial,
    @JvmField val createUserAddressApiState: CreateUserAddressApiState = CreateUserAddressApiState.Initial,
    @JvmField val updateUserAddressApiState: UpdateUserAddressApiState = UpdateUserAddressApiState.Initial,
    @JvmField val getEntityNameByTaxNumberApiState: GetEntityNameByTaxNumberApiState = GetEntityNameByTaxNumberApiState.Initial,
)
