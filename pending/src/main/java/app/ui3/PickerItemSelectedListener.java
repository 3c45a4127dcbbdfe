/*
 * Reacts to selections in the store-pickup province and district spinners; the constructor's int
 * chooses 0 for districts and any other value for provinces. Position 0 is handled as no choice,
 * so position i looks up entry i - 1 of items. A district choice records its code and enables
 * search. A province choice notifies the callback, replaces the district spinner's adapter and
 * clears the stored district, keeping the two spinners in step.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.rennetor.pelroro.common.customview.CustomStorePickup;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;

import app.binding.ProductViewBinding;

import java.util.ArrayList;

public final class PickerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int variant;
    /**
     * Raw list of DistrictUiModel or ProvinceUiModel, depending on variant; when it is null no
     * entry is looked up.
     */
    public final ArrayList items;
    public final CustomStorePickup customStorePickup;

    public PickerItemSelectedListener(CustomStorePickup customStorePickup, ArrayList arrayList, int i) {
        this.variant = i;
        this.customStorePickup = customStorePickup;
        this.items = arrayList;
    }

    private final void clearAdapter(AdapterView<?> parent) {
    }

    private final void resetAdapter(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        int variant = this.variant;
        CustomStorePickup customStorePickup = this.customStorePickup;
        switch (variant) {
            case 0:
                CustomStorePickup.styleSpinnerText(customStorePickup, view, i);
                // Position 3, for example, looks up entry 2. When the lookup or its code is null,
                // the stored district becomes null and search is left as it was.
                if (i > 0) {
                    ArrayList districts = this.items;
                    DistrictUiModel districtUiModel = districts != null ? (DistrictUiModel) eo.m.B(i - 1, districts) : null;
                    customStorePickup.lastSelectedDistrict = districtUiModel != null ? districtUiModel.getIsocode() : null;
                    if (customStorePickup.lastSelectedDistrict != null) {
                        customStorePickup.setSearchEnabled(true);
                    }
                } else {
                    customStorePickup.lastSelectedDistrict = null;
                    customStorePickup.setSearchEnabled(false);
                }
                // The store list is reset on every district change, including a return to position
                // 0.
                customStorePickup.resetStoreList();
                return;
            default:
                ProductViewBinding binding = customStorePickup.binding;
                CustomStorePickup.styleSpinnerText(customStorePickup, view, i);
                if (i > 0) {
                    ArrayList provinces = this.items;
                    ProvinceUiModel provinceUiModel = provinces != null ? (ProvinceUiModel) eo.m.B(i - 1, provinces) : null;
                    if (provinceUiModel != null) {
                        String isocode = provinceUiModel.getIsocode();
                        if (isocode != null) {
                            // A missing callback is reached only when a province with a non-null
                            // code is picked; ro.f_2.l is then called, and throw null raises
                            // NullPointerException.
                            StorePickupCallback storePickupCallback = customStorePickup.listener;
                            if (storePickupCallback == null) {
                                ro.f_2.l("onClickListener");
                                throw null;
                            }
                            // The province code is passed to onDistrictChanged, the only callback
                            // this branch makes.
                            storePickupCallback.onDistrictChanged(isocode);
                        }
                    }
                    ((AppCompatSpinner) binding.districtSpinner).setAdapter(customStorePickup.createDistrictAdapter(null));
                    // After the district adapter is replaced above, the stored district is cleared
                    // and search stays off until a district is chosen again.
                    customStorePickup.lastSelectedDistrict = null;
                    customStorePickup.resetStoreList();
                    customStorePickup.setSearchEnabled(false);
                } else {
                    ((AppCompatSpinner) binding.districtSpinner).setAdapter(customStorePickup.createDistrictAdapter(null));
                    customStorePickup.lastSelectedDistrict = null;
                    customStorePickup.resetStoreList();
                    customStorePickup.setSearchEnabled(false);
                    customStorePickup.setSearchEnabled(false);
                }
                return;
        }
    }

    /**
     * Losing the selection leaves all state unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
