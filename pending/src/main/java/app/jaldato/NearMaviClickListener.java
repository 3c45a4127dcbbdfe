/*
 * Handles taps on the nearby-store list screen, with the integer action given at construction
 * choosing what a tap does. Actions 0 and 1 both call g() on what k0_2.a returns for the fragment.
 * Action 2 switches to the list: it shows the store list, hides the map fragment's view, makes the
 * list tab text black and turns the map tab text transparent black. Any other action does the
 * reverse and switches to the map.
 */
package app.jaldato;

import android.content.res.ColorStateList;
import android.view.View;

import app.binding.FragmentNearMaviListBinding;

import app.res.ColorResIds;

import com.google.android.gms.maps.SupportMapFragment;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListFragment;

import app.pelroro.core.k0_2;

public final class NearMaviClickListener implements View.OnClickListener {
    public final NearMaviListFragment fragment;
    /**
     * Selects the branch in onClick: 0 and 1 behave the same, 2 means list view, and every other
     * value falls to the map-view default.
     */
    public final int action;

    public NearMaviClickListener(NearMaviListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NearMaviListFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int stable = NearMaviListFragment.$stable;
                k0_2.a(fragment).g();
                return;
            }
            case 1: {
                int stable = NearMaviListFragment.$stable;
                k0_2.a(fragment).g();
                return;
            }
            case 2: {
                int stable = NearMaviListFragment.$stable;
                // 0 is View.VISIBLE, so the list branch runs only while the list is hidden, and a
                // second tap on the list tab leaves everything as it is.
                if (((FragmentNearMaviListBinding) fragment.getBinding()).storeListLayout.getVisibility() != 0) {
                    ViewExtensionsKt.show(((FragmentNearMaviListBinding) fragment.getBinding()).storeListLayout);
                    View mapView = ((SupportMapFragment) fragment.mapFragmentLazy.getValue()).H;
                    // mapView is read from the lazily created map fragment and can be null; in
                    // that case the list is still shown and the tabs are still recolored.
                    if (mapView != null) {
                        ViewExtensionsKt.hide(mapView);
                    }
                    ((FragmentNearMaviListBinding) fragment.getBinding()).mapTabText.setTextColor(ColorStateList
                            .valueOf(fragment.i0().getColor(ColorResIds.transparent_black)));
                    ((FragmentNearMaviListBinding) fragment.getBinding()).listTabText
                            .setTextColor(ColorStateList.valueOf(fragment.i0().getColor(ColorResIds.black)));
                    return;
                }
                return;
            }
            default: {
                int stable = NearMaviListFragment.$stable;
                // Unlike the list branch, this has no visibility check, so it runs in full on
                // every tap and sets the same state again when the map already shows.
                ViewExtensionsKt.hide(((FragmentNearMaviListBinding) fragment.getBinding()).storeListLayout);
                View mapView = ((SupportMapFragment) fragment.mapFragmentLazy.getValue()).H;
                if (mapView != null) {
                    ViewExtensionsKt.show(mapView);
                }
                ((FragmentNearMaviListBinding) fragment.getBinding()).listTabText.setTextColor(
                        ColorStateList.valueOf(fragment.i0().getColor(ColorResIds.transparent_black)));
                ((FragmentNearMaviListBinding) fragment.getBinding()).mapTabText
                        .setTextColor(ColorStateList.valueOf(fragment.i0().getColor(ColorResIds.black)));
            }
        }
    }
}
