/*
 * Handles the clicks of the add-address screen, with one listener instance per control chosen by
 * index: 0 saves, 1 switches to individual invoicing, 2 cancels, and any other value switches to
 * corporate invoicing. Saving runs a chain of checks over the fragment's binding and writes each
 * result into the shared AddressValidationState object. It shows a warning for the first failing
 * field and sends a create or update request through the fragment's view model only if
 * AnalyticsHelper.allFlagsSet accepts that state. The invoice-type branches read the fragment's
 * corporateInvoiceSelected flag so they act only when the type actually changes.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import android.os.Bundle
import android.view.View
import databinding.AddAddressBinding
import dialog.showWarning
import app.pelroro.core.FragmentNavigation
import app.res.StringResources
import app.analytics.AnalyticsHelper

/**
 * index selects the branch of onClick; the secondary constructor always passes 0, so listeners
 * built from a binding act as the save button.
 */
class AddAddressClickListener(private val fragment: AddAddressFragment, private val index: Int) :
    View.OnClickListener {

    // Used for the save button; the binding itself is not needed here
    constructor(fragment: AddAddressFragment, binding: AddAddressBinding) : this(fragment, 0)

    override fun onClick(view: View?) {
        when(index){
            1 -> {
                // This only acts when switching away from corporate invoicing; clicking while
                // individual invoicing is already selected does nothing.
                if (fragment.corporateInvoiceSelected){
                    fragment.selectIndividualInvoice()
                    // The three corporate-only flags are forced true so that a false value left
                    // from an earlier corporate save attempt does not remain in
                    // AddressValidationState.
                    AddressValidationState.setValidTaxOffice(true)
                    AddressValidationState.setValidCompanyName(true)
                    AddressValidationState.setValidTaxNo(true)

                    // The corporate inputs are cleared so their earlier values do not stay in the
                    // fields.
                    fragment.binding.taxOfficeInput.setText("")
                    fragment.binding.companyNameInput.setText("")
                    fragment.binding.taxNoInput.setText("")
                }

            }
            0 -> {
                // Each check up to the postal code runs only if the one before it passed, so only
                // the first failing field gets a warning; flags of checks not reached keep
                // whatever value AddressValidationState already held from earlier clicks.
                var isValidAddressRecord = false
                var isValidName = false
                var isValidSurname = false
                var isValidOutDoorAddress = false
                var isValidPostCode = false
                var isValidProvince = false
                var isValidDistrict = false
                var isValidNeighbourhood = false
                var isValidCompanyName = false
                var isValidTaxNo = false
                var isValidTaxOffice = false

                val addressRecordNameNeededMessage = fragment.getString(StringResources.valid_address_name)
                val nameNeededMessage = fragment.getString(StringResources.name_valid_prompt)
                val surnameNeededMessage = fragment.getString(StringResources.surname_valid_prompt)
                val validPostalCodeMessage = fragment.getString(StringResources.valid_postal_code)
                val invalidProvinceMessage = fragment.getString(StringResources.province_choice_needed)
                val invalidDistrictMessage = fragment.getString(StringResources.district_choice_needed)
                val invalidNeighbourhoodMessage = fragment.getString(StringResources.neighborhood_choice_needed)

                //Check address record name if valid?
                isValidAddressRecord = fragment.binding.addressNameInput.text.toString().isNotEmpty()
                // The flag is written whether the check passes or fails, so a field fixed since
                // the last click is reset to valid here.
                AddressValidationState.setValidAddressRecordName(isValidAddressRecord)
                if (!isValidAddressRecord){
                    fragment.showWarning(fragment.getString(StringResources.warning), addressRecordNameNeededMessage)
                }

                //Check name if valid?
                if (isValidAddressRecord){
                    isValidName = fragment.binding.nameInput.text.toString().isNotEmpty()
                    AddressValidationState.setValidName(isValidName)
                    if (!isValidName){
                        fragment.showWarning(fragment.getString(StringResources.warning), nameNeededMessage)
                    }

                    //Check surname if valid?
                    if (isValidName){
                        // The !! makes a null text throw instead of counting as empty.
                        isValidSurname = fragment.binding.surnameInput.text!!.toString().isNotEmpty()
                        AddressValidationState.setValidSurname(isValidSurname)
                        if (!isValidSurname){
                            fragment.showWarning(fragment.getString(StringResources.warning), surnameNeededMessage)
                        }

                        //Check out door address
                        if (isValidSurname){
                            // Fewer than 10 characters fails: "Main St 4" has 9 characters and is
                            // rejected, while "Main St 42" has 10 and goes on.
                            if (fragment.binding.outDoorAddressInput.text!!.toString().length < 10){
                                isValidOutDoorAddress = false
                                AddressValidationState.setValidOutDoorAddress(isValidOutDoorAddress)
                                fragment.showWarning(fragment.getString(StringResources.warning), "Adres satırı on karakterden uzun olmalıdır.")
                            }else{
                                isValidOutDoorAddress = fragment.binding.outDoorAddressInput.text!!.toString().isNotEmpty()
                                AddressValidationState.setValidOutDoorAddress(isValidOutDoorAddress)
                                if (!isValidOutDoorAddress){
                                    fragment.showWarning(fragment.getString(StringResources.warning), "Lütfen geçerli bir açık adres giriniz.")
                                }
                            }


                            //Check province
                            if (isValidOutDoorAddress){
                                // Position 0 of each spinner is treated as no choice; any later
                                // position passes. Unlike the text checks, isValidProvince is set
                                // only on success, so it stays false on failure.
                                if (fragment.binding.provinceSpinner.selectedItemPosition == 0){
                                    fragment.showWarning(fragment.getString(StringResources.warning), invalidProvinceMessage)
                                    AddressValidationState.setValidProvince(false)
                                }else{
                                    AddressValidationState.setValidProvince(true)
                                    isValidProvince = true
                                }

                                //Check district
                                if (isValidProvince){
                                    if (fragment.binding.districtSpinner.selectedItemPosition == 0){
                                        fragment.showWarning(fragment.getString(StringResources.warning), invalidDistrictMessage)
                                        AddressValidationState.setValidDistrict(false)
                                    }else{
                                        AddressValidationState.setValidDistrict(true)
                                        isValidDistrict = true
                                    }

                                    //Check neighbourhood
                                    if (isValidDistrict){
                                        if (fragment.binding.neighbourhoodSpinner.selectedItemPosition == 0){
                                            fragment.showWarning(fragment.getString(StringResources.warning), invalidNeighbourhoodMessage)
                                            AddressValidationState.setValidNeighbourhood(false)
                                        }else{
                                            AddressValidationState.setValidNeighbourhood(true)
                                            isValidNeighbourhood = true
                                        }

                                        //Check post code
                                        if (isValidNeighbourhood){
                                            // Only the length is checked, with no upper bound or
                                            // digit test: "34000" passes and is stored in
                                            // AddressInfo, while "3400" fails and stores nothing.
                                            val text = fragment.binding.postalCodeInput.text!!.toString()
                                            if (text.length >= 5){
                                                AddressInfo.setPostalCode(text)
                                                AddressValidationState.setValidPostalCode(true)
                                                isValidPostCode = true
                                            }else{
                                                fragment.showWarning(fragment.getString(StringResources.warning), validPostalCodeMessage)
                                                AddressValidationState.setValidPostalCode(false)
                                            }

                                            ///////////////---INVOICE INFO---////////////////////

                                            if (isValidPostCode) {
                                                // For corporate invoicing all three fields are
                                                // checked independently, so one click can show up to
                                                // three warnings; with individual invoicing nothing
                                                // here runs and the corporate flags keep their
                                                // values, which branch 1 sets true.
                                                if (fragment.corporateInvoiceSelected){
                                                    //Validate Company Name
                                                    isValidCompanyName = fragment.binding.companyNameInput.text!!.toString().isNotEmpty()
                                                    AddressValidationState.setValidCompanyName(isValidCompanyName)
                                                    if (!isValidCompanyName){
                                                        fragment.showWarning(fragment.getString(StringResources.warning), "Lütfen geçerli bir vergi dairesi giriniz.")
                                                    }

                                                    //Validate Tax No
                                                    isValidTaxNo = fragment.binding.taxNoInput.text!!.toString().isNotEmpty()
                                                    AddressValidationState.setValidTaxNo(isValidTaxNo)
                                                    if (!isValidTaxNo){
                                                        fragment.showWarning(fragment.getString(StringResources.warning), "Lütfen geçerli bir vergi numarası giriniz.")
                                                    }

                                                    //Validate Tax Office
                                                    isValidTaxOffice = fragment.binding.taxOfficeInput.text!!.toString().isNotEmpty()
                                                    AddressValidationState.setValidTaxOffice(isValidTaxOffice)
                                                    if (!isValidTaxOffice){
                                                        fragment.showWarning(fragment.getString(StringResources.warning), "Lütfen geçerli bir vergi dairesi giriniz.")
                                                    }
                                                }

                                            }

                                            ///////////////---INVOICE INFO---////////////////////

                                        }

                                    }
                                }
                            }
                        }
                    }
                }


                // This runs after the chain wherever it stopped; whether the request is sent
                // depends only on AnalyticsHelper.allFlagsSet over the shared state, not on the
                // local isValid variables.
                if (AnalyticsHelper.allFlagsSet(AddressValidationState)){
                    val existingAddress = fragment.address
                    // A non-null fragment.address means the screen edits an existing address: the
                    // request is built from the inputs and given that address's id, so an update
                    // is sent instead of a create.
                    if (existingAddress != null) {
                        fragment.viewModel.updateUserAddress(createUserAddressRequestDto = fragment.buildAddressRequest().copy(id = existingAddress.id))
                    } else {
                        fragment.viewModel.createUserAddress(fragment.buildAddressRequest())
                    }

                }
            }
            2 -> {
                // The cancel is reported through the activity's fragment manager, using the same
                // string as both the result key and the boolean's key, before navigating back.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "KEY_ADDRESS_ADD_CANCELED", Bundle().apply {
                        putBoolean("KEY_ADDRESS_ADD_CANCELED", true)
                    }
                )
                FragmentNavigation.from(fragment).goBack()
            }
            else -> {
                // Any index other than 0, 1 or 2 lands here; it does nothing if corporate
                // invoicing is already selected.
                if (!fragment.corporateInvoiceSelected){
                    fragment.selectCorporateInvoice()
                }

            }
        }
    }

}
