/*
 * Reacts to province spinner selections for AlriNiaFragment. A real choice stores the province on
 * the fragment and asks the view model to load its districts. Every selection disables the search
 * button, and clearing the selection removes the district spinner's adapter.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.rennetor.pelroro.databinding.FragmentAlriNiaBinding;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;

import java.util.ArrayList;

/**
 * Listener for province selection changes.
 * Triggers district fetching on valid selection.
 */
public final class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
    public final AlriNiaFragment fragment;
    public final ArrayList provinces;

    public ProvinceSelectListener(AlriNiaFragment fragment, ArrayList provinces) {
        this.fragment = fragment;
        this.provinces = provinces;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int i, long j) {
        AlriNiaFragment fragment = this.fragment;
        
        // Only proceed if a real province is selected (not the placeholder at index 0)
        if (i > 0) {
            ArrayList arrayList = this.provinces;
            // Position i indexes provinces directly, so the list must hold the placeholder at 0 as
            // the spinner does. Example: i = 3 selects provinces.get(3). A shorter list throws
            // IndexOutOfBoundsException.
            fragment.selectedProvince = arrayList != null ? (ProvinceUiModel) arrayList.get(i) : null;
            
            // Fetch districts for the selected province's isocode
            ProvinceUiModel provinceUiModel = fragment.selectedProvince;
            String isocode = provinceUiModel != null ? provinceUiModel.getIsocode() : null;
            // A null list or a province without an isocode sets selectedProvince but loads no
            // districts.
            if (isocode != null) {
                AlriNiaViewModel viewModel = fragment.getViewModel();
                viewModel.loadDistricts(isocode);
            }
        }
        
        int defaultFlag = AlriNiaFragment.DEFAULT_FLAG;
        // Runs for every selection, including the placeholder, so the search button is disabled
        // after each change.
        ViewExtensionsKt.disable(fragment.getBinding().btnSearchStore);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
        int defaultFlag = AlriNiaFragment.DEFAULT_FLAG;
        // Clearing the adapter empties the district spinner when no province is selected.
        this.fragment.getBinding().spinnerDistrict.setAdapter(null);
    }
}
