/*
 * Routes StorePickupCallback events to one of two checkout fragments chosen by kind: 0 casts host
 * to CheckoutAddressPudoDeliveryPointFragment, and any other value casts it to
 * CheckoutAddressToStorePickupFragment. Selection callbacks write shared CheckoutAddressViewModel
 * fields (selectedStore, the PUDO and store delivery states, selectedDeliveryPoint) and then call
 * the fragment's emitSelectedStore. Info and confirm callbacks log analytics, and the info
 * callback may start a location request. City and district changes reload data and drop a selected
 * store. The last four methods ignore kind and always cast host to
 * CheckoutAddressToAddressFragment.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import app.di.BaseFragment;
import app.ui3.CustomerNewAddressListener;
import app.ui3.StorePickupCallback;

import analytics.AnalyticsTracker;

import app.core.EvaluationContext;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.PudoDeliveryState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.SelectedDeliveryPoint;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.StoreDeliveryState;
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto;

import androidx.core.content.ContextCompat;

public final class CheckoutAddressDelegate implements StorePickupCallback {
    public final BaseFragment host;
    /**
     * 0 means a PUDO delivery point host and any other value means a store pickup host. A host of
     * the wrong type makes the callbacks throw ClassCastException.
     */
    public final int kind;

    private void handleStoreItem(StoreItemUiModel store) {
    }

    public CheckoutAddressDelegate(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Marks the tapped store as the chosen delivery point for the host's path and demotes the
     * other path. After this call, only this path's state is SELECTED.
     */
    @Override
    public void onStoreSelected(StoreItemUiModel store) {
        switch (this.kind) {
            case 0:
                CheckoutAddressPudoDeliveryPointFragment checkoutAddressPudoDeliveryPointFragment = (CheckoutAddressPudoDeliveryPointFragment) this.host;
                checkoutAddressPudoDeliveryPointFragment.getViewModel().selectedStore = store;
                checkoutAddressPudoDeliveryPointFragment.getViewModel().pudoDeliveryState = PudoDeliveryState.SELECTED;
                checkoutAddressPudoDeliveryPointFragment.getViewModel().selectedDeliveryPoint = SelectedDeliveryPoint.PUDO;
                CheckoutAddressViewModel viewModel = checkoutAddressPudoDeliveryPointFragment.getViewModel();
                StoreDeliveryState state = checkoutAddressPudoDeliveryPointFragment.getViewModel().storeDeliveryState;
                // Example: if a store had been picked before (storeDeliveryState SELECTED), it
                // turns CLEAR. From INITIAL or CLEAR it becomes INITIAL, so CLEAR appears only
                // right after a real store selection is replaced.
                viewModel.storeDeliveryState = state == StoreDeliveryState.SELECTED ? StoreDeliveryState.CLEAR : StoreDeliveryState.INITIAL;
                // Runs last, once selectedStore, both states and selectedDeliveryPoint already
                // hold their new values.
                checkoutAddressPudoDeliveryPointFragment.emitSelectedStore(store);
                break;
            default:
                CheckoutAddressToStorePickupFragment checkoutAddressToStorePickupFragment = (CheckoutAddressToStorePickupFragment) this.host;
                checkoutAddressToStorePickupFragment.getViewModel().selectedStore = store;
                checkoutAddressToStorePickupFragment.getViewModel().storeDeliveryState = StoreDeliveryState.SELECTED;
                checkoutAddressToStorePickupFragment.getViewModel().selectedDeliveryPoint = SelectedDeliveryPoint.STORE;
                CheckoutAddressViewModel viewModel2 = checkoutAddressToStorePickupFragment.getViewModel();
                PudoDeliveryState state2 = checkoutAddressToStorePickupFragment.getViewModel().pudoDeliveryState;
                // Mirror of the PUDO case: a previously SELECTED PUDO point becomes CLEAR, and any
                // other PUDO state becomes INITIAL.
                viewModel2.pudoDeliveryState = state2 == PudoDeliveryState.SELECTED ? PudoDeliveryState.CLEAR : PudoDeliveryState.INITIAL;
                checkoutAddressToStorePickupFragment.emitSelectedStore(store);
                break;
        }
    }

    /**
     * Logs a store visit, plus a find-in-map event when a store is given, and then needs fine
     * location. Without the permission it only starts the permission request. With it, it shows
     * loading and asks the location manager for a position.
     */
    @Override
    public void onStoreInfoClicked(StoreItemUiModel storeItemUiModel) {
        switch (this.kind) {
            case 0:
                CheckoutAddressPudoDeliveryPointFragment checkoutAddressPudoDeliveryPointFragment = (CheckoutAddressPudoDeliveryPointFragment) this.host;
                AnalyticsTracker analyticsTracker = checkoutAddressPudoDeliveryPointFragment.analyticsHelper;
                // trackStoreVisit runs on every call, even for a null store. Only the detailed
                // find-in-map event needs a store.
                analyticsTracker.trackStoreVisit();
                if (storeItemUiModel != null) {
                    AnalyticsTracker analyticsTracker2 = checkoutAddressPudoDeliveryPointFragment.analyticsHelper;
                    ProvinceUiModel province = storeItemUiModel.getProvince();
                    String name = province != null ? province.getName() : null;
                    if (name == null) {
                        // The province or its name may be null. The tracker always gets a string,
                        // which is empty when no name is known, and a missing distance likewise
                        // becomes an empty string.
                        name = "";
                    }
                    String formattedDistance = storeItemUiModel.getFormattedDistance();
                    analyticsTracker2.trackFindInMapInbound("Mağaza List Sayfası", name, formattedDistance != null ? formattedDistance : "", storeItemUiModel.getDisplayName());
                }
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // held. Any other result launches the permission request and skips the location
                // lookup in this call.
                if (ContextCompat.checkSelfPermission(checkoutAddressPudoDeliveryPointFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    checkoutAddressPudoDeliveryPointFragment.getLocationPermissionLauncher().launch("android.permission.ACCESS_FINE_LOCATION");
                    break;
                } else {
                    checkoutAddressPudoDeliveryPointFragment.showLoading();
                    EvaluationContext eventFilterConfig = checkoutAddressPudoDeliveryPointFragment.locationManager;
                    eventFilterConfig.requestLocation(new CheckoutEventHandler(checkoutAddressPudoDeliveryPointFragment, 1));
                    break;
                }
            default:
                CheckoutAddressToStorePickupFragment checkoutAddressToStorePickupFragment = (CheckoutAddressToStorePickupFragment) this.host;
                AnalyticsTracker analyticsTracker3 = checkoutAddressToStorePickupFragment.analyticsHelper;
                analyticsTracker3.trackStoreVisit();
                if (storeItemUiModel != null) {
                    AnalyticsTracker analyticsTracker4 = checkoutAddressToStorePickupFragment.analyticsHelper;
                    ProvinceUiModel province2 = storeItemUiModel.getProvince();
                    String name2 = province2 != null ? province2.getName() : null;
                    if (name2 == null) {
                        name2 = "";
                    }
                    String formattedDistance2 = storeItemUiModel.getFormattedDistance();
                    analyticsTracker4.trackFindInMapInbound("Mağaza List Sayfası", name2, formattedDistance2 != null ? formattedDistance2 : "", storeItemUiModel.getDisplayName());
                }
                if (ContextCompat.checkSelfPermission(checkoutAddressToStorePickupFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    checkoutAddressToStorePickupFragment.getPermissionLauncher().launch("android.permission.ACCESS_FINE_LOCATION");
                    break;
                } else {
                    // This showLoading is matched by hideLoading in StorePickupLocationHandler
                    // kind 1, which runs for both a null and a non-null location.
                    checkoutAddressToStorePickupFragment.showLoading();
                    EvaluationContext eventFilterConfig2 = checkoutAddressToStorePickupFragment.locationManager;
                    eventFilterConfig2.requestLocation(new StorePickupLocationHandler(checkoutAddressToStorePickupFragment, 1));
                    break;
                }
        }
    }

    /**
     * Only the store pickup host reacts. It logs a call-store event and, for a non-null store, an
     * inbound event whose province name and distance default to empty strings.
     */
    @Override
    public void onStoreConfirmed(StoreItemUiModel storeItemUiModel) {
        switch (this.kind) {
            // The PUDO host ignores store confirmation.
            case 0:
                break;
            default:
                CheckoutAddressToStorePickupFragment checkoutAddressToStorePickupFragment = (CheckoutAddressToStorePickupFragment) this.host;
                AnalyticsTracker analyticsTracker = checkoutAddressToStorePickupFragment.analyticsHelper;
                analyticsTracker.trackCallStore();
                if (storeItemUiModel != null) {
                    AnalyticsTracker analyticsTracker2 = checkoutAddressToStorePickupFragment.analyticsHelper;
                    ProvinceUiModel province = storeItemUiModel.getProvince();
                    String name = province != null ? province.getName() : null;
                    if (name == null) {
                        name = "";
                    }
                    String formattedDistance = storeItemUiModel.getFormattedDistance();
                    analyticsTracker2.trackCallStoreInbound("DeliveryStoresListFragment", name, formattedDistance != null ? formattedDistance : "", storeItemUiModel.getDisplayName());
                    break;
                }
                break;
        }
    }

    /**
     * Reloads options for the new city and then drops a chosen store. A null city skips the reload
     * but still clears the selection.
     */
    @Override
    public void onCityChanged(String str) {
        int kind = this.kind;
        BaseFragment baseFragment = this.host;
        switch (kind) {
            case 0:
                CheckoutAddressPudoDeliveryPointFragment checkoutAddressPudoDeliveryPointFragment = (CheckoutAddressPudoDeliveryPointFragment) baseFragment;
                if (str != null) {
                    CheckoutAddressViewModel viewModel = checkoutAddressPudoDeliveryPointFragment.getViewModel();
                    // Only the second constructor argument carries the city. The other three are
                    // null.
                    PudoDeliveryPointsRequestDto pudoDeliveryPointsRequestDto = new PudoDeliveryPointsRequestDto(null, str, null, null);
                    viewModel.getPudoDeliveryPoints(pudoDeliveryPointsRequestDto);
                }
                int defaultIndex = CheckoutAddressPudoDeliveryPointFragment.DEFAULT_INDEX;
                // Only selectedStore is nulled and emitSelectedStore(null) is sent.
                // pudoDeliveryState itself keeps the value SELECTED.
                if (checkoutAddressPudoDeliveryPointFragment.getViewModel().pudoDeliveryState == PudoDeliveryState.SELECTED) {
                    checkoutAddressPudoDeliveryPointFragment.getViewModel().selectedStore = null;
                    checkoutAddressPudoDeliveryPointFragment.emitSelectedStore(null);
                    break;
                }
                break;
            default:
                CheckoutAddressToStorePickupFragment checkoutAddressToStorePickupFragment = (CheckoutAddressToStorePickupFragment) baseFragment;
                if (str != null) {
                    CheckoutAddressViewModel viewModel2 = checkoutAddressToStorePickupFragment.getViewModel();
                    // The store host loads its store list from the city string through
                    // getStoreListWithDistrict.
                    viewModel2.getStoreListWithDistrict(str);
                }
                int initialIndex = CheckoutAddressToStorePickupFragment.INITIAL_INDEX;
                if (checkoutAddressToStorePickupFragment.getViewModel().storeDeliveryState == StoreDeliveryState.SELECTED) {
                    checkoutAddressToStorePickupFragment.getViewModel().selectedStore = null;
                    checkoutAddressToStorePickupFragment.emitSelectedStore(null);
                    break;
                }
                break;
        }
    }

    /**
     * Unlike onCityChanged, there is no null check, so str goes into the request even when it is
     * null. Afterwards, a SELECTED path loses its selected store in the same way as on a city
     * change.
     */
    @Override
    public void onDistrictChanged(String str) {
        switch (this.kind) {
            case 0:
                CheckoutAddressPudoDeliveryPointFragment checkoutAddressPudoDeliveryPointFragment = (CheckoutAddressPudoDeliveryPointFragment) this.host;
                CheckoutAddressViewModel viewModel = checkoutAddressPudoDeliveryPointFragment.getViewModel();
                // The PUDO host wraps the district string in a DistrictsRequestDto, while the
                // store host hands the bare string to loadDistricts.
                DistrictsRequestDto districtsRequestDto = new DistrictsRequestDto(str);
                viewModel.getPudoDistricts(districtsRequestDto);
                if (checkoutAddressPudoDeliveryPointFragment.getViewModel().pudoDeliveryState == PudoDeliveryState.SELECTED) {
                    checkoutAddressPudoDeliveryPointFragment.getViewModel().selectedStore = null;
                    checkoutAddressPudoDeliveryPointFragment.emitSelectedStore(null);
                    break;
                }
                break;
            default:
                CheckoutAddressToStorePickupFragment checkoutAddressToStorePickupFragment = (CheckoutAddressToStorePickupFragment) this.host;
                checkoutAddressToStorePickupFragment.getViewModel().loadDistricts(str);
                if (checkoutAddressToStorePickupFragment.getViewModel().storeDeliveryState == StoreDeliveryState.SELECTED) {
                    checkoutAddressToStorePickupFragment.getViewModel().selectedStore = null;
                    checkoutAddressToStorePickupFragment.emitSelectedStore(null);
                    break;
                }
                break;
        }
    }

    /**
     * Forwards the tax number to the view model lookup. Like the next three methods, it casts host
     * to CheckoutAddressToAddressFragment whatever kind holds, and it throws ClassCastException
     * for any other host type.
     */
    public void onTaxNumberEntered(long taxNumber) {
        CheckoutAddressViewModel viewModel = ((CheckoutAddressToAddressFragment) this.host).getViewModel();
        viewModel.getEntityNameByTaxNumber(taxNumber);
    }

    /**
     * Passes the given string unchecked to getNeighborhoods.
     */
    public void loadNeighborhoods(String str) {
        CheckoutAddressViewModel viewModel = ((CheckoutAddressToAddressFragment) this.host).getViewModel();
        viewModel.getNeighborhoods(str);
    }

    /**
     * The SAVE_BUTTON talkback action is logged before the create request is sent, so it is
     * recorded whatever the request's outcome.
     */
    public void saveUserAddress(CreateUserAddressRequestDto createUserAddressRequestDto) {
        CheckoutAddressToAddressFragment checkoutAddressToAddressFragment = (CheckoutAddressToAddressFragment) this.host;
        checkoutAddressToAddressFragment.getAnalyticsHelper().trackTalkBackAction(TalkBackAction.SAVE_BUTTON);
        CheckoutAddressViewModel viewModel = checkoutAddressToAddressFragment.getViewModel();
        viewModel.createUserAddress(createUserAddressRequestDto);
    }

    /**
     * Shows a dialog with the fixed string Uyarı and the caller's text. It passes null where the
     * delete listener passes its click callback.
     */
    public void showWarning(String str) {
        BaseFragment.showDialog((CheckoutAddressToAddressFragment) this.host, "Uyarı", str, null, null, null, null, null, 508);
    }
}
