/*
 * Holds the address book page's state: the current event plus the load and delete API states in
 * one StateFlow, and the loading indicator in requestFlow. Loading begins in init rather than on a
 * call from the page.
 */
package com.rennetor.pelroro.features.profile.presentation.address

import androidx.lifecycle.ViewModel
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteUserAddressUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserAddressesUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState

/** The signed-in user's address book: loads it when created, deletes one address on request. */
class MyAddressesViewModel(
    val getUserAddressesUseCase: GetUserAddressesUseCase,
    val deleteUserAddressUseCase: DeleteUserAddressUseCase,
    val tokenStore: ClientPreferences,
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
        ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
        ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
    }

    val requestFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    @JvmField
    val state = MutableStateFlow(MyAddressesPageState(MyAddressesViewModel.PageEvent.INITIAL, GetUserAddressApiState.Initial, DeleteUserAddressApiState.Initial))

    /**
     * This is a read-only view of state. The names are swapped here: pageState is the flow, while
     * inside MyAddressesPageState the field called pageState holds the event.
     */
    val pageState: StateFlow<MyAddressesPageState> get() = state

    /**
     * Runs after the property initializers above, so state and requestFlow already exist when the
     * load starts. Moving this block above them would leave them null at that point.
     */
    init {
        getUserAddress()
    }
}
