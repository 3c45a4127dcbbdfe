/*
 * Listens to the country spinner. Any selection, whatever its position, records in AddressInfo a
 * fixed CountryUiModel with code TR and a null first value. Losing the selection removes the town
 * spinner's adapter.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add;

import android.view.View;
import android.widget.AdapterView;

import com.rennetor.pelroro.databinding.FragmentAddAddressBinding;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddAddressFragment fragment;

    public CountrySpinnerListener(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // The adapter view, position and id are all ignored, so every item maps to the same
        // country.
        AddressInfo.INSTANCE.setSelectedCountry(new CountryUiModel(null, "TR"));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        int initialSelection = AddAddressFragment.initialSelection;
        this.fragment.getBinding().spnTown.setAdapter(null);
    }
}
