/*
 * Renders each AddAddressPageState onto AddAddressFragment, and the pageState event decides which
 * of the state's API results is read. Province, district and neighborhood successes fill three
 * cascading spinners, each with a "Seçiniz" entry at index 0. When fragment.address is set, each
 * level preselects the stored value and asks the view model for the next level, so provinces lead
 * to districts and districts lead to neighborhoods. Create or update successes post a fragment
 * result, show a message and pop the back stack, while a reported failure opens a warning dialog.
 * A tax-number lookup fills the company name field, and every Error branch goes through
 * fragment.showError.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import android.os.Bundle

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressApiState

import app.pelroro.core.FragmentNavigation

import app.res.StringResources

import ui.spinner.DistrictSpinnerAdapter

import app.util2.MessageUtils

/**
 * Implements the function type (AddAddressPageState) -> Unit, so an instance can be passed
 * anywhere a plain state-handling lambda is expected.
 */
internal class AddAddressStateConsumer(private val fragment: AddAddressFragment) : (AddAddressPageState) -> Unit {
    override fun invoke(uiState: AddAddressPageState) {

        // Only the API state that matches the current event is inspected, and the other fields of
        // uiState are ignored for this call.
        when (uiState.pageState) {
            AddAddressViewModel.PageEvent.INITIAL -> {}
            AddAddressViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED -> {
                when (val apiState = uiState.provincesApiState) {
                    is GetAddressProvincesApiState.Initial -> {

                    }
                    is GetAddressProvincesApiState.Success -> {
                        val response = apiState.uiModel
                        // Index 0 always holds the placeholder, so real provinces start at
                        // position 1. For example, three provinces give a four-item list with the
                        // first province at position 1.
                        val initialSpinnerList = arrayListOf(AddressProvinceUiModel("Seçiniz", "Seçiniz"))

                        // A null response or a null province list leaves only the placeholder in
                        // the spinner.
                        initialSpinnerList.addAll(response?.provinces.orEmpty())

                        // Reuses the fragment's existing adapter and swaps its items in place, so
                        // notifyDataSetChanged is needed before the spinner shows the new list.
                        val spinnerAdapter = fragment.provinceAdapter
                        spinnerAdapter.items = initialSpinnerList
                        spinnerAdapter.notifyDataSetChanged()

                        val currentAddress: AddressUiModel? = fragment.address

                        if (currentAddress != null) {
                            val provinceSelection = currentAddress.province
                            val spinner = fragment.binding.spnCity
                            val adapter = spinner.adapter
                            // The search reads the spinner's own adapter and casts every item to
                            // AddressProvinceUiModel, so that adapter must hold only province
                            // items.
                            val count = adapter.count
                            // Find the position of the provinceSelection in the adapter
                            val position = (0 until count).firstOrNull { i ->
                                val item = adapter.getItem(i) as AddressProvinceUiModel
                                // Provinces are matched by isocode, and the first matching
                                // position wins.
                                item.isocode == provinceSelection?.isocode
                            } ?: -1

                            // If found, select it and load the districts of that province
                            if (position != -1) {
                                // The next line starts the district request, whose result comes
                                // back as DISTRICTS_RESPONSE_RECEIVED and continues the edit-mode
                                // preselection. With no match, no selection is made and no
                                // districts are requested.
                                spinner.setSelection(position)
                                fragment.viewModel.getDistricts(currentAddress.province?.isocode.orEmpty())
                            }
                        }

                        // The listener is built from the same list, placeholder included, so
                        // spinner positions map directly to list indices.
                        fragment.binding.spnCity.onItemSelectedListener =
                            AddressSpinnerListener(initialSpinnerList, fragment, 2)
                    }
                    is GetAddressProvincesApiState.Error -> fragment.showError(apiState.error)
                }
            }
            AddAddressViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED -> {
                when (val apiState = uiState.districtsApiState) {
                    is DistrictsApiState.Initial -> {}
                    is DistrictsApiState.Success -> {
                        val response = apiState.uiModel
                        // Create a mutable list containing the initial "Seçiniz" item and all districts
                        val initialSpinnerList = mutableListOf(DistrictUiModel("Seçiniz", "Seçiniz")).apply {
                            // A null response gives a spinner holding only the placeholder.
                            addAll(response?.districts.orEmpty())
                        }
                        // Set the adapter with the districts list
                        val adapter = DistrictSpinnerAdapter().apply { districts = initialSpinnerList }
                        fragment.binding.let { binding ->
                            binding.spnTown.adapter = adapter
                        }

                        // Handle pre-selection when loading address on edit
                        if (response != null) {
                            // This block runs only for a non-null response. With a null response,
                            // the town spinner shows just the placeholder and keeps whatever
                            // listener it had before.
                            val currentAddress: AddressUiModel? = fragment.address
                            if (currentAddress != null) {
                                val districtSelection = currentAddress.district
                                val spinner = fragment.binding.spnTown
                                val spinnerAdapter = spinner.adapter
                                val count = spinnerAdapter.count
                                // Find the position of the districtSelection in the adapter
                                val position = (0 until count).firstOrNull { i ->
                                    val item = spinnerAdapter.getItem(i) as DistrictUiModel
                                    // Districts are matched by isocode, as provinces are.
                                    item.isocode == districtSelection?.isocode
                                } ?: -1

                                // If found, select it and load the neighborhoods of that district
                                if (position != -1) {
                                    spinner.setSelection(position)
                                    // Starts the neighborhoods request, whose result comes back as
                                    // NEIGHBORHOODS_RESPONSE_RECEIVED.
                                    fragment.viewModel.getNeighborhoods(currentAddress.district?.isocode.orEmpty())
                                }
                            }
                            // Assign the listener with the loaded districts
                            fragment.binding.let { binding ->
                                binding.spnTown.onItemSelectedListener = AddressSpinnerListener(
                                    response,
                                    fragment,
                                    0
                                )
                            }
                        }
                    }
                    is DistrictsApiState.Error -> fragment.showError(
                        apiState.error
                    )
                }
            }
            AddAddressViewModel.PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED -> {
                when (val apiState = uiState.neighborhoodsApiState) {
                    is NeighborhoodsApiState.Initial -> {}
                    is NeighborhoodsApiState.Success -> {
                        val response = apiState.uiModel
                        // Create a mutable list with the initial item
                        val initialSpinnerList = mutableListOf(DistrictUiModel("Seçiniz", "Seçiniz")).apply {
                            addAll(response?.neighborhoods.orEmpty())
                        }
                        val adapter = DistrictSpinnerAdapter().apply { districts = initialSpinnerList }
                        fragment.binding.let { binding ->
                            binding.spnNeighborhood.adapter = adapter
                        }

                        // Handle pre-selection when loading address on edit
                        if (response != null) {
                            val currentAddress: AddressUiModel? = fragment.address
                            if (currentAddress != null) {
                                val neighborhoodSelection = currentAddress.neighborhood
                                val spinner = fragment.binding.spnNeighborhood
                                val spinnerAdapter = spinner.adapter
                                val count = spinnerAdapter.count
                                // Find the position of the neighborhoodSelection in the adapter
                                val position = (0 until count).firstOrNull { i ->
                                    val item = spinnerAdapter.getItem(i) as DistrictUiModel
                                    // Neighborhoods are matched on name instead of isocode.
                                    item.name == neighborhoodSelection
                                } ?: -1
                                // This is the last level, so a match only sets the selection and
                                // starts no further request.
                                if (position != -1) {
                                    spinner.setSelection(position)
                                }
                            }
                            fragment.binding.let { binding ->
                                binding.spnNeighborhood.onItemSelectedListener = AddressSpinnerListener(
                                    response,
                                    fragment,
                                    1
                                )
                            }
                        }
                    }
                    is NeighborhoodsApiState.Error -> fragment.showError(
                        apiState.error
                    )
                }
            }
            AddAddressViewModel.PageEvent.UPDATE_USER_ADDRESS_RESPONSE_RECEIVED -> {
                when (val apiState = uiState.updateUserAddressApiState) {

                    is UpdateUserAddressApiState.Initial -> {
                    }

                    is UpdateUserAddressApiState.Success -> {
                        val createUserAddressUiModel = apiState.uiModel
                        // Only an explicit success == false counts as failure. A null uiModel or a
                        // null success flag both take the success path.
                        if (createUserAddressUiModel == null || createUserAddressUiModel.success != false) {
                            // The result is set on the activity's supportFragmentManager under the
                            // same key used inside the bundle, so a listener registered there
                            // under that key receives it.
                            val firstData = fragment.requireActivity().supportFragmentManager

                            val newBundle = Bundle().apply {
                                putBoolean(
                                    "KEY_ADDRESS_UPDATED_SUCCESSFULLY",
                                    true
                                )
                            }
                            // The result is posted before popBackStack, so it is already set when
                            // navigation returns to the previous screen.
                            firstData.setFragmentResult(
                                "KEY_ADDRESS_UPDATED_SUCCESSFULLY",
                                newBundle
                            )

                            val successMessage =
                                fragment.getString(StringResources.address_updated_successfully)
                            MessageUtils.showMessage(fragment, successMessage)
                            FragmentNavigation.findNavController(fragment).popBackStack()
                        } else {
                            val wrongTitle = fragment.getString(StringResources.warning)
                            val message = createUserAddressUiModel.message
                            // Falls back to the generic error text when the server message is
                            // null.
                            val errorMessage = message
                                ?: fragment.getString(StringResources.an_error_occured)

                            fragment.showMessageDialog(
                                title = wrongTitle,
                                message = errorMessage,
                            )
                        }
                    }

                    is UpdateUserAddressApiState.Error -> {
                        fragment.showError(apiState.error)
                    }
                }
            }
            AddAddressViewModel.PageEvent.CREATE_USER_ADDRESS_RESPONSE_RECEIVED -> {
                when (val apiState = uiState.createUserAddressApiState) {

                    is CreateUserAddressApiState.Initial -> {
                    }
                    is CreateUserAddressApiState.Success -> {
                        val createUserAddressUiModel = apiState.uiModel
                        // Uses the same rule as the update branch but reads isSuccess, so only an
                        // explicit false opens the dialog.
                        if (createUserAddressUiModel == null || createUserAddressUiModel.isSuccess != false) {
                            val firstData = fragment.requireActivity().supportFragmentManager

                            val newBundle = Bundle().apply {
                                putBoolean("addressAddedSuccessfully", true)
                            }
                            // The key here is "addressAddedSuccessfully", which differs from the
                            // update key, so listeners must register for the key that matches the
                            // action.
                            firstData.setFragmentResult("addressAddedSuccessfully", newBundle)

                            val successMessage = fragment.getString(StringResources.address_added_successfully)
                            MessageUtils.showMessage(fragment, successMessage)
                            FragmentNavigation.findNavController(fragment).popBackStack()
                        } else {
                            val wrongTitle = fragment.getString(StringResources.warning)
                            // The error text comes from errorMessage here, while the update branch
                            // reads message.
                            val errorMessage = createUserAddressUiModel.errorMessage ?: fragment.getString(StringResources.an_error_occured)

                            fragment.showMessageDialog(
                                title = wrongTitle,
                                message = errorMessage,
                            )
                        }
                    }
                    is CreateUserAddressApiState.Error -> {
                        fragment.showError(apiState.error)
                    }
                }
            }
            AddAddressViewModel.PageEvent.GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED -> {
                when (val apiState = uiState.getEntityNameByTaxNumberApiState) {

                    is GetEntityNameByTaxNumberApiState.Initial -> {
                    }
                    is GetEntityNameByTaxNumberApiState.Success -> {

                        // A valid lookup writes the returned title and disables the field, so the
                        // user cannot edit the looked-up name.
                        if (apiState.uiModel?.isValid == true) {
                            fragment.binding.etCompanyName.apply {
                                setText(apiState.uiModel.title)
                                isEnabled = false
                            }
                        } else {
                            fragment.binding.etCompanyName.apply {
                                // Only the text is cleared. isEnabled is not reset, so a field
                                // disabled by an earlier valid lookup stays disabled.
                                setText("")
                            }

                            // The dialog appears only when a message is present, so a null uiModel
                            // or a null message just clears the field.
                            apiState.uiModel?.message?.let { message ->
                                val title = fragment.getString(StringResources.warning)

                                fragment.showMessageDialog(
                                    title = title,
                                    message = message,
                                )
                            }
                        }
                    }
                    is GetEntityNameByTaxNumberApiState.Error -> {
                        // Network or API errors from every request type are routed to the same
                        // fragment.showError handler.
                        fragment.showError(apiState.error)
                    }
                }
            }
        }
    }
}
