package com.rennetor.pelroro.features.profile.presentation.address

import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun MyAddressesPageState.copy(
    event: MyAddressesViewModel.PageEvent = this.pageState,
    getUserAddressApiState: GetUserAddressApiState = this.getUserAddressApiState,
    deleteUserAddressApiState: DeleteUserAddressApiState = this.deleteUserAddressApiState
) = MyAddressesPageState(event, getUserAddressApiState, deleteUserAddressApiState)

/** The Kotlin name of the field [MyAddressesPageState.pageState]. */
val MyAddressesPageState.event: MyAddressesViewModel.PageEvent get() = pageState

/** The name the address book's fragment gives this page state. */
typealias MyAddressesViewState = MyAddressesPageState
