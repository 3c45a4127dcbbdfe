/*
 * Holds the state of the nearby store list page as one immutable value: a page event and two
 * StoreListApiState values, one for the plain store list and one for the store list with location.
 * copy$default derives a new state from an old one, and equals, hashCode and toString work on all
 * three parts.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.presentation;

import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState;

import kotlin.jvm.internal.Intrinsics;

public final class NearMaviPageState {
    public final NearMaviListViewModel.PageEvent pageState;
    public final StoreListApiState storeListApiState;
    public final StoreListApiState storeListWithLocationApiState;

    /**
     * Every part must be non-null, and this is checked before any field is set.
     */
    public NearMaviPageState(NearMaviListViewModel.PageEvent pageState, StoreListApiState storeListApiState, StoreListApiState storeListWithLocationApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(storeListApiState, "storeListApiState");
        Intrinsics.checkNotNullParameter(storeListWithLocationApiState, "storeListWithLocationApiState");
        this.pageState = pageState;
        this.storeListApiState = storeListApiState;
        this.storeListWithLocationApiState = storeListWithLocationApiState;
    }

    // Bits 2 and 4 of the mask keep the current api states instead of the given ones.
    public static NearMaviPageState copy$default(NearMaviPageState nearMaviPageState, NearMaviListViewModel.PageEvent pageEvent, StoreListApiState storeListApiState, StoreListApiState storeListWithLocationApiState, int mask) {
        if ((mask & 2) != 0) {
            storeListApiState = nearMaviPageState.storeListApiState;
        }
        if ((mask & 4) != 0) {
            storeListWithLocationApiState = nearMaviPageState.storeListWithLocationApiState;
        }
        // Calling getClass throws a NullPointerException when the source state is null, even if no
        // mask bit asked to read from it.
        nearMaviPageState.getClass();
        // An api state passed as null with its mask bit clear is rejected here.
        Intrinsics.checkNotNullParameter(storeListApiState, "storeListApiState");
        Intrinsics.checkNotNullParameter(storeListWithLocationApiState, "storeListWithLocationApiState");
        return new NearMaviPageState(pageEvent, storeListApiState, storeListWithLocationApiState);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearMaviPageState)) {
            return false;
        }
        NearMaviPageState nearMaviPageState = (NearMaviPageState) obj;
        if (this.pageState != nearMaviPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeListApiState, nearMaviPageState.storeListApiState)) {
            return false;
        }
        return Intrinsics.areEqual(this.storeListWithLocationApiState, nearMaviPageState.storeListWithLocationApiState);
    }

    public int hashCode() {
        // With part hashes 1, 2 and 3 for the event, the list and the location list, the result is
        // (1*31+2)*31+3 = 1026.
        return this.storeListWithLocationApiState.hashCode() + ((this.storeListApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    public String toString() {
        NearMaviListViewModel.PageEvent pageEvent = this.pageState;
        StoreListApiState storeListApiState = this.storeListApiState;
        StoreListApiState storeListWithLocationApiState = this.storeListWithLocationApiState;
        StringBuilder builder = new StringBuilder("PageState(pageState=");
        builder.append(pageEvent);
        builder.append(", storeListApiState=");
        builder.append(storeListApiState);
        builder.append(", storeListWithLocationApiState=");
        builder.append(storeListWithLocationApiState);
        builder.append(")");
        return builder.toString();
    }
}
