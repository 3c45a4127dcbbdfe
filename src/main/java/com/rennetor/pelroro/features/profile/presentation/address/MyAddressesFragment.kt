/*
 * Lists the user's saved addresses and lets the user add, edit or delete them. The constructor
 * lambda inflates the layout, checks that five views exist and builds the binding from three of
 * them. onViewCreated wires the adapter and buttons, observes viewModel.state, and listens for add
 * and update results that trigger a re-fetch. Deletion is split across calls that share
 * selectedAddress. A click stores the address and opens a confirmation dialog. Confirming asks the
 * view model to delete it. The delete success event then removes that same stored address from the
 * adapter and resets it.
 */
package com.rennetor.pelroro.features.profile.presentation.address

import address.adapter.AddressAdapter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.address.ui.MyAddressesBaseFragment
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState
import databinding.FragmentMyAddressBinding
import app.dialog.MultiDialogFragment
import app.pelroro.core.FragmentNavigation
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources as StringIds
import app.util2.NavigationHelper
import app.util2.ViewFinder as ViewLookup
import functions.UnaryFunction

/**
 * Binding factory handed to the base fragment; it receives the inflater, the container and whether
 * to attach.
 */
class MyAddressesFragment : MyAddressesBaseFragment<FragmentMyAddressBinding>({ inflater, container, attachToParent ->
    val view = inflater.inflate(LayoutIds.fragment_my_address, container, false)
    /**
     * inflate is called with false, so attaching is done by hand here; container must be non-null
     * in that case or !! throws.
     */
    if (attachToParent) {
        container!!.addView(view)
    }

    /**
     * Each required view that is missing throws NullPointerException naming its resource ID.
     */
    val btnAddNewAddress = ViewLookup.findChildViewById(ResourceIds.btnAddNewAddress, view) as Button?
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.btnAddNewAddress)
        )
    val ivGoBack = ViewLookup.findChildViewById(ResourceIds.ivGoBack, view) as ImageView?
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.ivGoBack)
        )
    val rvUserAddress = ViewLookup.findChildViewById(ResourceIds.rvUserAddress, view) as RecyclerView?
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.rvUserAddress)
        )
    // Toolbar and title are only checked for presence
    ViewLookup.findChildViewById(ResourceIds.toolbar, view) as ConstraintLayout?
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.toolbar)
        )
    ViewLookup.findChildViewById(ResourceIds.tvProfile, view) as TextView?
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.tvProfile)
        )

    /**
     * Only the button, the back icon and the list are kept in the binding.
     */
    FragmentMyAddressBinding(view as ConstraintLayout, btnAddNewAddress, ivGoBack, rvUserAddress)
}) {

    // The adapter is created lazily on first use in onViewCreated; its callbacks receive untyped
    // items and cast them to AddressUiModel, so another item type would throw ClassCastException.
    private val myAddressesAdapter by lazy {
        AddressAdapter(
            UnaryFunction { onEditAddressClick(it as AddressUiModel) },
            UnaryFunction { onDeleteAddressClick(it as AddressUiModel) },
        )
    }
    // Holds the address picked for deletion from the click until the delete success, when it is
    // reset to a default AddressUiModel.
    var selectedAddress: AddressUiModel = AddressUiModel()

    // viewModels() scopes the view model to this fragment, so it survives configuration changes
    // but not leaving the screen.
    override val viewModel: MyAddressesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding() as FragmentMyAddressBinding) {
            rvUserAddress.adapter = myAddressesAdapter
            btnAddNewAddress.setOnClickListener {
                FragmentNavigation.findNavController(this@MyAddressesFragment)
                    .navigate(ResourceIds.addAddressFragment)
            }
            ivGoBack.setOnClickListener {
                FragmentNavigation.findNavController(this@MyAddressesFragment).popBackStack()
            }
        }

        // Every state emission goes through bind, which first branches on the event.
        observe(viewModel.state) { state -> state.bind() }

        // Registered on the activity's fragment manager so results posted there by the add-address
        // screen reach this fragment; the listener is tied to this fragment's lifecycle.
        // getBoolean returns false when the key is missing, so only an explicit true re-fetches.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "addressAddedSuccessfully",
            this
        ) { key, bundle ->
            if (key == "addressAddedSuccessfully") {
                val addressAddedSuccessfully = bundle.getBoolean(
                    "addressAddedSuccessfully"
                )
                if (addressAddedSuccessfully) {
                    viewModel.getUserAddress()
                }
            }
        }

        // Same pattern for edits: a true flag under this key reloads the whole list.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_ADDRESS_UPDATED_SUCCESSFULLY",
            this
        ) { key, bundle ->
            if (key == "KEY_ADDRESS_UPDATED_SUCCESSFULLY") {
                val addressUpdatedSuccessfully = bundle.getBoolean(
                    "KEY_ADDRESS_UPDATED_SUCCESSFULLY"
                )
                if (addressUpdatedSuccessfully) {
                    viewModel.getUserAddress()
                }
            }
        }

    }

    private fun popBackStack() = FragmentNavigation.findNavController(this).popBackStack()

    // The event selects which API state is rendered. For example, after a delete success the event
    // is the delete event, so an earlier get Success is not applied to the adapter again.
    private fun MyAddressesViewState.bind() {

        when (event) {
            MyAddressesViewModel.PageEvent.INITIAL -> Unit

            MyAddressesViewModel.PageEvent.ON_GET_USER_ADDRESS_RESPONSE_RECEIVED -> {
                when (getUserAddressApiState) {
                    is GetUserAddressApiState.Loading -> {

                    }

                    is GetUserAddressApiState.Success -> {
                        showLoading(false)
                        // A null model or null list becomes an empty list, which clears the
                        // adapter.
                        myAddressesAdapter.refresh(getUserAddressApiState.uiModel?.addresses.orEmpty())
                    }

                    is GetUserAddressApiState.Error -> {
                        showLoading(false)

                        // Status 600 also triggers the activity's session-expire handling; the
                        // error dialog is shown either way, and dismissing it leaves the screen.
                        if (getUserAddressApiState.error.serviceError?.status == 600) {
                            baseActivity.showSessionExpire()
                        }

                        showError(
                            header = resources.getString(StringIds.warning),
                            msg = getUserAddressApiState.error.getDisplayedMessage(),
                            dismissClick = { popBackStack() }
                        )
                    }

                    is GetUserAddressApiState.ShowLoading -> {
                        showLoading(true)
                    }

                    GetUserAddressApiState.Initial -> Unit
                }
            }

            MyAddressesViewModel.PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED -> {
                when (deleteUserAddressApiState) {
                    is DeleteUserAddressApiState.Loading -> {

                    }

                    is DeleteUserAddressApiState.Success -> {
                        showLoading(false)
                        // Removes the address stored at click time, not anything read from the
                        // response, so selectedAddress must still hold the deleted entry.
                        myAddressesAdapter.removeItem(selectedAddress)
                        selectedAddress = AddressUiModel()
                    }

                    is DeleteUserAddressApiState.Error -> {
                        showLoading(false)

                        if (deleteUserAddressApiState.error.serviceError?.status == 600) {
                            baseActivity.showSessionExpire()
                        }

                        showError(
                            header = resources.getString(StringIds.warning),
                            msg = deleteUserAddressApiState.error.getDisplayedMessage(),
                            dismissClick = { popBackStack() }
                        )
                    }

                    is DeleteUserAddressApiState.ShowLoading -> {
                        showLoading(true)
                    }

                    DeleteUserAddressApiState.Initial -> Unit
                }
            }
        }

    }

    // Editing reuses the add-address destination, with the address passed as a Parcelable under
    // "addressInfoFromMyAddressScreen".
    private fun onEditAddressClick(address: AddressUiModel) {
        val bundle = Bundle()
        bundle.putParcelable("addressInfoFromMyAddressScreen", address)
        NavigationHelper.navigate(
            FragmentNavigation.findNavController(this),
            ResourceIds.addAddressFragment,
            bundle,
            4
        )
    }

    // The address is stored before the dialog opens because the confirm callback takes no argument
    // and reads selectedAddress.
    private fun onDeleteAddressClick(address: AddressUiModel) {
        selectedAddress = address

        MultiDialogFragment(::deliveryAddressDeleteOnClick)
            .show(childFragmentManager, "DeleteAddressDialog")
    }

    private fun deliveryAddressDeleteOnClick() {
        // The id is sent as its string form.
        viewModel.deleteUserAddress(selectedAddress.id.toString())
    }

}
