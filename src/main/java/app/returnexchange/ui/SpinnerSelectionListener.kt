/*
 * Routes spinner selections from several screens through one listener: the integer key picks a
 * branch that casts value and second to that screen's model and host. Each branch either writes
 * into the host's binding or view model, or stores the chosen district, province or neighborhood
 * in a shared holder object. Most branches give position 0 special handling. onNothingSelected
 * detaches the matching spinner's adapter.
 */
package app.returnexchange.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.rennetor.pelroro.common.customview.CustomCreateNewAddress
import com.rennetor.pelroro.common.extensions.enable
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressDelegate
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToAddressFragment
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel
import com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryFragment
import com.rennetor.pelroro.features.home.domain.uimodel.WebStoryComponentsUiModel
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaFragment
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerUiModel
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeFragment
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import app.util2.SelectedAddressHolder
import utils.StoreSearchSelection as SelectedDistrictHolder
import com.rennetor.pelroro.features.home.presentation.CarouselItemNone
import com.rennetor.pelroro.features.home.presentation.adapter.itemsAdapter
import app.res.StringResources
import app.ui.talkback.AnalyticsListViewHolder

/**
 * Shared spinner listener; [key] picks the screen it serves and
 * [value] / [second] carry that screen's data and host.
 */
class SpinnerSelectionListener(
    val key: Int,
    val value: Any?,
    val second: Any?
) : AdapterView.OnItemSelectedListener {

    private fun ignoreSelection(view: AdapterView<*>?) {
    }

    /**
     * Dispatches on key alone, and the casts in each branch throw ClassCastException for values of
     * other types, so key, value and second must be chosen together.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (key) {
            0 -> {
                val rootView = value as ReturnExchangeFragment
                // The same position indexes the spinner and container.addresses, so their rows
                // must line up one-to-one; a null container or address list leaves every formatted
                // field null.
                val container = second as UserAddressContainerUiModel?
                rootView.binding.tvSelectedAddress.text =
                    rootView.formatString(
                        arrayOf<Any?>(
                            container?.addresses?.get(position)?.neighborhood,
                            container?.addresses?.get(position)?.line1,
                            container?.addresses?.get(position)?.district?.name,
                            container?.addresses?.get(position)?.province?.name
                        ),
                        StringResources.at_door_return_address
                    )
                rootView.viewModel.selectedAddressId =
                    container?.addresses?.get(position)?.id
            }

            1 -> {
                // Row 0 is a placeholder: position 3 maps to districts[2], while position 0 clears
                // the shared district.
                if (position > 0) {
                    SelectedDistrictHolder.district =
                        (value as DistrictsUiModel).districts?.get(position - 1)
                } else {
                    SelectedDistrictHolder.district = null
                }
            }

            2 -> {
                val fragment = value as AlriNiaFragment
                // Position 0 leaves the stored district and the button state as they were.
                if (position > 0) {
                    fragment.selectedDistrict =
                        (second as ArrayList<DistrictUiModel>?)?.get(position)

                    // The search button is only enabled once a district is present; nothing in
                    // this listener disables it again.
                    if (fragment.selectedDistrict != null) {
                        fragment.binding.btnSearchStore.enable()
                    }
                }
            }

            3 -> {
                val groups = (value as WebStoryComponentsUiModel).customComponentGroupList
                if (groups != null) {
                    val holder = second as AnalyticsListViewHolder
                    // The bounds check keeps a position past the group list from throwing. A group
                    // with a null item list leaves the adapter's list unchanged, but
                    // CarouselItemNone is still sent.
                    if (position < groups.size) {
                        groups[position].customComponentItemList?.let {
                            holder.itemsAdapter.value.submitList(it)
                        }
                        holder.eventSender.invoke(CarouselItemNone)
                    }
                }
            }

            4 -> {
                if (position > 0) {
                    // A present isocode asks the checkout host's view model to load that
                    // province's districts, and this needs the listener to be a
                    // CheckoutAddressDelegate whose host is CheckoutAddressToAddressFragment. The
                    // province is stored even without an isocode.
                    val province = (value as ArrayList<AddressProvinceUiModel>)[position]
                    province.isocode?.let { data ->
                        (second as CustomCreateNewAddress).customerNewAddressListener?.let { delegate ->
                            val addressFragment = (delegate as CheckoutAddressDelegate).host
                                as CheckoutAddressToAddressFragment
                            addressFragment.viewModel.loadDistricts(data)
                        }
                    }
                    SelectedAddressHolder.selectedProvince = province
                }
            }

            5 -> {
                if (position > 0) {
                    // Offset by one for the placeholder row; a null model or list yields a null
                    // district, which is still stored and clears the earlier one.
                    val district = (value as DistrictsUiModel?)?.districts?.get(position - 1)
                    district?.isocode?.let { data ->
                        (second as CustomCreateNewAddress).customerNewAddressListener?.let { delegate ->
                            (delegate as CheckoutAddressDelegate).loadNeighborhoods(data)
                        }
                    }
                    SelectedAddressHolder.selectedDistrict = district
                }
            }

            6 -> {
                if (position > 0) {
                    // Position 0 keeps the stored neighborhood; position 2 stores
                    // neighborhoods[1].
                    SelectedAddressHolder.selectedNeighborhood =
                        (value as NeighborhoodsUiModel).neighborhoods?.get(position - 1)
                }
            }

            else -> {
                // Any key above 6 or below 0 lands here, with second as the FastDeliveryFragment.
                val fragment = second as FastDeliveryFragment
                if (position > 0) {
                    val neighborhood =
                        (value as NeighborhoodsUiModel).neighborhoods?.getOrNull(position - 1)
                    // Three separate updates write code, name and index in that order, each
                    // copying userLocation as read at that moment.
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(
                            neighborhoodCode = neighborhood?.isocode
                        )
                    )
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(
                            neighborhoodName = neighborhood?.name
                        )
                    )
                    fragment.viewModel.updateUserLocation(
                        fragment.viewModel.userLocation.copy(
                            neighborhoodIndex = position
                        )
                    )
                }
                val neighborhoodIndex = fragment.viewModel.userLocation.neighborhoodIndex
                // False only when the stored index equals position minus one, such as a stored 2
                // with the spinner at 3; a null index always gives true.
                fragment.isNeighbourhoodSelected =
                    !(neighborhoodIndex != null && neighborhoodIndex == position - 1)
            }
        }
    }

    /**
     * Key 3 does nothing here, and key 1 reads its host from second, while onItemSelected reads
     * only value for that key.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (key) {
            0 -> (value as ReturnExchangeFragment).binding.spnAddresses.adapter = null
            1 -> (second as ZalleZaFragment).binding.spnDistrict.adapter = null
            2 -> (value as AlriNiaFragment).binding.spinnerDistrict.adapter = null
            3 -> {}
            4 -> ((second as CustomCreateNewAddress).binding.fieldNine as Spinner).adapter = null
            5 -> ((second as CustomCreateNewAddress).binding.fieldEleven as Spinner).adapter = null
            6 -> ((second as CustomCreateNewAddress).binding.fieldTen as Spinner).adapter = null
            else -> (second as FastDeliveryFragment).binding.spnNeighbourhood.adapter = null
        }
    }
}
