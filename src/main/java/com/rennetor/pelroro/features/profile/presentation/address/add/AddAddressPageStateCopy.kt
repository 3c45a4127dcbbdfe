package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun AddAddressPageState.copy(
    pageState: AddAddressViewModel.PageEvent = this.pageState,
    districtsApiState: DistrictsApiState = this.districtsApiState,
    neighborhoodsApiState: NeighborhoodsApiState = this.neighborhoodsApiState,
    provincesApiState: GetAddressProvincesApiState = this.provincesApiState,
    createUserAddressApiState: CreateUserAddressApiState = this.createUserAddressApiState,
    updateUserAddressApiState: UpdateUserAddressApiState = this.updateUserAddressApiState,
    getEntityNameByTaxNumberApiState: GetEntityNameByTaxNumberApiState = this.getEntityNameByTaxNumberApiState
) = AddAddressPageState(pageState, districtsApiState, neighborhoodsApiState, provincesApiState, createUserAddressApiState, updateUserAddressApiState, getEntityNameByTaxNumberApiState)

