/*
 * Spinner listener that keeps StoreSearchSelection.province in step with the province spinner and
 * prepares the district spinner. Choosing a different province requests its districts from the
 * view model, clears the stored district and resets the district adapter to a single entry.
 * Position 0 means that no province is chosen.
 */
package com.rennetor.pelroro.features.zalleza.presentation;

import android.view.View;
import android.widget.AdapterView;


import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.spinner.DistrictSpinnerAdapter;

import utils.StoreSearchSelection;

public final class ProvinceSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Indexed by spinner position, so it must line up with the spinner's items.
     */
    public final ArrayList provinces;
    public final ZalleZaFragment fragment;

    public ProvinceSelectionListener(ArrayList provinces, ZalleZaFragment fragment) {
        this.provinces = provinces;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Position 0 is never looked up in the list; it only clears the stored province.
        if (position > 0) {
            Object item = provinces.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            AddressProvinceUiModel selectedProvince = (AddressProvinceUiModel) item;
            String isocode = selectedProvince.getIsocode();
            // The province already chosen (its spinner shown again, back from the store list)
            // keeps its district.
            if (StoreSearchSelection.province != null && isocode != null
                    && isocode.equals(StoreSearchSelection.province.getIsocode())) {
                return;
            }
            ZalleZaFragment fragment = this.fragment;
            // A province with no isocode is still stored, but no district request is made for it.
            if (isocode != null) {
                ZalleZaViewModel viewModel = fragment.getViewModel();
                viewModel.getDistricts(isocode);
            }
            StoreSearchSelection.province = selectedProvince;
            int zeroCode = ZalleZaFragment.zeroCode;
            // With the district cleared, the search button shows its district warning until a
            // district of the new province is chosen.
            StoreSearchSelection.district = null;
            DistrictSpinnerAdapter adapter = fragment.districtAdapterLazy.getValue();
            List placeholderList = CollectionsKt.listOf(new DistrictUiModel("Seçiniz", "Seçiniz"));
            // The adapter's list is copied, emptied and refilled with one entry whose two fields
            // are both "Seçiniz". That list is then stored back as a new list, and the spinner is
            // notified.
            ArrayList mutableDistricts = (ArrayList) CollectionsKt.toMutableList(adapter.districts);
            mutableDistricts.clear();
            mutableDistricts.addAll(placeholderList);
            adapter.districts = CollectionsKt.toList(mutableDistricts);
            adapter.notifyDataSetChanged();
            return;
        }
        StoreSearchSelection.province = null;
    }

    /**
     * Detaches the district spinner's adapter when the province spinner reports that nothing is
     * selected.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
        int zeroCode = ZalleZaFragment.zeroCode;
        fragment.getBinding().spnDistrict.setAdapter(null);
    }
}
