package com.rennetor.pelroro.features.profile.presentation.address.add;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.t_2;

import binding.AddAddressBinding;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;

import lr.u_2;

import java.util.ArrayList;
import java.util.List;

import ro.f_2;

import ui.spinner.DistrictSpinnerAdapter;

import app.util2.d9;

/**
 * One listener class serves the district, neighborhood and province spinners. Which one is chosen
 * by selectorType, and data holds that spinner's source list.
 */
public final class AddressSpinnerListener implements AdapterView.OnItemSelectedListener {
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
                // Position 0 is ignored. The district spinner's first row is the "Seçiniz"
                // placeholder, so position i maps to list index i-1; position 3 reads
                // districts.get(2).
                if (i > 0) {
                    ArrayList<DistrictUiModel> districts = ((DistrictsUiModel) obj).getDistricts();
                    // A null districts list stores a null district and skips the fetch, but
                    // neighborhoods are still reset below.
                    DistrictUiModel districtUiModel = districts != null ? districts.get(i - 1) : null;
                    if (districtUiModel != null) {
                        String isocode = districtUiModel.getIsocode();
                        if (isocode != null) {
                            AddAddressViewModel viewModel = addAddressFragment.getViewModel();
                            // A district without an isocode is still stored as selected, but no
                            // neighborhood fetch is started for it.
                            u_2.i(t_2.f(viewModel), null, new AddAddressViewModel$getNeighborhoods$1(viewModel, null, isocode), 3);
                        }
                    }
                    AddressInfo.INSTANCE.setSelectedDistrict(districtUiModel);
                    // Neighborhoods are reset after every district change, so one from the
                    // previous district cannot stay selected.
                    AddAddressFragment.resetNeighborhood(addAddressFragment);
                    break;
                }
                break;
            case 1:
                if (i > 0) {
                    ArrayList<DistrictUiModel> neighborhoods = ((NeighborhoodsUiModel) obj).getNeighborhoods();
                    // Uses the same i-1 offset as districts; a null list stores a null
                    // neighborhood.
                    AddressInfo.INSTANCE.setSelectedNeighborhoods(neighborhoods != null ? neighborhoods.get(i - 1) : null);
                    break;
                }
                break;
            default:
                if (i > 0) {
                    // Unlike the other two spinners, the province list is indexed by position
                    // directly, without the -1 offset.
                    Object obj2 = ((ArrayList) obj).get(i);
                    f_2.f(obj2, "get(...)");
                    AddressProvinceUiModel addressProvinceUiModel = (AddressProvinceUiModel) obj2;
                    String isocode2 = addressProvinceUiModel.getIsocode();
                    if (isocode2 != null) {
                        AddAddressViewModel viewModel2 = addAddressFragment.getViewModel();
                        u_2.i(t_2.f(viewModel2), null, new AddAddressViewModel$getDistricts$1(viewModel2, null, isocode2), 3);
                    }
                    AddressInfo.INSTANCE.setSelectedProvince(addressProvinceUiModel);
                    int initialSelection = AddAddressFragment.initialSelection;
                    // A new province clears the district and swaps in a one-row placeholder
                    // adapter, then resets neighborhoods. This keeps any district or neighborhood
                    // from the old province from staying on screen.
                    AddressInfo.INSTANCE.setSelectedDistrict(null);
                    List listOf = d9.c(new DistrictUiModel("Seçiniz", "Seçiniz"));
                    DistrictSpinnerAdapter districtSpinnerAdapter = new DistrictSpinnerAdapter();
                    districtSpinnerAdapter.districts = listOf;
                    ((AddAddressBinding) addAddressFragment.getBinding()).districtSpinner.setAdapter(districtSpinnerAdapter);
                    AddAddressFragment.resetNeighborhood(addAddressFragment);
                    break;
                }
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        int i = this.selectorType;
        AddAddressFragment addAddressFragment = this.fragment;
        switch (i) {
            case 0:
                int initialSelection = AddAddressFragment.initialSelection;
                ((AddAddressBinding) addAddressFragment.getBinding()).districtSpinner.setAdapter(null);
                break;
            case 1:
                int initialSelection1 = AddAddressFragment.initialSelection;
                ((AddAddressBinding) addAddressFragment.getBinding()).neighborhoodSpinner.setAdapter(null);
                break;
            default:
                int initialSelection2 = AddAddressFragment.initialSelection;
                ((AddAddressBinding) addAddressFragment.getBinding()).provinceSpinner.setAdapter(null);
                break;
        }
    }
}
