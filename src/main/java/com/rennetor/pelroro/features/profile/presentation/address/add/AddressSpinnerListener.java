/*
 * Handles selections in the province, district and neighborhood spinners of the address form, with
 * one listener per spinner chosen by selectorType. A selection at a position above 0 records the
 * chosen model in the shared AddressInfo singleton. For a province or a district, it also asks the
 * fragment's view model to load the next level by isocode. Changing a higher level clears what
 * depends on it: a new province empties the district spinner to a single placeholder and resets
 * neighborhoods, and a new district resets neighborhoods. Position 0 is ignored in every case.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add;

import android.view.View;
import android.widget.AdapterView;


import com.rennetor.pelroro.databinding.FragmentAddAddressBinding;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.spinner.DistrictSpinnerAdapter;

import kotlin.collections.CollectionsKt;

public final class AddressSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Data behind the spinner: a DistrictsUiModel for type 0, a NeighborhoodsUiModel for type 1,
     * and otherwise an ArrayList of AddressProvinceUiModel. The cast in onItemSelected throws if
     * the type does not match selectorType.
     */
    public final Object data;
    public final AddAddressFragment fragment;
    /* 0 = district spinner, 1 = neighborhood spinner, otherwise province spinner. */
    public final int selectorType;

    public AddressSpinnerListener(Object obj, AddAddressFragment addAddressFragment, int i) {
        this.selectorType = i;
        this.data = obj;
        this.fragment = addAddressFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.selectorType;
        AddAddressFragment addAddressFragment = this.fragment;
        Object obj = this.data;
        switch (i2) {
            case 0:
                // Subtracting one maps the spinner position to a list index, because position 0
                // has no list entry. For example, position 3 picks districts.get(2).
                if (i > 0) {
                    ArrayList<DistrictUiModel> districts = ((DistrictsUiModel) obj).getDistricts();
                    // A null district list leaves districtUiModel null. That skips the
                    // neighborhood load but still clears the stored district and resets
                    // neighborhoods.
                    DistrictUiModel districtUiModel = districts != null ? districts.get(i - 1) : null;
                    if (districtUiModel != null) {
                        String isocode = districtUiModel.getIsocode();
                        if (isocode != null) {
                            addAddressFragment.getViewModel().getNeighborhoods(isocode);
                        }
                    }
                    AddressInfo.INSTANCE.setSelectedDistrict(districtUiModel);
                    addAddressFragment.resetNeighborhood();
                    break;
                }
                break;
            case 1:
                if (i > 0) {
                    ArrayList<DistrictUiModel> neighborhoods = ((NeighborhoodsUiModel) obj).getNeighborhoods();
                    AddressInfo.INSTANCE.setSelectedNeighborhoods(neighborhoods != null ? neighborhoods.get(i - 1) : null);
                    break;
                }
                break;
            default:
                if (i > 0) {
                    Object obj2 = ((ArrayList) obj).get(i);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    AddressProvinceUiModel addressProvinceUiModel = (AddressProvinceUiModel) obj2;
                    String isocode2 = addressProvinceUiModel.getIsocode();
                    if (isocode2 != null) {
                        addAddressFragment.getViewModel().getDistricts(isocode2);
                    }
                    AddressInfo.INSTANCE.setSelectedProvince(addressProvinceUiModel);
                    int initialSelection = AddAddressFragment.initialSelection;
                    // Clearing the stored district and installing a one-entry placeholder adapter
                    // drops any district chosen under the previous province.
                    AddressInfo.INSTANCE.setSelectedDistrict(null);
                    List listOf = CollectionsKt.listOf(new DistrictUiModel("Seçiniz", "Seçiniz"));
                    DistrictSpinnerAdapter districtSpinnerAdapter = new DistrictSpinnerAdapter();
                    districtSpinnerAdapter.districts = listOf;
                    addAddressFragment.getBinding().spnTown.setAdapter(districtSpinnerAdapter);
                    addAddressFragment.resetNeighborhood();
                    break;
                }
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // When a spinner loses its selection, the matching spinner's adapter is removed: town for
        // type 0, neighborhood for type 1, and city otherwise.
        int i = this.selectorType;
        AddAddressFragment addAddressFragment = this.fragment;
        switch (i) {
            case 0:
                int initialSelection = AddAddressFragment.initialSelection;
                addAddressFragment.getBinding().spnTown.setAdapter(null);
                break;
            case 1:
                int initialSelection1 = AddAddressFragment.initialSelection;
                addAddressFragment.getBinding().spnNeighborhood.setAdapter(null);
                break;
            default:
                int initialSelection2 = AddAddressFragment.initialSelection;
                addAddressFragment.getBinding().spnCity.setAdapter(null);
                break;
        }
    }
}
