/*
 * One click handler reused by three controls of the store-finder screen, selected by kind: 0
 * navigates back, 1 starts the location permission check, and any other kind opens the
 * nearby-store list.
 */
package zalleza;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.NearMaviListUiModel;
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaFragment;

import app.res.ResourceIds;

import app.pelroro.core.FragmentNavigation;

import utils.StoreSearchSelection;
import app.util2.NavigationHelper;

public final class ZalleZaClickListener implements View.OnClickListener {
    public final int kind;
    public final ZalleZaFragment fragment;

    public ZalleZaClickListener(ZalleZaFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ZalleZaFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                int zeroCode = ZalleZaFragment.zeroCode;
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 1: {
                int zeroCode = ZalleZaFragment.zeroCode;
                fragment.checkLocationPermission();
                break;
            }
            default: {
                int zeroCode = ZalleZaFragment.zeroCode;
                // The argument bundle carries a NearMaviListUiModel of six values: the district
                // iso code from the shared StoreSearchSelection, then three nulls, then the
                // latitude and longitude of the view model's current location. Each value is null
                // when its source is missing, so with no district chosen and no location known all
                // six are null.
                Bundle bundle = new Bundle();
                DistrictUiModel district;
                LatLng location;
                LatLng location1;
                bundle.putParcelable(
                        "KEY_ARGUMENT_NEAR_MAVI_LIST_NEAR_MAVI_DATA",
                        new NearMaviListUiModel(
                                (district = StoreSearchSelection.district) != null ? district.getIsocode() : null,
                                null,
                                null,
                                null,
                                (location = fragment.getViewModel().currentLocation) != null ? Double.valueOf(location.latitude) : null,
                                (location1 = fragment.getViewModel().currentLocation) != null ? Double.valueOf(location1.longitude) : null
                        )
                );
                // Navigation goes through the NavController found for this fragment, with the
                // bundle passed as the destination's arguments.
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.nearMaviListFragment, bundle, 4);
                break;
            }
        }

    }
}
