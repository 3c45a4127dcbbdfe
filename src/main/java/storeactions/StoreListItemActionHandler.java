/*
 * Implements a Kotlin one-argument function, so it can be handed to the store list as a row
 * callback. Each call reads the clicked store, flattens its city, distance and name into strings,
 * and sends one pair of tracker events chosen by action.
 */
package storeactions;

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.DeliveryStoresListFragment;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;

import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A store row's map (0) or phone (1) action on the delivery store list: tracks the store visit
 * and the find-in-map event, or the call and its inbound event, under the list's screen name.
 */
public final class StoreListItemActionHandler implements Function1<Object, Unit> {
    public final DeliveryStoresListFragment fragment;
    /**
     * Any value other than 0 takes the phone branch, not only 1.
     */
    public final int action;

    public StoreListItemActionHandler(DeliveryStoresListFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(Object item) {
        // The item must be a StoreItemUiModel or null. A null store still sends both events, with
        // an empty city and distance and a null name.
        StoreItemUiModel store = (StoreItemUiModel) item;
        // The tracker is read from the fragment at click time, so it must already be injected by
        // then.
        AnalyticsTracker tracker = fragment.analyticsTracker;
        ProvinceUiModel province = store == null ? null : store.getProvince();
        String city = province == null || province.getName() == null ? "" : province.getName();
        String distance = store == null || store.getFormattedDistance() == null ? "" : store.getFormattedDistance();
        // Unlike city and distance, an absent name is passed on as null rather than as an empty
        // string.
        String name = store == null ? null : store.getDisplayName();
        if (action == 0) {
            tracker.trackStoreVisit();
            tracker.trackFindInMapInbound("DeliveryStoresListFragment", city, distance, name);
        } else {
            tracker.trackCallStore();
            tracker.trackCallStoreInbound("DeliveryStoresListFragment", city, distance, name);
        }
        return Unit.INSTANCE;
    }
}
