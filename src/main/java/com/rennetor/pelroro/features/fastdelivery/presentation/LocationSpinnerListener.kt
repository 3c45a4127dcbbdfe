/*
 * Handles selections in the fast-delivery screen's cascading location spinners. A province pick
 * resets the district and neighbourhood adapters, then asks the view model for that province's
 * districts. A district pick resets only the neighbourhood adapter, then requests neighbourhoods.
 * Each instance serves one level, and its locationModel must be the list type for that level.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import android.view.View
import android.widget.AdapterView
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import ui.spinner.LocationSpinnerAdapter
import common.UiModelMarker

class LocationSpinnerListener(
    @JvmField val fragment: FastDeliveryFragment,
    @JvmField val locationModel: UiModelMarker?,
    @JvmField val level: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Level 0 listens on the district spinner, any other level on the province spinner.
        when (level) {
            0 -> {
                (fragment.binding.spnNeighbourhood.adapter as? LocationSpinnerAdapter)?.setSingleLocation("Mahalle Seçiniz")
                if (position > 0) {
                    // Position 0 has no model, and position p reads districts[p - 1], so position
                    // 3 gives index 2. getOrNull yields null past the end, and the non-null cast
                    // throws if locationModel is null.
                    val model =
                        (locationModel as DistrictsUiModel).districts?.getOrNull(position - 1)
                    model?.isocode?.let {
                        fragment.viewModel.getNeighborhoods(it)
                    }
                    // Three updates follow, each copying userLocation afresh with one field
                    // changed; districtIndex keeps the raw position, not the list index.
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(
                            districtCode = model?.isocode
                        )
                    )
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(districtName = model?.name)
                    )
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(districtIndex = position)
                    )
                }
                // Since districtIndex is stored as p and p != p - 1, the flag is true after any
                // pick at p > 0. At position 0 it is false only when the stored index is -1.
                fragment.isDistrictSelected = fragment.viewModel.userLocation.run {
                    districtIndex == null || districtIndex != position - 1
                }
            }
            else -> {
                (fragment.binding.spnDistrict.adapter as? LocationSpinnerAdapter)?.setSingleLocation("İlçe Seçiniz")
                (fragment.binding.spnNeighbourhood.adapter as? LocationSpinnerAdapter)?.setSingleLocation("Mahalle Seçiniz")
                if (position > 0) {
                    val model =
                        (locationModel as ProvincesUiModel?)?.provinces?.get(position - 1)
                    model?.isocode?.let {
                        fragment.viewModel.getDistricts(it)
                    }
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(provinceName = model?.name)
                    )
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(provinceCode = model?.isocode)
                    )
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(provinceIndex = position)
                    )
                }
                // This follows the district flag's rule: a pick at position 5 stores 5, and 5 !=
                // 4, so the flag is true.
                fragment.isProvinceSelected = fragment.viewModel.userLocation.run {
                    provinceIndex == null || provinceIndex != position - 1
                }
            }
        }
    }

    /**
     * Both levels clear only the district spinner's adapter.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (level) {
            0 -> {
                fragment.binding.spnDistrict.adapter = null
            }
            else -> {
                fragment.binding.spnDistrict.adapter = null
            }
        }
    }
}
