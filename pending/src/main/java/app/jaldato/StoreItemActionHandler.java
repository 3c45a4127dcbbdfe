/*
 * Sends analytics for actions taken on one store row of the nearby-store list. The callback f
 * receives the row's StoreItemUiModel, which may be null, and the action fixed at construction
 * picks the events. Action 0 records a store visit and then a find-in-map event; any other value
 * records a call-store event followed by a plain call-store event. Both branches build the same
 * details (a fixed page label, province name, formatted distance and display name) and return
 * o_2.a.
 */
package app.jaldato;

import co.o_2;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListFragment;

public final class StoreItemActionHandler implements qo.b_2 {
    public final NearMaviListFragment fragment;
    /**
     * 0 selects the map events; every other value selects the call events.
     */
    public final int action;

    public StoreItemActionHandler(NearMaviListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object object) {
        o_2 unit = o_2.a;
        NearMaviListFragment fragment = this.fragment;
        StoreItemUiModel storeItemUiModel = (StoreItemUiModel) object;
        switch (this.action) {
            case 0: {
                int stable = NearMaviListFragment.$stable;
                fragment.getAnalyticsHelper().trackStoreVisit();
                AnalyticsTracker analyticsHelper = fragment.getAnalyticsHelper();
                String name;
                ProvinceUiModel province;
                // Unlike name and distance, displayName stays null rather than "" when the item is
                // null, so the tracker can receive null as its last argument.
                String displayName = null;

                // A null anywhere on the chain item, province, name gives ""; for example, an item
                // whose getProvince() returns null sends an empty province name.
                if (storeItemUiModel == null || (province = storeItemUiModel.getProvince()) == null
                        || (name = province.getName()) == null) {
                    name = "";
                }
                String formattedDistance;
                if (storeItemUiModel != null) {
                    formattedDistance = storeItemUiModel.getFormattedDistance();
                    if (formattedDistance == null) {
                        formattedDistance = "";
                    }
                } else {
                    formattedDistance = "";
                }
                if (storeItemUiModel != null) {
                    displayName = storeItemUiModel.getDisplayName();
                }
                analyticsHelper.trackFindInMapInbound("Mağaza List Sayfası", name, formattedDistance, displayName);
                return unit;
            }
            default: {
                int stable = NearMaviListFragment.$stable;

                AnalyticsTracker analyticsHelper = fragment.getAnalyticsHelper();
                String name;
                ProvinceUiModel province;
                String displayName = null;
                if (storeItemUiModel == null || (province = storeItemUiModel.getProvince()) == null
                        || (name = province.getName()) == null) {
                    name = "";
                }
                String formattedDistance = "";
                if (storeItemUiModel != null) {
                    formattedDistance = storeItemUiModel.getFormattedDistance();
                    if (formattedDistance == null)
                        formattedDistance = "";
                }
                if (storeItemUiModel != null)
                    displayName = storeItemUiModel.getDisplayName();
                // Here the detailed inbound event goes out before trackCallStore, whereas action 0
                // sends trackStoreVisit before its detailed event.
                analyticsHelper.trackCallStoreInbound("Mağaza List Sayfası", name, formattedDistance, displayName);
                fragment.getAnalyticsHelper().trackCallStore();
                return unit;
            }
        }
    }
}
