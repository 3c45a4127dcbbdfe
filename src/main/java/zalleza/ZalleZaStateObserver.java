/*
 * Function object that the store-finder screen uses in two roles, fixed by kind at construction.
 * Kind 0 receives a store's list position, opens the store detail screen with that store and the
 * current location, and records the visit for analytics. Any other kind renders a PageState: the
 * ordinal of state.pageState picks which API state to read (1 districts, 2 provinces, 3 store
 * list, 4 stores near a location, 0 nothing). Within each of these, Initial is ignored, Success
 * updates adapters, spinners or the map, and Error goes to BaseFragment.showError. Every path
 * returns Unit.
 */
package zalleza;

import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.GoogleMap;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel;
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaFragment;
import com.rennetor.pelroro.features.zalleza.presentation.PageState;
import com.rennetor.pelroro.features.zalleza.presentation.ProvinceSelectionListener;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel;

import app.di.BaseFragment;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

import app.core.MapManager;

import analytics.AnalyticsTracker;

import app.res.ResourceIds;

import ui.spinner.DistrictSpinnerAdapter;

import app.returnexchange.ui.SpinnerSelectionListener;

import address.adapter.AddressProvinceAdapter;

import com.google.android.gms.maps.CameraUpdateFactory;

import kotlin.jvm.internal.Intrinsics;

import functions.UnaryFunction;

import kotlin.Unit;


public final class ZalleZaStateObserver implements UnaryFunction {
    public final int kind;
    public final ZalleZaFragment fragment;

