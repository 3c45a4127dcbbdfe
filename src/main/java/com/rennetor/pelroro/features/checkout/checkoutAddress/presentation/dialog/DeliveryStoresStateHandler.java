/*
 * Reacts to each PageState emitted for the delivery store list by loading stores or by rendering
 * the result of a load. An event with ordinal 0 reads a Location from the fragment arguments and
 * asks the view model to fetch stores for it. An event with ordinal 1 looks at the API state
 * carried with it: Success appends the converted stores to the adapter's current list, Error shows
 * the error on the fragment, and Initial does nothing. Any other ordinal, or an API state outside
 * those three subtypes, throws NoWhenBranchMatchedException.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectStoreItemUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel;

import app.di.BaseFragment;

import app.jaldato.NearMaviStoreAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 over PageState that holds the fragment whose view model, arguments and list adapter it
 * drives.
 */
public final class DeliveryStoresStateHandler implements kotlin.jvm.functions.Function1<PageState, Unit> {
    public final DeliveryStoresListFragment fragment;

    public DeliveryStoresStateHandler(DeliveryStoresListFragment deliveryStoresListFragment) {
        this.fragment = deliveryStoresListFragment;
    }

    @Override
    public final Unit invoke(PageState pageState) {
        Location locationArgs;
        int marker = DeliveryStoresListFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        PageState pageState2 = pageState;
        // The branch is picked by the event's enum ordinal rather than by the event object: 0
        // starts a load and 1 renders the carried API state.
        int ordinal = pageState2.pageState.ordinal();
        DeliveryStoresListFragment deliveryStoresListFragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            ClickAndCollectApiState clickAndCollectApiState = pageState2.clickAndCollectApiState;
            // Initial returns at once, so the list stays as it is until a request has produced
            // Success or Error.
            if (clickAndCollectApiState instanceof ClickAndCollectApiState.Initial) {
                return Unit.INSTANCE;
            }
            if (clickAndCollectApiState instanceof ClickAndCollectApiState.Success) {
                ClickAndCollectUiModel uiModel = ((ClickAndCollectApiState.Success) clickAndCollectApiState).getUiModel();
                // A null ui model or a null store list leaves the adapter untouched, yet the
                // branch still returns Unit normally.
                if (uiModel != null) {
                    List<ClickAndCollectStoreItemUiModel> storeList = uiModel.getStoreList();
                    if (storeList != null) {
                        // storeList is a Collection, so the capacity is its size; 10 is only the
                        // fallback for iterables of unknown size.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(storeList, 10));
                        Iterator<ClickAndCollectStoreItemUiModel> it = storeList.iterator();
                        while (it.hasNext()) {
                            arrayList.add(it.next().toStoreItem());
                        }
                        // New stores are appended after the items already shown instead of
                        // replacing them, so successive Success states pile up: 5 shown plus 3
                        // received gives 8 rows. A new list object is submitted because
                        // ListAdapter skips a submit of the very list instance it already holds.
                        ListAdapter adapter = deliveryStoresListFragment.getStoreListAdapter();
                        adapter.getClass();
                        List currentList = adapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        ArrayList mergedList = (ArrayList) CollectionsKt.toMutableList(currentList);
                        mergedList.addAll(arrayList);
                        adapter.submitList(CollectionsKt.toList(mergedList));
                    }
                }
                return Unit.INSTANCE;
            }
            if (!(clickAndCollectApiState instanceof ClickAndCollectApiState.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            // The error is passed to the fragment's shared error display, and the current rows
            // stay on screen.
            BaseFragment.Companion.showError(deliveryStoresListFragment, ((ClickAndCollectApiState.Error) clickAndCollectApiState).getError(), null, 14);
        } else {
            DeliveryStoresListViewModel deliveryStoresListViewModel = deliveryStoresListFragment.getViewModel();
            Bundle bundle = deliveryStoresListFragment.getArguments();
            // With no arguments bundle the load still runs, just with a null location.
            if (bundle != null) {
                // From API 33 the location is read by its class. Older versions fall back to the
                // untyped getParcelable under the same fragment key.
                if (Build.VERSION.SDK_INT >= 33) {
                    locationArgs = bundle.getParcelable("DELIVERY_STORES_LIST_FRAGMENT_KEY", Location.class);
                } else {
                    Parcelable parcelable = bundle.getParcelable("DELIVERY_STORES_LIST_FRAGMENT_KEY");
                    // A value under the key that is not a Location becomes null instead of causing
                    // a ClassCastException on the cast below.
                    if (!(parcelable instanceof Location)) {
                        parcelable = null;
                    }
                    locationArgs = (Location) parcelable;
                }
            } else {
                locationArgs = null;
            }
            deliveryStoresListViewModel.getStoreListWithLocation(locationArgs);
        }
        return Unit.INSTANCE;
    }
}
