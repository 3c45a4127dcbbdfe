/*
 * Lets the user enter a new address or edit an existing one, then sends it to AddAddressViewModel
 * as a create or update request. onViewCreated reads an optional AddressUiModel from the arguments
 * and prefills the form from it. It then either asks the view model for provinces or, when fast
 * delivery is active and the screen was opened from checkout, locks city, district and
 * neighborhood to the stored user location. The chosen province, district, neighborhood and
 * country are kept in AddressInfo. buildAddressRequest reads them together with the text fields
 * and the corporateInvoiceSelected flag set by the two invoice selectors. View model state is
 * handed to AddAddressStateConsumer, and a text watcher regroups the tax number as it is typed.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox

import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import accessibility.TalkbackManager
import address.adapter.AddressProvinceAdapter
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentAddAddressBinding
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel
import app.di.ClientPreferences
import ui.spinner.DistrictSpinnerAdapter

import javax.inject.Inject

import kotlin.math.floor

/**
 * The layout is inflated by the base class through FragmentAddAddressBinding::inflate, so binding
 * is only touched from onViewCreated onward.
 */
class AddAddressFragment :
    AddAddressFragmentBase<FragmentAddAddressBinding>(
        FragmentAddAddressBinding::inflate
    ) {
        override val viewModel: AddAddressViewModel by viewModels()
        /**
         * Created on first use and attached to the city spinner in onViewCreated;
         * prefillFromUserLocation swaps in its own single-item adapter instead.
         */
        internal val provinceAdapter: AddressProvinceAdapter by lazy {
            AddressProvinceAdapter()
        }
        /**
         * Read only by buildAddressRequest to decide whether the company name, tax number and tax
         * office are sent or left null.
         */
        private var corporateInvoiceSelected = false

        @Inject
        lateinit var clientPreferences: ClientPreferences

        @Inject
        lateinit var talkbackManager: TalkbackManager
        /**
         * Non-null means the screen edits an existing address, so saving calls updateUserAddress
         * with its id instead of createUserAddress.
         */
        internal var address: AddressUiModel? = null

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            binding.spnCity.adapter = provinceAdapter

            // Tries the key used by the address list screen first and falls back to the checkout
            // key; if neither holds an address, the form starts empty.
            address =
                arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "addressInfoFromMyAddressScreen",
                            AddressUiModel::class.java,
                        )
                    } else {
                        // Before Android 13 the untyped getter is used and the result is cast with
                        // as?, so a parcelable of another type yields null rather than a crash.
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("addressInfoFromMyAddressScreen") as? AddressUiModel
                    }
                } ?:
                arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "KEY_ADDRESS_INFO_FROM_CHECKOUT_ADDRESS",
                             AddressUiModel::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("KEY_ADDRESS_INFO_FROM_CHECKOUT_ADDRESS") as? AddressUiModel
                    }
                }

            address?.let { address ->
                val argBundle = arguments
                // getBoolean returns false when the key is absent, so only an explicit checkout
                // flag together with active fast delivery takes the prefill path.
                if (clientPreferences.isFastDeliveryActive() && argBundle != null && argBundle.getBoolean("KEY_COME_FROM_CHECKOUT_ADDRESS")) {
                    prefillFromUserLocation()
                } else {
                    // Provinces are loaded from the view model only when the location is not
                    // prefilled; the city spinner then keeps provinceAdapter.
                    viewModel.getProvinces()
                }
                // Only the text fields are restored here; province, district and neighborhood come
                // from the spinners or the prefill, not from the edited address.
                binding.aetAddressRecordName.setText(address.addressTitle)
                binding.aetCustomerName.setText(address.firstName)
                binding.aetCustomerLastName.setText(address.lastName)
                binding.aetOutdoorAddress.setText(address.line1)
                binding.aetPostalCode.setText(address.postalCode)
            } ?: run {
                val argBundle = arguments
                if (clientPreferences.isFastDeliveryActive() && argBundle != null && argBundle.getBoolean("KEY_COME_FROM_CHECKOUT_ADDRESS")) {
                    prefillFromUserLocation()
                } else {
                    viewModel.getProvinces()
                }
            }

            // The country spinner holds a single entry with code "TR", so there is nothing to
            // choose; the selection is handled by CountrySpinnerListener.
            val countryList = mutableListOf<DistrictUiModel>()
            countryList.add(DistrictUiModel("TR", "Türkiye"))
            val countryAdapter = DistrictSpinnerAdapter()
            countryAdapter.districts = countryList
            binding.spnCountry.adapter = countryAdapter
            binding.spnCountry.isSelected = false
            binding.spnCountry.onItemSelectedListener = CountrySpinnerListener(this)


            // Corporate fields are filled before selectCorporateInvoice runs, which sets the flag
            // and shows the corporate detail section holding these fields.
            if (address?.isCorporateInvoiceAddress == true) {
                binding.etCompanyName.setText(address?.invoiceCompanyName)
                binding.etTaxOffice.setText(address?.taxOffice)
                binding.etTaxNo.setText(address?.taxIdentificationNumber)
                selectCorporateInvoice()
            } else {
                selectIndividualInvoice()
            }

            binding.ivGoBack.setOnClickListener {
                findNavController().navigateUp()
            }
            // An address opened for editing is updated, a new one is created.
            binding.rlBtnSaveAddress.setOnClickListener {
                address?.let { viewModel.updateUserAddress(buildAddressRequest().copy(addressId = it.id)) }
                    ?: viewModel.createUserAddress(buildAddressRequest())
            }
            binding.clSelectIndividualInvoice.setOnClickListener { selectIndividualInvoice() }

            binding.clSelectCorporateInvoice.setOnClickListener { selectCorporateInvoice() }

            // Length of the tax number without whitespace as of the previous change; comparing
            // against it tells whether characters were removed.
            var oldTaxNumber = 0
            binding.etTaxNo.doOnTextChanged { text, start, before, count ->
                val textInputList =
                    binding.etTaxNo.text
                        .toString()
                        .filter { !it.isWhitespace() }
                // On deletion the text is left as typed and only the length is recorded, so
                // backspacing is not fought by regrouping.
                if (oldTaxNumber > textInputList.length) {
                    oldTaxNumber = textInputList.length
                    return@doOnTextChanged
                } else {
                    oldTaxNumber = textInputList.length
                }
                val maxLength = 10
                // With maxLength 10, totalSpaces is floor(9 / 3.0) = 3 and spacesToFill is 9 minus
                // the digit count.
                val totalSpaces = floor((maxLength - 1) / 3.0).toInt()
                val spacesToFill = maxLength - textInputList.length - 1
                // Regrouping happens only when spacesToFill is at most 3 and the length is not 9,
                // which means 6, 7 or 8 characters, or 10 and more, so index 0 below always
                // exists. For example, "1234567" has 7 characters and becomes 1, 23, 456 and 7 on
                // separate lines.
                if (spacesToFill <= totalSpaces && textInputList.length != maxLength - 1) {
                    // Groups are split with appendLine. The whitespace filter above strips those
                    // line breaks again, so regrouping the same digits always gives the same text.
                    val str = StringBuilder(textInputList[0].toString())
                    when {
                        textInputList.length < 3 -> {
                            str.append(textInputList.substring(1))
                        }

                        textInputList.length < 6 -> {
                            str.appendLine().append(textInputList.substring(1, 3))
                            str
                                .appendLine()
                                .append(textInputList.substring(3))
                        }

                        textInputList.length < 9 -> {
                            str.appendLine().append(textInputList.substring(1, 3))
                            str
                                .appendLine()
                                .append(textInputList.substring(3, 6))
                            str
                                .appendLine()
                                .append(textInputList.substring(6))
                        }

                        else -> {
                            str.appendLine().append(textInputList.substring(1, 3))
                            str
                                .appendLine()
                                .append(textInputList.substring(3, 6))
                            str
                                .appendLine()
                                .append(textInputList.substring(6, 9))
                            str
                                .appendLine()
                                .append(textInputList.substring(9))
                        }
                    }
                    // Setting the same text again would re-trigger this listener endlessly
                    if (str.toString() != binding.etTaxNo.text.toString()) {
                        binding.etTaxNo.setText(str)
                    }
                }
            }

            // Each view model state is passed to AddAddressStateConsumer, which gets this fragment
            // so it can act on the views.
            observe(viewModel.uiState, AddAddressStateConsumer(this))

            // Invoice options are shown only when enabled for the current environment
            val preferences = clientPreferences
            val sharedPreferences = preferences.sharedPreferences
            // Base URLs containing "s1" read a separate flag from the other environments. A
            // missing flag means false, which hides the invoice options.
            val showInvoiceOption =
                if (preferences.baseUrl.contains("s1")) {
                    sharedPreferences.getBoolean("showInvoiceOption", false)
                } else {
                    sharedPreferences.getBoolean("showInvoiceOptionProd", false)
                }
            // Hiding the sections leaves corporateInvoiceSelected as it was set above, so an
            // edited corporate address still sends its corporate fields.
            if (!showInvoiceOption) {
            binding.clInvoiceType.hide()
                binding.clCorporateDetail.hide()
            }

            // The checkbox images are plain image views; giving them the CheckBox role makes
            // screen readers announce them as checkboxes.
            talkbackManager.setRole(CheckBox::class.java.name, binding.imgCheckBoxCorporate, binding.imgCheckBoxIndividual)
            // Each label is the chosen or unchosen string followed by the option's visible text;
            // the two select functions rewrite both labels on every switch.
            talkbackManager.setLabel("${getString(R.string.unchoosed)} ${binding.tvIndividual.text}", binding.imgCheckBoxIndividual)
            talkbackManager.setLabel("${getString(R.string.unchoosed)} ${binding.tvCorporate.text}", binding.imgCheckBoxCorporate)

            // Back navigates up the nav graph. Binding the callback to viewLifecycleOwner removes
            // it when the view is destroyed, so it never outlives this screen.
            val backCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigateUp()
                    }
                }

            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backCallback,
            )
        }

        /**
         * Fills city, district and neighborhood from the single stored user location and disables
         * those spinners so the user cannot change them. The same models are written to
         * AddressInfo, where buildAddressRequest picks them up. If no location is stored, each
         * model gets a null code and name.
         */
        private fun prefillFromUserLocation() {
            val location = clientPreferences.getUserLocation()
            val province =
                AddressProvinceUiModel(
                    isocode = location?.provinceCode,
                    name = clientPreferences.getUserLocation()?.provinceName,
                )
            val provinceList = listOf(province)
            val cityAdapter = AddressProvinceAdapter()
            cityAdapter.address = provinceList
            cityAdapter.notifyDataSetChanged()
            binding.spnCity.adapter = cityAdapter
            binding.spnCity.isEnabled = false
            binding.spnCity.isClickable = false
            // Set directly because a disabled spinner with a fresh adapter is not relied on to
            // report a selection.
            AddressInfo.selectedProvince = province

            val districtLocation = clientPreferences.getUserLocation()
            val district =
                DistrictUiModel(
                    isocode = districtLocation?.districtCode,
                    name = clientPreferences.getUserLocation()?.districtName,
                )
            val districtList = listOf(district)
            val districtAdapter = DistrictSpinnerAdapter()
            districtAdapter.districts = districtList
            binding.spnTown.adapter = districtAdapter
            binding.spnTown.isEnabled = false
            binding.spnTown.isClickable = false
            AddressInfo.selectedDistrict = district

            val neighborhoodLocation = clientPreferences.getUserLocation()
            val neighborhood =
                DistrictUiModel(
                    isocode = neighborhoodLocation?.neighborhoodCode,
                    name = clientPreferences.getUserLocation()?.neighborhoodName,
                )
            val neighborhoodList = listOf(neighborhood)
            val neighborhoodAdapter = DistrictSpinnerAdapter()
            neighborhoodAdapter.districts = neighborhoodList
            binding.spnNeighborhood.adapter = neighborhoodAdapter
            binding.spnNeighborhood.isEnabled = false
            binding.spnNeighborhood.isClickable = false
            AddressInfo.selectedNeighborhoods = neighborhood

            // The fast delivery time text is shown only on this prefill path.
            binding.tvFastDeliveryTime.show()
        }

        /**
         * Marks corporate invoicing as chosen: swaps the checkbox images, updates both
         * accessibility labels to match, and shows the company, tax office and tax number fields.
         */
        private fun selectCorporateInvoice() {
            corporateInvoiceSelected = true
            binding.imgCheckBoxIndividual.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.rectangular_checkbox_unchecked
                )
            )
            binding.imgCheckBoxCorporate.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.rectangular_checkbox_checked
                )
            )
            talkbackManager.setLabel("${getString(R.string.unchoosed)} ${binding.tvIndividual.text}", binding.imgCheckBoxIndividual)
            talkbackManager.setLabel("${getString(R.string.choosed)} ${binding.tvCorporate.text}", binding.imgCheckBoxCorporate)
            binding.clCorporateDetail.show()
        }

        /**
         * Mirror of selectCorporateInvoice for individual invoicing; hiding the corporate section
         * keeps its texts, but buildAddressRequest ignores them while the flag is false.
         */
        private fun selectIndividualInvoice() {
            corporateInvoiceSelected = false
            binding.imgCheckBoxIndividual.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.rectangular_checkbox_checked
                )
            )
            binding.imgCheckBoxCorporate.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.rectangular_checkbox_unchecked
                )
            )
            talkbackManager.setLabel("${getString(R.string.choosed)} ${binding.tvIndividual.text}", binding.imgCheckBoxIndividual)
            talkbackManager.setLabel("${getString(R.string.unchoosed)} ${binding.tvCorporate.text}", binding.imgCheckBoxCorporate)
            binding.clCorporateDetail.hide()
        }

        /**
         * Country, city and district come from AddressInfo, filled either by the spinner listeners
         * or by prefillFromUserLocation. The neighborhood name is sent as neighborhood, with "" when none
         * is selected.
         */
        private fun buildAddressRequest(): CreateUserAddressRequestDto {
            val title = binding.aetAddressRecordName.text.toString()
            val name = binding.aetCustomerName.text.toString()
            val surname = binding.aetCustomerLastName.text.toString()
            val neighborhoodName = AddressInfo.selectedNeighborhoods?.name ?: ""
            val addressLine = binding.aetOutdoorAddress.text.toString()
            val postalCode = binding.aetPostalCode.text.toString()
            val country = AddressInfo.selectedCountry
            val city = AddressInfo.selectedProvince
            val district = AddressInfo.selectedDistrict
            // The stored token goes into accessToken, with "" when none is stored.
            val customerCode = clientPreferences.getToken() ?: ""
            val customerEmail = clientPreferences.getCustomerEmail()
            val isCorporateAddress = corporateInvoiceSelected
            val corporateAddressName =
                if (corporateInvoiceSelected) binding.etCompanyName.text.toString() else null
            // Whitespace, including the line breaks added by the tax number watcher, is stripped
            // so only the digits are sent.
            val corporateAddressTax =
                if (corporateInvoiceSelected) binding.etTaxNo.text.toString().filter { !it.isWhitespace() } else null
            val corporateAddressTaxOffice =
                if (corporateInvoiceSelected) binding.etTaxOffice.text.toString() else null
            return CreateUserAddressRequestDto(
                addressTitle = title,
                firstName = name,
                lastName = surname,
                neighborhood = neighborhoodName,
                line1 = addressLine,
                postalCode = postalCode,
                country = country,
                province = city,
                district = district,
                user = customerEmail,
                accessToken = customerCode,
                invoiceCompanyName = corporateAddressName,
                taxIdentificationNumber = corporateAddressTax,
                taxOffice = corporateAddressTaxOffice,
                isCorporateInvoiceAddress = isCorporateAddress,
            )
        }

        /**
         * Clears the neighborhood choice and shows a single placeholder item whose code and name
         * are both "Seçiniz". Until a real neighborhood is chosen again, buildAddressRequest sends
         * "" as neighborhood.
         */
        fun resetNeighborhood() {
            AddressInfo.selectedNeighborhoods = null
            val neighborhoodModel = DistrictUiModel("Seçiniz", "Seçiniz")
            val neighborhoodAdapter = DistrictSpinnerAdapter()
            neighborhoodAdapter.districts = listOf(neighborhoodModel)
            binding.spnNeighborhood.adapter = neighborhoodAdapter
        }

        companion object {
            const val initialSelection = 0
        }
    }
