package com.rennetor.pelroro.features.profile.presentation.address

import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState

/**
 * Immutable state for the address list screen, built from a page event and two API states.
 */
data class MyAddressesPageState(
    @JvmField val event: MyAddressesViewModel.PageEvent = MyAddressesViewModel.PageEvent.INITIAL,
    @JvmField val getUserAddressApiState: GetUserAddressApiState = GetUserAddressApiState.Initial,
    @JvmField val deleteUserAddressApiState: DeleteUserAddressApiState = DeleteUserAddressApiState.Initial,
)
