/*
 * Turns each PageState emission into changes to the fast-delivery fragment's views and view model.
 * invoke switches on the event stamped on the state. An express checkout result stores the
 * selected store in the view model's user location and then navigates to the home page. Province,
 * district and neighbourhood results each fill their spinner's LocationSpinnerAdapter, apply a
 * saved index when the fragment has no selection flag set for that level, and attach a selection
 * listener. Errors go to fragment.showError and Initial states change nothing. Any other event
 * launches getProvinces, whose result returns as PROVINCES_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import ui.spinner.LocationSpinnerAdapter
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.districtToLocationUiModelList
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.provinceToLocationUiModelList
import com.rennetor.pelroro.databinding.FragmentFastDeliveryBinding
import kotlinx.coroutines.launch
import app.returnexchange.ui.SpinnerSelectionListener
import app.pelroro.core.FragmentNavigation
import app.util2.NavigationHelper
import app.res.ResourceIds

/**
 * Implements the function type (PageState) -> Unit, so an instance can be passed wherever such a
 * callback is expected; it holds only the fragment and reaches the view model, binding and
 * selection flags through it.
 */
class FastDeliveryPageStateObserver(
    val fragment: FastDeliveryFragment
) : (PageState) -> Unit {
    override fun invoke(pageState: PageState) {
        // Each branch reads only the api state that matches its event, so the other api states
        // carried over by the view model's copy calls are ignored here.
        when (pageState.pageState) {
            FastDeliveryViewModel.PageEvent.EXPRESS_CHECKOUT_RESPONSE_RECEIVED -> {
                when (val apiState = pageState.expressCheckoutApiState) {
                    is ExpressCheckoutApiState.Error -> {
                        // On error only the message is shown; the user location is not touched and
                        // no navigation happens.
                        fragment.showError(apiState.error)
                    }

                    is ExpressCheckoutApiState.Initial -> {}
                    is ExpressCheckoutApiState.Success -> {
                        // Only selectedStore is replaced and the rest of userLocation is kept by
                        // copy; a null uiModel gives a null store, and the navigation below still
                        // runs.
                        fragment.viewModel.updateUserLocation(
                            fragment.viewModel.userLocation.copy(selectedStore = apiState.uiModel?.selectedStore)
                        )
                        // userLocation is read again after updateUserLocation, so the flow
                        // receives whatever that call left in it rather than the copy built above.
                        fragment.viewModel.userLocationFlow.value = fragment.viewModel.userLocation
                        val extras = Bundle()
                        // The extra is always true on this path and is put in place before
                        // navigating to the home page fragment.
                        extras.putBoolean("FAST_DELIVERY_IS_ADDRESS_SELECTION_CHANGE", true)
                        NavigationHelper.navigate(
                            FragmentNavigation.from(fragment),
                            ResourceIds.homePageFragment,
                            extras
                        )
                    }
                }
            }

            FastDeliveryViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED -> {
                when (val apiState = pageState.provincesApiState) {
                    is ProvincesApiState.Error -> {
                        fragment.showError(apiState.error)
                    }

                    is ProvincesApiState.Initial -> {}
                    is ProvincesApiState.Success -> {
                        // Unlike the district and neighbourhood branches, a null uiModel does not
                        // stop this branch: both title texts become null and the province spinner
                        // gets an empty list.
                        val uiModelNullable = apiState.uiModel
                        fragment.binding.tvFastTitle.text = uiModelNullable?.title
                        // fontSizeAndroid is text: "18" parses to 18.0f, while text that is not a
                        // number makes parseFloat throw NumberFormatException. When it is null,
                        // the title keeps its current size.
                        uiModelNullable?.fontSizeAndroid?.let { fontSize ->
                            val fontSizeField = (fontSize.let { f: String ->
                                java.lang.Float.parseFloat(f)
                            } as Number?)!!.toFloat()
                            fragment.binding.tvFastDeliveryTitle.setTextSize(
                                fontSizeField
                            )
                        }
                        fragment.binding.tvFastDeliveryTitle.text = uiModelNullable?.text
                        (
                            fragment.binding.spnProvince.adapter as LocationSpinnerAdapter
                            ).setLocations(
                            "İl Seçiniz",
                            (uiModelNullable?.provinces ?: emptyList()).provinceToLocationUiModelList()
                        )
                        // A saved provinceIndex is applied only while isProvinceSelected is false,
                        // so the spinner position is left alone once the fragment has flagged a
                        // province choice.
                        fragment.viewModel.userLocationFlow.value?.let { userLocation ->
                            if (!fragment.isProvinceSelected) userLocation.provinceIndex?.let { index ->
                                fragment.binding.spnProvince.setSelection(
                                    index
                                )
                            }
                        }
                        // The listener is attached only after the list and the saved index are
                        // set, and it is given the province model, which may be null on this path.
                        fragment.binding.spnProvince.setOnItemSelectedListener(
                            LocationSpinnerListener(
                                fragment,
                                uiModelNullable,
                                1
                            )
                        )
                    }
                }
            }

            FastDeliveryViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED -> {
                when (val apiState = pageState.districtsApiState) {
                    is DistrictsApiState.Error -> {
                        fragment.showError(apiState.error)
                    }

                    is DistrictsApiState.Initial -> {}
                    is DistrictsApiState.Success -> {
                        val districtsResponse = apiState.uiModel
                        if (districtsResponse == null) {
                            // This return leaves invoke itself, so with a null uiModel the
                            // district spinner keeps its previous entries, selection and listener.
                            return
                        }
                        (
                            fragment.binding.spnDistrict.adapter as LocationSpinnerAdapter
                            ).setLocations(
                            "İlçe Seçiniz",
                            (districtsResponse.districts ?: emptyList()).districtToLocationUiModelList()
                        )
                        // Follows the same restore rule as provinces, gated by isDistrictSelected
                        // and using districtIndex.
                        fragment.viewModel.userLocationFlow.value?.let { userLocation ->
                            if (!fragment.isDistrictSelected) userLocation.districtIndex?.let { index ->
                                fragment.binding.spnDistrict.setSelection(
                                    index
                                )
                            }
                        }
                        fragment.binding.spnDistrict.setOnItemSelectedListener(
                            LocationSpinnerListener(
                                fragment,
                                districtsResponse,
                                0
                            )
                        )
                    }
                }
            }

            FastDeliveryViewModel.PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED -> {
                when (val apiState = pageState.neighborhoodsApiState) {
                    is NeighborhoodsApiState.Error -> {
                        fragment.showError(apiState.error)
                    }

                    is NeighborhoodsApiState.Initial -> {}
                    is NeighborhoodsApiState.Success -> {
                        val neighborhoods = apiState.uiModel
                        if (neighborhoods == null) {
                            // As with districts, a null model leaves invoke and keeps the
                            // spinner's earlier entries and listener.
                            return
                        }
                        (
                            fragment.binding.spnNeighbourhood.adapter as LocationSpinnerAdapter
                            ).setLocations(
                            "Mahalle Seçiniz",
                            (neighborhoods.neighborhoods ?: emptyList()).districtToLocationUiModelList()
                        )
                        // Follows the same restore rule, gated by isNeighbourhoodSelected and
                        // using neighborhoodIndex.
                        fragment.viewModel.userLocationFlow.value?.let { userLocation ->
                            if (!fragment.isNeighbourhoodSelected) userLocation.neighborhoodIndex?.let { index ->
                                fragment.binding.spnNeighbourhood.setSelection(
                                    index
                                )
                            }
                        }
                        // Unlike the other two spinners, this one gets a SpinnerSelectionListener
                        // built from the neighbourhood model and the fragment.
                        fragment.binding.spnNeighbourhood.setOnItemSelectedListener(
                            SpinnerSelectionListener(
                                7,
                                neighborhoods,
                                fragment
                            )
                        )
                    }
                }
            }

            // The first page event loads the province list.
            else -> {
                val model = fragment.viewModel
                // getProvinces suspends, so it runs in viewModelScope; whether the call fails or
                // succeeds, it writes PROVINCES_RESPONSE_RECEIVED to pageStateFlow.
                model.viewModelScope.launch {
                    model.getProvinces()
                }
            }
        }
    }
}