    public ZalleZaStateObserver(ZalleZaFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Both branches end by returning this Unit, which matches a Kotlin function type that
        // returns nothing.
        Unit unit = Unit.INSTANCE;
        // Stays null unless a Success model hands over provinces or districts; the addAll calls
        // below substitute an empty list for null.
        Collection collection = null;
        ZalleZaFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // value must be a boxed Integer; a null would throw NullPointerException on
                // unboxing.
                int position = (Integer) value;
                int zeroCode = ZalleZaFragment.zeroCode;
                ArrayList storeList = fragment.getViewModel().storeList;
                StoreItemUiModel model;
                // With no storeList nothing happens; a position past its end throws
                // IndexOutOfBoundsException from ArrayList.get.
                if (storeList != null) {
                    model = (StoreItemUiModel) storeList.get(position);
                } else {
                    model = null;
                }
                if (model != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BUNDLE_KEY_NEAREST_MAVI_DETAIL", model);
                    // currentLocation is stored even when null, so the detail screen may receive a
                    // missing location.
                    bundle.putParcelable("BUNDLE_KEY_CURRENT_LAT_LNG", fragment.getViewModel().currentLocation);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.zalleZaStoreDetailFragment, bundle, 4);
                    // This runs after navigate, so if analyticsHelper is unset the exception comes
                    // after the detail screen was already requested.
                    AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
                    if (analyticsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    // The tracker is given the store's display name as the last visited store.
                    analyticsHelper.setLastVisitedStore(model.getDisplayName());
                }
                return unit;
            }
            default: {
                PageState state = (PageState) value;
                int zeroCode = ZalleZaFragment.zeroCode;
                // A null state throws here, before any rendering.
                Intrinsics.checkNotNullParameter(state, "it");
                // The nested tests map ordinals to branches from the innermost else outward.
                // Example: ordinal 3 passes the != 0, != 1 and != 2 tests, fails != 3 and lands in
                // the storeListApiState branch; ordinal 0 fails the first test and just returns
                // Unit.
                int ordinal = state.pageState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // An ordinal above 4 throws NoWhenBranchMatchedException, so a
                                    // new page state needs its own branch here.
                                    throw new NoWhenBranchMatchedException();
                                }
                                StoreListApiState withLocationState = state.storeListWithLocationApiState;
                                // An Initial state changes nothing on screen.
                                if (!(withLocationState instanceof StoreListApiState.Initial)) {
                                    if (withLocationState instanceof StoreListApiState.Success) {
                                        StoresByAddressUiModel uiModel = ((StoreListApiState.Success) withLocationState)
                                                .getUiModel();
                                        // Fallback for each camera coordinate that the first store
                                        // lacks.
                                        LatLng defaultLocation = fragment.defaultLocation;
                                        // A null model or a null store list leaves the screen
                                        // untouched in this branch.
                                        if (uiModel != null) {
                                            ArrayList<StoreItemUiModel> stores = uiModel.getStores();
                                            if (stores != null) {
                                                if (!stores.isEmpty()) {
                                                    // A null mapManager ends in
                                                    // UninitializedPropertyAccessException; the field is
                                                    // read again before each use below.
                                                    MapManager mapManager = fragment.mapManager;
                                                    if (mapManager == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                                                        throw null;
                                                    }
                                                    GoogleMap map = mapManager.map;
                                                    // Clears the map through its remote delegate
                                                    map.clear();
                                                    MapManager mapManager1 = fragment.mapManager;
                                                    if (mapManager1 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                                                        throw null;
                                                    }
                                                    // Old markers were cleared just above, so only this
                                                    // response's stores remain visible; the store list
                                                    // view is then shown.
                                                    mapManager1.showStores(stores);
                                                    ViewExtensionsKt.show(fragment.getBinding().aptListStore);
                                                    MapManager mapManager2 = fragment.mapManager;
                                                    if (mapManager2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                                                        throw null;
                                                    }
                                                    Float storeLatitude;
                                                    Float storeLongitude;
                                                    // The camera target comes from the first store, and
                                                    // each coordinate falls back on its own to
                                                    // defaultLocation. Example: latitude 41.0f with a
                                                    // null longitude gives (41.0,
                                                    // defaultLocation.longitude). The Float values are
                                                    // widened to double and keep only float precision.
                                                    LatLng target = new LatLng((storeLatitude = CollectionsKt.first(stores)
                                                            .getStoreLatitude()) != null
                                                            ? storeLatitude.floatValue() : defaultLocation.latitude,
                                                            (storeLongitude = CollectionsKt.first(stores)
                                                            .getStoreLongitude()) != null
                                                            ? storeLongitude.floatValue() : defaultLocation.longitude);
                                                    // Moves without animation to zoom level 12, centred
                                                    // on that target.
                                                    mapManager2.map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 12.0F));
                                                } else {
                                                    // An empty result hides the list and calls
                                                    // showStoreNotFound(true); the map keeps its
                                                    // previous markers, because clear() is reached only
                                                    // for a non-empty list.
                                                    ViewExtensionsKt.hide(fragment.getBinding().aptListStore);
                                                    fragment.showStoreNotFound(true);
                                                }
                                            }
                                        }
                                    } else {
                                        if (!(withLocationState instanceof StoreListApiState.Error)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        // Errors are handed to BaseFragment.showError with this
                                        // fragment as host.
                                        BaseFragment.showError(fragment, ((StoreListApiState.Error) withLocationState).getError(), null, 14);
                                    }
                                }
                            } else {
                                // Ordinal 3: unlike ordinal 4, this branch clears the map before
                                // checking for stores, so an empty result also removes old
                                // markers, and it never moves the camera.
                                StoreListApiState storeListState = state.storeListApiState;
                                if (!(storeListState instanceof StoreListApiState.Initial)) {
                                    if (storeListState instanceof StoreListApiState.Success) {
                                        StoresByAddressUiModel uiModel = ((StoreListApiState.Success) storeListState)
                                                .getUiModel();
                                        // A null model skips everything here, including the
                                        // analytics call below.
                                        if (uiModel != null) {
                                            ArrayList<StoreItemUiModel> stores = uiModel.getStores();
                                            if (stores != null) {
                                                MapManager mapManager = fragment.mapManager;
                                                if (mapManager == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                                                    throw null;
                                                }
                                                GoogleMap map = mapManager.map;
                                                // Clears the map through its remote delegate
                                                map.clear();
                                                if (!stores.isEmpty()) {
                                                    MapManager mapManager1 = fragment.mapManager;
                                                    if (mapManager1 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                                                        throw null;
                                                    }
                                                    mapManager1.showStores(stores);
                                                    ViewExtensionsKt.show(fragment.getBinding().aptListStore);
                                                } else {
                                                    // An empty result calls showStoreNotFound(false),
                                                    // the opposite flag of the ordinal 4 path, and then
                                                    // hides the list.
                                                    fragment.showStoreNotFound(false);
                                                    ViewExtensionsKt.hide(fragment.getBinding().aptListStore);
                                                }
                                            } else {
                                                // A null store list only records a stores-not-found
                                                // event; the map and list views stay as they were.
                                                AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
                                                if (analyticsHelper == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                                    throw null;
                                                }
                                                analyticsHelper.trackStoresNotFound();
                                            }
                                        }
                                    } else {
                                        if (!(storeListState instanceof StoreListApiState.Error)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        BaseFragment.showError(fragment, ((StoreListApiState.Error) storeListState).getError(), null, 14);
                                    }
                                }
                            }
                        } else {
                            // Ordinal 2 fills the province spinner.
                            GetAddressProvincesApiState provincesState = state.provincesApiState;
                            if (!(provincesState instanceof GetAddressProvincesApiState.Initial)) {
                                if (provincesState instanceof GetAddressProvincesApiState.Success) {
                                    GetAddressProvincesListUiModel uiModel = ((GetAddressProvincesApiState.Success) provincesState)
                                            .getUiModel();
                                    // The list always begins with a fixed placeholder whose name
                                    // and code are the same label, so spinner position 0 never
                                    // maps to a real province. Example: 3 provinces from the
                                    // server give 4 items, with the first province at position 1.
                                    ArrayList list = CollectionsKt.arrayListOf(new AddressProvinceUiModel[]{new AddressProvinceUiModel("Se\u00e7iniz",
                                            "Se\u00e7iniz")});
                                    if (uiModel != null) {
                                        collection = uiModel.getProvinces();
                                    }
                                    list.addAll(collection == null ? EmptyList.INSTANCE : collection);
                                    AddressProvinceAdapter provinceAdapter = fragment.provinceAdapterLazy.getValue();
                                    // The adapter keeps this very list object, and the same object
                                    // goes to ProvinceSelectionListener, so positions in the
                                    // spinner and in the listener's list line up.
                                    provinceAdapter.items = list;
                                    provinceAdapter.notifyDataSetChanged();
                                    // A new listener replaces the old one on every Success, bound
                                    // to the latest list.
                                    fragment.getBinding().spnProvince
                                            .setOnItemSelectedListener(new ProvinceSelectionListener(list, fragment));
                                } else {
                                    if (!(provincesState instanceof GetAddressProvincesApiState.Error)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    BaseFragment.showError(fragment, ((GetAddressProvincesApiState.Error) provincesState).getError(), null, 14);
                                }
                            }
                        }
                    } else {
                        // Ordinal 1 fills the district spinner, built like the provinces with a
                        // placeholder first.
                        DistrictsApiState districtsState = state.districtsApiState;
                        if (!(districtsState instanceof DistrictsApiState.Initial)) {
                            if (districtsState instanceof DistrictsApiState.Success) {
                                DistrictsUiModel uiModel = ((DistrictsApiState.Success) districtsState).getUiModel();
                                ArrayList list = (ArrayList) CollectionsKt.mutableListOf(new DistrictUiModel[]{new DistrictUiModel("Se\u00e7iniz",
                                        "Se\u00e7iniz")});
                                if (uiModel != null) {
                                    collection = uiModel.getDistricts();
                                }
                                list.addAll(collection == null ? EmptyList.INSTANCE : collection);
                                DistrictSpinnerAdapter districtAdapter = fragment.districtAdapterLazy.getValue();
                                // Copies the adapter's current districts, clears them, adds the
                                // new list and stores an immutable copy, so the net effect is a
                                // full replacement. Example: 5 old districts and 2 new ones leave
                                // the adapter with 3 items, placeholder included.
                                ArrayList items = (ArrayList) CollectionsKt.toMutableList(districtAdapter.districts);
                                items.clear();
                                items.addAll(list);
                                districtAdapter.districts = CollectionsKt.toList(items);
                                districtAdapter.notifyDataSetChanged();
                                // With a null model the spinner shows only the placeholder and
                                // keeps whatever selection listener it had before.
                                if (uiModel != null) {
                                    fragment.getBinding().spnDistrict.setOnItemSelectedListener(new SpinnerSelectionListener(1, uiModel, fragment));
                                }
                            } else {
                                if (!(districtsState instanceof DistrictsApiState.Error)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // District errors use the same error display as the other API
                                // states.
                                BaseFragment.showError(fragment, ((DistrictsApiState.Error) districtsState).getError(), null, 14);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
